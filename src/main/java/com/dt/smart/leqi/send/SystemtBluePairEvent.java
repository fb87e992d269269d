/*
 * A plain holder with one public isSystemBluePair flag, false by default.
 */
package com.dt.smart.leqi.send;

/**
 * 系统蓝牙配对
 */
public class SystemtBluePairEvent {

    public boolean isSystemBluePair;
}
