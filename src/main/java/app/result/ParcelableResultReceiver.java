/*
 * Carries an IResultReceiver binder through a Parcel. Reading rebuilds the receiver from a strong
 * binder. It uses the in-process object when the binder answers the interface query locally, and a
 * proxy otherwise. Writing first creates a DefaultResultReceiver stub if no receiver is set, so a
 * binder is written. onResultReceived is an empty hook for subclasses.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of an {@link IResultReceiver} binder.
 */
@SuppressLint("BanParcelableUsage")
public class ParcelableResultReceiver implements Parcelable {
    /**
     * Null after reading a null binder; the first writeToParcel replaces null with a default stub.
     */
    public IResultReceiver receiver;

    public ParcelableResultReceiver(Parcel in) {
        IBinder binder = in.readStrongBinder();
        IResultReceiver result;
        if (binder == null) {
            result = null;
        } else {
            // Use the local implementation when the binder lives in this process, otherwise a proxy.
            IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            result = local != null && local instanceof IResultReceiver
                    ? (IResultReceiver) local
                    : new IResultReceiver.Stub.Proxy(binder);
        }
        receiver = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock makes concurrent writes of one instance share a single default stub instead of
        // each creating its own.
        synchronized (this) {
            if (receiver == null) {
                receiver = new DefaultResultReceiver();
            }
            dest.writeStrongBinder(receiver.asBinder());
        }
    }

    /**
     * Parcel readers look up this field to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<ParcelableResultReceiver> CREATOR
            = new Parcelable.Creator() {
        @Override
        public ParcelableResultReceiver createFromParcel(Parcel in) {
            return new ParcelableResultReceiver(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new ParcelableResultReceiver[size];
        }
    };

    /**
     * Override to receive results.
     *
     * @param requestCode The request code.
     * @param data        The result data.
     */
    public void onResultReceived(int requestCode, Bundle data) {
    }

    public class DefaultResultReceiver extends IResultReceiver.Stub {
    }
}
