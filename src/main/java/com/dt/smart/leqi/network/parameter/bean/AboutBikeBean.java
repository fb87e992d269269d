/*
 * Holds a hint and a title, both set once by the constructor.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class AboutBikeBean {

    public String hint;
    public String title;

    public AboutBikeBean(String hint, String title) {
        this.hint = hint;
        this.title = title;
    }
}
