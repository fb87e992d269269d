// Stand-in for FastBle (com.clj.fastble): the connected devices by mac.
package com.clj.fastble.bluetooth;

import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultipleBluetoothController {
    /**
     * Unbounded here; FastBle caps connected devices and disconnects the oldest past its max
     * connect count.
     */
    private final Map<String, BleBluetooth> bleBluetoothMap = new LinkedHashMap<>();

    public synchronized void addBleBluetooth(BleBluetooth bleBluetooth) {
        bleBluetoothMap.put(bleBluetooth.getDevice().getMac(), bleBluetooth);
    }

    public synchronized BleBluetooth removeBleBluetooth(String mac) {
        return bleBluetoothMap.remove(mac);
    }

    public synchronized BleBluetooth getBleBluetooth(BleDevice bleDevice) {
        return bleDevice == null ? null : bleBluetoothMap.get(bleDevice.getMac());
    }

    public synchronized List<BleBluetooth> getBleBluetoothList() {
        return new ArrayList<>(bleBluetoothMap.values());
    }
}
