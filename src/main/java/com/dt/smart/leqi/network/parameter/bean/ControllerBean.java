/*
 * Holds one controller firmware update record from the server. Every field is kept as the raw
 * string it arrived in, except the numeric version code, and toString prints them all for logging.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class ControllerBean {

    public String bikeModel;//车型号
    public String createBy;//创建人
    public String createTime;//创建时间
    public String desc;//中文描述
    public String descEn;//英文描述
    public String downLink;//下载地址
    public String forceUpdate;//是否强制更新
    public String mdCode;//部件ID
    public String status;//状态
    public String updateBy;//更新人
    public String updateTime;//更新时间
    public int versionCode;//版本号
    public String versionName;//版本名称

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, so a partly filled record
        // still prints. versionCode is printed without quotes because it is an int.
        return "ControllerBean{" +
                "bikeModel='" + bikeModel + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", desc='" + desc + '\'' +
                ", descEn='" + descEn + '\'' +
                ", downLink='" + downLink + '\'' +
                ", forceUpdate='" + forceUpdate + '\'' +
                ", mdCode='" + mdCode + '\'' +
                ", status='" + status + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                '}';
    }
}
