/*
 * Single contract: a view returns its BaseActivity.
 */
package com.dt.smart.leqi.base.common;

public interface BaseView {
    BaseActivity getBaseActivity();
}
