/*
 * Validates input: email through utilcode, and two password rules through regular expressions;
 * null fails both password rules.
 */
package com.dt.smart.leqi.base.common.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public final class RegexUtils {

    public static boolean isEmail(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isEmail(input);
    }

    /**
     * 密码：6-16 位，不含空白字符
     */
    public static boolean isSpaceWord(String input) {
        // \S allows any non-whitespace character, so "ab#12!" passes and "a b c d" fails.
        return input != null && Pattern.matches("^\\S{6,16}$", input);
    }

    /**
     * 密码：6-16 位字母或数字
     */
    public static boolean isPassWord(String input) {
        return input != null && Pattern.matches("^[A-Za-z0-9]{6,16}$", input);
    }
}
