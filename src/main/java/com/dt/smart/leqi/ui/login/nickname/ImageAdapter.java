/*
 * Shows each CarImageBean as a grid cell: Glide loads its URL into one image, and a second marker
 * image appears only when the bean's isSelect flag is set. Selection lives in the beans, so
 * callers change the flags and refresh the adapter to move the marker.
 */
package com.dt.smart.leqi.ui.login.nickname;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.network.parameter.bean.CarImageBean;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<CarImageBean, BaseViewHolder> {
    public ImageAdapter(List<CarImageBean> httpBean) {
        super(R.layout.item_nickname_recyclerview, httpBean);
    }
    public ImageAdapter() {
        // Starts with an empty ArrayList so setList can fill it once the picture URLs arrive.
        this(new ArrayList());
    }
    @Override
    protected void convert(BaseViewHolder helper, CarImageBean info) {
        ImageView img = helper.findView(R.id.img);
        ImageView isSelectImg = helper.findView(R.id.is_selecte_img);

        Glide.with(getContext())
                .load(info.carUrl).placeholder(R.drawable.bike_default_img)
                .into(img);

        // Both branches set visibility on every bind because a recycled holder keeps whatever
        // visibility its previous item left behind.
        if(info.isSelect){
            isSelectImg.setVisibility(View.VISIBLE);
        }else{
            isSelectImg.setVisibility(View.GONE);
        }

    }


}
