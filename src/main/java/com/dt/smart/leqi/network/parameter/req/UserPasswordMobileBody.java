package com.dt.smart.leqi.network.parameter.req;

/**
 * New password set with the SMS code of a forgotten-password request.
 */
public class UserPasswordMobileBody {
    public String code;
    public String password;
    public String phone;

    public UserPasswordMobileBody(String code, String password, String phone) {
        this.code = code;
        this.password = password;
        this.phone = phone;
    }
}
