/*
 * Page of messages. Each message's getters swap missing strings for defaults and parse numbers
 * from text.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

import com.dt.smart.leqi.base.common.utils.CalendarUtil;

import java.util.List;

public class MessageBean extends AllResBean {


    public List<Message> list;

    public static class Message {

        public String content;
        public String createTime;
        public String headName;
        public String imgs;
        public String nickName;
        public String postedId;
        public String toContent;
        public String toNickName;
        public String type;

        public String getCreateTime() {
            // There is no empty check, so createTime must be numeric text.
            return CalendarUtil.formatYearMonthDayHourDay(Long.parseLong(createTime));
        }

        public String getToNickName() {
            return TextUtils.isEmpty(toNickName) ? "" : toNickName;
        }

        public String getContent() {
            return TextUtils.isEmpty(content) ? "" : content;
        }

        public int getType() {
            // Null or empty type gives -1 as a no-type marker. Any other text must be an integer.
            return TextUtils.isEmpty(type) ? -1 : Integer.parseInt(type);
        }

        public String getImgs() {
            // imgs is a comma-separated list, and only the first item is kept: "a.jpg,b.jpg" gives
            // "a.jpg". Text without commas is returned whole.
            return TextUtils.isEmpty(imgs) ? "" : imgs.split(",")[0];
        }
    }
}
