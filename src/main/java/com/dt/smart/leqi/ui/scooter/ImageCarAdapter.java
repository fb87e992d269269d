/*
 * Feeds a banner with scooter images: each BikeImgsBean becomes a page whose ImageView Glide loads
 * from the bean's url, showing a fixed placeholder until the image arrives. Callers replace the
 * whole list with updateData and read it back through getData, which returns the adapter's own
 * live list.
 */
package com.dt.smart.leqi.ui.scooter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageCarAdapter extends BannerAdapter<ScooterDeviceBean.BikeImgsBean, BaseViewHolder> {
    private Context mContext;
    private ScooterPresenter presenter;

    public ImageCarAdapter(List<ScooterDeviceBean.BikeImgsBean> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    public void setPresenter(ScooterPresenter presenter) {
        this.presenter = presenter;
    }

    public List<ScooterDeviceBean.BikeImgsBean> getData() {
        return mDatas;
    }

    /**
     * Clears first, so a null argument empties the banner instead of keeping old pages. The
     * elements are copied into mDatas, so later changes to the caller's list do not reach the
     * adapter.
     */
    public void updateData(List<ScooterDeviceBean.BikeImgsBean> data) {
        mDatas.clear();
        if (data != null) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }


    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner adds the view itself; parent still supplies the
        // layout params.
        View vItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_img_fragment, parent, false);
        BaseViewHolder holder = new BaseViewHolder(vItem);
        return holder;
    }

    @Override
    public void onBindView(BaseViewHolder holder, ScooterDeviceBean.BikeImgsBean data, int position, int size) {
        ImageView view = (ImageView) holder.getView(R.id.car_img);
        // Loads through the context given at construction, not through the holder's view.
        Glide.with(mContext).load(data.url).placeholder(R.drawable.che_image).into(view);
    }

    /**
     * Redraws the page at position, which runs onBindView again and reloads its image.
     */
    public void notifyBattery(int position, int battery, int is_charge) {
        ScooterDeviceBean.BikeImgsBean bean = getData(position);
        notifyItemChanged(position);
    }

}
