/*
 * Renders each BatteryInfoBean into an item_battery_info row with a label, an optional value and
 * an optional icon.
 */
package com.dt.smart.leqi.ui.scooter.set.battery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;

import java.util.ArrayList;
import java.util.List;

public class BatteryInfoAdapter extends BaseQuickAdapter<BatteryInfoBean, BaseViewHolder> {
    public BatteryInfoAdapter(List<BatteryInfoBean> data) {
        super(R.layout.item_battery_info, data);
    }


    public BatteryInfoAdapter() {
        this(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, BatteryInfoBean batteryInfoBean) {
        holder.setText(R.id.item_name, batteryInfoBean.labelName);
        TextView valueView = (TextView) holder.getView(R.id.item_value);
        ImageView icoView = (ImageView) holder.getView(R.id.ico_img);
        // Both branches set visibility because recycled holders keep whatever visibility the
        // previous row left on them. Only null hides the value view; an empty string keeps it
        // visible but blank.
        if(batteryInfoBean.value == null){
            valueView.setVisibility(View.GONE);
        }else{
            valueView.setVisibility(View.VISIBLE);
            valueView.setText(batteryInfoBean.value);
        }
        // -1 is the bean's "no icon" marker; any other value is used directly as an image resource
        // id.
        if(batteryInfoBean.ico == -1){
            icoView.setVisibility(View.GONE);
        }else{
            icoView.setImageResource(batteryInfoBean.ico);
            icoView.setVisibility(View.VISIBLE);
        }

    }
}
