/*
 * Carries a single token string as a public field and has no methods.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class UserBean {

    public String token;
}
