/*
 * Reacts to a Boolean signal for the add-contact sheet: on true it shows the view model's current
 * selection in a short toast and resets loadingFlag to FALSE.
 */
package app.contacts.detail;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.seltavio.groupcontacts.ui.contacts.AddContactBottomSheet;

public final class ContactCountObserver implements Observer<Boolean> {
    public final AddContactBottomSheet sheet;

    public ContactCountObserver(AddContactBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onChanged(Boolean it) {
        // The value is unboxed here, so a null value would throw.
        if (it) {
            Toast.makeText(sheet.getActivity(), String.valueOf(sheet.viewModel.selection.getValue()),
                    Toast.LENGTH_SHORT).show();
            sheet.viewModel.loadingFlag.setValue(Boolean.FALSE);
        }
    }
}
