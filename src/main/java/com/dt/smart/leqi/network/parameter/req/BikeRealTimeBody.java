/*
 * Holds a ride's totals as public strings and offers getters that turn them into usable values.
 * getBikeId falls back to an empty string, and the numeric getters parse to float, giving 0 when
 * the field is null or empty. The constructor stores values as given; parsing happens anew on each
 * getter call.
 */
package com.dt.smart.leqi.network.parameter.req;

import android.text.TextUtils;

public class BikeRealTimeBody {

    /**
     * userId : string
     * bikeId : string
     * sumTime : 600.1
     * sumMileage : 20.11
     * sumCalorie : 1000.12
     * maxSpeed : 10.159
     * avgSeep : 12.15
     * sumCarbonEmission : 50.12
     */

    public String userId;
    public String bikeId;
    public String sumTime;
    public String sumMileage;
    public String sumCalorie;
    public String maxSpeed;
    public String avgSeep;
    public String sumCarbonEmission;

    public BikeRealTimeBody() {

    }

    public String getBikeId() {
        return TextUtils.isEmpty(bikeId) ? "" : bikeId;
    }

    public float getSumTime() {
        // TextUtils.isEmpty catches both null and "", so neither reaches parseFloat. For example,
        // "600.1" yields 600.1f, while a non-numeric string such as "abc" makes Float.parseFloat
        // throw NumberFormatException.
        return TextUtils.isEmpty(sumTime) ? 0 : Float.parseFloat(sumTime);
    }

    public float getSumMileage() {
        return TextUtils.isEmpty(sumMileage) ? 0 : Float.parseFloat(sumMileage);
    }

    public float getSumCalorie() {
        return TextUtils.isEmpty(sumCalorie) ? 0 : Float.parseFloat(sumCalorie);
    }

    public float getMaxSpeed() {
        return TextUtils.isEmpty(maxSpeed) ? 0 : Float.parseFloat(maxSpeed);
    }

    /**
     * Reads the avgSeep field, whose name differs from the getter's; both names must stay aligned
     * if either is renamed.
     */
    public float getAvgSpeed() {
        return TextUtils.isEmpty(avgSeep) ? 0 : Float.parseFloat(avgSeep);
    }

    public BikeRealTimeBody(String userId, String bikeId, String sumTime, String sumMileage, String sumCalorie, String maxSpeed, String avgSeep, String sumCarbonEmission) {
        this.userId = userId;
        this.bikeId = bikeId;
        this.sumTime = sumTime;
        this.sumMileage = sumMileage;
        this.sumCalorie = sumCalorie;
        this.maxSpeed = maxSpeed;
        this.avgSeep = avgSeep;
        this.sumCarbonEmission = sumCarbonEmission;
    }
}
