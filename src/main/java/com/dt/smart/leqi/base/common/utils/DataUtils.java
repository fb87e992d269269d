/*
 * Converts raw Bluetooth bytes to numbers and hex text, and builds upgrade request bytes. It also
 * turns kilometres, seconds and speeds into rounded figures and display strings. Byte work goes to
 * the Kotlin helpers in MathExtKt or uses shifts over the big-endian layout. Every rounded figure
 * passes through round, which rounds half-up on the decimal value.
 */
package com.dt.smart.leqi.base.common.utils;

import com.dt.smart.leqi.di.MathExtKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

/**
 * 蓝牙数据的字节转换（大端）与里程、速度、时间的换算和显示
 */
public final class DataUtils {

    /**
     * 1 公里 = 0.621371 英里
     */
    private static final double KM_TO_MILE = 0.621371;

    /**
     * 每骑行 1 公里减少的二氧化碳（kg）
     */
    private static final double CARBON_PER_KM = 0.2;

    private static double round(double value, int scale) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 0.15 at scale 1 gives
        // 0.2, while new BigDecimal(0.15) would hold 0.1499… and give 0.1.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    // ------------------------ 字节 ------------------------

    public static int byteToInt(byte b) {
        return MathExtKt.int_(b);
    }

    /**
     * 一个字节的两位十六进制文本，如 0x1A -> "1A"
     */
    public static String byteTo16(byte b) {
        return MathExtKt.toHex(b);
    }

    public static String bytes2HexString(byte[] bytes) {
        return bytes == null ? "" : MathExtKt.toHexString(bytes);
    }

    /**
     * 高字节、低字节合成无符号 16 位整数
     */
    public static int toOneByte(byte high, byte low) {
        return MathExtKt.byte2ToInt(high, low);
    }

    /**
     * 4 个字节（大端）合成无符号 32 位整数
     */
    public static long parseRidingNum(byte[] bytes) {
        long value = 0;
        // Each byte is masked to 0-255 before being shifted in, e.g. {0x00, 0x01, 0x02, 0x03}
        // gives 0x010203 = 66051; an empty array gives 0.
        for (byte b : bytes) value = (value << 8) | (b & 0xFF);
        return value;
    }

    public static byte getHeightByte(int value) {
        // Keeps bits 8-15, e.g. 0x1234 gives 0x12, and getLowByte gives 0x34.
        return (byte) ((value >> 8) & 0xFF);
    }

    public static byte getLowByte(int value) {
        return (byte) (value & 0xFF);
    }

    /**
     * int 转 4 个字节（大端）
     */
    public static byte[] int2Byte(int value) {
        return MathExtKt.toByteArray(value, true);
    }

    /**
     * 升级请求数据：crc8 + 长度（4 字节大端）；每个调用都传 true
     */
    public static byte[] int2Byte(int length, byte crc8, boolean crcFirst) {
        // The result is 5 bytes: crc8 first, then the four bytes of int2Byte(length).
        return mergeBytes(new byte[]{crc8}, int2Byte(length));
    }

    public static byte[] mergeBytes(byte[]... bytes) {
        // The first pass sums the lengths so the result is allocated once, and the second copies
        // the arrays in argument order; a null element throws NullPointerException.
        int length = 0;
        for (byte[] b : bytes) length += b.length;
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] b : bytes) {
            System.arraycopy(b, 0, result, pos, b.length);
            pos += b.length;
        }
        return result;
    }

    public static byte[] mergeBytes(List<byte[]> bytes) {
        return mergeBytes(bytes.toArray(new byte[0][]));
    }

    /**
     * 本地时区与 UTC 的时差（小时）
     */
    public static int getTimeZone() {
        return TimeUtils.getTimeZoneDiffe();
    }

    // ------------------------ 换算与显示 ------------------------

    /**
     * 公里值按单位换算（isKm 为 false 时转英里），不取整
     */
    public static double getMileages(double km, boolean isKm) {
        // E.g. 10 km with isKm false gives 6.21371.
        return isKm ? km : km * KM_TO_MILE;
    }

    /**
     * 公里值按单位换算，保留 1 位小数
     */
    public static double getMileage(double km, boolean isKm) {
        // E.g. 10 km in miles: 6.21371 is rounded to 6.2.
        return round(getMileages(km, isKm), 1);
    }

    /**
     * 公里值，保留 1 位小数
     */
    public static double getMileage(double km) {
        return getMileage(km, true);
    }

    /**
     * 公里（每小时）转英里（每小时），保留 1 位小数
     */
    public static double getMph(double km) {
        // Speed uses the same factor as distance, e.g. 25 km/h gives 15.534275, rounded to 15.5.
        return getMileage(km, false);
    }

    /**
     * 平均速度 = 里程 / 小时，保留 1 位小数；时间为 0 时为 0
     */
    public static double getAvgSpeed(double mileage, double hours) {
        // An hours value of exactly zero returns 0 instead of dividing, which would give Infinity
        // or NaN; e.g. 30 over 1.5 gives 20.0.
        return hours == 0 ? 0 : round(mileage / hours, 1);
    }

    /**
     * 骑行公里数对应减少的二氧化碳（kg），保留 2 位小数
     */
    public static double getCarbonEmission(double km) {
        // E.g. 12.3 km × 0.2 = 2.46 kg.
        return round(km * CARBON_PER_KM, 2);
    }

    /**
     * 秒转小时
     */
    public static double getAllTime(double seconds) {
        // E.g. 5400 s gives 1.5 h, not rounded.
        return seconds / 3600;
    }

    /**
     * 秒数文本转秒数
     */
    public static long getStringForTime(String seconds) {
        // Decimal text is accepted and the fraction dropped, e.g. "90.7" gives 90; non-numeric
        // text throws NumberFormatException and null throws NullPointerException.
        return (long) Double.parseDouble(seconds);
    }

    /**
     * 秒转 "HH:mm:ss"
     */
    public static String stringForTime(long seconds) {
        // Hours are not capped at 24, e.g. 90061 s gives "25:01:01"; stringForTimeV2 splits off
        // whole days.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 秒转 "HH:mm:ss"，满一天时前面加 "Nd "
     */
    public static String stringForTimeV2(long seconds) {
        long days = seconds / 86400;
        // E.g. 90061 s is 1 day with 3661 s left, giving "1d 01:01:01".
        return days > 0 ? days + "d " + stringForTime(seconds % 86400) : stringForTime(seconds);
    }

    /**
     * 时间段（小时 0-23）转 "HH:00"
     */
    public static String getTimePeriod(int hour) {
        return String.format(Locale.US, "%02d:00", hour);
    }
}
