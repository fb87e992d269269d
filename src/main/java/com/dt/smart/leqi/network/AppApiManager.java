/*
 * Keeps one shared manager whose AppReq service is built by Api against one of two base addresses;
 * construction picks the base address, and either changer method rebuilds the service in place.
 */
package com.dt.smart.leqi.network;

import com.dt.smart.leqi.base.network.network.Api;

public class AppApiManager {

    private static AppApiManager instance;
    private AppReq req;

    public AppApiManager() {
        changerBase();
    }


    /**
     * Callers holding an earlier getReq result keep the old service object.
     */
    public void changerTest() {
        //测试服
        req = Api.getInstance().createService("https://staging.service.example", AppReq.class);
    }

    public void changerBase() {

        req = Api.getInstance().createService("https://api.service.example", AppReq.class);
    }

    public AppReq getReq() {
        return req;
    }

    public static synchronized AppApiManager getInstance() {
        if (instance == null) {
            instance = new AppApiManager();
        }
        return instance;
    }

}
