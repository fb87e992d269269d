package com.dt.smart.leqi.network.parameter.bean;

/**
 * One watch model offered for binding: bindType 1 binds by QR code, any other by Bluetooth search.
 */
public class WatchBean {

    public String img;
    public int bindType;

    public String getImg() {
        return img;
    }

    public int getBindType() {
        return bindType;
    }
}
