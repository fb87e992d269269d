/*
 * Decodes frames received from a Bluetooth device into one shared object whose public fields hold
 * the latest decoded values. Callers get the lazily created singleton from getInstance(), pass
 * each received frame to resolvingBleData along with the object to fill, and then read the fields.
 * Byte 1 of a frame selects the command, and for commands 0x33 and 0x38 byte 3 selects a sub-type.
 * Single-value replies go into the ble_xx fields, firmware versions into ble05, riding, setting
 * and battery data into ble31, and status bits into ble35. reset() replaces ble05, ble31 and ble35
 * with fresh objects, while the ble_xx replies keep their last values.
 */
package com.dt.smart.leqi.ble;

import android.util.Log;

import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.base.common.utils.LogUtils;

/**
 *
 * 解析蓝牙数据的JavaBean
 */
public class BleAnalyseBean {
    /**
     * Shared instance created on the first getInstance() call, so every caller of getInstance()
     * reads and writes the same decoded state.
     */
    private static BleAnalyseBean instance;
    /**
     * Log tag used by every LogUtils call in the parser, so all decoded frames can be filtered
     * together in the log.
     */
    private static final String bleTag = "MainActivity_ble";
    public int ble_01;

    /**
     * These reply fields start at -1, meaning no matching frame has been decoded yet, and stay at
     * their last value after reset(), which does not touch them.
     */
    public int ble_03 = -1;//鉴权
    public int ble_07 = -1;//蓝牙授时
    public String ble_08 = "";//错误码


    public int ble_23 = -1;//是否可以升级
    public int ble_25 = -1;//传送包写入结果
    public int ble_27 = -1;//数据包写入完成结果

    /**
     * Placeholder values ("V0.0.0", code -1) shown until a 0x05 reply arrives; reset() rebuilds
     * the same defaults.
     */
    public Ble05 ble05 = new Ble05("", "V0.0.0", -1, "V0.0.0", "V0.0.0");
    public Ble31 ble31 = new Ble31();
    public Ble35 ble35 = new Ble35();

    private BleAnalyseBean() {
    }

    /**
     * The method is synchronized, so two threads making the first call together still create only
     * one instance; the parsing method itself holds no lock.
     */
    public synchronized static BleAnalyseBean getInstance() {
        if (instance == null) {
            instance = new BleAnalyseBean();
        }
        return instance;
    }

    /**
     * Swaps in new objects rather than clearing fields, so code still holding the old ble05, ble31
     * or ble35 reference keeps seeing the old values.
     */
    public void reset() {
        ble05 = new Ble05("", "V0.0.0", -1, "V0.0.0", "V0.0.0");
        ble31 = new Ble31();
        ble35 = new Ble35();
    }

    /**
     * Firmware version reply of command 0x05; the controller fields are overwritten only when the
     * frame is long enough to carry them.
     */
    public static class Ble05 {
        public String instrumentListCode = "";
        public String versionName = "";
        public int versionCode;
        public String controlSoftVersion = "";
        public String controlHwVersion = "";

        public Ble05(String instrumentListCode, String versionName, int versionCode, String controlSoftVersion, String controlHwVersion) {
            this.instrumentListCode = instrumentListCode;
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.controlSoftVersion = controlSoftVersion;
            this.controlHwVersion = controlHwVersion;
        }
    }

    /**
     * Riding, setting and battery state: 0x38 sub-types 1 to 4 fill it in blocks, and 0x33 replies
     * update single settings, so the most recently decoded frame decides each field's value.
     */
    public static class Ble31 {
        public String bikeId;
        public long mileage; //总里程
        public long allTime;//总时间
        public long onceMileage;//单次里程
        public long onceTime;
        public int onceAvgSpeed;//单次平均速度
        public int avgSpeed;//平均速度
        public int battery;//电池电量
        public int drivingMileage;//续航里程
        public int realTimePower;//实时功率
        public int ratedPower;//额定功率
        public int voltageValue;//当前电压
        public int electricityValue;//当前电流
        public int realTimeSpeed;  //实时速度
        public int headLamp;
        public int turnOffTime;
        public int unit;
        public int powerGear;  //助力
        /**
         * Starts at 1 rather than 0 and keeps that value until a 0x33 sub-type 6 reply or a 0x38
         * sub-type 2 report overwrites it.
         */
        public int lockCarStatus = 1;
        public int backLight;
        public int bootMode;
        public int cruiseMode;
        public int energyRecoveryLevel;
        public int moodLight;
        public int initDeviceStatus;
        public int speedLimit1;
        public int speedLimit2;
        public int speedLimit3;
        //电池信息（0x38 类型4）
        public int remainBattery;//剩余容量 mAh
        public int dischargeRate;//放电率 %
        public String batteryDateProduced;//生产日期 yyyy/MM/dd
        public int dischargeCapacity;//累计放电容量 Ah
        public int dischargeEnergy;//累计放电量 kWh
        public int cycleIndex;//循环次数
        public long extremeChargeTime;//极限充电时间 秒
        public long extremeStorageTime;//极限存储时间 秒
        public int overDischargeCount;//过放次数
        public int batteryTemperature;//电池温度 ℃

