/*
 * Lists ScooterBleBean items in item_chart_activity rows, copying each bean's name, hint and unit
 * into the matching text views; the no-argument constructor starts with an empty, mutable list.
 */
package com.dt.smart.leqi.ui.record.chart;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.ui.scooter.ScooterBleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 蓝牙信息
 */
public class ChartAdapter extends BaseQuickAdapter<ScooterBleBean, BaseViewHolder> {

    public ChartAdapter(List<ScooterBleBean> list) {
        super(R.layout.item_chart_activity, list);
    }

    public ChartAdapter() {
        this(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ScooterBleBean item) {
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.hint, item.hint);
        helper.setText(R.id.unit, item.unit);
    }
}
