/*
 * Full feedback thread: the original report with its metadata and image field, plus its list of
 * messages. Its getters turn raw strings into display values.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.content.Context;
import android.text.TextUtils;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.CalendarUtil;

import java.util.List;

public class FeedBackDetails {

    public String createTime;
    public String desc;
    public String email;
    public String id;
    public String imgs;
    public List<MsgList> msgList;
    public String msgType;
    public String nickName;
    public String senderType;
    public String title;
    public String type;

    public boolean getSenderType() {
        // True only for the number 2. Null, empty, or any other number gives false.
        return !TextUtils.isEmpty(senderType) && Integer.parseInt(senderType) == 2;
    }

    public String getCreateTime() {
        return CalendarUtil.formatYearMonthDayHourDay(Long.parseLong(createTime));
    }

    public String getType(Context context) {
        String[] list = context.getResources().getStringArray(R.array.feek_back_array);
        if (!TextUtils.isEmpty(type)) {
            // Same 1-based lookup as the feedback list entry: "3" returns the third string of the
            // array.
            return list[Integer.parseInt(type) - 1];
        }
        return "";
    }

    public String getImgs() {
        // Replaces null with "" so callers can pass the result on without a null check.
        return TextUtils.isEmpty(imgs) ? "" : imgs;
    }



    public static class MsgList {

        public String createTime;
        public String msg;
        public String msgType;//消息类型
        public String senderType;//创建人类型


    }
}
