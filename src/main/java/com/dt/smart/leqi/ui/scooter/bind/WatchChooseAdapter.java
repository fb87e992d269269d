/*
 * Binds each WatchBean to a row. Glide loads the bean's image, showing a placeholder until it
 * arrives, and the select button sends a logged-in user to the QR scanning page when the bind type
 * is 1, or to the Bluetooth search page for any other value.
 */
package com.dt.smart.leqi.ui.scooter.bind;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.network.parameter.bean.WatchBean;
import com.dt.smart.leqi.ui.login.qr.QrCodeActivity;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.ui.scooter.bind.ble.BleSearchActivity;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WatchChooseAdapter extends BaseQuickAdapter<WatchBean, BaseViewHolder> {

    public WatchChooseAdapter(List<WatchBean> watchBeans) {
        super(R.layout.item_watch_choose_activity, watchBeans);
    }

    public WatchChooseAdapter() {
        this(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, WatchBean watchBean) {

        final ImageView imageA = holder.getView(R.id.watch_img_a);
        Glide.with(getContext()).load(watchBean.getImg()).placeholder(R.mipmap.default_graph).into(imageA);

        //选择手表连接
        setOnClick(holder.getView(R.id.watch_img_select),v->{

            // When the user is not logged in, the tap does nothing.
            if(Global.isLogin()) {
                if (watchBean.getBindType() == 1) {
                    //扫码页面
                    ActivityUtils.startActivity(QrCodeActivity.class);
                } else {
                    //搜索蓝牙页面
                    ActivityUtils.startActivity(BleSearchActivity.class);
                }
            }

        });

    }

    protected void setOnClick(View view, Consumer observer) {
        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // double tap opens only one page.
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }
}
