/*
 * Tests small support code the app carries: the back-press addCallback helper, the Binder proxies
 * and stubs for custom tabs and result receivers, and string helpers. The binder tests stay in one
 * process: a proxy is pointed at a local Binder or Stub, so each call is written into a Parcel and
 * read back on the other side, and a recorded list shows what crossed. The back-press test
 * registers one callback without a lifecycle owner and one with, then destroys the owner to show
 * its callback is removed.
 */
package com.seltavio.groupcontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.backpress.OnBackPressedCallbacksKt;
import app.customtabs.ICustomTabsCallback;
import app.customtabs.ICustomTabsService;
import app.resultreceiver.IResultReceiver;
import app.util.text.StringHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelperFilesTest {

    @Test
    public void addCallbackRegistersWithAndWithoutAnOwner() {
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();
        List<OnBackPressedCallback> pressed = new ArrayList<>();
        // The last argument is the default mask; with 3 the passed false is not used, so the
        // callback still starts enabled, as the next assertion shows.
        OnBackPressedCallback callback = OnBackPressedCallbacksKt.addCallback$default(dispatcher, null, false, c -> {
            pressed.add(c);
            return null;
        }, 3);
        assertTrue(callback.isEnabled());
        dispatcher.onBackPressed();
        assertEquals(List.of(callback), pressed);

        // Removing the first callback makes the next press reach only the owned one.
        callback.remove();
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        // The array cell lets the owner return a registry that is built afterwards with that same
        // owner.
        LifecycleOwner active = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(active);
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        // Mask 0 keeps the given values, so this callback starts disabled and tied to the resumed
        // owner.
        OnBackPressedCallback owned = OnBackPressedCallbacksKt.addCallback$default(dispatcher, active, false, c -> {
            pressed.add(c);
            return null;
        }, 0);
        assertFalse(owned.isEnabled());
        owned.setEnabled(true);
        dispatcher.onBackPressed();
        assertEquals(owned, pressed.get(1));
        // Destroying the owner removes its callback, leaving the dispatcher with none enabled.
        lifecycle[0].setCurrentState(Lifecycle.State.DESTROYED);
        assertFalse(dispatcher.hasEnabledCallbacks());
    }

    @Test
    public void customTabsProxyMarshalsItsCalls() throws Exception {
        List<String> calls = new ArrayList<>();
        // A local Binder plays the service: it checks the interface token the proxy writes,
        // records the call by transaction code, 2 being warmup here, and replies with no exception
        // and an int the proxy returns as its boolean.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                calls.add(code == 2 ? "warmup " + data.readLong() : "newSession " + data.readStrongBinder().getInterfaceDescriptor());
                reply.writeNoException();
                // Warmup replies 1 and newSession 0, matching the true and false asserted below.
                reply.writeInt(code == 2 ? 1 : 0);
                return true;
            }
        };
        ICustomTabsService proxy = new ICustomTabsService.Stub.Proxy(service);
        assertTrue(proxy.warmup(42L));
        // newSession writes the callback stub as a strong binder; reading its descriptor on the
        // far side shows the right object crossed.
        assertFalse(proxy.newSession(new ICustomTabsCallback.Stub() { }));
        assertEquals(List.of("warmup 42", "newSession android.support.customtabs.ICustomTabsCallback"), calls);
    }

    @Test
    public void resultReceiverStubReadsWhatTheProxyWrites() throws Exception {
        List<String> results = new ArrayList<>();
        // The stub records the result code and the "k" value, writing null when no bundle arrives.
        IResultReceiver.Stub receiver = new IResultReceiver.Stub() {
            @Override
            public void send(int resultCode, Bundle resultData) {
                results.add(resultCode + " " + (resultData == null ? null : resultData.getString("k")));
            }
        };
        Bundle data = new Bundle();
        data.putString("k", "v");
        // Both sends go through a Proxy onto the local stub, so the bundle is marshalled and a
        // null bundle must arrive as null.
        new IResultReceiver.Stub.Proxy(receiver).send(7, data);
        new IResultReceiver.Stub.Proxy(receiver).send(8, null);
        assertEquals(List.of("7 v", "8 null"), results);

        Parcel reply = Parcel.obtain();
        // The stub answers this transaction by writing its descriptor into the reply, which is
        // rewound to position 0 before being read.
        receiver.transact(1598968902, Parcel.obtain(), reply, 0);
        reply.setDataPosition(0);
        assertEquals("android.support.v4.os.IResultReceiver", reply.readString());
    }

    @Test
    public void stringHelpersTheCodeCallsGiveWhatTheirCommentsSay() {
        // Worked example: "a".hashCode() is 97, so the expected value is (97 + 5) * 31 = 3162.
        assertEquals(("a".hashCode() + 5) * 31, StringHelper.hashThenScale("a", 5, 31));
        // The three arguments are joined in order, so "x", 5 and "y" give "x5y".
        assertEquals("x5y", StringHelper.newBuilderWithInt("x", 5, "y").toString());
        assertEquals("ab", StringHelper.newBuilder("a").append("b").toString());
    }
}
