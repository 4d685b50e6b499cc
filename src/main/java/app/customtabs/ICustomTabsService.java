/*
 * A client-side Binder proxy for a custom tabs service. Each call writes the interface token and
 * its arguments into one Parcel and sends it by transaction code through the remote IBinder. It
 * then reads an exception marker and an int reply, which becomes the boolean result. Both parcels
 * are recycled in finally, whether the call succeeds or throws.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Referenced classes of package: ICustomTabsCallback

public interface ICustomTabsService extends IInterface {

	boolean newSession(ICustomTabsCallback iCustomTabsCallback) throws RemoteException;

	boolean warmup(long value) throws RemoteException;

	public static abstract class Stub extends Binder implements ICustomTabsService {

		public static final int DEFAULT_FLAG = 0;

		public static class Proxy implements ICustomTabsService {
			public IBinder remote;

			public Proxy(IBinder iBinder) {
				this.remote = iBinder;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			@Override
			public boolean newSession(ICustomTabsCallback iCustomTabsCallback) throws RemoteException {
				boolean status = false;
				Parcel parcel1 = Parcel.obtain();
				Parcel parcel2 = Parcel.obtain();

				try {
					parcel1.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
					// The cast requires the callback to be an ICustomTabsCallback.Stub, so any
					// other implementation throws ClassCastException here; a null callback passes
					// the cast and writes a null binder.
					parcel1.writeStrongBinder((ICustomTabsCallback.Stub) iCustomTabsCallback);
					this.remote.transact(3, parcel1, parcel2, DEFAULT_FLAG);
					parcel2.readException();

					// Any nonzero reply counts as success; readException above rethrows a remote
					// exception before the reply is read.
					if (parcel2.readInt() != 0) {
						status = true;
					}

				} finally {
					parcel2.recycle();
					parcel1.recycle();
				}
				return status;
			}

			@Override
			public boolean warmup(long value) throws RemoteException {
				boolean status = false;
				Parcel parcel1 = Parcel.obtain();
				Parcel parcel2 = Parcel.obtain();

				try {
					parcel1.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
					parcel1.writeLong(value);
					this.remote.transact(2, parcel1, parcel2, Stub.DEFAULT_FLAG);
					parcel2.readException();
					if (parcel2.readInt() != 0) {
						status = true;
					}
				} finally {
					parcel2.recycle();
					parcel1.recycle();
				}

				return status;
			}
		}
	}
}
