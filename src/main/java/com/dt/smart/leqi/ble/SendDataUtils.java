/*
 * Packs values into the byte arrays sent to the device. Most methods return one short array whose
 * fields sit in a fixed order, while cmdFile cuts a large array into indexed chunks and frames
 * each one through CmdUtils.cmdSum. The only shared state is num, the chunk size that cmdFile
 * reads.
 */
package com.dt.smart.leqi.ble;

import android.util.Log;

import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.base.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//发送数据工具
public class SendDataUtils {

    /**
     * Payload bytes per chunk in cmdFile; a 200-byte array gives chunks of 96, 96 and 8 bytes.
     */
    private static int num = 96;

    public static byte[] CMD_BLE_06() {
        //设置时间：时区、年(2000后的年份)、月、日、时、分、秒
        byte[] bytes = new byte[7];
        bytes[0] = (byte) DataUtils.getTimeZone();
        Calendar cal = Calendar.getInstance();
        // Keeps only the years past 2000, so 2024 is sent as 24.
        bytes[1] = (byte) (cal.get(Calendar.YEAR) % 2000);
        // Calendar.MONTH counts from 0, so March (2) is sent as 3.
        bytes[2] = (byte) ((cal.get(Calendar.MONTH)) + 1);
        bytes[3] = (byte) (cal.get(Calendar.DAY_OF_MONTH));
        bytes[4] = (byte) (cal.get(Calendar.HOUR_OF_DAY));
        bytes[5] = (byte) (cal.get(Calendar.MINUTE));
        bytes[6] = (byte) (cal.get(Calendar.SECOND));
        return bytes;
    }

    public static byte[] CMD_BLE_32(int cmd, int type) {
        //APP设置模式：命令字节 + type高字节 + type低字节
        byte[] bytes = new byte[3];
        bytes[0] = (byte) cmd;
        bytes[1] = DataUtils.getHeightByte(type);
        bytes[2] = DataUtils.getLowByte(type);
        return bytes;
    }

    /**
     * Each cast keeps only the low 8 bits, so 300 is sent as 44.
     */
    public static byte[] CMD_BLE_32(int cmd, int value1, int value2) {
        //APP控制模式：命令字节 + 两个单字节值（如方向、力度）
        return new byte[]{(byte) cmd, (byte) value1, (byte) value2};
    }

    /**
     * 分包发送文件数据，每包最多num个字节
     */
    public static List<byte[]> cmdFile(byte[] date, byte cmd) {
        List<byte[]> result = new ArrayList<>();

        Log.e("TAG", "cmdFile: " + date.length);

        // Float division followed by a ceiling gives the chunk count: 200/96 is about 2.08,
        // rounded up to 3. An empty array gives 0 chunks and an empty list.
        double packCount = date.length / (num * 1.0f);

        int allCount = (int) Math.ceil((packCount));

        Log.e("TAG", "cmdFile: packCount = " + packCount + " allCount " + allCount + " fileBytes.length " + date.length);

        LogUtils.e("SendDataUtils","长度："+date.length+",分的次数："+allCount);

        for (int i = 0; i < allCount; i++) {
            int length = num;
            // The last chunk takes what is left: 200 - 96*2 = 8. An exact multiple such as 192
            // leaves a full 96.
            if (i == allCount - 1) {
                //最后一包只取剩余的字节
                length = date.length - (length) * i;
                Log.e("TAG", "cmdFile: length " + length);
            }
            byte fileLength[] = DataUtils.int2Byte(i);
            // Chunk layout is the cmd byte, then the chunk index as returned by
            // DataUtils.int2Byte, then the payload read from offset num*i.
            byte tempDate[] = new byte[length + fileLength.length + 1];
            System.arraycopy(new byte[]{cmd}, 0, tempDate, 0, 1);
            System.arraycopy(fileLength, 0, tempDate, 1, fileLength.length);
            System.arraycopy(date, num * i, tempDate, 1 + fileLength.length, length);
            byte[] cmdUtil = CmdUtils.cmdSum((byte) 36, tempDate);
            result.add(cmdUtil);
        }
        return result;
    }

    public static byte[] CMD_BLE_37(int type) {
        //读取模式
        return new byte[]{(byte) type};
    }

    /**
     * Offset and length are written high byte first, so offset 0x1234 becomes 00 00 12 34; a
     * length above 65535 loses its upper bits.
     */
    public static byte[] CMD_BLE_39(int type, int page, int offset, int length) {
        //日志读取请求：类型1字节，页号1字节，偏移地址4字节，读取长度2字节
        return new byte[]{(byte) type, (byte) page, (byte) ((offset >> 24) & 0xff),
                (byte) ((offset >> 16) & 0xff), (byte) ((offset >> 8) & 0xff), (byte) (offset & 0xff), (byte) ((length >> 8) & 0xff),
                (byte) (length & 0xff)};
    }

    public static byte[] CMD_BLE_3A(int type) {
        return new byte[]{(byte) type};
    }
}
