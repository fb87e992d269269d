// Stand-in for FastBle (com.clj.fastble): any other BLE failure.
package com.clj.fastble.exception;

public class OtherException extends BleException {
    public OtherException(String description) {
        super(102, description);
    }
}
