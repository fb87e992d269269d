/*
 * Holds one entry of the BLE data list in public fields: a name, unit, hint, upload number and
 * background drawable id. The constructors fill different subsets and leave the rest null or 0. As
 * a Parcelable, a bean can be passed in Bundles or Intents.
 */
package com.dt.smart.leqi.ui.scooter;

import android.os.Parcel;
import android.os.Parcelable;

public class ScooterBleBean implements Parcelable {
    public String name;
    public String unit;
    public String hint;
    /**
     * ScooterBleAdapter does not display it; it only travels with the bean, including through
     * parcels.
     */
    public String uploadNum;
    public int imgId;

    public ScooterBleBean(String name, String unit, String hint) {
        this.name = name;
        this.unit = unit;
        this.hint = hint;
    }


    public ScooterBleBean(String name, String unit, String hint, int imgId) {
        this.name = name;
        this.unit = unit;
        this.hint = hint;
        this.imgId = imgId;
    }

    public ScooterBleBean(String name, String unit, String hint, String uploadNum) {
        this.name = name;
        this.unit = unit;
        this.hint = hint;
        this.uploadNum = uploadNum;
    }

    public ScooterBleBean(String name, String unit, String hint, String uploadNum, int imgId) {
        this.name = name;
        this.unit = unit;
        this.hint = hint;
        this.uploadNum = uploadNum;
        this.imgId = imgId;
    }

    public ScooterBleBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, since a Parcel is read back
     * by position. A new field must go in the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.unit);
        dest.writeString(this.hint);
        dest.writeString(this.uploadNum);
        dest.writeInt(this.imgId);
    }

    /**
     * readString returns null for strings written as null, so unset text fields stay null after a
     * round trip.
     */
    protected ScooterBleBean(Parcel in) {
        this.name = in.readString();
        this.unit = in.readString();
        this.hint = in.readString();
        this.uploadNum = in.readString();
        this.imgId = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild single beans and arrays of them from a
     * Parcel.
     */
    public static final Creator<ScooterBleBean> CREATOR = new Creator<ScooterBleBean>() {
        @Override
        public ScooterBleBean createFromParcel(Parcel source) {
            return new ScooterBleBean(source);
        }

        @Override
        public ScooterBleBean[] newArray(int size) {
            return new ScooterBleBean[size];
        }
    };
}
