package com.dt.smart.leqi.send;

/**
 * 骑行记录分享
 */
public class RecordShareEvent {

}
