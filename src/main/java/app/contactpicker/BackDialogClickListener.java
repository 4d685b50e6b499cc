/*
 * Handles the confirm button of a dialog shown on back: it unregisters the picker's back callback,
 * runs the activity's back action, then closes the dialog.
 */
package app.contactpicker;

import android.content.DialogInterface;

import androidx.activity.OnBackPressedCallback;

import com.seltavio.groupcontacts.ui.contactpicker.ContactPicker;

public final class BackDialogClickListener implements DialogInterface.OnClickListener{

    public final ContactPicker picker;

    public BackDialogClickListener( ContactPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface it, int which) {
        ContactPicker picker = this.picker;
        OnBackPressedCallback backPressedCallback = picker.backPressedCallback;
        // The callback must be removed first: while it is registered and enabled, the dispatcher
        // routes this back press to it and the default back navigation does not run.
        if (backPressedCallback != null) backPressedCallback.remove();
        picker.requireActivity().onBackPressed();
        it.dismiss();
    }
}
