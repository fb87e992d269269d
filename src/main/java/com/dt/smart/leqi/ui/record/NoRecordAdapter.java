/*
 * Shows one row per riding record in a list: the average speed, riding time, mileage, unit and
 * date of each BikeTrackNotBean. The distance unit is held in the adapter and applies to every row
 * it binds.
 */
package com.dt.smart.leqi.ui.record;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NoRecordAdapter extends BaseQuickAdapter<BikeTrackNotBean, BaseViewHolder> {

    /**
     * Formats to exactly one decimal place, so an average of 12.36 is shown as "12.4" and 5 as
     * "5.0".
     */
    DecimalFormat df = new DecimalFormat("0.0");   //保留一位小数
    /**
     * Chooses the unit for both the value conversion and the unit labels. It stays false until
     * setList(list, isKm) is called.
     */
    private boolean isKm;

    public NoRecordAdapter(List<BikeTrackNotBean> data) {
        super(R.layout.item_no_record_fragment, data);
    }

    /**
     * Stores the unit before handing the list to the base setList, because that call rebinds the
     * rows and convert reads isKm while doing so.
     */
    public void setList(Collection<? extends BikeTrackNotBean> list, boolean isKm) {
        this.isKm = isKm;
        setList(list);
    }

    public NoRecordAdapter() {
        this(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, BikeTrackNotBean item) {
        // Converts the average with DataUtils.getMileage for the current unit, formats it to one
        // decimal, and adds a space and the unit string for that unit.
        holder.setText(R.id.average_speed, df.format(DataUtils.getMileage(item.getAverage(), isKm)) + " " +
                getContext().getString(isKm ? R.string.ble_unit_type_o4 : R.string.ble_unit_type_13));
        holder.setText(R.id.riding_time, item.getRidingTime());
        // Mileage goes through a format resource, so the number of decimals comes from that string
        // and not from df.
        holder.setText(R.id.mileage, getContext().getString(R.string.ble_unit_type_11,DataUtils.getMileage(item.getMileage(), isKm)));
        holder.setText(R.id.unit, getContext().getString(isKm ? R.string.ble_unit_type_o2 : R.string.ble_unit_type_12));
        holder.setText(R.id.month_day, item.getDate());
    }
}
