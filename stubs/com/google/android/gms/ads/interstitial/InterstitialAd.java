// Stand-in for the Mobile Ads SDK, which is not served here: every load answers with a loaded ad,
// and showing it shows nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Every load succeeds at once without a network request, and onAdFailedToLoad is never
        // called, unlike the SDK, which loads asynchronously and can fail.
        callback.onAdLoaded(new InterstitialAd());
    }

    /**
     * Does nothing in this stub; the SDK shows a full-screen ad over the activity.
     */
    public void show(Activity activity) {
    }
}
