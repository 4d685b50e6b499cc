/*
 * Completes the add-group sheet once an update is reported true, in the same order as a save. An
 * empty image is swapped for the default person icon via bitmapToPngBytes, a present interstitial
 * ad is shown, and the sheet navigates to the group list destination. It then shows an update
 * toast and writes false to groupsLoaded rather than isLoading.
 */
package app.group.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.seltavio.groupcontacts.R;
import com.seltavio.groupcontacts.ui.groups.AddGroupBottomSheet;

public final class UpdateGroupObserver implements Observer {
    public final AddGroupBottomSheet sheet;

    public UpdateGroupObserver(AddGroupBottomSheet addGroupBottomSheet) {
        this.sheet = addGroupBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        AddGroupBottomSheet addGroupBottomSheet = this.sheet;
        Boolean it = (Boolean) obj;
        int initialState = AddGroupBottomSheet.INITIAL_STATE;
        g.l.b.d_2.e(addGroupBottomSheet, "this$0");
        g.l.b.d_2.d(it, "it");
        if (it) {
            AddGroupViewModel addGroupViewModel = addGroupBottomSheet.addGroupViewModel;
            if (addGroupViewModel == null) {
                g.l.b.d_2.k("addGroupViewModel");
                throw null;
            }
            // A null value, meaning imageBytes was never set, is left alone; only an empty array
            // is replaced.
            byte[] currentImage = addGroupViewModel.imageBytes.getValue();
            // An empty (but present) image falls back to the default avatar
            if (currentImage != null && currentImage.length == 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(addGroupBottomSheet.getResources(), R.drawable.ic_baseline_person_24);
                g.l.b.d_2.d(bitmap, "bitmap");
                byte[] bitmapToPngBytes = addGroupBottomSheet.bitmapToPngBytes(bitmap);
                AddGroupViewModel addGroupViewModel2 = addGroupBottomSheet.addGroupViewModel;
                if (addGroupViewModel2 == null) {
                    g.l.b.d_2.k("addGroupViewModel");
                    throw null;
                }
                addGroupViewModel2.imageBytes.setValue(bitmapToPngBytes);
            }
            // A null interstitialAd is skipped and the update flow continues.
            InterstitialAd interstitialAd = addGroupBottomSheet.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(addGroupBottomSheet.requireActivity());
            }
            // Navigation exceptions, such as when the current destination has no such action, are
            // swallowed so the toast and the flag reset still run.
            try {
                g.l.b.d_2.f(addGroupBottomSheet, "$this$findNavController");
                NavController navController = NavHostFragment.findNavController(addGroupBottomSheet);
                g.l.b.d_2.b(navController, "NavHostFragment.findNavController(this)");
                navController.navigate(new ActionOnlyNavDirections(R.id.action_addGroupBottomSheet_to_nav_group));
            } catch (Exception unused) {
            }
            Toast.makeText(addGroupBottomSheet.getActivity(), "Updated successfully...", Toast.LENGTH_SHORT).show();
            AddGroupViewModel addGroupViewModel3 = addGroupBottomSheet.addGroupViewModel;
            if (addGroupViewModel3 != null) {
                // Unlike the save path, this resets groupsLoaded, and it does so only after the
                // ad, navigation and toast.
                addGroupViewModel3.groupsLoaded.setValue(Boolean.FALSE);
            } else {
                g.l.b.d_2.k("addGroupViewModel");
                throw null;
            }
        }
    }
}
