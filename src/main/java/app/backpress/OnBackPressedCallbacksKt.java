package app.backpress;

import androidx.activity.OnBackPressedDispatcher;

import d.a.d_2;
import d.a.e_2;
import d.r.m;

import g.l.a.b;

public class OnBackPressedCallbacksKt {
    /**
     * Bit 1 of mask means owner was omitted (set to null); bit 2 means enabled was omitted (set to
     * true). A passed value is kept only when its bit is 0.
     */
    public static d_2 addCallback$default(OnBackPressedDispatcher onBackPressedDispatcher, m owner, boolean enabled, b onBackPressed, int mask) {
        if ((mask & 1) != 0) {
            owner = null;
        }
        if ((mask & 2) != 0) {
            enabled = true;
        }
        g.l.b.d_2.f(onBackPressedDispatcher, "$this$addCallback");
        g.l.b.d_2.f(onBackPressed, "onBackPressed");
        d_2 callback = new e_2(onBackPressed, enabled, enabled);

        // With no owner the callback is added to the dispatcher directly and given a cancellable;
        // otherwise registration goes through the owner overload.
        if (owner == null) {
            onBackPressedDispatcher.b_3.add(callback);
            OnBackPressedDispatcher.a cancellable = onBackPressedDispatcher.new a(callback);
            callback.b.add(cancellable);
        } else {
            onBackPressedDispatcher.a(owner, callback);
        }
        return callback;
    }
}
