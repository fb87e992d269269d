/*
 * Thin wrappers over utilcode that write a string to a file, read a file into bytes and read a
 * stream as UTF-8 text.
 */
package com.dt.smart.leqi.base.common.utils;

import java.io.File;
import java.io.InputStream;

/**
 * 文件读写
 */
public final class FileIOUtils {

    public static boolean writeFileFromString(File file, String content, boolean append) {
        // append false replaces the file's content; true adds to its end.
        return com.blankj.utilcode.util.FileIOUtils.writeFileFromString(file, content, append);
    }

    public static byte[] readFile2BytesByStream(File file) {
        return com.blankj.utilcode.util.FileIOUtils.readFile2BytesByStream(file);
    }

    /**
     * 读取输入流为 UTF-8 字符串
     */
    public static String readInputStream(InputStream is) {
        return com.blankj.utilcode.util.ConvertUtils.inputStream2String(is, "UTF-8");
    }
}
