/*
 * Renders each AboutBikeBean as one item_about_car row, putting its title and hint into two text
 * views.
 */
package com.dt.smart.leqi.ui.scooter.about;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.network.parameter.bean.AboutBikeBean;

import java.util.ArrayList;
import java.util.List;

public class AboutScooterAdapter extends BaseQuickAdapter<AboutBikeBean,
        BaseViewHolder> {

    public AboutScooterAdapter(List<AboutBikeBean> data) {
        super(R.layout.item_about_car, data);
    }

    public AboutScooterAdapter() {
        // Starts with an empty list until the activity calls setList.
        this(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, AboutBikeBean item) {
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.hint, item.hint);
    }
}
