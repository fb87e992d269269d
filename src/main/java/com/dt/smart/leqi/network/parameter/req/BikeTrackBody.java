/*
 * Describes a recorded ride as public string fields for the start time and ride totals, plus a
 * list of track points that each hold latitude, longitude and timestamp strings. The only
 * constructor is the default one, so callers fill the fields directly.
 */
package com.dt.smart.leqi.network.parameter.req;

import java.util.List;

public class BikeTrackBody {

    /**
     * bikeId : bik000204
     * startTime : 2019-05-12 23:10:10
     * ridingTime : 12.25
     * avgSpeed : 21.24
     * mileage : 12.20
     * calorie : 2254.33
     * carbonEmission : 258.14
     * economyTree : 12.25
     * maxSpeed : 10.00
     * altitudeUp : 1500
     * altitudeHeight : 121
     * pointImg: string
     * pointList
     */

    public String bikeId;
    public String startTime;
    public String ridingTime;
    public String avgSpeed;
    public String mileage;
    public String calorie;
    public String carbonEmission;
    public String economyTree;
    public String maxSpeed;
    public String altitudeUp;
    public String altitudeHeight;
    public String pointImg;
    /**
     * Stays null until a caller assigns a list, because nothing in this class creates one.
     */
    public List<PointList> pointList;


    public static class PointList {
        public String latitude;
        public String longitude;
        public String timestamp;
    }
}
