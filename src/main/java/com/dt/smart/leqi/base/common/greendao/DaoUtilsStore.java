/*
 * Eager singleton that hands out CommonDaoUtils for three entity types, keyed by Long, String and
 * Long respectively.
 */
package com.dt.smart.leqi.base.common.greendao;

import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.dt.smart.leqi.ui.scooter.set.LocalModelConfBean;

public class DaoUtilsStore {

    private static volatile DaoUtilsStore instance = new DaoUtilsStore();

    public static DaoUtilsStore getInstance() {
        return instance;
    }

    private DaoUtilsStore() {

    }

    public CommonDaoUtils<NoTrackBean, Long> getNoTrackBeanUtils() {
        // Each call builds a new helper, and DaoManager opens the database on this call if it is
        // not open yet.
        return new CommonDaoUtils<NoTrackBean, Long>(NoTrackBean.class, DaoManager.getInstance().getDaoSession().getNoTrackBeanDao());
    }

    /**
     * ScooterDeviceBean uses a String primary key, so queryById on this helper takes the key
     * string.
     */
    public CommonDaoUtils<ScooterDeviceBean, String> getCarDeviceBeanUtils() {
        return new CommonDaoUtils<ScooterDeviceBean, String>(ScooterDeviceBean.class, DaoManager.getInstance().getDaoSession().getScooterDeviceBeanDao());
    }

    public CommonDaoUtils<LocalModelConfBean, Long> getLocalModelConfBeanUtils() {
        return new CommonDaoUtils<LocalModelConfBean, Long>(LocalModelConfBean.class, DaoManager.getInstance().getDaoSession().getLocalModelConfBeanDao());
    }
}
