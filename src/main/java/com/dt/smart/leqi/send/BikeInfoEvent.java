/*
 * A plain holder with one public carName string and no behaviour.
 */
package com.dt.smart.leqi.send;

/**
 * 车辆名称修改
 */
public class BikeInfoEvent {

    public String carName;
}
