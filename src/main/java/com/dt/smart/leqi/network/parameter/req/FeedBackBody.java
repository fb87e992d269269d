/*
 * Carries a feedback description, an image string and a type; the constructor takes no title
 * argument and sets title to an empty string.
 */
package com.dt.smart.leqi.network.parameter.req;

public class FeedBackBody {

    /**
     * desc : 问题描述
     * imgs : 链接1,链接2,链接3
     * title : 标题
     * type : 1
     */

    public String desc;
    public String imgs;
    public String title;
    public String type;


    public FeedBackBody(String desc, String imgs, String type) {
        this.desc = desc;
        this.imgs = imgs;
        this.title = "";
        this.type = type;
    }
}
