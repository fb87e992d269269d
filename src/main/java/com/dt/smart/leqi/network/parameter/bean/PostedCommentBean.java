/*
 * Page of post comments, where each comment carries its nested replies. Both levels implement
 * Parcelable so they can travel through Android parcels, and getters convert numeric text to ints
 * and 1/0 flags to booleans. Writing and reading walk the fields in the same fixed order. The
 * reply list is written as a typed list inside the comment's stream.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dt.smart.leqi.base.common.utils.CalendarUtil;

import java.util.List;

public class PostedCommentBean extends AllResBean {

    public List<PostedComment> list;


    public static class PostedComment implements Parcelable {

        public String content;
        public String createTime;
        public String headImg;
        public String nickName;
        public List<RemarkRef> remarkRefList;
        public String likeNum;
        public String meLike;
        public String id;
        public String remarkRefNum;
        public String del;
        public String postedId;


        public String getCreateTime() {
            // createTime must be numeric text; null throws NumberFormatException.
            return CalendarUtil.formatYearMonthDayHourDay(Long.parseLong(createTime));
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Parcels carry no field
         * names, so reordering either side alone shifts every later value into the wrong field.
         */
        protected PostedComment(Parcel in) {
            content = in.readString();
            createTime = in.readString();
            headImg = in.readString();
            nickName = in.readString();
            // Uses RemarkRef.CREATOR to rebuild the reply list written by writeTypedList. A null
            // list that was written out comes back as null.
            remarkRefList = in.createTypedArrayList(RemarkRef.CREATOR);
            likeNum = in.readString();
            meLike = in.readString();
            id = in.readString();
            remarkRefNum = in.readString();
            del = in.readString();
            postedId = in.readString();
        }

        /**
         * Leaves every field null. It is needed alongside the parcel constructor for building
         * instances without a Parcel.
         */
        public PostedComment() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeString(createTime);
            dest.writeString(headImg);
            dest.writeString(nickName);
            dest.writeTypedList(remarkRefList);
            dest.writeString(likeNum);
            dest.writeString(meLike);
            dest.writeString(id);
            dest.writeString(remarkRefNum);
            dest.writeString(del);
            dest.writeString(postedId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable requires this static CREATOR field. createFromParcel delegates to the
         * protected parcel constructor.
         */
        public static final Creator<PostedComment> CREATOR = new Creator<PostedComment>() {
            @Override
            public PostedComment createFromParcel(Parcel in) {
                return new PostedComment(in);
            }

            @Override
            public PostedComment[] newArray(int size) {
                return new PostedComment[size];
            }
        };

        public int getRemarkRefNum() {
            // A missing count reads as 0 rather than throwing.
            return TextUtils.isEmpty(remarkRefNum) ? 0 : Integer.parseInt(remarkRefNum);
        }

        public boolean getDel() {
            // Only the number 1 means deleted. Null, empty, or any other number gives false.
            return !TextUtils.isEmpty(del) && Integer.parseInt(del) == 1;
        }

        public int getLikeNum() {
            return TextUtils.isEmpty(likeNum) ? 0 : Integer.parseInt(likeNum);
        }

        /**
         * Same 1-only rule: "1" is true, while "0" or missing text is false.
         */
        public boolean getMeLike() {
            return !TextUtils.isEmpty(meLike) && Integer.parseInt(meLike) == 1;
        }
    }


    /**
     * A reply under a comment, with fields for the remark it answers (toRemarkId, toNickName,
     * toContent).
     */
    public static class RemarkRef implements Parcelable {

        public String content;
        public String createTime;
        public String headImg;
        public String id;
        public String nickName;
        public String toContent;
        public String toNickName;
        public String toRemarkId;


        public String getCreateTime() {
            return CalendarUtil.formatYearMonthDayHourDay(Long.parseLong(createTime));
        }

        /**
         * Field order must match writeToParcel below, field by field.
         */
        protected RemarkRef(Parcel in) {
            content = in.readString();
            createTime = in.readString();
            headImg = in.readString();
            id = in.readString();
            nickName = in.readString();
            toContent = in.readString();
            toNickName = in.readString();
            toRemarkId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeString(createTime);
            dest.writeString(headImg);
            dest.writeString(id);
            dest.writeString(nickName);
            dest.writeString(toContent);
            dest.writeString(toNickName);
            dest.writeString(toRemarkId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RemarkRef> CREATOR = new Creator<RemarkRef>() {
            @Override
            public RemarkRef createFromParcel(Parcel in) {
                return new RemarkRef(in);
            }

            @Override
            public RemarkRef[] newArray(int size) {
                return new RemarkRef[size];
            }
        };
    }
}
