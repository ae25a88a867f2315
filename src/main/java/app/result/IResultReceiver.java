package app.result;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of a result receiver that can cross processes: Stub is the local side,
 * Stub.Proxy the remote one.
 */
public interface IResultReceiver extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    abstract class Stub extends Binder implements IResultReceiver {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Stands for a receiver in another process. */
        public static class Proxy implements IResultReceiver {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
