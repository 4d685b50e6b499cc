/*
 * Stores the outcome of an interstitial ad load on the bottom sheet: the loaded ad on success, or
 * null on failure. A failed load therefore also clears any ad stored earlier.
 */
package app.contacts.detail;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.seltavio.groupcontacts.ui.contacts.AddContactBottomSheet;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
  public final AddContactBottomSheet sheet;

  public InterstitialAdCallback(AddContactBottomSheet sheet) {
    super();
    
    this.sheet = sheet;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError adError) {
    g.l.b.d_2.e(adError, "adError");
    sheet.interstitialAd = null;
  }

  @Override
  public void onAdLoaded(InterstitialAd interstitialAd) {
    g.l.b.d_2.e(interstitialAd, "interstitialAd");
    sheet.interstitialAd = interstitialAd;
  }
}
