/*
 * Acts once an update of the group is signalled true. It shows the sheet's interstitial ad against
 * the activity if an ad is loaded, navigates from the sheet back to the group's contact list,
 * shows a toast, and resets updatedFlag to FALSE.
 */
package app.contacts.detail;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.seltavio.groupcontacts.ui.contacts.AddContactBottomSheet;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class UpdateGroupObserver implements Observer<Boolean> {
    public final AddContactBottomSheet sheet;
    public final int groupId;
    public final String groupName;

    public UpdateGroupObserver(AddContactBottomSheet sheet, int groupId, String groupName) {
        this.sheet = sheet;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    @Override
    public final void onChanged(Boolean it) {
        if (it) {
            InterstitialAd interstitialAd = sheet.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(sheet.requireActivity());
            }
            // A navigation failure is swallowed, so the toast and the flag reset below still run.
            try {
                NavController controller = NavHostFragment.findNavController(sheet);
                controller.navigate(new ActionAddContactBottomSheetToNavContacts(groupId, groupName, null));
            } catch (Exception e) {
                // navigation failures are ignored
            }
            Toast.makeText(sheet.getActivity(), "Updated Successfully...", Toast.LENGTH_SHORT).show();
            // Setting FALSE calls this observer again with false, which skips the block, and means
            // an observer attached later does not repeat the ad, the navigation and the toast.
            sheet.viewModel.updatedFlag.setValue(Boolean.FALSE);
        }
    }
}
