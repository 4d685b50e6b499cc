/*
 * Abstract data-binding base for the add-contact layout. The constructor receives the fourteen
 * views its subclass looked up and stores the seven that callers use as public final fields. Code
 * holding the binding can then reach those views directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

public abstract class AddContactBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView clearNumberButton;

    @NonNull
    public final ImageView clearMessageButton;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final EditText numberEdit;

    @NonNull
    public final EditText messageEdit;

    @NonNull
    public final Button sendButton;

    /**
     * Parameters arrive in the order the subclass passes them, so reordering them means changing
     * that call's casts too. Storage renames them: closeAddContact becomes backButton, clearNumber
     * becomes clearNumberButton, countryCodeHolder becomes countryCodePicker, enterNumber becomes
     * numberEdit and enterMessage becomes messageEdit.
     */
    public AddContactBaseBinding(Object _bindingComponent, View _root
            , int _localFieldCount, TextView contactHeader, ImageView clearMessage
            , ImageView clearNumber, ImageView closeAddContact, CountryCodePicker countryCodeHolder
            , EditText enterMessage, EditText enterNumber, ImageView fromContacts
            , ImageView iconAddContact, TextView labelCountryCode, TextView labelMessage
            , TextView labelNumber, Button sendButton, CardView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = closeAddContact;
        this.clearNumberButton = clearNumber;
        this.clearMessageButton = clearMessage;
        this.countryCodePicker = countryCodeHolder;
        this.numberEdit = enterNumber;
        this.messageEdit = enterMessage;
        this.sendButton = sendButton;
    }
}
