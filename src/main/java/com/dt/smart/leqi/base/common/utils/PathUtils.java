/*
 * An empty external cache path falls back to the internal cache path; the directory is not created
 * here.
 */
package com.dt.smart.leqi.base.common.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * 下载文件的缓存目录：外部缓存，不可用时为内部缓存
 */
public final class PathUtils {

    public static File getCacheFile() {
        String path = com.blankj.utilcode.util.PathUtils.getExternalAppCachePath();
        return new File(TextUtils.isEmpty(path) ? com.blankj.utilcode.util.PathUtils.getInternalAppCachePath() : path);
    }
}
