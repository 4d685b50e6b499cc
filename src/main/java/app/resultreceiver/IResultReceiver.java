/*
 * A Binder interface that delivers a result code and an optional Bundle across processes. Proxy
 * packs send into one-way transaction 1 with no reply parcel. Stub, on the receiving side, unpacks
 * the same layout in onTransact and calls its own send. Both sides must use the same descriptor
 * string, which Stub also registers through attachInterface.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    void send(int resultCode, Bundle resultData) throws RemoteException;

    public static abstract class Stub extends Binder implements IResultReceiver {

        public static final int DEFAULT_FLAG = 0;

        public static class Proxy implements IResultReceiver {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * One-way call 1: the token, the result code, then a flag and the Bundle when there is
             * one, the order onTransact reads them in.
             */
            @Override
            public void send(int resultCode, Bundle resultData) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                    parcel.writeInt(resultCode);
                    if (resultData != null) {
                        parcel.writeInt(1);
                        resultData.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // FLAG_ONEWAY makes transact return without waiting for the receiver, which is
                    // why no reply parcel is passed and no remote exception is read back.
                    this.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flag) throws RemoteException {
            if (code != 1) {
                // Any code other than 1 and this one goes to Binder's default handling; this one
                // is answered by writing the descriptor string into the reply.
                if (code != 1598968902) {
                    return super.onTransact(code, parcel, parcel2, flag);
                }

                parcel2.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }

            parcel.enforceInterface("android.support.v4.os.IResultReceiver");
            int resultCode = parcel.readInt();
            // The flag written by Proxy decides whether a Bundle follows: 0 yields null, and any
            // other value reads the Bundle from the rest of the parcel.
            Bundle resultData = (parcel.readInt() != 0) ? Bundle.CREATOR.createFromParcel(parcel) : null;
            send(resultCode, resultData);
            return true;
        }
    }
}
