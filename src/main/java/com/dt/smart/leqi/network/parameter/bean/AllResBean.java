/*
 * Paging fields kept as strings, with getters that parse them and fall back to defaults when
 * empty: page 1, size 10, one page and total 0. Several list beans extend it.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

public class AllResBean {
    public String total;
    public String pages;
    public String pageNum;
    public String pageSize;

    /**
     * Non-numeric text makes Integer.parseInt throw NumberFormatException in each getter.
     */
    public int getPageNum() {
        if (!TextUtils.isEmpty(pageNum)) {
            return Integer.parseInt(pageNum);
        }
        return 1;
    }

    public int getPageSize() {
        if (!TextUtils.isEmpty(pageSize)) {
            return Integer.parseInt(pageSize);
        }
        return 10;
    }

    public int getPages() {
        if (!TextUtils.isEmpty(pages)) {
            return Integer.parseInt(pages);
        }
        return 1;
    }

    public int getTotal() {
        if (!TextUtils.isEmpty(total)) {
            return Integer.parseInt(total);
        }
        return 0;
    }
}
