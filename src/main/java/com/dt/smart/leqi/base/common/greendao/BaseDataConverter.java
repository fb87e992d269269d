/*
 * greenDAO property converter that stores an object as a fastjson JSON string column and parses it
 * back. Subclasses override reading with a TypeReference that names the concrete type.
 */
package com.dt.smart.leqi.base.common.greendao;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BaseDataConverter<Data> implements PropertyConverter<Data, String> {

    @Override
    public Data convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            Data entity = JSON.parseObject(databaseValue, new TypeReference<Data>() {
            }.getType());
            return entity;
        }
    }

    @Override
    public String convertToDatabaseValue(Data entityProperty) {
        if (entityProperty == null) {
            // A null object is stored as an empty string, which CarDeviceBeanConverter reads back
            // as null.
            return "";
        } else {
            String json = JSON.toJSONString(entityProperty);
            return json;
        }
    }
}
