/*
 * Carries a MsgHotBean together with a flag saying whether it was opened from a push tap.
 */
package com.dt.smart.leqi.send;

import com.dt.smart.leqi.network.parameter.bean.MsgHotBean;

/**
 * 通用的用户消息实体类
 */

public class MsgHotEvent {

    /**
     * 是否从推送点击进来的
     */
    public boolean isPush;

    public MsgHotBean msgHotBean;
}
