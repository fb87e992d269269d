/*
 * Holds email, phone, password and code strings for a login request, and the single four-argument
 * constructor sets all of them.
 */
package com.dt.smart.leqi.network.parameter.req;

public class LoginBody {

    /**
     * email : string
     * password : 123456
     */

    public String email;
    public String phone;
    public String password;
    public String code;

    public LoginBody(String email, String phone, String password, String code) {
        this.email = email;
        this.phone = phone;
        this.password = password;
        this.code = code;
    }
}
