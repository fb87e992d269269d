/*
 * Runs the Bluetooth device search screen. initView turns Bluetooth on if it is off and asks for
 * location permission. processLogic sets up the result list, registers a receiver for adapter
 * state changes and asks the presenter for the bike model list. Each model the presenter reports
 * through bikeModelBeanSuccess goes back to bike_car_name, and devices that arrive through
 * changeMacName are appended to the list. Scanning starts when the receiver sees Bluetooth switch
 * on, and the search animation starts once the permission request ends, whether or not it was
 * granted.
 */
package com.dt.smart.leqi.ui.scooter.bind.ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.enums.TopBarType;
import com.dt.smart.leqi.base.common.utils.SizeUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.base.common.widget.MarginDecoration;
import com.dt.smart.leqi.ble.BleApiClient;

import java.util.ArrayList;

import javax.inject.Inject;

public class BleSearchActivity extends BaseActivity<BleSearchView> implements BleSearchView {

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  private BleSearchAdapter bleSearchAdapter;

  @Inject BleSearchPresenter mPresenter;

  @BindView(R.id.search_img_anim)
  ImageView searchImgAnim;

  @Override
  protected BasePresenter<BleSearchView> createPresenter() {
    return mPresenter;
  }

  @Override
  protected int getRootLayoutResID() {
    return R.layout.activity_ble_search;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mTitleBar = findViewById(R.id.titleBar);
    setTitleView(mTitleBar);
    // Only an adapter that is off gets switched on; once it reaches STATE_ON, the receiver starts
    // the scan.
    if (!BleManager.getInstance().isBlueEnable()) {
      BleManager.getInstance().enableBluetooth();
    }
    //请求定位权限
    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION});
  }

  private void startAnim() {
    Animation animation = AnimationUtils.loadAnimation(this, R.anim.search_anim);
    // setFillAfter keeps the animation's last frame after it ends instead of snapping back to the
    // start.
    animation.setFillAfter(true);
    searchImgAnim.startAnimation(animation);
  }

  private void stopAnim() {
    searchImgAnim.clearAnimation();
  }

  @Override
  public void onAllPermissionsGranted(Object permission) {
    startAnim();
  }

  @Override
  public void onPermissionsDenied(ArrayList<String> deniedPermissions, ArrayList<String> neverAskPermissions) {
    // A denial only adds a message; the animation still starts, so the screen looks the same
    // either way.
    ToastUtils.showLong(getString(R.string.error_26));
    startAnim();
  }

  @Override
  protected void setListener() {
    setOnClick(mTitleBar.getLeftCtv(), view -> {
      onClickLeftCtv();
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Shows the error only when the request to turn Bluetooth on comes back with a result other than OK.
    if (resultCode != RESULT_OK && requestCode == BleApiClient.OPEN_BLE_RECODE) {
      ToastUtils.showLong(R.string.error_18);
    }
  }

  @Override
  protected void processLogic(Bundle savedInstanceState) {
    bleSearchAdapter = new BleSearchAdapter();
    mRecyclerView.setAdapter(bleSearchAdapter);
    mRecyclerView.addItemDecoration(new MarginDecoration(SizeUtils.dp2px(7), 0));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The receiver registered here is unregistered in onDestroy, and the two calls must stay
    // paired, since unregistering a receiver that was never registered throws.
    IntentFilter f = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    registerReceiver(mStatusReceive, f);
    mPresenter.bike_model_list();
  }

  @Override
  protected void onDestroy() {
    stopAnim();
    super.onDestroy();
    unregisterReceiver(mStatusReceive);
  }

  @Override
  protected TopBarType getTopBarType() {
    return TopBarType.None;
  }

  @Override
  protected StatusBarMode showBarStatus() {
    return StatusBarMode.Screen;
  }

  @Override
  protected boolean isOpenDagger() {
    return true;
  }

  @Override
  public void bikeModelBeanSuccess(BleSearchBean bean) {

    // The model bean goes straight back to the presenter; the list itself changes only in
    // changeMacName.
    mPresenter.bike_car_name(bean);
  }

  @Override
  public void changeMacName(BleSearchBean bean) {

    // addData appends one row and notifies the adapter; it does not check for duplicates, so a
    // device reported twice shows up as two rows.
    bleSearchAdapter.addData(bean);
  }

  @Override
  public BaseActivity<BleSearchView> getBaseActivity() {
    return BleSearchActivity.this;
  }

  private BroadcastReceiver mStatusReceive = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent != null && intent.getAction() != null) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
          // A missing extra reads as 0, which matches neither case, so nothing happens;
          // STATE_TURNING_OFF is also a no-op.
          int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
          switch (blueState) {
            case BluetoothAdapter.STATE_TURNING_OFF:
              break;
            case BluetoothAdapter.STATE_ON:
              // The scan starts each time the adapter reaches STATE_ON, including after the
              // enableBluetooth call in initView.
              mPresenter.startScan();
              break;
          }
        }
      }
    }
  };
}
