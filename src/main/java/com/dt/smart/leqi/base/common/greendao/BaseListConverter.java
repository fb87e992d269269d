/*
 * greenDAO property converter that stores a list as a fastjson JSON array string and parses it
 * back. Subclasses supply the concrete element type when reading.
 */
package com.dt.smart.leqi.base.common.greendao;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BaseListConverter<Data> implements PropertyConverter<List<Data>, String> {

    @Override
    public List<Data> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            List<Data> dataList = JSON.parseObject(databaseValue, new TypeReference<List<Data>>() {
            }.getType());
            return dataList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<Data> entityProperty) {
        // Null and empty lists are both stored as an empty string. For example, [] writes "",
        // which the subclasses read back as either null or a new empty list.
        if (entityProperty == null || entityProperty.size() == 0) {
            return "";
        } else {
            String json = JSON.toJSONString(entityProperty);
            return json;
        }
    }
}
