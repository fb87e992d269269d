/*
 * Plain holder of two flags and a level count.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class MedalListBean {

    public boolean mileageUnit;
    public boolean showFlag;
    public int lvNum;
}
