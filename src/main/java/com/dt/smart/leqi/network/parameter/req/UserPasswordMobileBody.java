package com.dt.smart.leqi.network.parameter.req;

public class UserPasswordMobileBody {

    /**
     * code : string
     * password : string
     * phone : string
     */

    public String code;
    public String password;
    public String phone;

    public UserPasswordMobileBody(String code, String password, String phone) {
        this.code = code;
        this.password = password;
        this.phone = phone;
    }
}
