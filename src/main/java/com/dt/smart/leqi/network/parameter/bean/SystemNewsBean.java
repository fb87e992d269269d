/*
 * Wraps a list of messages whose getters turn readStatus into a flag and createTime into formatted
 * text.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

import com.dt.smart.leqi.base.common.utils.CalendarUtil;

import java.util.List;

public class SystemNewsBean extends AllResBean {

    public List<Message> list;



    public static class Message {
        public String id;
        public String type;
        public String desc;
        public String createTime;
        public String readStatus;
        public String title;
        public String msg;

        public boolean getReadStatus() {
            // True only for a value that parses to 1; null or empty gives false.
            return !TextUtils.isEmpty(readStatus) && Integer.parseInt(readStatus) == 1;
        }

        public String getCreateTime() {
            // createTime must hold a number parsable as long; null or empty makes Long.parseLong
            // throw NumberFormatException before CalendarUtil is called.
            return CalendarUtil.formatYearMonthDayHourDay(Long.parseLong(createTime));
        }

    }


}
