/*
 * Holds registration details as public fields: birthday, city, country, email, an int gender and
 * password. It implements Parcelable so the whole object can move between Android components.
 * writeToParcel and the Parcel constructor use the same field order, with gender as the only int,
 * in fifth place.
 */
package com.dt.smart.leqi.network.parameter.req;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterBody implements Parcelable {

    /**
     * birthday : 1908-10-10
     * city : string
     * country : string
     * email : string
     * gender : 0
     * password : none
     */

    public String birthday;
    public String city;
    public String country;
    public String email;
    public int gender;
    public String password;


    /**
     * Reads four strings, then gender with readInt, then password, in exactly the order
     * writeToParcel wrote them; reading gender as a string instead would misalign password.
     */
    protected RegisterBody(Parcel in) {
        birthday = in.readString();
        city = in.readString();
        country = in.readString();
        email = in.readString();
        gender = in.readInt();
        password = in.readString();
    }

    /**
     * Android's Parcelable contract requires this static CREATOR to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Creator<RegisterBody> CREATOR = new Creator<RegisterBody>() {
        @Override
        public RegisterBody createFromParcel(Parcel in) {
            return new RegisterBody(in);
        }

        @Override
        public RegisterBody[] newArray(int size) {
            return new RegisterBody[size];
        }
    };

    public RegisterBody(String birthday, String city, String country, String email, int gender, String password) {
        this.birthday = birthday;
        this.city = city;
        this.country = country;
        this.email = email;
        this.gender = gender;
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(birthday);
        parcel.writeString(city);
        parcel.writeString(country);
        parcel.writeString(email);
        // Uses writeInt to keep gender's int type; it must stay fifth so that it matches the
        // readInt in the reading constructor.
        parcel.writeInt(gender);
        parcel.writeString(password);
    }
}
