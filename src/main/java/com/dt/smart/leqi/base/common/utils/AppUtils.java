/*
 * Reads this app's version name and code, and opens the system installer for an apk file.
 */
package com.dt.smart.leqi.base.common.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * App 信息与安装
 */
public final class AppUtils {

    public static String getAppVersionName() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    public static int getAppVersionCode() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode();
    }

    /**
     * 安装 apk，N 及以上通过本应用的 FileProvider（包名 + ".fileprovider"）授权
     */
    public static void installApp(File file) {
        // A missing file makes the method return with no installer shown.
        if (!FileUtils.isFileExists(file)) return;
        // From N, file uris cannot be handed to other apps, so a FileProvider content uri is used;
        // its authority must match the provider declared for this package.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Utils.getApp().startActivity(intent);
    }
}
