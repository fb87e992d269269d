/*
 * Plain holder of a date with a mileage and a riding time.
 */
package com.dt.smart.leqi.network.parameter.bean;

import java.util.Date;

public class MedalBean {
    public Date date;
    public int mileage;
    public long ridingTime;
}
