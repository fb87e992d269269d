/*
 * Turns the stored string column into a list of bike image beans by parsing it as a JSON array
 * with fastjson. Writing back is left to the base converter unchanged.
 */
package com.dt.smart.leqi.base.common;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dt.smart.leqi.base.common.greendao.BaseListConverter;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;

import java.util.ArrayList;
import java.util.List;

public class ImgsInfoConverter extends BaseListConverter<ScooterDeviceBean.BikeImgsBean> {
    @Override
    public List<ScooterDeviceBean.BikeImgsBean> convertToEntityProperty(String databaseValue) {
        Log.e("TAG", "convertToEntityProperty: "+databaseValue);
        // A null or empty stored value yields a new empty mutable list without a parse attempt.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }
        // The anonymous TypeReference keeps the generic element type, so each array element
        // becomes a BikeImgsBean rather than a generic JSON object.
        return JSON.parseObject(databaseValue, new TypeReference<List<ScooterDeviceBean.BikeImgsBean>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<ScooterDeviceBean.BikeImgsBean> list) {
        return super.convertToDatabaseValue(list);
    }
}
