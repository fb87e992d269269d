/*
 * Model record whose code and model name getters return an empty string when the value is null or
 * empty; hm is private and read only through its getter.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

public class BikeModelBean {

    public String brandName;
    public String code;
    public String modelName;
    private String hm;

    public String getHm() {
        return hm;
    }

    public String getModelName() {
        return TextUtils.isEmpty(modelName) ? "" : modelName;
    }

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }
}
