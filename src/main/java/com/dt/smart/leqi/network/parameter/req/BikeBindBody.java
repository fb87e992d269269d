/*
 * Holds a car name and a QR code string as public fields. It implements Parcelable so an instance
 * can pass between Android components, writing both strings to the Parcel and reading them back in
 * the same order.
 */
package com.dt.smart.leqi.network.parameter.req;

import android.os.Parcel;
import android.os.Parcelable;

public class BikeBindBody implements Parcelable {

    /**
     * carName : LeQi Smart Bike
     * qrcode : string
     */

    public String carName;
    public String qrcode;


    /**
     * Reads carName first and then qrcode, mirroring writeToParcel; if the two orders differ, the
     * values land in the wrong fields.
     */
    protected BikeBindBody(Parcel in) {
        carName = in.readString();
        qrcode = in.readString();
    }

    /**
     * Android's Parcelable contract requires this static CREATOR to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Creator<BikeBindBody> CREATOR = new Creator<BikeBindBody>() {
        @Override
        public BikeBindBody createFromParcel(Parcel in) {
            return new BikeBindBody(in);
        }

        @Override
        public BikeBindBody[] newArray(int size) {
            return new BikeBindBody[size];
        }
    };


    public BikeBindBody() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(carName);
        parcel.writeString(qrcode);
    }
}
