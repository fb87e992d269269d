/*
 * Plain record of string fields for a model's instruction file. toString prints every field as
 * name='value', so an unset field prints as fileUrl='null'.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class BikeModelInstructionBean {

    public String bikeModelId;
    public String bikeModelName;
    public String createBy;
    public String createTime;
    public String fileUrl;
    public String id;
    public String updateBy;
    public String updateTime;

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null, so building this string does
        // not fail on unset fields.
        return "BikeModelInstructionBean{" +
                "bikeModelId='" + bikeModelId + '\'' +
                ", bikeModelName='" + bikeModelName + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", id='" + id + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