        /**
         * A unit value of 0 counts as kilometres; any other value does not.
         */
        public boolean isKm() {
            return unit == 0;
        }
        /**
         * Any non-zero headLamp value counts as on.
         */
        public boolean getHeadLamp() {
            return headLamp != 0;
        }
    }

    /**
     * Each status field holds one bit of byte 3 of a 0x35 frame, status0 being the lowest bit.
     */
    public static class Ble35 {
        public int status0;
        public int status1;
        public int status2;
        public int status3;
        public int status4;
        public int status5;
        public int status6;
        public int status7;
    }

    /**
     * Writes into the resolvingData argument rather than this, and returns false only when
     * CmdUtils.checkData rejects the frame, leaving all state unchanged. Frames must be long
     * enough for the indexes their case reads; only the 0x05 case checks the length itself.
     */
    public boolean resolvingBleData(byte[] bytes, BleAnalyseBean resolvingData) {
        if (!CmdUtils.checkData(bytes)) {
            return false;
        }
        // Byte 1 is the command code; unknown codes fall to default, change nothing and still make
        // the method return true.
        switch (bytes[1]) {
            // 成功与错误码应答
            case 0x01:
                break;
            // 鉴权
            case 0x03:
                // The byte is stored as a signed Java byte, so values from 0x80 up become negative
                // ints.
                resolvingData.ble_03 = bytes[3];
                LogUtils.e(bleTag, "鉴权：" + resolvingData.ble_03);
                break;
            // 蓝牙授时
            case 0x07:
                resolvingData.ble_07 = bytes[3];
                LogUtils.e(bleTag, "蓝牙授时：" + resolvingData.ble_07);
                break;
            // 错误码
            case 0x08:
                // The error code is taken from byte 4 only, converted to a String by
                // DataUtils.byteTo16, and the whole frame is logged in hex next to it.
                resolvingData.ble_08 = DataUtils.byteTo16(bytes[4]);
                LogUtils.e(bleTag, DataUtils.bytes2HexString(bytes));
                LogUtils.e(bleTag, "错误代码：" + resolvingData.ble_08);
                break;
            // 蓝牙询问固件版本应答
            case 0x05:
                // Bytes 3, 4 and 5 are each passed through DataUtils.byteToInt and cast to char,
                // then joined into a three-character code.
                resolvingData.ble05.instrumentListCode = (char) DataUtils.byteToInt(bytes[3]) + String.valueOf((char) DataUtils.byteToInt(bytes[4])) + (char) DataUtils.byteToInt(bytes[5]);
                // Builds a "V" string by dot-joining the values DataUtils.byteToInt returns for
                // bytes 7, 8 and 9; byte 6 is not read.
                resolvingData.ble05.versionName = "V" + DataUtils.byteToInt(bytes[7]) + "." + DataUtils.byteToInt(bytes[8]) + "." + DataUtils.byteToInt(bytes[9]);
                // Bytes 10 and 11 are combined by DataUtils.toOneByte into the numeric version
                // code.
                resolvingData.ble05.versionCode = DataUtils.toOneByte(bytes[10], bytes[11]);
                // Index 17 exists only when the frame is at least 18 bytes long; shorter frames
                // leave both controller versions at their previous values.
                if (bytes.length > 17) {
                    resolvingData.ble05.controlSoftVersion = "V" + DataUtils.byteToInt(bytes[12]) + "." + DataUtils.byteToInt(bytes[13]) + "." + DataUtils.byteToInt(bytes[14]);
                    resolvingData.ble05.controlHwVersion = "V" + DataUtils.byteToInt(bytes[15]) + "." + DataUtils.byteToInt(bytes[16]) + "." + DataUtils.byteToInt(bytes[17]);
                }
                LogUtils.e(bleTag, "询问固件版本命令应答：" + "编码：" + resolvingData.ble05.instrumentListCode + ",固件版本 : " + resolvingData.ble05.versionName + ",固件版本编号 : " + resolvingData.ble05.versionCode + ",控制器软件版本：" + resolvingData.ble05.controlSoftVersion + ",控制器硬件版本：" + resolvingData.ble05.controlHwVersion);
                break;
            // 复位命令
            case 0x21:
                LogUtils.e(bleTag, "复位命令");
                break;
            // 是否可以升级
            case 0x23:
                // Cases 0x23, 0x25 and 0x27 all read their result from byte 4 rather than byte 3,
                // unlike 0x03 and 0x07.
                resolvingData.ble_23 = bytes[4];
                LogUtils.e(bleTag, "是否可以升级：" + resolvingData.ble_23);
                break;
            // 传送包写入结果
            case 0x25:
                resolvingData.ble_25 = bytes[4];
                LogUtils.e(bleTag, "传送包写入结果：" + resolvingData.ble_25);
                break;
            // 数据包写入完成结果
            case 0x27:
                resolvingData.ble_27 = bytes[4];
                LogUtils.e(bleTag, "数据包写入完成结果：" + resolvingData.ble_27);
                break;
            // 蓝牙设置命令的应答
            case 0x33:
                LogUtils.e(bleTag, "收到的指令：" + DataUtils.bytes2HexString(bytes));
                // Byte 3 names the setting that was changed, and bytes 4 and 5 carry its new
                // value, which DataUtils.toOneByte combines; unknown setting codes are logged in
                // hex and otherwise ignored.
                switch (bytes[3]) {
                    case 0x1:
                        resolvingData.ble31.headLamp = DataUtils.toOneByte(bytes[4], bytes[5]);
                        LogUtils.e(bleTag, "大灯状态：" + resolvingData.ble31.headLamp);
                        break;
                    case 0x2:
                        resolvingData.ble31.turnOffTime = DataUtils.toOneByte(bytes[4], bytes[5]);
                        LogUtils.e(bleTag, "自动关机时间：" + resolvingData.ble31.turnOffTime);
                        break;
                    case 0x3:
                        // Here byte 4 selects the gear (1 to 3) and byte 5 is that gear's limit;
                        // any other gear value is only logged.
                        if (bytes[4] == 0x01) {
                            resolvingData.ble31.speedLimit1 = bytes[5];
                        } else if (bytes[4] == 0x02) {
                            resolvingData.ble31.speedLimit2 = bytes[5];
                        } else if (bytes[4] == 0x03) {
                            resolvingData.ble31.speedLimit3 = bytes[5];
                        }
                        LogUtils.e(bleTag, "档位：" + bytes[4] + "限速值：" + bytes[5]);
                        break;
                    case 0x4:
                        resolvingData.ble31.unit = DataUtils.toOneByte(bytes[4], bytes[5]);
                        LogUtils.e(bleTag, "显示单位：" + resolvingData.ble31.unit);
                        break;
                    case 0x5:  //助力档位
                        resolvingData.ble31.powerGear = DataUtils.toOneByte(bytes[4], bytes[5]);
                        LogUtils.e(bleTag, "助力档位：" + resolvingData.ble31.powerGear);
                        break;
                    case 0x6:
                        resolvingData.ble31.lockCarStatus = DataUtils.toOneByte(bytes[4], bytes[5]);
                        LogUtils.e(bleTag, "锁车状态：" + resolvingData.ble31.lockCarStatus);
                        break;
                    case 0x07:
                        resolvingData.ble31.backLight = DataUtils.toOneByte(bytes[4], bytes[5]);
                        LogUtils.e(bleTag, "背光亮度：" + resolvingData.ble31.backLight);
                        break;
                    case 0x08:
                        resolvingData.ble31.bootMode = DataUtils.toOneByte(bytes[4], bytes[5]);
                        LogUtils.e(bleTag, "启动方式：" + resolvingData.ble31.bootMode);
                        break;
                    case 0x09:
                        resolvingData.ble31.cruiseMode = DataUtils.toOneByte(bytes[4], bytes[5]);
                        LogUtils.e(bleTag, "巡航模式：" + resolvingData.ble31.cruiseMode);
                        break;
                    case 0x0A:
                        resolvingData.ble31.energyRecoveryLevel = DataUtils.toOneByte(bytes[4], bytes[5]);
                        LogUtils.e(bleTag, "能量回收强度：" + resolvingData.ble31.energyRecoveryLevel);
                        break;
                    case 0x0B:
                        resolvingData.ble31.moodLight = DataUtils.toOneByte(bytes[4], bytes[5]);
                        LogUtils.e(bleTag, "氛围灯开关：" + resolvingData.ble31.moodLight);
                        break;
                    case 0x0C:
                        resolvingData.ble31.initDeviceStatus = DataUtils.toOneByte(bytes[4], bytes[5]);
                        LogUtils.e(bleTag, "恢复出厂设置：" + resolvingData.ble31.initDeviceStatus);
                        break;
                    default:
                        break;
                }
                break;
            // 状态位，每一位单独取出
            case 0x35:
                // For each bit n, bytes[3] is shifted right by n and masked with 0x01, so 0x05
                // gives status0=1, status1=0 and status2=1. The mask also keeps bit 7 correct even
                // though the shift sign-extends a negative byte.
                resolvingData.ble35.status0 = (bytes[3] >> 0x00) & 0x01;
                resolvingData.ble35.status1 = (bytes[3] >> 0x01) & 0x01;
                resolvingData.ble35.status2 = (bytes[3] >> 0x02) & 0x01;
                resolvingData.ble35.status3 = (bytes[3] >> 0x03) & 0x01;
                resolvingData.ble35.status4 = (bytes[3] >> 0x04) & 0x01;
                resolvingData.ble35.status5 = (bytes[3] >> 0x05) & 0x01;
                resolvingData.ble35.status6 = (bytes[3] >> 0x06) & 0x01;
                resolvingData.ble35.status7 = (bytes[3] >> 0x07) & 0x01;
                break;
            // 蓝牙主动上报的信息
            case 0x38:
                // Byte 3 is the report type; types other than 1 to 4 update nothing, yet the
                // method still returns true.
                switch (bytes[3]) {
                    case 1:
                        // Type 1 reads four 4-byte counters from offsets 4, 8, 12 and 16 through
                        // DataUtils.parseRidingNum, then two-byte values from offset 20 onward;
                        // the frame must reach index 36.
                        byte[] mileageCount1 = new byte[4];
                        System.arraycopy(bytes, 4, mileageCount1, 0, 4);
                        resolvingData.ble31.mileage = DataUtils.parseRidingNum(mileageCount1);

                        byte[] mileageCount2 = new byte[4];
                        System.arraycopy(bytes, 8, mileageCount2, 0, 4);
                        resolvingData.ble31.allTime = DataUtils.parseRidingNum(mileageCount2);

                        byte[] mileageCount3 = new byte[4];
                        System.arraycopy(bytes, 12, mileageCount3, 0, 4);
                        resolvingData.ble31.onceMileage = DataUtils.parseRidingNum(mileageCount3);

                        byte[] mileageCount4 = new byte[4];
                        System.arraycopy(bytes, 16, mileageCount4, 0, 4);
                        resolvingData.ble31.onceTime = DataUtils.parseRidingNum(mileageCount4);

                        System.out.println("mileageCount4:" + 17);
                        resolvingData.ble31.onceAvgSpeed = (DataUtils.toOneByte(bytes[20], bytes[21]));

                        resolvingData.ble31.avgSpeed = (DataUtils.toOneByte(bytes[22], bytes[23]));
                        // Battery level is a single byte stored as a signed value, not passed
                        // through DataUtils.
                        resolvingData.ble31.battery = (bytes[24]);
                        resolvingData.ble31.drivingMileage = (DataUtils.toOneByte(bytes[25], bytes[26]));

                        resolvingData.ble31.realTimePower = (DataUtils.toOneByte(bytes[27], bytes[28]));

                        resolvingData.ble31.ratedPower = (DataUtils.toOneByte(bytes[29], bytes[30]));
                        resolvingData.ble31.voltageValue = (DataUtils.toOneByte(bytes[31], bytes[32]));
                        resolvingData.ble31.electricityValue = (DataUtils.toOneByte(bytes[33], bytes[34]));
                        resolvingData.ble31.realTimeSpeed = (DataUtils.toOneByte(bytes[35], bytes[36]));
                        // 实时速度按十分之一上报，四舍五入取整
                        resolvingData.ble31.realTimeSpeed = (resolvingData.ble31.realTimeSpeed / 10) + (resolvingData.ble31.realTimeSpeed % 10 > 4 ? 1 : 0);

                        LogUtils.e(bleTag, "总里程：" + resolvingData.ble31.mileage + ",总时间：" + resolvingData.ble31.allTime + ",单次里程：" + resolvingData.ble31.onceMileage + "，单次时间：" + resolvingData.ble31.onceTime + "，单次平均速度 : " + resolvingData.ble31.onceAvgSpeed + ",平均速度 : " + resolvingData.ble31.avgSpeed + ",电量 : " + resolvingData.ble31.battery + ",续航里程 : " + resolvingData.ble31.drivingMileage + ",实时功率 : " + resolvingData.ble31.realTimePower + ",额定功率 : " + resolvingData.ble31.ratedPower + ",当前电压 : " + resolvingData.ble31.voltageValue + ",当前电流 : " + resolvingData.ble31.electricityValue + ",实时速度 : " + resolvingData.ble31.realTimeSpeed);
                    break;
                    case 2:
                        // Type 2 reports each setting in a single byte from 4 to 13, whereas 0x33
                        // replies combine two bytes for the same fields; initDeviceStatus is not
                        // part of this report.
                        resolvingData.ble31.headLamp = bytes[4];
                        Log.e("TAG", "resolvingBleData: " + resolvingData.ble31.headLamp);
                        resolvingData.ble31.turnOffTime = bytes[5];
                        resolvingData.ble31.unit = bytes[6];
                        resolvingData.ble31.powerGear = bytes[7];

                        resolvingData.ble31.lockCarStatus = bytes[8];
                        resolvingData.ble31.backLight = bytes[9];
                        resolvingData.ble31.bootMode = bytes[10];
                        resolvingData.ble31.cruiseMode = bytes[11];
                        resolvingData.ble31.energyRecoveryLevel = bytes[12];
                        resolvingData.ble31.moodLight = bytes[13];
                        break;
                    case 3:
                        // The three gear speed limits come in consecutive single bytes 4, 5 and 6,
                        // replacing any values set earlier by 0x33 replies.
                        resolvingData.ble31.speedLimit1 = bytes[4];
                        resolvingData.ble31.speedLimit2 = bytes[5];
                        resolvingData.ble31.speedLimit3 = bytes[6];
                        LogUtils.e("限速值1 : "+resolvingData.ble31.speedLimit1+"限速值2: "+resolvingData.ble31.speedLimit2+"限速值3: "+resolvingData.ble31.speedLimit3);
                        break;
                    case 4:
                        // Battery report, big-endian: capacity 2 bytes (mAh), discharge rate 1 (%),
                        // production date year 2 + month 1 + day 1, discharged capacity 2 (Ah),
                        // discharged energy 2 (kWh), cycles 2, extreme charge and storage times 4
                        // each (s), over-discharges 2, temperature 1 (signed, °C): bytes 4 to 27.
                        resolvingData.ble31.remainBattery = DataUtils.toOneByte(bytes[4], bytes[5]);
                        resolvingData.ble31.dischargeRate = DataUtils.byteToInt(bytes[6]);
                        // The year comes from two bytes, and month and day from single bytes; %02d
                        // zero-pads them, so month 3 becomes "03", and Locale.US keeps the digits
                        // ASCII.
                        resolvingData.ble31.batteryDateProduced = String.format(java.util.Locale.US, "%04d/%02d/%02d",
                                DataUtils.toOneByte(bytes[7], bytes[8]), bytes[9], bytes[10]);
                        resolvingData.ble31.dischargeCapacity = DataUtils.toOneByte(bytes[11], bytes[12]);
                        resolvingData.ble31.dischargeEnergy = DataUtils.toOneByte(bytes[13], bytes[14]);
                        resolvingData.ble31.cycleIndex = DataUtils.toOneByte(bytes[15], bytes[16]);
                        // copyOfRange has an exclusive end, so 17 to 21 takes bytes 17 to 20 and
                        // 21 to 25 takes bytes 21 to 24.
                        resolvingData.ble31.extremeChargeTime = DataUtils.parseRidingNum(java.util.Arrays.copyOfRange(bytes, 17, 21));
                        resolvingData.ble31.extremeStorageTime = DataUtils.parseRidingNum(java.util.Arrays.copyOfRange(bytes, 21, 25));
                        resolvingData.ble31.overDischargeCount = DataUtils.toOneByte(bytes[25], bytes[26]);
                        // Kept as a signed byte, so temperatures below zero come out negative.
                        resolvingData.ble31.batteryTemperature = bytes[27];
                        break;
                }
                break;
            default:
                break;
        }
        // Reached for every frame that passed checkData, whether or not its command or sub-type
        // was recognised.
        return true;
    }
}
