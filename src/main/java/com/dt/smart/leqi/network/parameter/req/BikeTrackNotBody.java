package com.dt.smart.leqi.network.parameter.req;

/**
 * Only the default constructor exists, so all eleven fields start null. Numeric values are held as
 * strings like "12.20".
 */
public class BikeTrackNotBody {

    /**
     * userId : string
     * bikeId : string
     * ridingDate : 2018-06-06
     * timePeriod : 2018060600
     * ridingTime : 0.25
     * avgSpeed : 21.24
     * mileage : 12.20
     * calorie : 2254.33
     * carbonEmission : 258.14
     * economyTree : 12.25
     * maxSpeed : 10
     */

    public String userId;
    public String bikeId;
    public String ridingDate;
    public String timePeriod;
    public String ridingTime;
    public String avgSpeed;
    public String mileage;
    public String calorie;
    public String carbonEmission;
    public String economyTree;
    public String maxSpeed;


}
