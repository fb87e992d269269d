/*
 * Shows city search results in a list: each CityEntity is drawn with item_city_search_activity,
 * and its name goes into tv_name.
 */
package com.dt.smart.leqi.ui.login.city;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class CitySearchAdapter extends BaseQuickAdapter<CityEntity, BaseViewHolder> {
    private boolean isZh;

    public CitySearchAdapter(List<CityEntity> data) {
        super(R.layout.item_city_search_activity, data);
        isZh = LanguageUtils.isZhText();
    }

    public CitySearchAdapter() {
        // Starts with an empty ArrayList, so the list has no rows until data is supplied.
        this(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CityEntity item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
