package com.dt.smart.leqi.network.parameter.req;

public class UserBody  {

    /**
     * backImg :
     * birthday : 1988-10-10
     * city : A
     * country : B
     * email : string
     * gender : 0
     * headImg :
     * height : 170
     * nickName : string
     * weight : 75
     */

    public String backImg;
    public String birthday;
    public String city;
    public String country;
    public String email;
    /**
     * gender is a String here. height and weight are ints, so they default to 0, not null.
     */
    public String gender;
    public String headImg;
    public String phone;
    public String password;
    public String nickName;
    public int height;
    public int weight;


}
