/*
 * Page of feedback entries. Each entry maps its numeric type to a localized label and formats its
 * creation time.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.content.Context;
import android.text.TextUtils;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.CalendarUtil;

import java.util.List;

public class FeedBackBean extends AllResBean {


    public List<FeedBack> list;

    public static class FeedBack {

        public String createTime;
        public String desc;
        public String id;
        public String msgType;
        public String title;
        public String type;

        public String getType(Context context) {
            String[] list = context.getResources().getStringArray(R.array.feek_back_array);
            if (!TextUtils.isEmpty(type)) {
                // type is 1-based, so "1" picks the first string of the array. The value must lie
                // between 1 and the array length.
                return list[Integer.parseInt(type) - 1];
            }
            return "";
        }

        public String getCreateTime() {
            // There is no empty check here, so createTime must be numeric text or parseLong
            // throws.
            return CalendarUtil.formatYearMonthDayHourDay(Long.parseLong(createTime));
        }
    }
}
