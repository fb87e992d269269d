/*
 * A name with a list of image strings, both public and null until set.
 */
package com.dt.smart.leqi.network.parameter.bean;

import java.util.List;

public class CarImageListBean {

    public String name;
    public List<String> imgList;
}
