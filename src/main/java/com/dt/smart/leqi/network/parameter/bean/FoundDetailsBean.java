/*
 * Holds only a list of photo strings.
 */
package com.dt.smart.leqi.network.parameter.bean;

import java.util.List;

public class FoundDetailsBean {
    public List<String> photos;
}
