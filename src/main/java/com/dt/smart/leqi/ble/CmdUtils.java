/*
 * Builds and checks frames made of head 0x55, command, length n, n payload bytes and a checksum, n
 * + 4 bytes in all. The checksum is the inverted XOR of every byte before it.
 */
package com.dt.smart.leqi.ble;

public class CmdUtils {

    public static byte CMD_HEAD = 0x55;

    /**
     * Example: cmd 0x02 with null data gives 55 02 00 A8, because 0x55 ^ 0x02 = 0x57 and its
     * inverted byte is 0xA8.
     */
    public static byte[] cmdSum(byte cmd, byte[] data) {
        int size = 0;
        if (data != null) {
            size = data.length + 1;
        } else {
            size = 1;
        }

        // Head, command and length take one byte each on top of payload plus checksum, so n
        // payload bytes give n + 4 in all.
        size = size + 3;//header position sum
        byte[] sendS = new byte[size];

        int j = 0;
        //send data
        sendS[j] = CMD_HEAD;
        j++;
        sendS[j] = cmd;
        j++;
        // The payload length goes into a single byte, so it is exact only for payloads of up to
        // 255 bytes.
        sendS[j] = (byte) ((data == null) ? 0 : (data.length));
        j++;


        if (data != null && data.length > 0) {
            System.arraycopy(data, 0, sendS, j, data.length);
            j += data.length;
        }

        //sum
        int t = 0;
        for (int i = 0; i < sendS.length - 1; i++) {
            t ^= sendS[i];
        }

        sendS[sendS.length - 1] = (byte) (~t);

        return sendS;
    }


    /**
     * data must not be null. Example: 55 02 00 A8 passes, since its length is 4, its length byte 0
     * equals 4 - 4, and ~(55 ^ 02 ^ 00) = A8.
     */
    public static boolean checkData(byte[] data) {
        if (data.length < 4) {
            return false;
        }
        if (data[0] != CMD_HEAD) {//验证包头
            return false;
        } else if ((data[2] & 0xFF) != data.length - 4) {//验证参数长度
            return false;
        } else {//验证校验位
            int t = 0;
            for (int i = 0; i < data.length - 1; i++) {
                t ^= data[i];
            }

            if (data[data.length - 1] == (byte) (~t)) {
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * 计算异或取反校验位并写入最后一位
     */
    public static Byte[] crcChk(Byte[] send) {
        int t = 0;
        for (int i = 0; i < send.length - 1; i++) {
            t ^= send[i];
        }
        send[send.length - 1] = (byte) (~t);
        return send;
    }
}
