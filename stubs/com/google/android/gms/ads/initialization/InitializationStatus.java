// Stand-in for the Mobile Ads SDK, which is not served here: the status handed to the listener.
package com.google.android.gms.ads.initialization;

/**
 * An empty class in this stub, whereas in the SDK this type reports each adapter's status.
 */
public class InitializationStatus {
}
