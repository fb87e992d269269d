/*
 * Binds ridden track records to rows that show mileage, average, riding time, start time and a
 * track image. The isKm flag decides whether distances are shown as stored or converted with
 * DataUtils.getMph, and which unit labels go with them. setList(list, isKm) stores the flag before
 * the rows are replaced, so every newly bound row uses it.
 */
package com.dt.smart.leqi.ui.record.list;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 有轨迹adapter
 */
public class HaveRecordAdapter extends BaseQuickAdapter<BikeTrackBean, BaseViewHolder> {
    private boolean isKm;

    public void setList(Collection<? extends BikeTrackBean> list, boolean isKm) {
        this.isKm = isKm;
        setList(list);
    }

    public HaveRecordAdapter(List<BikeTrackBean> data) {
        super(R.layout.item_have_record_fragment, data);
    }

    public HaveRecordAdapter() {
        this(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, BikeTrackBean item) {

        // Mileage is cast to float before getMph, while the average goes to getMph without a cast;
        // both results fill the same ble_unit_type_11 format.
        String fromatStr = getContext().getString(R.string.ble_unit_type_11,
                isKm ? item.getMileage() : DataUtils.getMph((float) item.getMileage()));

        helper.setText(R.id.mileage, fromatStr);

        helper.setText(R.id.unit, getContext().getString(isKm ? R.string.ble_unit_type_o2 : R.string.ble_unit_type_12));

        helper.setText(R.id.ridingTime, item.ridingTime);

        helper.setText(R.id.data, item.getStartTime());
        RoundedImageView img = helper.getView(R.id.img);
        // Glide shows the default_graph image until pointImg has loaded, then puts the result into
        // the rounded image view.
        Glide.with(getContext()).load(item.pointImg).placeholder(R.mipmap.default_graph).into(img);

        helper.setText(R.id.average, getContext().getString(R.string.ble_unit_type_11,
                isKm ? item.getAverage() : DataUtils.getMph(item.getAverage())));

        helper.setText(R.id.average_unit, getContext().getString(isKm ? R.string.ble_unit_type_o4 : R.string.ble_unit_type_13));
    }
}
