/*
 * Notice count with an image. getNoticeNum reads null or empty as 0.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

public class PostedNoticeBean {

    public String headImg;
    public String noticeNum;


    public int getNoticeNum() {
        return TextUtils.isEmpty(noticeNum)?0:Integer.parseInt(noticeNum);
    }
}
