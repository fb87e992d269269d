/*
 * Raw post record that keeps every field as a string, counts and coordinates included. It has no
 * parsing helpers.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class PostedBean {

    public String commentNum;
    public String content;
    public String createTime;
    public String headName;
    public String id;
    public String imgs;
    public String latitude;
    public String likeNum;
    public String locationAddress;
    public String longitude;
    public String meLike;
    public String nickName;
    public String userId;
    public String userType;



}
