/*
 * Paged comment list whose entries keep every value as a string. The getters format the creation
 * time, parse the like count with 0 for empty, and turn meLike and del into booleans.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

import com.dt.smart.leqi.base.common.utils.CalendarUtil;

import java.util.List;

public class CommentRefListBean extends AllResBean {

    public List<CommentRef> list;


    public static class CommentRef {
        public String content;
        public String createTime;
        public String del;
        public String headImg;
        public String id;
        public String likeNum;
        public String meLike;
        public String nickName;
        public String toContent;
        public String toNickName;
        public String toRemarkId;

        public String getCreateTime() {
            return CalendarUtil.formatYearMonthDayHourDay(Long.parseLong(createTime));
        }

        public int getLikeNum() {
            return TextUtils.isEmpty(likeNum) ? 0 : Integer.parseInt(likeNum);
        }

        public boolean getMeLike() {
            // Only the value 1 counts as true; empty, 0 or any other number gives false, and the
            // && short-circuit skips parsing when the value is empty.
            return !TextUtils.isEmpty(meLike) && Integer.parseInt(meLike) == 1;
        }

        public boolean getDel() {
            return !TextUtils.isEmpty(del) && Integer.parseInt(del) == 1;
        }

    }
}
