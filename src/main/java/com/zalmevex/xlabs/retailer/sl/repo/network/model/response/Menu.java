package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One landing page menu. id picks the screen it opens; displayName is its title. It is Parcelable
 * because a menu travels to the outlet service screens in fragment arguments.
 */
public final class Menu implements Parcelable {
    public static final Parcelable.Creator<Menu> CREATOR = new Parcelable.Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel in) {
            return new Menu(in.readInt(), in.readString());
        }

        @Override
        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };

    @SerializedName("id")
    private final int id;

    @SerializedName("displayName")
    private final String displayName;

    public Menu(int id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.displayName);
    }
}
