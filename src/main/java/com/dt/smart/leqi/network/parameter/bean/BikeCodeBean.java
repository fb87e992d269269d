/*
 * Plain holder of string fields, with separate default and En-suffixed variants of the name and
 * description.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class BikeCodeBean {

    public String code;
    public String modelId;
    public String name;
    public String nameEn;
    public String desc;
    public String descEn;
    public String solve;
    public String updateBy;
}
