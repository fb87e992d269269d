/*
 * Read and remark counts for one post id, kept as strings.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class PostedReadNumBean {

    public String id;
    public String readNum;
    public String remarkNum;
}
