/*
 * Lets the user steer the scooter with an on-screen joystick and shows the live speed, speed unit
 * and power gear. Joystick moves first pass getEnableState, which checks foreground, connection
 * and lock state. They are then turned into a direction code plus strength and sent through
 * DirectionPresenter. Status frames come back from the presenter through reply_ble. The presenter
 * listens for BLE writes, notifications and state changes only from onStart to onStop.
 * isForeground follows onResume and onPause.
 */
package com.dt.smart.leqi.ui.scooter.direction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.base.common.utils.LogUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.view.JoystickView;

import java.util.List;

import javax.inject.Inject;

public class DirectionActivity extends BaseActivity<DirectionView> implements DirectionView {

    @BindView(R.id.gear_label)
    TextView gearLabel;
    @BindView(R.id.speed_label)
    TextView speedLabel;
    @BindView(R.id.speed_unit_label)
    TextView speedUnitLabel;
    @BindView(R.id.forward_label)
    TextView forwardLabel;
    @BindView(R.id.back_label)
    TextView backLabel;
    @BindView(R.id.joy_stick_view)
    JoystickView joystickView;

    @Inject
    DirectionPresenter mPresenter;
    /**
     * The scooter passed in the intent; its BLE MAC decides whether isConnect reports a
     * connection.
     */
    private ScooterDeviceBean deviceBean;

    /**
     * True only between onResume and onPause; joystick input is refused while it is false.
     */
    private boolean isForeground = false;

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }


    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_direction;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<DirectionView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.direction_control));
        // The intent must carry the "scooterDeviceBean" extra, because the next line reads it at
        // once.
        deviceBean = getIntent().getParcelableExtra("scooterDeviceBean");
        // For isL devices, the joystick buttons become vertical-only on isL2 and both directions
        // otherwise. Other devices keep the view's default setting.
        if (deviceBean.isL()) {
            if (deviceBean.isL2()) {
                joystickView.setButtonDirection(JoystickView.BUTTON_DIRECTION_VERTICAL);
            } else {
                joystickView.setButtonDirection(JoystickView.BUTTON_DIRECTION_BOTH);
            }
        }

    }

    @Override
    protected void setListener() {
        joystickView.setOnMoveListener(new JoystickView.OnMoveListener() {
            @Override
            public void onDragging(boolean drag) {
                switchDirectText(drag);
            }

            // Checks run in order and the first failure's code is returned. Not in foreground
            // gives -3 with no toast. Scooter not connected gives -1 with a toast. Non-zero lock
            // state gives -2 with a toast. Otherwise the result is 0.
            @Override
            public int getEnableState() {
                if (!isForeground) {
                    return -3;
                }
                if (!isConnect()) {
                    ToastUtils.showLong(R.string.error_24);
                    return -1;
                }
                if (mPresenter.getLockState() != 0) {
                    ToastUtils.showLong(R.string.error_34);
                    return -2;
                }
                return 0;
            }

            @Override
            public void onMove(JoystickView.Direct direction, int angle, int strength, final boolean end) {
                //手指按在方向盘上时才更新
                if (strength != 0 || end) {
                    LogUtils.d("direct =" + direction + ",angel=" + angle + ",strength=" + strength + ",end=" + end);
                    // Direction code: 1 up, 2 down, 3 left, 4 right, and 0 for any other direction
                    // value.
                    int directCode = 0;

                    if (direction == JoystickView.Direct.UP) {
                        directCode = 1;
                    } else if (direction == JoystickView.Direct.DOWN) {
                        directCode = 2;
                    } else if (direction == JoystickView.Direct.LEFT) {
                        directCode = 3;
                    } else if (direction == JoystickView.Direct.RIGHT) {
                        directCode = 4;
                    }
                    //发送控制指令
                    mPresenter.send_CMD_BLE_32(15, directCode, strength);
                }

            }
        });
    }

    /**
     * The forward and back hints show only while dragging. INVISIBLE keeps their layout space, so
     * the screen does not shift.
     */
    private void switchDirectText(boolean isDragging) {
        if (isDragging) {
            forwardLabel.setVisibility(View.VISIBLE);
            backLabel.setVisibility(View.VISIBLE);
        } else {
            forwardLabel.setVisibility(View.INVISIBLE);
            backLabel.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The gear starts from the last ble31 record held in the shared BleAnalyseBean. The unit
        // starts from the app-wide setting until reply_ble replaces it with the scooter's own unit
        // flag.
        updateGear(mPresenter.bleAnalyseBean.ble31.powerGear);
        if (Global.isKm()) {
            speedUnitLabel.setText("km/h");
        } else {
            speedUnitLabel.setText("mph");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listeners are added here and removed in onStop, so BLE callbacks reach the presenter
        // only while the activity is visible.
        BleApiClient.getInstance().addBleWriteNotifyListener(mPresenter);
        BleApiClient.getInstance().addBleStateChangeListener(mPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        BleApiClient.getInstance().removeBleWriteNotifyListener(mPresenter);
        BleApiClient.getInstance().removeBleStateChangeListener(mPresenter);
    }

    @Override
    public boolean isConnect() {
        // Reports connected only when a non-null device in BleManager's connected list has exactly
        // this bean's BLE MAC. A null bean, an empty MAC or a null list gives false.
        List<BleDevice> list = BleManager.getInstance().getAllConnectedDevice();
        if (null == deviceBean) {
            return false;
        }
        String bleMac = deviceBean.getBleMac();
        if (TextUtils.isEmpty(bleMac) || list == null) {
            return false;
        }
        for (BleDevice bleDevice : list) {
            if (bleDevice != null && bleDevice.getMac().equals(bleMac)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void reply_ble(BleAnalyseBean.Ble31 ble31) {
        // Speed and unit follow the scooter's km flag in the frame, not the app-wide setting used
        // in processLogic.
        boolean km = ble31.isKm();
        speedLabel.setText(DataUtils.getMileage(ble31.realTimeSpeed, km) + "");
        if (km) {
            speedUnitLabel.setText("km/h");
        } else {
            speedUnitLabel.setText("mph");
        }
        updateGear(ble31.powerGear);
    }

    @Override
    public void ble_status(boolean isConnected) {

    }

    /**
     * Gears 1 and 0 both show L, 2 shows M and 3 shows H. Any other value leaves the previous
     * label.
     */
    private void updateGear(int gear) {
        if (gear == 1) {
            gearLabel.setText("L");
        } else if (gear == 2) {
            gearLabel.setText("M");
        } else if (gear == 3) {
            gearLabel.setText("H");
        } else if (gear == 0) {
            gearLabel.setText("L");
        }
    }
}
