// Stand-in for FastBle (com.clj.fastble): a failed BLE operation.
package com.clj.fastble.exception;

public abstract class BleException {
    public BleException(int code, String description) {
    }
}
