/*
 * Pairs an int icon value with a display name.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class MyFunBean {


    public int icon;
    public String name;


}
