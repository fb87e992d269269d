package com.dt.smart.leqi.network.parameter.bean;

public class WatchBean {

    public String img;
    /**
     * 1 : 已绑定
     */
    public int bindType;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }
}
