/*
 * Paged list of bike exception entries, with paging fields from AllResBean. Each entry parses its
 * read flag and formats its creation time. Both classes print their contents in toString, the
 * outer one through the list's own toString.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

import com.dt.smart.leqi.base.common.utils.CalendarUtil;

import java.util.List;

public class BikerExceptionBean extends AllResBean {
    public List<BikerException> list;

    public static class BikerException {
        public String carName;
        public String code;
        public String createTime;
        public String id;
        public String read;    //	是否已读 0-未读 1-已读

        /**
         * Returns true when read is 0, which the field note marks as unread; 1 or an empty value
         * gives false.
         */
        public boolean getRead() {
            if (!TextUtils.isEmpty(read)) {
                return Integer.parseInt(read) == 0;
            }
            return false;
        }

        public String getCreateTime() {
            return CalendarUtil.formatYearMonthDayHourDay(Long.parseLong(createTime));
        }

        @Override
        public String toString() {
            return "BikerException{" +
                    "carName='" + carName + '\'' +
                    ", code='" + code + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", id='" + id + '\'' +
                    ", read='" + read + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "BikerExceptionBean{" +
                "list=" + list +
                '}';
    }
}
