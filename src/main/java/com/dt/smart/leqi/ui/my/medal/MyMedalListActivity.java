/*
 * Shows the user's six mileage medals. processLogic shows the loading layout and asks
 * MyMedalListPresenter for medal_list, and the presenter answers through setSuccess or setFail.
 * setSuccess builds one MedalListBean per level, with showFlag taken from the presenter's
 * checkMedal for the returned mileage, and hands them to MedalAdapter. Pull-to-refresh and the
 * error page's reload repeat the same request.
 */
package com.dt.smart.leqi.ui.my.medal;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.callback.EmptyCallback;
import com.dt.smart.leqi.base.common.callback.ErrorCallback;
import com.dt.smart.leqi.base.common.callback.LoadingCallback;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.network.parameter.bean.MedalBean;
import com.dt.smart.leqi.network.parameter.bean.MedalListBean;
import com.dt.smart.leqi.ui.main.Global;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyMedalListActivity extends BaseActivity<MyMedalListView> implements MyMedalListView, OnRefreshListener {
    @Inject
    MyMedalListPresenter mPresenter;
    @BindView(R.id.medal_recycler_view)
    RecyclerView mMedalRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefresh;
    private MedalAdapter medalAdapter;
    /**
     * Unit choice read once in initView, then passed to checkMedal and stored on every bean.
     */
    private boolean isKm;

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<MyMedalListView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean isShowSuccess() {
        return false;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_my_medal_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.my_medal));
        mTitleBar.setDividerViewVisibility(View.VISIBLE);
        isKm = Global.isKm();
    }

    @Override
    protected void setListener() {
        mRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        medalAdapter = new MedalAdapter();
        // A single column, so the medals stack as a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        mMedalRecyclerView.setLayoutManager(gridLayoutManager);
        mMedalRecyclerView.setAdapter(medalAdapter);

        // Loading layout first; setSuccess or setFail replaces it when the presenter answers.
        showLayout(LoadingCallback.class);
        request();
    }

    private void request() {
        mPresenter.medal_list();
    }

    @Override
    protected void onNetReload(View v) {
        showLayout(LoadingCallback.class);
        request();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh does not show the loading layout; finishRefresh in either callback stops
        // the indicator.
        request();
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    public void setSuccess(MedalBean data) {
        mRefresh.finishRefresh();
        // A null body shows the empty layout; otherwise exactly six rows are built.
        if (null == data) {
            showLayout(EmptyCallback.class);
        } else {
            List<MedalListBean> medalListBeans = new ArrayList<>();
            // i runs 0 to 5, so lvNum is 1 to 6, the levels MedalAdapter draws; i = 2 yields level
            // 3, checked with checkMedal(3, isKm, data.mileage).
            for (int i = 0; i < 6; i++) {
                MedalListBean bean = new MedalListBean();
                bean.lvNum = i + 1;
                bean.mileageUnit = isKm;
                bean.showFlag = mPresenter.checkMedal(i + 1, isKm, data.mileage);

                medalListBeans.add(bean);
            }
            medalAdapter.setList(medalListBeans);
            // The success layout is shown only after the list is set, so the loading layout never
            // gives way to an empty grid.
            showSuccess();
        }
    }

    @Override
    public void setFail() {
        // Stop the refresh indicator, then show the error layout, whose reload returns through
        // onNetReload.
        mRefresh.finishRefresh();
        showLayout(ErrorCallback.class);
    }

    @Override
    public BaseActivity<MyMedalListView> getBaseActivity() {
        return this;
    }
}
