/*
 * Holds a single public name string and has no behavior.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class UnitBean {

    public String name;
}
