/*
 * Process-wide holder for one greenDAO database. The first call to getDaoMaster or getDaoSession
 * opens smartLQ.db through DevOpenHelper, and later calls reuse the same static master and
 * session. closeConnection closes the helper, clears the session and nulls the master, so the next
 * request reopens everything.
 */
package com.dt.smart.leqi.base.common.greendao;

import com.dt.smart.leqi.base.common.utils.Utils;
import com.dt.smart.leqi.greendao.gen.DaoMaster;
import com.dt.smart.leqi.greendao.gen.DaoSession;

public class DaoManager {

    private static DaoMaster.DevOpenHelper sHelper;
    private static DaoSession sDaoSession;
    private static DaoMaster sDaoMaster;
    private static volatile DaoManager manager = new DaoManager();
    private static final String DB_NAME = "smartLQ.db";

    public static DaoManager getInstance() {
        return manager;
    }

    private DaoManager() {
        setDebug();
    }

    public void setDebug() {
    }

    public DaoMaster getDaoMaster() {
        if (null == sDaoMaster) {
            // DevOpenHelper drops and recreates every table when the schema version rises, so
            // stored rows are lost on upgrade.
            sHelper = new DaoMaster.DevOpenHelper(Utils.getApp(), DB_NAME, null);
            sDaoMaster = new DaoMaster(sHelper.getWritableDatabase());
        }
        return sDaoMaster;
    }

    public DaoSession getDaoSession() {
        if (null == sDaoSession) {
            if (null == sDaoMaster) {
                sDaoMaster = getDaoMaster();
            }
            sDaoSession = sDaoMaster.newSession();
        }

        return sDaoSession;
    }

    /**
     * 关闭所有操作，数据库开启后，使用完毕要关闭
     */
    public void closeConnection() {
        closeHelper();
        closeDaoSession();
    }

    public void closeHelper() {
        if (sHelper != null) {
            sHelper.close();
            sHelper = null;
        }
    }

    public void closeDaoSession() {
        if (sDaoSession != null) {
            // clear empties the session's identity scope of cached entities before the reference
            // is dropped.
            sDaoSession.clear();
            sDaoSession = null;
        }
        sDaoMaster = null;
    }

}
