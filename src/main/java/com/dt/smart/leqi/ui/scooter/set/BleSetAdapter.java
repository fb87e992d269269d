/*
 * Binds a list of title/value rows to the item_ble_set layout through BaseQuickAdapter, which
 * calls convert once for each visible row with that row's bean.
 */
package com.dt.smart.leqi.ui.scooter.set;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;

import java.util.ArrayList;
import java.util.List;

public class BleSetAdapter extends BaseQuickAdapter<BleSetBean, BaseViewHolder> {
    public BleSetAdapter(List<BleSetBean> data) {
        super(R.layout.item_ble_set,data);
    }

    public BleSetAdapter() {
        this(new ArrayList<BleSetBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, BleSetBean item) {
        helper.setText(R.id.setting_title,item.title);
        TextView setting_value=helper.getView(R.id.setting_value);
        // Rows are recycled, so visibility is set in both branches; a null Value hides the value
        // view instead of showing empty text.
        if (item.Value==null){
            setting_value.setVisibility(View.GONE);
        }else {
            setting_value.setVisibility(View.VISIBLE);
            setting_value.setText(item.Value);
        }
    }
}
