/*
 * Stores ModelConfBean lists as JSON and parses them with the concrete element type.
 */
package com.dt.smart.leqi.base.common.greendao;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dt.smart.leqi.network.parameter.bean.ModelConfBean;

import java.util.ArrayList;
import java.util.List;

public class ModelConfBeanConverter extends BaseListConverter<ModelConfBean> {

    @Override
    public List<ModelConfBean> convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            // A null or empty column becomes a new ArrayList, so an empty list round-trips as [] →
            // "" → [], and a saved null list also reloads as empty.
            return new ArrayList<>();
        } else {
            List<ModelConfBean> dataList = JSON.parseObject(databaseValue, new TypeReference<List<ModelConfBean>>() {
            }.getType());
            return dataList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<ModelConfBean> entityProperty) {
        return super.convertToDatabaseValue(entityProperty);
    }
}
