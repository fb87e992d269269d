/*
 * Resolves a Uri to a File in two ways: through FileUtils.getCropFile with an Activity, or through
 * utilcode's uri2File with no Activity.
 */
package com.dt.smart.leqi.base.common.utils;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

/**
 * Uri 转文件
 */
public final class UriUtils {

    /**
     * Q 及以上：把 uri 的内容复制到临时图片文件
     */
    public static File uriToFile(Uri uri, Activity activity) {
        return FileUtils.getCropFile(activity, uri);
    }

    public static File uri2File(Uri uri) {
        return com.blankj.utilcode.util.UriUtils.uri2File(uri);
    }
}
