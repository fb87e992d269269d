/*
 * One editable item: a name, a url, a value and a flag.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class ReviseInfoBean {
    public String name;
    public String url;
    public boolean flag; //是否是密码
    public String value;

}
