/*
 * Holds a uuid and an img string as plain public fields with no parsing.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class CaptchaBean {

    public String uuid;
    public String img;
}
