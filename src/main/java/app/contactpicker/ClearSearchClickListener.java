/*
 * Resets the picker's search: it empties the query text, hides the clear button and puts the
 * unfiltered visibleContacts list back into the adapter.
 */
package app.contactpicker;

import android.view.View;

import com.seltavio.groupcontacts.ui.contactpicker.ContactPicker;

public final class ClearSearchClickListener implements View.OnClickListener{

    public final ContactPicker picker;

    public ClearSearchClickListener( ContactPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View it) {
        ContactPicker picker = this.picker;
        picker.getBinding().searchBar.searchText.getText().clear();
        picker.getBinding().searchBar.removeSearchButton.setVisibility(View.GONE);
        // setItems keeps the list reference itself, so the adapter then shows the same object as
        // visibleContacts.
        picker.getAdapter().setItems(picker.visibleContacts);
        picker.getAdapter().notifyDataSetChanged();
    }
}
