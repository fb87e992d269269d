/*
 * Shows each found device as a row labelled with its name, or with its model name when the name is
 * empty, followed by its address. Tapping the row's bind button opens the nickname page. The tap
 * packs the device's address, type and code into a BikeBroadBindBody and passes it in a Bundle
 * along with a type of 2.
 */
package com.dt.smart.leqi.ui.scooter.bind.ble;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.network.parameter.req.BikeBroadBindBody;
import com.dt.smart.leqi.ui.login.nickname.NicknameActivity;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BleSearchAdapter extends BaseQuickAdapter<BleSearchBean, BaseViewHolder> {
  public BleSearchAdapter(List<BleSearchBean> data) {
    super(R.layout.item_ble_search_activity, data);
  }

  public BleSearchAdapter() {
    this(new ArrayList<>());
  }

  @Override
  protected void convert(BaseViewHolder helper, BleSearchBean item) {
    // Example: name empty, modelName "X1" and address "AA:BB" give "X1 - AA:BB"; a null name also
    // falls through to the model name, since TextUtils.isEmpty treats null as empty.
    if (!TextUtils.isEmpty(item.name)) {
      helper.setText(R.id.name, item.name + " - " + item.address);
    }else{
      helper.setText(R.id.name, item.modelName + " - " + item.address);
    }
    setOnClick(helper.getView(R.id.binding), view -> {

      BikeBroadBindBody body = new BikeBroadBindBody(item.address, item.type, "",item.code);
      Bundle bundle = new Bundle();
      bundle.putInt("type", 2);
      bundle.putParcelable("body", body);
      ActivityUtils.startActivity(bundle, NicknameActivity.class);
    });
  }

  protected void setOnClick(View v, Consumer observer) {
    // throttleFirst lets one click through per 500 ms window, so a quick double tap opens the
    // nickname page only once.
    RxView.clicks(v).throttleFirst(500, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer);
  }
}
