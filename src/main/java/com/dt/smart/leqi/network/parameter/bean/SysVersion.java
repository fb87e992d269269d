/*
 * Holds an app version record as strings. getVersionCode and getType turn versionCode and type
 * into numeric results, and desc and versionName have plain getters.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

public class SysVersion {

    public String computerModel;
    public String createBy;
    public String createTime;
    public String desc;
    public String downLink;
    public String forceUpdate;
    public String mdCode;
    public String status;
    public String type;
    public String updateBy;
    public String updateTime;
    public String versionCode;
    public String versionName;

    public int getVersionCode() {
        // Null or empty gives -1; "42" gives 42, and non-integer text throws
        // NumberFormatException.
        return TextUtils.isEmpty(versionCode)?-1:Integer.parseInt(versionCode);
    }

    public boolean getType() {
        // True only when type parses to exactly 2. "2" is true, "1" or empty is false, and
        // non-integer text throws NumberFormatException.
        return !TextUtils.isEmpty(type) && Integer.parseInt(type) == 2;
    }

    public String getDesc() {
        return desc;
    }

    public String getVersionName() {
        return versionName;
    }

    @Override
    public String toString() {
        return "SysVersion{" +
                "computerModel='" + computerModel + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", desc='" + desc + '\'' +
                ", downLink='" + downLink + '\'' +
                ", forceUpdate='" + forceUpdate + '\'' +
                ", mdCode='" + mdCode + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", versionName='" + versionName + '\'' +
                '}';
    }
}
