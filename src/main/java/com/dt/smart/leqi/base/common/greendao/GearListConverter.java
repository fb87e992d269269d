/*
 * Stores ModelConfBean.GearList lists as JSON and parses them with the concrete element type.
 */
package com.dt.smart.leqi.base.common.greendao;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dt.smart.leqi.network.parameter.bean.ModelConfBean;

import java.util.List;

public class GearListConverter extends BaseListConverter<ModelConfBean.GearList> {

    @Override
    public List<ModelConfBean.GearList> convertToEntityProperty(String databaseValue) {
        // Unlike the other list converters, this one reads an empty or null column as null, so a
        // list saved empty comes back null: [] → "" → null.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        } else {
            List<ModelConfBean.GearList> dataList = JSON.parseObject(databaseValue, new TypeReference<List<ModelConfBean.GearList>>() {
            }.getType());
            return dataList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<ModelConfBean.GearList> entityProperty) {
        return super.convertToDatabaseValue(entityProperty);
    }
}
