/*
 * Declares the view handles and the view-model slot for the add-contact data-binding layout. A
 * concrete subclass inflates the views, passes them to this constructor, and implements
 * setViewModel to store the model and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.contacts.detail.AddContactViewModel;

public abstract class ActivityAddContactBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final ImageView fromContactsButton;
    public final ImageView saveButton;
    public final EditText numberEditText;
    public final EditText nameEditText;
    /**
     * Not final and not set by the constructor, so it stays null until a model is supplied through
     * setViewModel.
     */
    public AddContactViewModel viewModel;
    public final EditText emailEditText;

    /**
     * The email, name and number fields arrive as the three unnamed EditText parameters, in that
     * order; the close, save and fromContacts images are kept under their own names.
     */
    public ActivityAddContactBinding(Object bindingComponent, View root, int localFieldCount, TextView textView,
                                     ImageView closeButton, EditText editText, EditText editText2, EditText editText3, ImageView fromContactsButton,
                                     ImageView imageView5, ImageView saveButton, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.emailEditText = editText;
        this.nameEditText = editText2;
        this.numberEditText = editText3;
        this.fromContactsButton = fromContactsButton;
        this.saveButton = saveButton;
    }

    public abstract void setViewModel(AddContactViewModel model);
}
