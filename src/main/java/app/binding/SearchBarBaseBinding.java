/*
 * Abstract base for the search bar layout. It holds the text field, the clear and back buttons and
 * the card as public fields, so a containing binding can reach them through its searchBar field.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBaseBinding extends ViewDataBinding {

    @NonNull
    public final AutoCompleteTextView searchText;

    @NonNull
    public final ImageView removeSearchButton;

    @NonNull
    public final ImageView searchBackButton;

    @NonNull
    public final CardView cardView;

    /**
     * autoCompleteTextView, removeSearch, searchBack and searchCard are stored as searchText,
     * removeSearchButton, searchBackButton and cardView.
     */
    public SearchBarBaseBinding(Object _bindingComponent, View _root
            , int _localFieldCount, AutoCompleteTextView autoCompleteTextView
            , ImageView removeSearch, ImageView searchBack, CardView searchCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = autoCompleteTextView;
        this.removeSearchButton = removeSearch;
        this.searchBackButton = searchBack;
        this.cardView = searchCard;
    }
}
