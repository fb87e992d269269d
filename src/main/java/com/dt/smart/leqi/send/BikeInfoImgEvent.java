/*
 * A plain holder with one public carImg string and no behaviour.
 */
package com.dt.smart.leqi.send;

/**
 * 车辆图片修改
 */
public class BikeInfoImgEvent {

    public String carImg;
}
