/*
 * Carries bike binding data as public strings: bt, btTypeId, carName, modelCode and img. It
 * implements Parcelable so that bt, btTypeId, carName and modelCode can travel through an Android
 * Parcel.
 */
package com.dt.smart.leqi.network.parameter.req;

import android.os.Parcel;
import android.os.Parcelable;

public class BikeBroadBindBody implements Parcelable {

    /**
     * btTypeId : 1
     * carName : string
     * modelCode : 1
     */

    public String bt;
    public String btTypeId;
    public String carName;
    public String modelCode;
    public String img;

    public BikeBroadBindBody(String bt, String btTypeId, String carName, String modelCode) {
        this.bt = bt;
        this.btTypeId = btTypeId;
        this.carName = carName;
        this.modelCode = modelCode;
    }

    /**
     * Leaves every field null so that callers can assign the fields one at a time.
     */
    public BikeBroadBindBody() {

    }

    /**
     * Reads bt, btTypeId, carName and modelCode in exactly the order writeToParcel writes them;
     * changing one side alone shifts values into the wrong fields.
     */
    protected BikeBroadBindBody(Parcel in) {
        bt = in.readString();
        btTypeId = in.readString();
        carName = in.readString();
        modelCode = in.readString();
    }

    public static final Creator<BikeBroadBindBody> CREATOR = new Creator<BikeBroadBindBody>() {
        @Override
        public BikeBroadBindBody createFromParcel(Parcel in) {
            return new BikeBroadBindBody(in);
        }

        @Override
        public BikeBroadBindBody[] newArray(int size) {
            return new BikeBroadBindBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(bt);
        parcel.writeString(btTypeId);
        parcel.writeString(carName);
        parcel.writeString(modelCode);
    }
}
