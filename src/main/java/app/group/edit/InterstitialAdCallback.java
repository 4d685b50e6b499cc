/*
 * Receives the interstitial ad load result for AddGroupBottomSheet and writes it into the sheet's
 * interstitialAd field.
 */
package app.group.edit;

import com.seltavio.groupcontacts.ui.groups.AddGroupBottomSheet;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final AddGroupBottomSheet addGroupSheet;

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.addGroupSheet.interstitialAd = interstitialAd;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Clearing the field on failure means the sheet must null-check it before showing an ad.
        this.addGroupSheet.interstitialAd = null;
    }


    public InterstitialAdCallback(AddGroupBottomSheet addGroupBottomSheet) {
        this.addGroupSheet = addGroupBottomSheet;
    }
}
