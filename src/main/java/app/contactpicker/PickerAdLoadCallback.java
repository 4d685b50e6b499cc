/*
 * Keeps the picker's interstitialAd field in step with ad loading: a loaded ad is stored for
 * NavigateOnSuccessObserver to show, and a failed load resets the field to null, so no ad is
 * shown.
 */
package app.contactpicker;

import com.seltavio.groupcontacts.ui.contactpicker.ContactPicker;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class PickerAdLoadCallback extends InterstitialAdLoadCallback{

    public final ContactPicker picker;

    public PickerAdLoadCallback( ContactPicker picker) {
        super();
        this.picker = picker;
    }

    @Override
    public void onAdFailedToLoad( LoadAdError adError) {
        picker.interstitialAd = null;
    }

    @Override
    public void onAdLoaded( InterstitialAd interstitialAd) {
        InterstitialAd interstitial = interstitialAd;
        picker.interstitialAd = interstitial;
    }
}
