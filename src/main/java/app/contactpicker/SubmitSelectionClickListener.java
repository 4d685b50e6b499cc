/*
 * Handles the picker's submit button. With at least one contact selected, it gives the selection
 * to the view model and launches AddContactPickerCoroutine in the view model's scope; with none,
 * it shows a short toast instead.
 */
package app.contactpicker;

import android.view.View;
import android.widget.Toast;

import com.seltavio.groupcontacts.ui.contactpicker.ContactPicker;

import app.util.coroutines.CoroutineHelper;

import java.util.ArrayList;

public final class SubmitSelectionClickListener implements View.OnClickListener{

    public final ContactPicker picker;

    public SubmitSelectionClickListener( ContactPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View it) {
        ContactPicker picker = this.picker;
        if (picker.selectedContacts.size() > 0) {
            ContactPickerViewModel model = picker.viewModel;
            ArrayList<ContactListItem> list = picker.selectedContacts;
            // The view model gets the fragment's own list object, not a copy, so later changes the
            // fragment makes to it are visible to the running coroutine.
            model.selectedContacts = list;
            ContactPickerViewModel viewModel = picker.viewModel;
            CoroutineHelper.launch(viewModel.scope, null, null, new AddContactPickerCoroutine(viewModel, null), 3,
                    null);
        } else {
            Toast.makeText(picker.getActivity(), "Please Select contact...", Toast.LENGTH_SHORT).show();
        }
    }
}
