/*
 * Four counters sent as strings. Each getter turns null or empty into 0 and otherwise parses the
 * text, so "5" gives 5 and "abc" throws NumberFormatException.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

public class MsgHotBean {
    public String bikeErrNum;
    public String discoverNum;
    public String userMsgNum;
    public String notTrackDone;//未确认轨迹

    public int getBikeNum() {
        return TextUtils.isEmpty(bikeErrNum) ? 0 : Integer.parseInt(bikeErrNum);
    }

    public int getUserNum() {
        return TextUtils.isEmpty(userMsgNum) ? 0 : Integer.parseInt(userMsgNum);
    }

    public int getFoundNum() {
        return TextUtils.isEmpty(discoverNum) ? 0 : Integer.parseInt(discoverNum);
    }

    public int getNotTrackDone() {
        return TextUtils.isEmpty(notTrackDone)?0:Integer.parseInt(notTrackDone);
    }
}
