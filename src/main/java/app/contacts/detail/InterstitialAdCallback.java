package app.contacts.detail;

import com.seltavio.groupcontacts.ui.contacts.AddContactBottomSheet;

/**
 * Holds the bottom sheet's interstitial ad.
 */
public final class InterstitialAdCallback extends e.e.b.a.a.w.b {
  public final AddContactBottomSheet sheet;

  public InterstitialAdCallback(AddContactBottomSheet sheet) {
    super();
    
    this.sheet = sheet;
  }

  @Override
  public void a(e.e.b.a.a.k adError) {
    g.l.b.d_2.e(adError, "adError");
    // On a load error interstitialAd becomes null. On success the passed object is stored instead.
    sheet.interstitialAd = null;
  }

  @Override
  public void b(Object obj) {
    e.e.b.a.a.w.a interstitialAd = (e.e.b.a.a.w.a) obj;
    g.l.b.d_2.e(interstitialAd, "interstitialAd");
    sheet.interstitialAd = interstitialAd;
  }
}
