/*
 * Provides one shared listener for the ads SDK's initialization callback; the callback ignores the
 * status it receives and changes no state.
 */
package app.phone.book;

import com.seltavio.groupcontacts.MainActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpCallback implements OnInitializationCompleteListener {
    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int i = MainActivity.PERMISSION_REQUEST_CODE;
    }
}
