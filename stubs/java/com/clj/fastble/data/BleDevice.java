// Stand-in for FastBle (com.clj.fastble): a BLE device seen by a scan; it offers one service with a write and a notify characteristic.
package com.clj.fastble.data;

public class BleDevice {
    private final String mac;
    private final String name;
    private final String service, write, notify;

    public BleDevice(String mac, String name, String service, String write, String notify) {
        this.mac = mac;
        this.name = name;
        this.service = service;
        this.write = write;
        this.notify = notify;
    }

    /** Whether the device offers this characteristic in this service, for writing or else for notifying. */
    public boolean offers(String serviceUuid, String characteristicUuid, boolean forWrite) {
        return service.equalsIgnoreCase(serviceUuid) && (forWrite ? write : notify).equalsIgnoreCase(characteristicUuid);
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }
}
