/*
 * Holds a user's profile as public fields. Weight, gender and height are ints, and the other
 * fields are strings apart from a nested Medal record reached through medal.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class UserData {

    public String country;
    public String id;
    public String phone;
    public String headImg;
    public String city;
    public String backImg;
    public String email;
    public int weight;
    public int gender;
    public String birthday;
    public int height;
    public String nickName;
    public Medal medal;
    public String status;
    public String registerTime;
    public String lastActiveTime;

    /**
     * Five string fields reached through UserData.medal; it has no methods.
     */
    public static class Medal {

        public String icon;
        public String name;
        public String enName;
        public String desc;
        public String enDesc;
    }
}
