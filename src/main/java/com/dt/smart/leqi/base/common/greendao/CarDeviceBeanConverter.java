/*
 * Stores a ScooterDeviceBean.BleUUID as JSON and reads it back with its concrete type.
 */
package com.dt.smart.leqi.base.common.greendao;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;

public class CarDeviceBeanConverter extends BaseDataConverter<ScooterDeviceBean.BleUUID> {

    @Override
    public ScooterDeviceBean.BleUUID convertToEntityProperty(String databaseValue) {
        // isEmpty covers both null and the empty string the base class writes for a null object,
        // so null → "" → null round-trips.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        } else {
            ScooterDeviceBean.BleUUID bleUUID = JSON.parseObject(databaseValue, new TypeReference<ScooterDeviceBean.BleUUID>() {
            }.getType());
            return bleUUID;
        }
    }

    @Override
    public String convertToDatabaseValue(ScooterDeviceBean.BleUUID entityProperty) {
        return super.convertToDatabaseValue(entityProperty);
    }
}
