/*
 * Reacts to a completion flag from the picker. On true it shows a loaded interstitial ad if one is
 * held, navigates to the contacts screen for the picker's group, and clears the view model's
 * loading flag.
 */
package app.contactpicker;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.seltavio.groupcontacts.ui.contactpicker.ContactPicker;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class NavigateOnSuccessObserver implements Observer{

    public final String groupName;
    public final ContactPicker picker;

    public NavigateOnSuccessObserver( ContactPicker picker,  String groupName) {
        this.groupName = groupName;
        this.picker = picker;
    }

    @Override
    public final void onChanged(Object it) {
        ContactPicker picker = this.picker;
        String groupName = this.groupName;
        // The value is unboxed, so it must be a non-null Boolean; false does nothing.
        if ((boolean) it) {
            InterstitialAd interstitialAd = picker.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(picker.requireActivity());
            }
            try {
                NavController navController = NavHostFragment.findNavController(picker);
                Integer num = picker.groupId;
                // A null groupId sends group number 0. Any navigation exception is swallowed, so
                // loadingState is still reset when navigation fails.
                int groupNumber = num == null ? 0 : num.intValue();
                navController.navigate(new ContactPickerToContactsDirections(groupNumber, groupName, null));
            } catch (Exception ignored) {
            }
            ContactPickerViewModel viewModel = picker.viewModel;
            viewModel.loadingState.setValue(false);
        }
    }
}
