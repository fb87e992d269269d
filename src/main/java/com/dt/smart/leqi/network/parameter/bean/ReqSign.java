/*
 * Pairs a timestamp string with a signature string for a request.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class ReqSign {
    public String timeStamp;
    public String sign;
}
