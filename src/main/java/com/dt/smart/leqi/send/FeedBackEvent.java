package com.dt.smart.leqi.send;

/**
 * 反馈刷新
 */
public class FeedBackEvent {

}
