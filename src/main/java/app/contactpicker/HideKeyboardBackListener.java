/*
 * Back button handler for the picker's search bar: it hides the soft keyboard attached to the
 * search field's window, then runs the activity's back action.
 */
package app.contactpicker;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.seltavio.groupcontacts.ui.contactpicker.ContactPicker;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardBackListener implements View.OnClickListener{

    public final ContactPicker picker;

    public HideKeyboardBackListener( ContactPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View it) {
        ContactPicker picker = this.picker;
        Activity activity = picker.getActivity();
        InputMethodManager manager = (InputMethodManager) (activity == null ? null : activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        // If the fragment has no activity, the manager is null and this throws, so no back
        // navigation happens.
        Intrinsics.checkNotNull(manager);
        manager.hideSoftInputFromWindow(picker.getBinding().searchBar.searchText.getWindowToken(),
                0);
        picker.requireActivity().onBackPressed();
    }
}
