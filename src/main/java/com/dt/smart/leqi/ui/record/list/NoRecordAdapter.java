/*
 * Binds records without a track to rows with riding time, date, total and average distance, and
 * their units. Both distances pass through DataUtils.getMileage together with the isKm flag, and
 * the unit labels follow the same flag. setList(list, isKm) updates the flag before handing the
 * rows to the base adapter, so the new unit applies to every row bound afterwards.
 */
package com.dt.smart.leqi.ui.record.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 无轨迹adapter
 */
public class NoRecordAdapter extends BaseQuickAdapter<BikeTrackNotBean, BaseViewHolder> {

    private boolean isKm;

    public NoRecordAdapter(List<BikeTrackNotBean> data) {
        super(R.layout.item_no_record_fragment, data);
    }

    /**
     * Only this overload changes isKm; calling the base setList alone keeps whatever flag was set
     * last.
     */
    public void setList(Collection<? extends BikeTrackNotBean> list, boolean isKm) {
        this.isKm = isKm;
        setList(list);
    }

    public NoRecordAdapter() {
        this(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, BikeTrackNotBean item) {
        helper.setText(R.id.ridingTime, item.getRidingTime());
        helper.setText(R.id.data, item.getDate());
        String str = getContext().getString(R.string.ble_unit_type_11, DataUtils.getMileage(item.getMileage(), isKm));
        helper.setText(R.id.mileage, str);

        helper.setText(R.id.unit, getContext().getString(isKm ? R.string.ble_unit_type_o2 : R.string.ble_unit_type_12));

        String avg = getContext().getString(R.string.ble_unit_type_11,
                DataUtils.getMileage(item.getAverage(), isKm));
        helper.setText(R.id.average, avg);
        helper.setText(R.id.average_unit, getContext().getString(isKm ? R.string.ble_unit_type_o4 : R.string.ble_unit_type_13));
    }
}
