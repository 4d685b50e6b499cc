// Stand-in for the Mobile Ads SDK, which is not served here: the error a failed ad load reports.
package com.google.android.gms.ads;

/**
 * In this stub the class is empty, whereas the SDK's LoadAdError reports an error code, message
 * and domain.
 */
public class LoadAdError {
}
