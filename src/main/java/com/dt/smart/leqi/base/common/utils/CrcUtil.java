package com.dt.smart.leqi.base.common.utils;

/**
 * CRC 校验
 */
public final class CrcUtil {

    /**
     * CRC-16/MODBUS：多项式 0x8005（反序 0xA001），初值 0xFFFF
     */
    public static int calCrc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }
}
