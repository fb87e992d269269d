/*
 * Three constants with None first; reordering them changes their ordinal values.
 */
package com.dt.smart.leqi.base.common.enums;

/**
 * 顶部栏类型
 */
public enum TopBarType {
    None, TitleBar, Toolbar
}
