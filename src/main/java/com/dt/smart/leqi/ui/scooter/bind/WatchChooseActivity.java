/*
 * Shows the screen for choosing a watch to bind. initView sets the title, attaches a
 * WatchChooseAdapter to the list and requests the watch list from the server, whose result
 * replaces the adapter's data on the main thread. Two buttons open the QR scanning page and the
 * Bluetooth search page directly, and the adapter sends each row's select tap to one of those same
 * pages. The injected presenter is handed to the base class through createPresenter, while the
 * list request goes straight through AppApiManager.
 */
package com.dt.smart.leqi.ui.scooter.bind;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.WatchBean;
import com.dt.smart.leqi.ui.login.qr.QrCodeActivity;
import com.dt.smart.leqi.ui.scooter.bind.ble.BleSearchActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class WatchChooseActivity extends BaseActivity<WatchChooseView> {

    /**
     * Set by WatchChooseActivity_MembersInjector; it must be injected before createPresenter is
     * called, or that method returns null.
     */
    @Inject
    WatchChoosePresenter mPresenter;

    private WatchChooseAdapter watchChooseAdapter;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_watch_choose;
    }

    @Override
    protected BasePresenter<WatchChooseView> createPresenter() {
        return this.mPresenter;
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.bind_choice));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter field is assigned here and read in onNext, so reqWatchList has to run after
        // this line.
        recyclerView.setAdapter(watchChooseAdapter = new WatchChooseAdapter());
        reqWatchList();
    }

    @Override
    protected void initToolBar(Toolbar toolbar) {
        super.initToolBar(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.theme_color_background));
    }

    @Override
    protected void setListener() {
        setOnClick(R.id.scan_binding, view -> {
            //扫码页面
            ActivityUtils.startActivity(QrCodeActivity.class);
        });

        setOnClick(R.id.search_binding, view -> {
            //搜索蓝牙页面
            ActivityUtils.startActivity(BleSearchActivity.class);
        });
    }

    /**
     * 列表请求
     */
    private void reqWatchList() {
        // bindToLifecycle ties the request to the activity's lifecycle, so a response that arrives
        // after the activity ends is not delivered; app error codes are ignored, so a failed
        // request leaves the list as it was.
        AppApiManager.getInstance().getReq().watchList()
            .observeOn(Schedulers.io())
            .compose(getBaseActivity().bindToLifecycle())//生命周期
            .observeOn(AndroidSchedulers.mainThread())//返回主线程
            .subscribe(new AppRemoteSubscriber<List<WatchBean>>() {
                @Override
                public void onNext(List<WatchBean> watchBeans) {
                    // setList replaces the whole data set rather than appending to it.
                    watchChooseAdapter.setList(watchBeans);
                }

                @Override
                protected void onAppErrorCode(int errorCode, String errorMessage) {
                }
            });
    }


    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    public BaseActivity<WatchChooseView> getBaseActivity() {
        return WatchChooseActivity.this;
    }
}
