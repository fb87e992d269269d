/*
 * Wraps a list of stores, each a Parcelable record of text fields. Store helpers turn those
 * strings into numbers, a sized cover URL or a distance label. Store writes and reads its 28
 * strings in one fixed order. Most helpers fall back to zero or an empty string when a field is
 * null or empty.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.ui.main.Global;

import java.util.List;

public class StoreBean extends AllResBean{

    /**
     * Each element is a Store; the list itself is not parcelled by this class.
     */
    public List<Store> list;

    public static class Store implements Parcelable {
        public String active;
        public String address;
        public String contact;
        public String contactEmail;
        public String contactPhone;
        public String cover;
        public String desc;
        public String distance;
        public String endDate;
        public String id;
        public String imgs;
        public String labels;
        public String latitude;
        public String longitude;
        public String manager;
        public String name;
        public String orderNum;
        public String rescuePhone;
        public String score;
        public String startDate;
        public String monday;
        public String tuesday;
        public String wednesday;
        public String thursday;
        public String friday;
        public String saturday;
        public String sunday;

        // Inserts a "<width>x<height>/" size segment before the file name of the cover URL
        public String getCoverImg(int width,int height){
            // Example: cover "img/shop/a.jpg" with 200 and 100 gives "img/shop/200x100/a.jpg".
            // With no slash, lastIndexOf is -1 and the segment goes at the start. A null cover
            // makes the StringBuilder constructor throw NullPointerException.
            StringBuilder stringBuilder = new StringBuilder(cover);
            int index = stringBuilder.lastIndexOf("/");
            stringBuilder.insert(index + 1, width + "x" + height+"/");
            return stringBuilder.toString();
        }
        /**
         * Declared after getCoverImg but parcelled last, after sunday.
         */
        public String website;

        /**
         * Reads the 28 strings in exactly the order writeToParcel writes them; a change on one
         * side must be made on the other.
         */
        protected Store(Parcel in) {
            this.active = in.readString();
            this.address = in.readString();
            this.contact = in.readString();
            this.contactEmail = in.readString();
            this.contactPhone = in.readString();
            this.cover = in.readString();
            this.desc = in.readString();
            this.distance = in.readString();
            this.endDate = in.readString();
            this.id = in.readString();
            this.imgs = in.readString();
            this.labels = in.readString();
            this.latitude = in.readString();
            this.longitude = in.readString();
            this.manager = in.readString();
            this.name = in.readString();
            this.orderNum = in.readString();
            this.rescuePhone = in.readString();
            this.score = in.readString();
            this.startDate = in.readString();
            this.monday = in.readString();
            this.tuesday = in.readString();
            this.wednesday = in.readString();
            this.thursday = in.readString();
            this.friday = in.readString();
            this.saturday = in.readString();
            this.sunday = in.readString();
            this.website = in.readString();
        }

        public String getId() {
            // A null or empty id becomes an empty string, so callers get no null.
            return TextUtils.isEmpty(id) ? "" : id;
        }

        public double getLatitude(){
           // Null or empty gives 0.0; otherwise the text must parse as a double, or
           // NumberFormatException is thrown.
           return TextUtils.isEmpty(latitude)?0:Double.parseDouble(latitude);
        }

        public double getLongitude(){
            // Same fallback and parsing as getLatitude.
            return TextUtils.isEmpty(longitude)?0:Double.parseDouble(longitude);
        }

        public String getDistanceStr(Context context){
            // A null or empty distance is treated as 0, which takes the first branch.
            float distancef = TextUtils.isEmpty(distance)?0f:Float.parseFloat(distance);
            // Values below 1 are multiplied by 1000 before formatting, so 0.35 becomes 350. When
            // Global.isKm() is false, that is multiplied again by 3.28, giving about 1148 for the
            // second string resource.
            if (distancef<1.0f){
                distancef *= 1000;
                if (Global.isKm()){
                    return context.getString(R.string.ble_unit_type_o9,distancef);
                }else{
                    double v = distancef * 3.28;
                    return context.getString(R.string.ble_unit_type_16,v);
                }
            }else{
                // Reached only when distance parsed to at least 1, so it is non-empty. In km mode
                // the float is formatted directly; otherwise the raw string is parsed again and
                // passed through DataUtils.getMph.
                return Global.isKm()?
                        context.getString(R.string.ble_unit_type_o8,distancef):
                        context.getString(R.string.ble_unit_type_15, DataUtils.getMph(Float.parseFloat(distance)));
            }

        }

        /**
         * Rebuilds a Store through the protected Parcel constructor.
         */
        public static final Creator<Store> CREATOR = new Creator<Store>() {
            @Override
            public Store createFromParcel(Parcel in) {
                return new Store(in);
            }

            @Override
            public Store[] newArray(int size) {
                return new Store[size];
            }
        };

        public String getImgs() {
            return TextUtils.isEmpty(imgs) ? "" : imgs;
        }

        public Float getScore() {
            // Returns a boxed Float: null or empty gives 0, and other text must parse as a float.
            return TextUtils.isEmpty(score) ? 0f : Float.parseFloat(score);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.active);
            dest.writeString(this.address);
            dest.writeString(this.contact);
            dest.writeString(this.contactEmail);
            dest.writeString(this.contactPhone);
            dest.writeString(this.cover);
            dest.writeString(this.desc);
            dest.writeString(this.distance);
            dest.writeString(this.endDate);
            dest.writeString(this.id);
            dest.writeString(this.imgs);
            dest.writeString(this.labels);
            dest.writeString(this.latitude);
            dest.writeString(this.longitude);
            dest.writeString(this.manager);
            dest.writeString(this.name);
            dest.writeString(this.orderNum);
            dest.writeString(this.rescuePhone);
            dest.writeString(this.score);
            dest.writeString(this.startDate);
            dest.writeString(this.monday);
            dest.writeString(this.tuesday);
            dest.writeString(this.wednesday);
            dest.writeString(this.thursday);
            dest.writeString(this.friday);
            dest.writeString(this.saturday);
            dest.writeString(this.sunday);
            dest.writeString(this.website);
        }
    }
}
