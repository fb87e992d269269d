/*
 * Trims surrounding whitespace from an address string and turns null into an empty string.
 */
package com.dt.smart.leqi.base.common.utils;

/**
 * 图片地址处理
 */
public final class JMNum {

    /**
     * 去掉逗号分隔列表中单个图片地址两端的空白
     */
    public static String getScreen(String url) {
        return url == null ? "" : url.trim();
    }
}
