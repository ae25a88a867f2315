/*
 * Gson fills the two strings from the response, and the Parcelable members let an instance be
 * written to and rebuilt from a Parcel.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The type and status of one connection in the general information.
 */
public final class Connection implements Parcelable {
    /**
     * CREATOR is the static field Android looks up to rebuild instances; it forwards to the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator<Connection> CREATOR = new Parcelable.Creator<Connection>() {
        @Override
        public Connection createFromParcel(Parcel in) {
            return new Connection(in);
        }

        @Override
        public Connection[] newArray(int size) {
            return new Connection[size];
        }
    };

    @SerializedName("connectionType")
    private String connectionType;

    @SerializedName("status")
    private String status;

    /**
     * Strings are read in the same order writeToParcel writes them, connectionType then status;
     * swapping either side would swap the values.
     */
    private Connection(Parcel in) {
        this.connectionType = in.readString();
        this.status = in.readString();
    }

    public final String getConnectionType() {
        return this.connectionType;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.connectionType);
        dest.writeString(this.status);
    }
}
