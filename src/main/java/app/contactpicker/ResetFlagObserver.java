/*
 * Clears the view model's reset flag when it observes true. If it is registered on resetSignal
 * itself, the false it writes is delivered back and ignored by the guard, so it does not loop.
 */
package app.contactpicker;

import androidx.lifecycle.Observer;

import com.seltavio.groupcontacts.ui.contactpicker.ContactPicker;

public final class ResetFlagObserver implements Observer{

    public final ContactPicker picker;

    public ResetFlagObserver( ContactPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onChanged(Object it) {
        ContactPicker picker = this.picker;
        if ((boolean) it) {
            ContactPickerViewModel viewModel = picker.viewModel;
            viewModel.resetSignal.setValue(false);
        }
    }
}
