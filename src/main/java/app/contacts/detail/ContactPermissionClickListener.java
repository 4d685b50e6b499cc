/*
 * Handles a tap that needs contact access. If READ_CONTACTS is already granted, it closes the
 * sheet and navigates to the contact picker with the group's contact names, id and name. Otherwise
 * it only asks the activity to request the permission, so the user has to tap again after granting
 * it.
 */
package app.contacts.detail;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.seltavio.groupcontacts.ui.contacts.AddContactBottomSheet;
import com.seltavio.groupcontacts.ui.contacts.ContactName;

public final class ContactPermissionClickListener implements View.OnClickListener {
    public final AddContactBottomSheet sheet;
    public final ContactName[] arrayName;
    public final int groupId;
    public final String groupName;

    public ContactPermissionClickListener(AddContactBottomSheet sheet, ContactName[] arrayName, int groupId,
            String groupName) {
        this.sheet = sheet;
        this.arrayName = arrayName;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    @Override
    public final void onClick(View view) {
        if (ContextCompat.checkSelfPermission(sheet.requireActivity(), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            sheet.dismiss();
            try {
                NavController controller = NavHostFragment.findNavController(sheet);
                // Any exception from finding the controller or navigating is dropped, which leaves
                // the sheet closed with no navigation.
                controller.navigate(new ActionNavContactsToContactPicker(arrayName, groupId, groupName, null));
            } catch (Exception e) {
                // navigation failures are ignored
            }
        } else {
            // Request code 0 is the value the permission result callback receives to identify this
            // request.
            ActivityCompat.requestPermissions(sheet.requireActivity(),
                    new String[]{Manifest.permission.READ_CONTACTS}, 0);
        }
    }
}
