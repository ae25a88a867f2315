package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * The connections registered to one customer, keyed by number. It is Parcelable because it travels
 * to the general information screen in fragment arguments. connections is null when the key is
 * absent.
 */
public final class Result implements Parcelable {
    public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    @SerializedName("connections")
    private HashMap<String, Connection> connections;

    private Result(Parcel in) {
        // A size of -1 stands for a null map.
        int size = in.readInt();
        if (size >= 0) {
            this.connections = new HashMap<>();
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                this.connections.put(key, in.readParcelable(Connection.class.getClassLoader()));
            }
        }
    }

    public final HashMap<String, Connection> getConnections() {
        return this.connections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.connections == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(this.connections.size());
        for (Map.Entry<String, Connection> entry : this.connections.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }
}
