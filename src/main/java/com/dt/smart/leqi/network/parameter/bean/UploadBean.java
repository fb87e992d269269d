/*
 * Holds a suffix and a url string as public fields, with no methods.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class UploadBean {

    public String suffix;
    public String url;
}
