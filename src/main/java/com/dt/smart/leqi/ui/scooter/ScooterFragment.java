/*
 * Drives the scooter home screen: it shows the current vehicle's image, battery, mileage, ride
 * time, gear and toggle states, and turns taps into Bluetooth commands sent through the injected
 * presenter. The device list adapter is the shared state. Its first entry is treated as the
 * current vehicle, and the connection check and the id, MAC, model and UUID getters all read that
 * entry. The presenter reports back through the view callbacks: device lists, status reports,
 * fault codes and charge state, each of which repaints widgets. processLogic creates the adapters
 * those callbacks and listeners use, so it has to run before any of them fire.
 */
package com.dt.smart.leqi.ui.scooter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BaseFragment;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.TopBarType;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.base.common.utils.JMPermissions;
import com.dt.smart.leqi.base.common.utils.LanguageUtils;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.base.common.widget.BatteryView;
import com.dt.smart.leqi.base.common.widget.ovalbutton.OnOvalButtonListener;
import com.dt.smart.leqi.base.common.widget.ovalbutton.OvalButton;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.ble.CmdUtils;
import com.dt.smart.leqi.ble.SendDataUtils;
import com.dt.smart.leqi.network.parameter.bean.BikeCodeBean;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.send.BikeInfoEvent;
import com.dt.smart.leqi.send.BikeInfoImgEvent;
import com.dt.smart.leqi.send.LoginEvent;
import com.dt.smart.leqi.send.MsgHotEvent;
import com.dt.smart.leqi.send.SystemtBluePairEvent;
import com.dt.smart.leqi.send.UploadBleEvent;
import com.dt.smart.leqi.ui.dialog.ErrorDialog;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.ui.scooter.prompt.PromptActivity;
import com.dt.smart.leqi.ui.scooter.set.BleSetActivity;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScooterFragment extends BaseFragment<ScooterView> implements ScooterView {
    @Inject
    ScooterPresenter presenter;
    @BindView(R.id.error_tv)
    TextView mErrorTv;
    @BindView(R.id.error_layout)
    LinearLayout mErrorLayout;
    @BindView(R.id.car_img)
    ImageView mCarImg;
    @BindView(R.id.real_time_speed)
    TextView mRealTimeSpeed;
    @BindView(R.id.driving_mileage)
    TextView mDrivingMileage;
    @BindView(R.id.all_mileage)
    TextView mAllMileage;
    @BindView(R.id.xx6)
    TextView xx6;
    @BindView(R.id.xx1)
    TextView xx1;
    @BindView(R.id.xx5)
    TextView xx5;
    @BindView(R.id.batteryImg)
    BatteryView mBatteryImg;
    @BindView(R.id.battery)
    TextView mBattery;
    @BindView(R.id.battery_percent)
    TextView mBatteryPercent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.lowGrade)
    TextView mLowGrade;
    @BindView(R.id.hightGrade)
    TextView mHightGrade;
    @BindView(R.id.headLamp)
    OvalButton mHeadLamp;
    @BindView(R.id.cruise_mode)
    OvalButton mCruiseMode;
    @BindView(R.id.mood_light)
    OvalButton mMoodLight;
    @BindView(R.id.boot_mode)
    OvalButton mBootMode;
    @BindView(R.id.carLock)
    AppCompatCheckedTextView mCarLock;
    @BindView(R.id.mediumGrade)
    TextView mMediumGrade;
    @BindView(R.id.ble_status)
    AppCompatCheckedTextView mBleStatusTv;
    @BindView(R.id.newDot)
    View mNewDot;
    @BindView(R.id.charge_img)
    ImageView charge_img;
    @BindView(R.id.device_recycler_view)
    RecyclerView mDeviceRecyclerView;
    private static final int BLE_RESULTCODE = 8956;
    /**
     * Last fault description handed to show_error. It stays null until one arrives, so tapping the
     * error banner before then does nothing.
     */
    BikeCodeBean bikeCodeBean;
    private ScooterDeviceAdapter scooterDeviceAdapter;
    /**
     * Full device list from the last non-empty bike_user_list_success. The adapter holds either
     * only the selected device, or the selected device followed by this whole list while the
     * picker is expanded.
     */
    private List<ScooterDeviceBean> scooterDeviceBeans;

    private ScooterBleAdapter scooterBleAdapter;
    private ImageCarAdapter imageCarAdapter;
    /**
     * Backing list for the image adapter built in initView; it starts empty.
     */
    List<ScooterDeviceBean.BikeImgsBean> list = new ArrayList<>();
    int connectSuccessCount = 0;

    @Override
    protected BasePresenter<ScooterView> createPresenter() {
        return presenter;
    }

    @Override
    public BaseActivity<ScooterView> getBaseActivity() {
        return null;
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.test_main_scooter;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The image adapter gets the presenter so it can act on images without going through this
        // fragment.
        imageCarAdapter = new ImageCarAdapter(list, getActivity());
        imageCarAdapter.setPresenter(presenter);
    }

    @Override
    protected void setListener() {
        // RxBus subscriptions are bound to this fragment's lifecycle, so they stop when it is torn
        // down.
        RxBus.toObservableAndBindToLifecycle(LoginEvent.class, this).subscribe(loginEvent -> {
            // A request flag of 0 or 1 reloads the bike list. Any other value skips the reload,
            // but the stop branch below can still run.
            if (loginEvent.is_request_bike_user_list == 0 || loginEvent.is_request_bike_user_list == 1) {
                presenter.request();
            }
            if (loginEvent.isStopBleDisposable) {

                // Marks Bluetooth as disconnected, stops the presenter's BLE stream, drops the
                // link and clears parsed data. The widgets are then reset to their empty values:
                // the battery shows "---" because isClear is true.
                ble_status(false);
                presenter.stopBleDisposable();
                BleApiClient.getInstance().disconnect();
                BleAnalyseBean.getInstance().reset();
                initBattery(0, true);
                mRealTimeSpeed.setText(getString(R.string.init_bike_time));
                mDrivingMileage.setText("0");
                mAllMileage.setText("0");
            }
        });
        RxBus.toObservableAndBindToLifecycle(BikeInfoImgEvent.class, this).subscribe(bikeInfoImgEvent -> {
            // Expects the adapter to hold at least one entry. Only the current vehicle, at index
            // 0, receives the new image.
            ScooterDeviceBean scooterDeviceBean = scooterDeviceAdapter.getData().get(0);
            scooterDeviceBean.img = bikeInfoImgEvent.carImg;
            scooterDeviceAdapter.notifyItemChanged(0);
            // A custom image (img) wins over topImg. Returning false from onLoadFailed lets Glide
            // go on to show the pic_scooter error drawable after the toast.
            Glide.with(getContext()).load(TextUtils.isEmpty(scooterDeviceBean.img) ? scooterDeviceBean.topImg : scooterDeviceBean.img).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    ToastUtils.showLong(R.string.image_load_error);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).error(R.mipmap.pic_scooter).into(mCarImg);
        });
        RxBus.toObservableAndBindToLifecycle(MsgHotEvent.class, this).subscribe(msgHotEvent -> {
            // The dot shows when either the bike count or the user count is above zero. For
            // example, 0 and 3 shows it, and 0 and 0 hides it.
            if (msgHotEvent.msgHotBean.getBikeNum() > 0 || msgHotEvent.msgHotBean.getUserNum() > 0) {
                mNewDot.setVisibility(View.VISIBLE);
            } else {
                mNewDot.setVisibility(View.GONE);
            }

        });
        RxBus.toObservableAndBindToLifecycle(BikeInfoEvent.class, this).subscribe(bikeInfoEvent -> {
            // Renames only the current vehicle. The whole list is refreshed because the picker may
            // be expanded.
            scooterDeviceAdapter.getData().get(0).carName = bikeInfoEvent.carName;
            scooterDeviceAdapter.notifyDataSetChanged();
        });
        RxBus.toObservableAndBindToLifecycle(UploadBleEvent.class, this).subscribe(uploadBleEvent -> {
            // Upload and system-pairing flags are passed straight to the presenter. They are not
            // stored here.
            presenter.setUploadBle(uploadBleEvent.isUpload);
        });
        RxBus.toObservableAndBindToLifecycle(SystemtBluePairEvent.class, this).subscribe(systemtBluePairEvent -> {
            presenter.setSystemBluePair(systemtBluePairEvent.isSystemBluePair);
        });
        setOnClick(R.id.home_news, v -> ActivityUtils.startActivity(PromptActivity.class));
        setOnClick(R.id.car_set, v -> {
            // Settings open with the current vehicle parcelled under "scooterDeviceBean". With an
            // empty list, only a console line is printed.
            if (scooterDeviceAdapter.getData().size() > 0) {
                ScooterDeviceBean scooterDeviceBean = scooterDeviceAdapter.getData().get(0);
                Bundle bundle = new Bundle();
                bundle.putParcelable("scooterDeviceBean", scooterDeviceBean);
                ActivityUtils.startActivity(bundle, BleSetActivity.class);

            } else {
                System.out.println("为什么没有跳转");
            }
        });
        // The car image opens the same settings screen with the same bundle as the settings
        // button.
        setOnClick(R.id.car_img, v -> {
            if (scooterDeviceAdapter.getData().size() > 0) {
                ScooterDeviceBean scooterDeviceBean = scooterDeviceAdapter.getData().get(0);
                Bundle bundle = new Bundle();
                bundle.putParcelable("scooterDeviceBean", scooterDeviceBean);
                ActivityUtils.startActivity(bundle, BleSetActivity.class);

            } else {
                System.out.println("为什么没有跳转");
            }
        });
        setOnClick(mHeadLamp, v -> {
            mHeadLamp.setStatusBySliding(true);
        });
        mHeadLamp.setOnButtonListener(new OnOvalButtonListener() {
            @Override
            public void onClick(boolean on, int status) {
                // Connection is checked first, then the lock state must be 0. A locked vehicle
                // therefore only gets a toast, and no command is sent.
                if (!isConnect()) {
                    ToastUtils.showLong(R.string.error_06);
                } else if (presenter.getLockState() != 0) {
                    ToastUtils.showLong(R.string.error_34);
                } else {
                    // Sends code 1 with 1 for on and 0 for off.
                    presenter.send_CMD_BLE_32(1, on ? 1 : 0);

                }
            }
        });

        mMoodLight.setOnButtonListener(new OnOvalButtonListener() {
            @Override
            public void onClick(boolean on, int status) {
                if (!isConnect()) {
                    ToastUtils.showLong(R.string.error_06);
                } else if (presenter.getLockState() != 0) {
                    ToastUtils.showLong(R.string.error_34);
                } else {
                    // Same guards as the head lamp, with code 11.
                    presenter.send_CMD_BLE_32(11, on ? 1 : 0);

                }
            }
        });
        mBootMode.setOnButtonListener(new OnOvalButtonListener() {
            @Override
            public void onClick(boolean on, int status) {
                // Boot mode is checked only for connection, not lock state, so it can be changed
                // while locked.
                if (!isConnect()) {
                    ToastUtils.showLong(R.string.error_06);
                } else {
                    // The value is inverted: on sends 0. This matches set_car_ble, which shows the
                    // button on when bootMode is 0.
                    presenter.send_CMD_BLE_32(8, on ? 0 : 1);
                }
            }
        });

        mCruiseMode.setOnButtonListener(new OnOvalButtonListener() {
            @Override
            public void onClick(boolean on, int status) {
                if (!isConnect()) {
                    ToastUtils.showLong(R.string.error_06);
                } else if (presenter.getLockState() != 0) {
                    ToastUtils.showLong(R.string.error_34);
                } else {
                    // Cruise sends code 9 with 1 for on, behind the same connection and lock
                    // guards.
                    presenter.send_CMD_BLE_32(9, on ? 1 : 0);

                }
            }
        });
        setOnClick(mErrorLayout, v -> {
            // The dialog uses the last fault from show_error. The description follows the app
            // language, while the title and solution do not.
            if (bikeCodeBean != null) {
                ErrorDialog errorDialog = new ErrorDialog(getActivity())
                        .setTitle(getString(R.string.error_ble_01, bikeCodeBean.code))
                        .setSolution(bikeCodeBean.solve);
                if (LanguageUtils.isZh()) {
                    errorDialog.setDescribe(bikeCodeBean.desc);
                } else {
                    errorDialog.setDescribe(bikeCodeBean.descEn);
                }
                errorDialog.show();
            }
        });
        mRefresh.setOnRefreshListener(refreshLayout -> {
            // The spinner is closed after a 5000 ms delay whether or not a reply comes. Code 37 is
            // only sent when connected; otherwise the pull just times out.
            mRefresh.finishRefresh(5000);
            if (isConnect()) {
                presenter.send_CMD_BLE_37();
            }
        });
        setOnClick(mCarLock, v -> {
            if (!isConnect()) {
                ToastUtils.showLong(R.string.error_06);
            } else {

                // The command value is the opposite of the current check state: unchecked sends 1,
                // checked sends 0. The box itself is not toggled here; it follows lockCarStatus in
                // the next set_car_ble.
                presenter.send_CMD_BLE_32(6, !mCarLock.isChecked() ? 1 : 0);

                // When the box was checked at tap time, the flag is raised. The next status report
                // then writes one extra 0x37 command and clears the flag.
                if(mCarLock.isChecked()){
                    isClickLock=true;
                }
            }
        });
        setOnClick(mHightGrade, v -> {
            if (!isConnect()) {
                ToastUtils.showLong(R.string.error_06);
            } else if (presenter.getLockState() != 0) {
                ToastUtils.showLong(R.string.error_34);
            } else {
                // The gear highlight changes before the command is sent. The next report from the
                // vehicle repaints it from powerGear, so a rejected change snaps back.
                updateGearsStatus(3);

                presenter.send_CMD_BLE_32(5, 3);

            }
        });
        setOnClick(mMediumGrade, v -> {
            if (!isConnect()) {
                ToastUtils.showLong(R.string.error_06);
            } else if (presenter.getLockState() != 0) {
                ToastUtils.showLong(R.string.error_34);
            } else {
                updateGearsStatus(2);
                presenter.send_CMD_BLE_32(5, 2);

            }
        });
        // Low gear sends code 5 with 1; medium and high send 2 and 3.
        setOnClick(mLowGrade, v -> {
            Log.e("TAG", "setListener: "+presenter.getLockState());
            if (!isConnect()) {
                ToastUtils.showLong(R.string.error_06);
            } else if (presenter.getLockState() != 0) {
                ToastUtils.showLong(R.string.error_34);
            } else {
                updateGearsStatus(1);
                presenter.send_CMD_BLE_32(5, 1);

            }
        });


    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        if (inflate != null) {
            // Any touch on the root view collapses an expanded picker: a size above 1 means
            // expanded, and onItemClick(0) flips isSelector back. Returning false lets the touch
            // continue to child views.
            inflate.setOnTouchListener((v, event) -> {
                if (scooterDeviceAdapter.getData().size() > 1) {
                    onItemClick(scooterDeviceAdapter, 0);
                }
                return false;
            });
        }
        return inflate;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is forwarded to the BLE client singleton.
        BleApiClient.getInstance().onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Starts empty until the first device list arrives.
        scooterDeviceBeans = new ArrayList<>();
        // The device adapter is still null here, so isConnect returns false and the battery shows
        // "---".
        initBattery(0, false);
        // The status adapter starts from presenter values built with false and zero arguments.
        // set_car_ble later replaces its list when a report carries one.
        scooterBleAdapter = new ScooterBleAdapter(presenter.getScooterBleBean(false, 0f, 0f, 0, 0, 0));
        scooterDeviceAdapter = new ScooterDeviceAdapter();
        // The device adapter and its click handler are created before the presenter calls. Results
        // from init and request land in bike_user_list_success, which needs the adapter.
        scooterDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, position);
        });
        mDeviceRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDeviceRecyclerView.setAdapter(scooterDeviceAdapter);
        //输入init初始化
        presenter.init();
        presenter.request();
        presenter.bike_real_time();

        String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // The Hawk counter gates the location request. It starts at 0, and only the dialog's
        // cancel button sets it to 1, which stops the request on later starts.
        Integer integer = Hawk.get("BluePermissionHintCount", 0);
        if (integer == 0) {
            requestPermissions(permission, new JMPermissions.OnRequestPermissionsListener() {
                @Override
                public <T> void onAllPermissionsGranted(T t) {
                    // Granting both permissions marks the presenter as visible again, the same
                    // call onVisibleToUser makes.
                    presenter.setInvisibleToUser(true);
                }

                @Override
                public void onPermissionsDenied(ArrayList<String> allGrantedPermissions, ArrayList<String> allDeniedPermissions) {

                    // The dialog cannot be dismissed by tapping outside it, so the user must
                    // choose cancel or settings. Choosing settings leaves the counter at 0, so the
                    // request repeats next time.
                    AlertDialog alertDialog = new AlertDialog.Builder(requireActivity())
                            .setTitle(getString(R.string.permission_notice))
                            .setMessage(getString(R.string.permission_bluetooth_notice))
                            .setCancelable(false)
                            .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Hawk.put("BluePermissionHintCount", 1);
                                }
                            })
                            .setPositiveButton(getString(R.string.set), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens the system page for this app, built by the inherited
                                    // getAppManageIntent, so the user can grant the permission
                                    // there.
                                    Intent appManageIntent = getAppManageIntent(requireActivity());
                                    startActivity(appManageIntent);
                                }
                            })
                            .create();
                    alertDialog.show();
                }
            });

        }


    }

    /**
     * 进入时调用一下
     */
    @Override
    protected void onVisibleToUser() {
        // Each time the screen is shown, message counts are refreshed for the red dot, the
        // presenter is told it is visible, and BLE upload is switched off.
        presenter.msg_hot();
        presenter.setInvisibleToUser(true);
        presenter.setUploadBle(false);

    }

    @Override
    protected void onInvisibleToUser() {
        presenter.setInvisibleToUser(false);
        // Leaving the screen collapses an expanded picker. The null check covers calls that arrive
        // before processLogic has created the adapter.
        if (scooterDeviceAdapter != null && scooterDeviceAdapter.getData().size() > 1) {
            onItemClick(scooterDeviceAdapter, 0);
        }
    }
    /**
     * Raised by a lock tap on a checked box and consumed by the next set_car_ble.
     */
    private boolean isClickLock =false;
    /**
     * Position 0 is the header, which expands or collapses the picker. Any other position picks a
     * device. When expanded, the list is the header followed by every device, so position 2 is
     * scooterDeviceBeans index 1. Positions past the end are ignored.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, int position) {
        if (position >= adapter.getData().size()) {
            return;
        }
        List list = new ArrayList<>();
        ScooterDeviceBean scooterDeviceBean = (ScooterDeviceBean) adapter.getData().get(position);
        // The image reloads for both header taps and picks. It is skipped only when img and topImg
        // are both empty, which leaves the previous image shown.
        if (!TextUtils.isEmpty(scooterDeviceBean.getTopImg()) || !TextUtils.isEmpty(scooterDeviceBean.img)) {
            Glide.with(getContext()).load(TextUtils.isEmpty(scooterDeviceBean.img) ? scooterDeviceBean.topImg : scooterDeviceBean.img).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    ToastUtils.showLong(R.string.image_load_error);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).error(R.mipmap.pic_scooter).into(mCarImg);
        }
        if (position == 0) {
            // Flipping isSelector on the header decides the new list. True gives the header plus a
            // copy of all devices; false gives the header alone.
            scooterDeviceBean.isSelector = !scooterDeviceBean.isSelector;
            list.add(scooterDeviceBean);
            if (scooterDeviceBean.isSelector) {
                list.addAll(new ArrayList<>(scooterDeviceBeans));
            }
            scooterDeviceAdapter.setNewInstance(list);
        } else {
            // Switching vehicles first drops the old link and clears parsed data and readings.
            // This way no values from the previous scooter stay on screen while the new connection
            // starts.
            BleApiClient.getInstance().disconnect();
            BleAnalyseBean.getInstance().reset();
            initBattery(0, true);
            mRealTimeSpeed.setText(getString(R.string.init_bike_time));
            mDrivingMileage.setText("0");
            mAllMileage.setText("0");
            // The picked device becomes the only entry, collapsed, so every getter now reads it at
            // index 0.
            scooterDeviceBean.isSelector = false;
            list.add(scooterDeviceBean);
            scooterDeviceAdapter.setNewInstance(list);
            // The choice is stored in Hawk before connecting. The second argument to connectToMac
            // is true.
            Hawk.put("CAR_DEVICES_BEAN", scooterDeviceBean);
            presenter.connectToMac(scooterDeviceBean.getBleMac(), true);
        }
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public void user_success(UserData userData) {

    }

    @Override
    public void bike_user_list_success(List<ScooterDeviceBean> s) {
        // A null or empty result leaves the current list and selection unchanged.
        if (s == null || s.size() == 0) {
            return;
        }
        // A copy is kept, so later changes to the caller's list do not affect the picker.
        scooterDeviceBeans = new ArrayList<>(s);
        //选中显示的
        List<ScooterDeviceBean> do_loginBeans = new ArrayList<>();
        String bikeId = Global.getBikeId();
        // Looks for the vehicle whose id equals Global.getBikeId(). The first match wins.
        if (!TextUtils.isEmpty(bikeId)) {
            for (int i = 0; i < s.size(); i++) {
                if (s.get(i).id.equals(bikeId)) {
                    do_loginBeans.add(s.get(i));
                    break;
                }
            }
        }
        if (do_loginBeans.size() == 0) {
            // With no stored id or no match, the first device is used. subList gives a one-element
            // view of the copy, and the list is known to be non-empty at this point.
            do_loginBeans = scooterDeviceBeans.subList(0, 1);
        }
        // The stored stop flag is cleared whenever a non-empty list arrives.
        Hawk.delete("ACTION_KEY_STOP_BIKE");
        if (do_loginBeans.size() > 0) {
            ScooterDeviceBean scooterDeviceBean = do_loginBeans.get(0);
            if (!TextUtils.isEmpty(scooterDeviceBean.getTopImg()) || !TextUtils.isEmpty(scooterDeviceBean.img)) {
                Glide.with(getContext()).load(TextUtils.isEmpty(scooterDeviceBean.img) ? scooterDeviceBean.topImg : scooterDeviceBean.img).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ToastUtils.showLong(R.string.image_load_error);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).error(R.mipmap.pic_scooter).into(mCarImg);
            }
        }
        // The adapter gets one entry only, so the picker starts collapsed.
        scooterDeviceAdapter.setList(do_loginBeans);

    }

    @Override
    public void ble_status(boolean isConnect) {
        if (isConnect) {
            mBleStatusTv.setText(getString(R.string.pic_home_bluetooth_n));
            mBleStatusTv.setChecked(true);
        } else {
            // Disconnecting also hides the charge icon and the error banner, so stale states do
            // not linger. Connecting leaves them for later reports to set.
            charge_img.setVisibility(View.GONE);
            mBleStatusTv.setText(getString(R.string.pic_home_bluetooth_p));
            mBleStatusTv.setChecked(false);
            mErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void reply_ble(BleAnalyseBean analyseBean) {
        // An empty fault field, or "0000", "FFFF", "FF" or "00" in any letter case, counts as no
        // fault and hides the banner.
        if (TextUtils.isEmpty(analyseBean.ble_08)
                || analyseBean.ble_08.equalsIgnoreCase("0000")
                || analyseBean.ble_08.equalsIgnoreCase("FFFF")
                || analyseBean.ble_08.equalsIgnoreCase("FF")
                || analyseBean.ble_08.equalsIgnoreCase("00")
        ) {
            mErrorLayout.setVisibility(View.GONE);
        } else {
            // Other values are sent with an "E" prefix, so "1a" becomes "E1a", and then the fault
            // codes are requested. The banner itself only appears when show_error is called.
            presenter.bike_exception("E" + analyseBean.ble_08);
            presenter.bike_code();
        }
    }

    @Override
    public void set_car_ble(List<ScooterBleBean> bleList, BleAnalyseBean.Ble31 ble31) {
        mHeadLamp.setStatus(ble31.getHeadLamp() );
        // isClear is false, so the percentage shows only if isConnect is true at this moment.
        initBattery(ble31.battery, false);
        updateGearsStatus(ble31.powerGear);
        if (bleList != null) {
            scooterBleAdapter.setList(bleList);
        }
        // The lock box is checked only when lockCarStatus is exactly 1.
        mCarLock.setChecked(ble31.lockCarStatus == 1);
        // A pending lock tap is answered by writing the 0x37 command, built by CmdUtils from
        // SendDataUtils with argument 2, directly through the BLE client instead of the presenter.
        // The flag is then cleared, so this happens once per tap.
        if(isClickLock){
            BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 0x37, SendDataUtils.CMD_BLE_37(2)));
            isClickLock=false;
        }
        mCruiseMode.setStatus(ble31.cruiseMode == 1);
        mBootMode.setStatus(ble31.bootMode == 0);
        mMoodLight.setStatus(ble31.moodLight == 1);
        // Both mileages are converted by DataUtils using the current km setting on every report.
        mDrivingMileage.setText("" + DataUtils.getMileage(ble31.drivingMileage,Global.isKm()));
        mAllMileage.setText("" + DataUtils.getMileage(ble31.mileage,Global.isKm()));
        long allTime = ble31.allTime;
        String time = "";
        // allTime is treated as seconds, since dividing by 3600 gives hours. For example, 7200
        // passes as 2.0 into the ble_unit_type_11 format. A value of 60 or less shows "0.0" glued
        // to the hour label with no space.
        if (allTime > 60) {
            String mm = getString(R.string.ble_unit_type_11, allTime / 3600f);
            time = mm + " " + getString(R.string.hour);
        } else {
            time = "0.0" + getString(R.string.hour);
        }
        mRealTimeSpeed.setText(time);
        // Unit labels follow the app's km or mile setting on each report, matching the mileage values.
        if (Global.isKm()) {
            xx5.setText("km");
            xx1.setText("km/h");
            xx6.setText("km");
        } else {
            xx5.setText("mile");
            xx1.setText("mph");
            xx6.setText("mile");
        }
    }

    @Override
    public void show_error(BikeCodeBean codeBean) {

        // The bean is stored for the banner's tap dialog before the banner is shown.
        bikeCodeBean = codeBean;
        if (LanguageUtils.isZh()) {
            // The name follows the app language: Chinese uses name, and any other language uses
            // nameEn.
            mErrorTv.setText(codeBean.name);
        } else {
            mErrorTv.setText(codeBean.nameEn);
        }
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void charge(byte isCharge) {
        // Any nonzero byte counts as charging.
        if (isCharge == 0) {
            charge_img.setVisibility(View.GONE);
        } else {
            charge_img.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public SmartRefreshLayout getRefresh() {
        return mRefresh;
    }

    @Override
    public boolean isConnect() {
        // The adapter's first entry and the list of devices the BLE manager reports as connected
        // must agree. Being connected to some other scooter does not count.
        List<BleDevice> allConnectedDevice = BleManager.getInstance().getAllConnectedDevice();
        // No adapter, an empty list or a blank MAC on the first entry all mean not connected.
        if (scooterDeviceAdapter == null || scooterDeviceAdapter.getData().size() == 0 || TextUtils.isEmpty(scooterDeviceAdapter.getData().get(0).getBleMac())) {

            return false;
        }
        String bleMac = scooterDeviceAdapter.getData().get(0).getBleMac();
        if(TextUtils.isEmpty(bleMac)||allConnectedDevice==null){
            return false;
        }
        for (BleDevice bleDevice : allConnectedDevice) {
            // MACs are compared with equals, so the case must match exactly.
            if (bleDevice != null && bleDevice.getMac().equals(bleMac)) {
                return true;
            }
        }
        return false;
    }

    public ScooterDeviceBean getSelCarDeviceBean() {
        // Returns null rather than throwing when no vehicle is loaded yet.
        if (scooterDeviceAdapter == null || scooterDeviceAdapter.getData().size() == 0) {
            return null;
        }
        return scooterDeviceAdapter.getData().get(0);
    }

    @Override
    public String bikeId() {
        // No vehicle gives an empty string here, while modelId and getBleUUID give null instead.
        if (scooterDeviceAdapter == null || scooterDeviceAdapter.getData().size() == 0) {
            return "";
        }
        // Reading the id also stores it in Hawk under ACTION_KEY_BIKE_ID.
        Hawk.put("ACTION_KEY_BIKE_ID", scooterDeviceAdapter.getData().get(0).id);
        return scooterDeviceAdapter.getData().get(0).id;
    }

    @Override
    public String bikeMac() {
        if (scooterDeviceAdapter == null || scooterDeviceAdapter.getData().size() == 0) {
            return "";
        }
        // This getter also stores the vehicle id under ACTION_KEY_BIKE_ID, but it returns the MAC.
        Hawk.put("ACTION_KEY_BIKE_ID", scooterDeviceAdapter.getData().get(0).id);
        return scooterDeviceAdapter.getData().get(0).getBleMac();
    }

    @Override
    public String modelId() {
        if (scooterDeviceAdapter == null || scooterDeviceAdapter.getData().size() == 0) {
            return null;
        }
        return scooterDeviceAdapter.getData().get(0).modelId;
    }

    @Override
    public ScooterDeviceBean.BleUUID getBleUUID() {
        if (scooterDeviceAdapter == null || scooterDeviceAdapter.getData().size() == 0) {
            return null;
        }
        return scooterDeviceAdapter.getData().get(0).getBleUUID();
    }

    private void setHeadLampText(boolean isOpen) {
    }

    /**
     * Status 0 or 1 highlights low, 2 highlights medium and 3 highlights high; any other value
     * highlights none. An unselected medium button gets a plain background color, while low and
     * high get the btn_unselect drawable.
     */
    private void updateGearsStatus(int status) {
        Log.e("TAG", "updateGearsStatus: "+status );
        if (status ==1 ||status ==0) {
            mLowGrade.setBackground(getResources().getDrawable(R.drawable.btn_login_selector));
        } else {
            mLowGrade.setBackground(getResources().getDrawable(R.drawable.btn_unselect));
        }
        if (status == 2) {
            mMediumGrade.setBackground(getResources().getDrawable(R.drawable.btn_login_selector));
        } else {
            mMediumGrade.setBackgroundColor(getResources().getColor(R.color.theme_color_background));
        }
        if (status == 3) {
            mHightGrade.setBackground(getResources().getDrawable(R.drawable.btn_login_selector));
        } else {
            mHightGrade.setBackground(getResources().getDrawable(R.drawable.btn_unselect));
        }
    }

    private void initBattery(int battery, boolean isClear) {
        //获取电量 并赋值
        if (isConnect() && !isClear) {
            String showBattery = battery + "";
            // Color bands: 5 or below uses main_color_E02433, 6 to 20 uses main_color_FFB007, and
            // above 20 is green. For example, 15 takes the second band.
            if (battery <= 5) {
                mBattery.setTextColor(getResources().getColor(R.color.main_color_E02433));
                mBatteryPercent.setTextColor(getResources().getColor(R.color.main_color_E02433));
            } else if (battery <= 20) {
                mBattery.setTextColor(getResources().getColor(R.color.main_color_FFB007));
                mBatteryPercent.setTextColor(getResources().getColor(R.color.main_color_FFB007));
            } else {
                mBattery.setTextColor(Color.GREEN);
                mBatteryPercent.setTextColor(Color.GREEN);
            }
            mBattery.setText(showBattery);
            mBatteryImg.setBattery(battery);
            mBatteryPercent.setText("%");
        } else {
            mBattery.setTextColor(Color.GREEN);
            mBatteryPercent.setTextColor(Color.GREEN);
            mBatteryPercent.setText("");
            mBattery.setText("---");
            mBatteryImg.setBattery(0);
        }
    }


}
