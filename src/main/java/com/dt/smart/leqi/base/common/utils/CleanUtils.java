/*
 * Deletes the app's cache and database directories through utilcode, returning the library's
 * success flag, and empties Glide's image caches.
 */
package com.dt.smart.leqi.base.common.utils;

import com.bumptech.glide.Glide;

/**
 * 清除缓存
 */
public final class CleanUtils {

    public static boolean cleanInternalCache() {
        return com.blankj.utilcode.util.CleanUtils.cleanInternalCache();
    }

    public static boolean cleanInternalDbs() {
        return com.blankj.utilcode.util.CleanUtils.cleanInternalDbs();
    }

    public static boolean cleanExternalCache() {
        return com.blankj.utilcode.util.CleanUtils.cleanExternalCache();
    }

    public static boolean cleanCustomDir(String dirPath) {
        return com.blankj.utilcode.util.CleanUtils.cleanCustomDir(dirPath);
    }

    /**
     * 清除 Glide 的内存缓存（主线程）和磁盘缓存（子线程）
     */
    public static void clearImageAllCache() {
        Glide.get(Utils.getApp()).clearMemory();
        // Glide clears memory on the main thread but needs the disk cache cleared off it, so the
        // disk part runs on a new thread and the method returns before it finishes.
        new Thread(() -> Glide.get(Utils.getApp()).clearDiskCache()).start();
    }
}
