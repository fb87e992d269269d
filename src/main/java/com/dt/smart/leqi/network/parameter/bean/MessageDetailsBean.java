/*
 * Holds a title, description and message text for one message.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class MessageDetailsBean {

    public String desc;
    public String msg;
    public String title;
}
