/*
 * Lists ScooterBleBean items with the item_car_ble_fragment layout. Each bean's name, hint and
 * unit go into text views, and its imgId becomes the background of the bg view.
 */
package com.dt.smart.leqi.ui.scooter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;

import java.util.ArrayList;
import java.util.List;

public class ScooterBleAdapter extends BaseQuickAdapter<ScooterBleBean, BaseViewHolder> {

    public ScooterBleAdapter(List<ScooterBleBean> data) {
        super(R.layout.item_car_ble_fragment, data);
    }

    /**
     * Starts from an empty mutable list, so items can be added later.
     */
    public ScooterBleAdapter() {
        this(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ScooterBleBean item) {
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.hint, item.hint);
        helper.setText(R.id.unit, item.unit);
        // Beans built without imgId hold 0, and setBackgroundResource(0) removes the background.
        helper.getView(R.id.bg).setBackgroundResource(item.imgId);
    }
}
