/*
 * Page of help documents, each with a title, description, cover and creation time.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

import com.dt.smart.leqi.base.common.utils.CalendarUtil;

import java.util.List;

public class DocHelpBean extends AllResBean {

    public List<DocHelp> list;

    public static class DocHelp {

        public String cover;
        public String createTime;
        public String desc;
        public String id;
        public String title;

        public String getCreateTime() {
            // createTime must be numeric text parsed to a long. Null or empty yields "", while
            // non-numeric text throws NumberFormatException.
            return TextUtils.isEmpty(createTime) ? "" : CalendarUtil.formatYearMonthDayHourDay(Long.parseLong(createTime));
        }
    }
}
