/*
 * Stores ScooterDeviceBean.ModelInfo lists as JSON and parses them with the concrete element type.
 */
package com.dt.smart.leqi.base.common.greendao;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;

import java.util.ArrayList;
import java.util.List;

public class ModelInfoConverter extends BaseListConverter<ScooterDeviceBean.ModelInfo> {

    @Override
    public List<ScooterDeviceBean.ModelInfo> convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            // A null or empty column becomes a new ArrayList, so an empty list round-trips as [] →
            // "" → [], and a list saved as null also reloads as an empty list rather than null.
            return new ArrayList<>();
        } else {
            List<ScooterDeviceBean.ModelInfo> dataList = JSON.parseObject(databaseValue, new TypeReference<List<ScooterDeviceBean.ModelInfo>>() {
            }.getType());
            return dataList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<ScooterDeviceBean.ModelInfo> entityProperty) {
        return super.convertToDatabaseValue(entityProperty);
    }
}
