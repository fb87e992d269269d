package com.dt.smart.leqi.send;

/**
 * 上传未上传的骑行记录
 */
public class NoTrackEvent {

}
