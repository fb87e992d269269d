/*
 * A plain holder with one public isFreshen flag, false by default.
 */
package com.dt.smart.leqi.send;

/**
 * 骑行记录刷新
 */
public class BikeTrackEvent {

    public boolean isFreshen;
}
