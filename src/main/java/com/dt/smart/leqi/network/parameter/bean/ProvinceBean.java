/*
 * Province entry with bilingual names and a parentId link to its parent.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class ProvinceBean {

    public String en;
    public String id;
    public String level;
    public String parentId;
    public String zh;
}
