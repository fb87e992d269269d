/*
 * Adapter for the ranking list that fills item_ranking_activity rows from rank entries. Each row
 * shows the avatar, nickname, mileage and unit. The first three positions get a gold, silver or
 * bronze image. The rank number shown is the position plus one.
 */
package com.dt.smart.leqi.ui.record.ranking;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.network.parameter.bean.BikeRankBean;
import com.dt.smart.leqi.ui.main.Global;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends BaseQuickAdapter<BikeRankBean.RankPageList, BaseViewHolder> {

    /**
     * Read once when the adapter is created, so every row uses the same unit.
     */
    private boolean isKm = Global.isKm();

    public RankingAdapter(@Nullable List<BikeRankBean.RankPageList> data) {
        super(R.layout.item_ranking_activity, data);
    }

    public RankingAdapter() {
        // Starts with an empty list; pages come in later through setList or addData.
        this(new ArrayList<>());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, BikeRankBean.RankPageList item) {
        RoundedImageView icon = holder.getView(R.id.headName);
        Glide.with(getContext()).load(item.headName).placeholder(R.mipmap.pic_thedefault_120).into(icon);
        holder.setText(R.id.nickName, item.nickName);
        holder.setText(R.id.mileage, getContext().getString(R.string.ble_unit_type_11, DataUtils.getMileage((float) item.getMileage(), isKm)));
        holder.setText(R.id.unit, getContext().getString(isKm ? R.string.ble_unit_type_o2 : R.string.ble_unit_type_12));
        ImageView img = holder.getView(R.id.img);
        // Medals follow the adapter position, not a server rank, so positions 0, 1 and 2 get gold,
        // silver and bronze. Other rows must hide the image explicitly, because a recycled row can
        // still carry a medal.
        if (holder.getAdapterPosition() == 0) {
            img.setImageResource(R.mipmap.icon_goldmedal);
            img.setVisibility(View.VISIBLE);
        } else if (holder.getAdapterPosition() == 1) {
            img.setImageResource(R.mipmap.iocn_silvermedal);
            img.setVisibility(View.VISIBLE);
        } else if (holder.getAdapterPosition() == 2) {
            img.setImageResource(R.mipmap.icon_bronzemedal);
            img.setVisibility(View.VISIBLE);
        } else {
            img.setVisibility(View.GONE);
        }
        // Position 0 is shown as rank "1", and a row in the second loaded page keeps counting from
        // the first page's end.
        holder.setText(R.id.sort, String.valueOf(holder.getAdapterPosition() + 1));
    }

}
