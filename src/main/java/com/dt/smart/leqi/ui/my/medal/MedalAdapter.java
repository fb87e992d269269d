/*
 * Renders one row per medal level. For each MedalListBean, lvNum picks that level's icon, in
 * colour when showFlag is set and grey otherwise, plus its mileage threshold, converted with
 * DataUtils.getMileage, formatted with ble_unit_type_11 and followed by a "km" or "mile" suffix.
 */
package com.dt.smart.leqi.ui.my.medal;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.network.parameter.bean.MedalListBean;
import com.dt.smart.leqi.ui.main.Global;

import java.util.ArrayList;
import java.util.List;

public class MedalAdapter extends BaseQuickAdapter<MedalListBean, BaseViewHolder> {

    /**
     * Starts empty; MyMedalListActivity fills it later through setList.
     */
    public MedalAdapter() {
        this(new ArrayList<>());
    }

    public MedalAdapter(List<MedalListBean> data) {
        // Every row uses the item_medal_fragment layout.
        super(R.layout.item_medal_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalListBean item) {
        ImageView img = helper.getView(R.id.medal_img);
        // Reset on every bind because level 6 hides line_m and holders are reused; without this, a
        // holder last bound to level 6 would keep line_m hidden on another level.
        helper.getView(R.id.line_m).setVisibility(View.VISIBLE);
        double mileage;
        // Only lvNum 1 to 6 are handled; any other value falls to default and sets neither image
        // nor text.
        switch (item.lvNum) {
            case 1:
                if (item.showFlag) {
                    img.setImageResource(R.mipmap.lv1);
                } else {
                    img.setImageResource(R.mipmap.lv1_grey);
                }
                // The thresholds are 100, 1000, 5000, 10000, 50000 and 100000 for levels 1–6. The
                // number is converted and the unit suffix chosen using Global.isKm() read at bind
                // time.
                mileage = DataUtils.getMileage(100f, Global.isKm());
                helper.setText(R.id.lv_num_unit, getContext().getString(R.string.ble_unit_type_11, mileage) + (Global.isKm() ? "km" : "mile"));
                break;
            case 2:
                if (item.showFlag) {
                    img.setImageResource(R.mipmap.lv2);
                } else {
                    img.setImageResource(R.mipmap.lv2_grey);
                }
                mileage = DataUtils.getMileage(1000f, Global.isKm());
                helper.setText(R.id.lv_num_unit, getContext().getString(R.string.ble_unit_type_11, mileage) + (Global.isKm() ? "km" : "mile"));
                break;
            case 3:
                if (item.showFlag) {
                    img.setImageResource(R.mipmap.lv3);
                } else {
                    img.setImageResource(R.mipmap.lv3_grey);
                }
                mileage = DataUtils.getMileage(5000f, Global.isKm());
                helper.setText(R.id.lv_num_unit, getContext().getString(R.string.ble_unit_type_11, mileage) + (Global.isKm() ? "km" : "mile"));
                break;
            case 4:
                if (item.showFlag) {
                    img.setImageResource(R.mipmap.lv4);
                } else {
                    img.setImageResource(R.mipmap.lv4_grey);
                }
                mileage = DataUtils.getMileage(10000f, Global.isKm());
                helper.setText(R.id.lv_num_unit, getContext().getString(R.string.ble_unit_type_11, mileage) + (Global.isKm() ? "km" : "mile"));
                break;
            case 5:
                if (item.showFlag) {
                    img.setImageResource(R.mipmap.lv5);
                } else {
                    img.setImageResource(R.mipmap.lv5_grey);
                }
                mileage = DataUtils.getMileage(50000f, Global.isKm());
                helper.setText(R.id.lv_num_unit, getContext().getString(R.string.ble_unit_type_11, mileage) + (Global.isKm() ? "km" : "mile"));
                break;
            case 6:
                if (item.showFlag) {
                    img.setImageResource(R.mipmap.lv6);
                } else {
                    img.setImageResource(R.mipmap.lv6_grey);
                }
                // Only the level-6 row hides line_m.
                helper.getView(R.id.line_m).setVisibility(View.GONE);
                mileage = DataUtils.getMileage(100000f, Global.isKm());
                helper.setText(R.id.lv_num_unit, getContext().getString(R.string.ble_unit_type_11, mileage) + (Global.isKm() ? "km" : "mile"));
                break;
            default:
                break;
        }
    }
}
