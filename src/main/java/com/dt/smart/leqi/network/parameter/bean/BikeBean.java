/*
 * Plain holder of five public string fields, with no parsing or defaults.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class BikeBean {

    public String code;
    public String name;
    public String desc;
    public String solve;
    public String read;
}
