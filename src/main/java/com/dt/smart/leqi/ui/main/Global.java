/*
 * Holds the string keys for values kept in the Hawk key-value store, plus static helpers that read
 * those values. isLogin and getUserData read stored user objects. getBikeId picks the active bike
 * id unless a stop flag is set, and isKm uses that id as the key of a stored Ble31. Nothing is
 * cached here; each call reads Hawk again.
 */
package com.dt.smart.leqi.ui.main;

import android.text.TextUtils;

import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.network.parameter.bean.UserBean;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.orhanobut.hawk.Hawk;

public class Global {

    /**
     * Key of the stored UserBean; isLogin and MainPresenter treat a missing bean or an empty token
     * as logged out.
     */
    public static final String ACTION_KEY_LOGIN_USER = "ACTION_KEY_LOGIN_USER";

    public static final String ACTION_KEY_LOGIN_BEAN = "ACTION_KEY_LOGIN_BEAN";

    public static final String ACTION_KEY_LAST_LANGUAGE = "ACTION_KEY_LAST_LANGUAGE";

    /**
     * Key of an int that MainPresenter reads with default 0; the values 0 and 2 select
     * LoginFragment for the car tab.
     */
    public static final String ACTION_KEY_BIKE_LIST = "ACTION_KEY_BIKE_LIST";

    public static final String ACTION_KEY_BIKE_ID = "ACTION_KEY_BIKE_ID";

    public static final String ACTION_KEY_BIKE_MAC = "ACTION_KEY_BIKE_MAC";

    public static final String ACTION_KEY_BIKE_REAL_TIME_BODY = "ACTION_KEY_BIKE_REAL_TIME_BODY";

    public static final String ACTION_KEY_BLE_SOFT_VERSION = "ACTION_KEY_BLE_SOFT_VERSION";

    /**
     * MainActivity sets this boolean to true when its start-up prompt is confirmed, so the prompt
     * is not shown again.
     */
    public static final String ACTION_GO_XIEYI = "ACTION_GO_XIEYI";

    public static final String ACTION_KEY_RECORD_SHARE_BEAN = "ACTION_KEY_RECORD_SHARE_BEAN";

    public static final String ACTION_KEY_RECORD_SHARE_CONTENT = "ACTION_KEY_RECORD_SHARE_CONTENT";

    public static final String ACTION_GO_COURSE = "ACTION_GO_COURSE";

    public static final String ACTION_GO_HINT = "ACTION_GO_HINT";

    //存放用户数据
    public static final String ACTION_KEY_USER_DATA = "ACTION_KEY_USER_DATA";

    //是否需要停止滑车
    public static final String ACTION_KEY_STOP_BIKE = "ACTION_KEY_STOP_BIKE";

    //我的车辆
    public static final String CAR_DEVICES_BEAN = "CAR_DEVICES_BEAN";


    public static UserData getUserData() {
        UserData userData = Hawk.get(ACTION_KEY_USER_DATA, null);
        return userData;
    }

    /**
     * Builds a per-bike key: for bikeId "42" the result is "ACTION_KEY_BIKE_REAL_TIME_BODY_42".
     */
    public static String getBikeRealTime(String bikeId) {
        String realTimeBean = ACTION_KEY_BIKE_REAL_TIME_BODY + "_" + bikeId;
        return realTimeBean;
    }

    public static boolean isLogin() {
        UserBean userBean = Hawk.get(ACTION_KEY_LOGIN_USER);
        if (userBean != null && !TextUtils.isEmpty(userBean.token)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isKm() {
        // A missing Ble31 under the current bike id yields true.
        BleAnalyseBean.Ble31 ble31 = Hawk.get(getBikeId(), null);
        if (ble31 != null) {
            return ble31.isKm();
        } else {
            return true;
        }
    }

    public static String getBikeId() {
        // While the stop flag is true, callers get "" whatever id is stored.
        if (Hawk.get(ACTION_KEY_STOP_BIKE, false)) {
            return "";
        } else {
            return Hawk.get(ACTION_KEY_BIKE_ID, "");
        }
    }

}
