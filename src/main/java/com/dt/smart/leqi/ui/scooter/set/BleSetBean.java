/*
 * Holds one settings row, a title and an optional value, and implements Parcelable so rows can be
 * passed in a Bundle or Intent.
 */
package com.dt.smart.leqi.ui.scooter.set;

import android.os.Parcel;
import android.os.Parcelable;

public class BleSetBean implements Parcelable {
    public String title;
    public String Value;

    public BleSetBean() {
    }

    public BleSetBean(String title, String value) {
        this.title = title;
        Value = value;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; swapping either order would put
     * the title into Value and the value into title.
     */
    protected BleSetBean(Parcel in) {
        title = in.readString();
        Value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(Value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BleSetBean> CREATOR = new Creator<BleSetBean>() {
        @Override
        public BleSetBean createFromParcel(Parcel in) {
            return new BleSetBean(in);
        }

        @Override
        public BleSetBean[] newArray(int size) {
            return new BleSetBean[size];
        }
    };
}
