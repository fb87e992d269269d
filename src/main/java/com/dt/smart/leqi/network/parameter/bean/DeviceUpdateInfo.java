/*
 * Pairs a controller update record with a software version record. toString labels them
 * controllerBean and softUpdates rather than by their field names.
 */
package com.dt.smart.leqi.network.parameter.bean;

public class DeviceUpdateInfo {
    //获取控制器等信息

    public ControllerBean ctrlUpdate;
    public SysVersion softUpdate;

    @Override
    public String toString() {
        return "DeviceUpdateInfo{" +
                "controllerBean=" + ctrlUpdate +
                ", softUpdates=" + softUpdate +
                '}';
    }
}
