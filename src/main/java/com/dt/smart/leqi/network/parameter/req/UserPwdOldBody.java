/*
 * Pairs oldPassword with password, both of them strings set by the only constructor.
 */
package com.dt.smart.leqi.network.parameter.req;

public class UserPwdOldBody {

    /**
     * oldPassword : 1234567
     * password : 1234567
     */

    public String oldPassword;
    public String password;

    public UserPwdOldBody(String oldPassword, String password) {
        this.oldPassword = oldPassword;
        this.password = password;
    }
}
