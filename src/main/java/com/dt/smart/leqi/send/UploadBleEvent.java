/*
 * A plain holder with one public isUpload flag, false by default.
 */
package com.dt.smart.leqi.send;

/**
 * 蓝牙升级状态
 */
public class UploadBleEvent {

    public boolean isUpload;
}
