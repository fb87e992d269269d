/*
 * Four constants with None first; reordering them changes their ordinal values.
 */
package com.dt.smart.leqi.base.common.enums;

/**
 * 状态栏样式
 */
public enum StatusBarMode {
    None, Color, Screen, Gradual
}
