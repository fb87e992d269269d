/*
 * Stores NoTrackBean.HistoryData lists as JSON and parses them with the concrete element type.
 */
package com.dt.smart.leqi.base.common.greendao;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class HistoryDataConverter extends BaseListConverter<NoTrackBean.HistoryData> {

    @Override
    public List<NoTrackBean.HistoryData> convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            // A null or empty column yields a new empty list, so a list saved empty or null
            // reloads as [] rather than null: [] → "" → [].
            return new ArrayList<>();
        } else {
            List<NoTrackBean.HistoryData> dataList = JSON.parseObject(databaseValue, new TypeReference<List<NoTrackBean.HistoryData>>() {
            }.getType());
            return dataList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<NoTrackBean.HistoryData> entityProperty) {
        return super.convertToDatabaseValue(entityProperty);
    }
}
