/*
 * One message sent in a feedback thread, tied to its thread by feedbackId.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class FeedBackMsgBean {
    public String createTime;
    public String feedbackId;
    public String msg;
    public String msgType;
}
