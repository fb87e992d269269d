/*
 * Page of posts. Each post is Parcelable so it can be passed between Android components, and its
 * getters turn the server's numeric strings into ints and flags with defaults. Parcel read and
 * write orders must stay identical.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dt.smart.leqi.base.common.utils.CalendarUtil;

import java.util.List;

public class PostedListBean extends AllResBean {

    public List<PostedList> list;

    public static class PostedList implements Parcelable {

        public String commentNum;
        public String content;
        public String createTime;
        public String headName;
        public String id;
        public String imgs;
        public String latitude;
        public String likeNum;
        public String locationAddress;
        public String longitude;
        public String meLike;
        public String nickName;
        public String userId;
        public String userType;
        public String backImg;
        public String readNum;

        public int getReadNum() {
            // A missing read count becomes 0; non-numeric text throws.
            return TextUtils.isEmpty(readNum) ? 0 : Integer.parseInt(readNum);
        }

        public String getImgs() {
            // Null becomes "", but a comma-separated list is returned whole, unlike the
            // first-image getter in the message bean.
            return TextUtils.isEmpty(imgs) ? "" : imgs;
        }

        public int getUserType() {
            // Null or empty userType defaults to 1, not 0 like the counters.
            return TextUtils.isEmpty(userType) ? 1 : Integer.parseInt(userType);
        }

        public int getLikeNum() {
            return TextUtils.isEmpty(likeNum) ? 0 : Integer.parseInt(likeNum);
        }

        public boolean getMeLike() {
            // "1" is true. "0", other numbers, or missing text are false.
            return !TextUtils.isEmpty(meLike) && Integer.parseInt(meLike) == 1;
        }

        public int getCommentNum() {
            // The comment count follows the same 0 default.
            return TextUtils.isEmpty(commentNum) ? 0 : Integer.parseInt(commentNum);
        }

        public String getCreateTime() {
            // Requires a numeric createTime; a null value throws.
            return CalendarUtil.formatYearMonthDayHourDay(Long.parseLong(createTime));
        }

        /**
         * Reads all sixteen fields in the order writeToParcel writes them. Adding a field means
         * adding it at the same position in both.
         */
        protected PostedList(Parcel in) {
            commentNum = in.readString();
            content = in.readString();
            createTime = in.readString();
            headName = in.readString();
            id = in.readString();
            imgs = in.readString();
            latitude = in.readString();
            likeNum = in.readString();
            locationAddress = in.readString();
            longitude = in.readString();
            meLike = in.readString();
            nickName = in.readString();
            userId = in.readString();
            userType = in.readString();
            backImg = in.readString();
            readNum = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(commentNum);
            dest.writeString(content);
            dest.writeString(createTime);
            dest.writeString(headName);
            dest.writeString(id);
            dest.writeString(imgs);
            dest.writeString(latitude);
            dest.writeString(likeNum);
            dest.writeString(locationAddress);
            dest.writeString(longitude);
            dest.writeString(meLike);
            dest.writeString(nickName);
            dest.writeString(userId);
            dest.writeString(userType);
            dest.writeString(backImg);
            dest.writeString(readNum);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required static factory that Parcel uses to rebuild posts and arrays of posts.
         */
        public static final Creator<PostedList> CREATOR = new Creator<PostedList>() {
            @Override
            public PostedList createFromParcel(Parcel in) {
                return new PostedList(in);
            }

            @Override
            public PostedList[] newArray(int size) {
                return new PostedList[size];
            }
        };
    }
}
