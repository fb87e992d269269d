/*
 * Supplies file locations for the log and for camera and crop images, and computes a CRC-8 over a
 * byte array. createImageFile inserts a MediaStore entry and stores its uri in the static uri_, so
 * a later read of uri_ sees only the newest entry. getCropFile copies a crop result from a uri
 * into a new timestamped file in app storage.
 */
package com.dt.smart.leqi.base.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * 文件：拍照/裁剪临时文件、日志文件、CRC8
 */
public final class FileUtils {

    /**
     * R 及以上系统裁剪输出的 MediaStore 地址，由 createImageFile 设置
     */
    public static Uri uri_;

    /**
     * 日志文件
     */
    public static File getText() {
        // Lies in app-specific external storage; getExternalFilesDir can return null when that
        // storage is unavailable.
        return new File(Utils.getApp().getExternalFilesDir(null), "log.txt");
    }

    /**
     * 拍照/裁剪临时图片目录
     */
    public static String getTempPhotoParentPath() {
        return Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    public static String getTempPhotoPath() {
        // Millisecond timestamps in the name keep successive captures from overwriting each other.
        return getTempPhotoParentPath() + File.separator + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 在公共相册中新建一张图片作为裁剪输出，地址写入 uri_
     */
    public static File createImageFile(Context context) {
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Q; on earlier systems MediaStore uses its default
        // location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        // Each call inserts a new row and overwrites uri_.
        uri_ = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
    }

    /**
     * 裁剪结果：把 uri 的内容复制到临时图片文件
     */
    public static File getCropFile(Context context, Uri uri) {
        File file = new File(getTempPhotoPath());
        try {
            // The stream is copied into a new timestamped file, which is returned only when the
            // write succeeds; a uri that cannot be opened gives null.
            return com.blankj.utilcode.util.FileIOUtils.writeFileFromIS(file, context.getContentResolver().openInputStream(uri)) ? file : null;
        } catch (java.io.FileNotFoundException e) {
            return null;
        }
    }

    public static boolean isFileExists(File file) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(file);
    }

    /**
     * CRC-8：多项式 0x07，初值 0x00
     */
    public static byte calcCrc8(byte[] data) {
        // Each byte is XORed into the register, then shifted eight times, MSB first, XORing 0x07
        // whenever the top bit was set and masking to 8 bits; e.g. {0x01} gives 0x07, and an empty
        // array gives 0.
        int crc = 0;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return (byte) crc;
    }
}
