/*
 * Closes the bottom sheet it was built with on any click, whichever view was tapped.
 */
package app.contacts.detail;

import android.view.View;

import com.seltavio.groupcontacts.ui.contacts.AddContactBottomSheet;

public final class DismissClickListener implements View.OnClickListener {
    public final AddContactBottomSheet sheet;

    public DismissClickListener(AddContactBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
