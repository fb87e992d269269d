/*
 * Country entry with bilingual names and its province list, plus two derived checks.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

import java.util.List;

public class CountryBean {

    public String en;
    public String id;
    public String level;
    public String parentId;
    public String zh;
    public List<ProvinceBean> provinceList;



    public String getInitial(){
        // Returns the first character of en, so "Canada" gives "C". A null or empty en gives ""
        // instead of throwing.
        return TextUtils.isEmpty(en)?"":en.substring(0,1);
    }

    public boolean isUs(){
        return !TextUtils.isEmpty(id)&&id.equals("128473");
    }
}
