/*
 * Holds the main screen's view handles: the fabContact image, the noContactText label, the
 * RecyclerView, the toolbar, and the nested binding of the included search bar. The subclass
 * implements setViewModel for a ContactViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.contacts.detail.ContactViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ImageView fabContact;
    public final MaterialTextView noContactText;
    public final RecyclerView recyclerView;
    /**
     * A binding object rather than a view, so the subclass must forward its pending work,
     * invalidation and lifecycle owner to it.
     */
    public final SearchBarBaseBinding searchBar;
    public final Toolbar toolbar;

    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView fabContact, MaterialTextView noContactText,
                               RecyclerView recyclerView, SearchBarBaseBinding searchBar,
                               Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fabContact = fabContact;
        this.noContactText = noContactText;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ContactViewModel contactViewModel);
}
