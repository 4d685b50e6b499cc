/*
 * Declares the binder interface for the session callback. Its Stub registers itself under the
 * descriptor string and returns itself as its binder.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The callback a custom tabs session is opened with; its Stub is the binder handed to the service.
 */
public interface ICustomTabsCallback extends IInterface {

    public static abstract class Stub extends Binder implements ICustomTabsCallback {

        public Stub() {
            // attachInterface lets queryLocalInterface return this object for that descriptor
            // within the same process.
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
