/*
 * Builds an OnBackPressedCallback whose handleOnBackPressed passes itself to the given function,
 * registers it on the dispatcher and returns it. The mask fills in defaults: bit 1 clears the
 * owner and bit 2 forces enabled to true, so a mask of 3 gives an enabled callback with no owner.
 */
package app.backpress;

import androidx.activity.OnBackPressedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OnBackPressedCallbacksKt {
    public static OnBackPressedCallback addCallback$default(OnBackPressedDispatcher onBackPressedDispatcher, LifecycleOwner owner, boolean enabled, Function1<OnBackPressedCallback, Unit> onBackPressed, int mask) {
        if ((mask & 1) != 0) {
            owner = null;
        }
        if ((mask & 2) != 0) {
            enabled = true;
        }
        g.l.b.d_2.f(onBackPressedDispatcher, "$this$addCallback");
        g.l.b.d_2.f(onBackPressed, "onBackPressed");
        OnBackPressedCallback callback = new OnBackPressedCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed.invoke(this);
            }
        };

        // With no owner the callback stays registered until it is removed; with one, the
        // dispatcher ties it to that owner's lifecycle.
        if (owner == null) {
            onBackPressedDispatcher.addCallback(callback);
        } else {
            onBackPressedDispatcher.addCallback(owner, callback);
        }
        return callback;
    }
}
