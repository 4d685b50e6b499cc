/*
 * Declares handles for the contact-picker layout: loading and native-ad containers, the
 * RecyclerView, a save image button and the included search-bar binding. They are passed in by a
 * subclass that also implements setViewModel for ContactPickerViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.contactpicker.ContactPickerViewModel;

public abstract class ContactsFragmentBinding extends ViewDataBinding {
    public final LinearLayout loadingLayout;
    public final LinearLayout nativeAdContainer;
    public final RecyclerView recyclerView;
    public final ImageView saveContactsButton;
    /**
     * A nested binding rather than a view, so execution and invalidation must be forwarded to it
     * by the subclass.
     */
    public final SearchBarBaseBinding searchBar;

    public ContactsFragmentBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout loadingLayout, LinearLayout nativeAdContainer, RecyclerView recyclerView,
                                   ImageView saveContactsButton, SearchBarBaseBinding searchBar) {
        super(bindingComponent, view, localFieldCount);
        this.loadingLayout = loadingLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.recyclerView = recyclerView;
        this.saveContactsButton = saveContactsButton;
        this.searchBar = searchBar;
    }

    public abstract void setViewModel(ContactPickerViewModel viewModel);
}
