/*
 * Reports the language of the app's resources and of the default locale.
 */
package com.dt.smart.leqi.base.common.utils;

import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * 语言判断
 */
public final class LanguageUtils {

    /**
     * 应用资源当前使用的语言
     */
    public static Locale getCurrentLocale() {
        Configuration config = Utils.getApp().getResources().getConfiguration();
        // From N the configuration holds a locale list and its first entry is used; older systems
        // have a single locale field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }

    /**
     * 界面文字是否为中文
     */
    public static boolean isZhText() {
        // Only the language code is compared, so zh-CN and zh-TW both count as Chinese.
        return "zh".equals(getCurrentLocale().getLanguage());
    }

    /**
     * 界面文字是否为英文
     */
    public static boolean isEnText() {
        return "en".equals(getCurrentLocale().getLanguage());
    }

    /**
     * 系统语言是否为中文
     */
    public static boolean isZh() {
        // Reads the default locale, not the resource configuration, so it can differ from
        // isZhText.
        return "zh".equals(Locale.getDefault().getLanguage());
    }
}
