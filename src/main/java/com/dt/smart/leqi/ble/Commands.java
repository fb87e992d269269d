/*
 * Holds one-byte command codes, grouped by the section headers into device-to-phone,
 * phone-to-device and WIFI-to-phone codes, plus int parameter ids for command 0x32. A code takes
 * the second byte of a frame built by CmdUtils.cmdSum, and BleApiClient reports that same byte to
 * listeners when a write fails.
 */
package com.dt.smart.leqi.ble;

public class Commands {


    /******************************************单片机->手机********************************************/

    public static final byte CMD_BLE_02 = 0x02;          //心率等信息

    /**
     * 0x70 to 0x73 are the highest codes in this class, all below 0x80. So when one is reported as
     * the failing command by BleApiClient.write, the int received equals the hex value; 0x73, for
     * example, arrives as 115.
     */
    public static final byte CMD_BLE_70 = 0x70;
    public static final byte CMD_BLE_71 = 0x71;
    public static final byte CMD_BLE_72 = 0x72;
    public static final byte CMD_BLE_73 = 0x73;
    /*******************************************************************************************/


    /******************************************手机->单片机*********************************************/
    public static final byte CMD_BLE_03 = 0x03;          //预留

    /**
     * Passed as the cmd of CmdUtils.cmdSum, cmdSum(CMD_BLE_04, null) gives 55 04 00 AE, since 0x55
     * ^ 0x04 = 0x51 and its inverted byte is 0xAE.
     */
    public static final byte CMD_BLE_04 = 0x04;

    public static final byte CMD_BLE_05 = 0x05;

    public static final byte CMD_BLE_06 = 0x06;

    public static final byte CMD_BLE_07 = 0x07;

    /**
     * 指示灯设置
     */
    public static final byte CMD_BLE_08 = 0x08;
    /**
     * 预留
     */
    public static final byte CMD_BLE_09 = 0x09;
    /**
     * 手机发来的获取设备ID
     */
    public static final byte CMD_BLE_0A = 0x0A;

    public static final byte CMD_BLE_0B = 0x0B; //BLE

    /**
     * Hex 0x32 is decimal 50, so a failed write of this command reaches listeners as 50.
     */
    public static final byte CMD_BLE_32 = 0x32;
    /**
     * 平台控制速度指令所有参数名称 字段范围
     */
    public static final int CMD_BLE_32_1 = 0x01;
    /**
     * These ids are int, unlike the byte command codes, so placing one in a frame needs a cast;
     * values 0x01 to 0x0C all fit in one byte.
     */
    public static final int CMD_BLE_32_2 = 0x02;
    public static final int CMD_BLE_32_3 = 0x03;//限重
    public static final int CMD_BLE_32_4 = 0x04;//低电量报警阈值
    public static final int CMD_BLE_32_5 = 0x05;//锁车开关（持续测试时使用）
    public static final int CMD_BLE_32_6 = 0x06;//运动开关（持续测试时使用）
    public static final int CMD_BLE_32_7 = 0x07;
    public static final int CMD_BLE_32_8 = 0x08;//语音alert开关（语言提醒，设置，控制等）
    public static final int CMD_BLE_32_9 = 0x09;//语音SOS开关 0关闭SOS 1打开SOS
    public static final int CMD_BLE_32_10 = 0x0A;//acc开机灵敏度
    public static final int CMD_BLE_32_11 = 0x0B;//acc关机灵敏度
    public static final int CMD_BLE_32_12 = 0x0C;//是否启用原厂配置表(1启用,0不启用)
    /*******************************************************************************************/

    public static final byte CMD_BLE_33 = 0x33;

    public static final byte CMD_BLE_34 = 0x34;
    /**
     * 下发锁车状态 S35
     */
    public static final byte CMD_BLE_35 = 0x35;

    public static final byte CMD_BLE_37 = 0x37;

    public static final byte CMD_BLE_38 = 0x38;

    /**
     * 手机连接成功</br>
     * Z62
     */
    public static final byte CMD_BLE_62 = 0x62;
    /**
     * 手机断开通知</br>
     * Z63
     */
    public static final byte CMD_BLE_63 = 0x63;

    /**
     * As with the other codes here, cmdSum with an n-byte payload gives an (n + 4)-byte frame with
     * this code at index 1.
     */
    public static final byte CMD_BLE_64 = 0x64;
    /**
     * 蓝牙 ota 升级</br>
     * Z65
     */
    public static final byte CMD_BLE_65 = 0x65;
    /******************************************************************************************/


    /******************************************WIFI->手机********************************************/
    /**
     * 通知有扩展设备接入
     */
    public static final byte CMD_BLE_20 = 0x20;

    /**
     * 位置信息
     */
    public static final byte CMD_BLE_21 = 0x21;

    /**
     * 配网失败通知手机
     */
    public static final byte CMD_BLE_22 = 0x22;

    /**
     * 配网成功
     */
    public static final byte CMD_BLE_23 = 0x23;

    public static final byte CMD_BLE_24 = 0x24;
    /**
     * 车锁绑定结果
     */
    public static final byte CMD_BLE_25 = 0x25;

    public static final byte CMD_BLE_26 = 0x26;//停车确认蓝牙

    public static final byte CMD_BLE_27 = 0x27;//滚动参数
    /******************************************************************************************/

}
