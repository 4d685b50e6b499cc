/*
 * Declares the handles for a contact-list layout bound to GroupViewModel: addButton, an emptyText
 * label, the contactsList RecyclerView, a toolbar and the included search-bar binding. A subclass
 * supplies the views through the constructor and implements setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.group.edit.GroupViewModel;

public abstract class ContactListBinding extends ViewDataBinding {
    public final ImageView addButton;
    public final RecyclerView contactsList;
    public final MaterialTextView emptyText;
    public final SearchBarBaseBinding searchBar;
    public final Toolbar toolbar;
    /**
     * Not final and left null by the constructor; the abstract setViewModel is the declared way to
     * supply a model.
     */
    public GroupViewModel viewModel;

    public ContactListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addButton, MaterialTextView emptyText, RecyclerView contactsList, SearchBarBaseBinding searchBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.emptyText = emptyText;
        this.contactsList = contactsList;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(GroupViewModel viewModel);
}
