/*
 * Image URL with a selection flag that starts false and is public for callers to change.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class CarImageBean {

    public String carUrl;
    public boolean isSelect;

    public CarImageBean(String carUrl) {
        this.carUrl = carUrl;
    }
}
