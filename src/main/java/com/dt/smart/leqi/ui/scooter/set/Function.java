package com.dt.smart.leqi.ui.scooter.set;

/**
 * value is the identifier each constant carries, not its ordinal. Declaration order and value
 * differ: FIRMWARE_UPGRADE sits between 16 and 17 but holds -3, and NICK and PHOTO are negative.
 */
public enum Function {
    NICK(-2),                     //昵称
    PHOTO(-1),                    //照片
    HEAD_LAMP(1),                 //大灯
    POWER_OFF_AUTO_LOCK(2),       //关机自动上锁
    SPEED_LIMIT(3),               //限速
    UNIT(4),                      //单位
    GEAR(5),                      //档位
    LOCK(6),                      //上锁
    INSTRUCTION(7),               //说明书
    LAUNCH_MODE(8),               //启动设置
    CRUISE(9),                    //定速巡航
    FACTORY_RESET(10),            //恢复出厂设置
    CHECK_ERROR(11),              //检测报错
    BATTERY_INFO(12),             //电池详情
    NEAR_UNLOCK(13),              //靠近解锁
    DEVICE_REGISTER_TIME(14),     //设备注册时间
    LIGHT_MODE(15),               //灯光模式
    DIRECTION_CONTROL(16),        //方向控制
    FIRMWARE_UPGRADE(-3),         //固件升级
    AMBIENT_LIGHT_MODE(17),       //氛围灯
    HEAD_TAIL_LIGHT(18),          //前后灯
    ENERGY_RECOVERY(19),          //能量回收
    LIGHT_LINK(20);               //灯语联动

    public int value;
    private Function(int value){
        this.value = value;
    }
}
