/*
 * Envelope each reply is parsed into by the converter: a status code, the raw data payload and a
 * message.
 */
package com.dt.smart.leqi.network;

public class AppResponseResult {

    public int code;
    public Object data;
    public String msg;
}
