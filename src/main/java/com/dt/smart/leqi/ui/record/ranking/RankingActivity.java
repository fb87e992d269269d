/*
 * Shows a paged riding-mileage leaderboard together with the user's own row. A radio group picks
 * one of four periods, stored in sort. Each request sends pageNum, pageSize and sort to
 * RankingPresenter. The presenter first calls bike_rank_success with the user's entry, then
 * setSuccess with the page. The first page replaces the adapter's list and later pages are
 * appended. Changing the period starts a refresh, and a failure hides the personal row. Distances
 * use the km or other-unit setting read once in initView.
 */
package com.dt.smart.leqi.ui.record.ranking;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BaseListActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.callback.LoadingCallback;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.network.parameter.bean.AllResBean;
import com.dt.smart.leqi.network.parameter.bean.BikeRankBean;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.dt.smart.leqi.ui.main.Global;
import com.makeramen.roundedimageview.RoundedImageView;

import javax.inject.Inject;

public class RankingActivity extends BaseListActivity<RankingView> implements RankingView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout)
    RelativeLayout mLayout;
    @BindView(R.id.icon)
    RoundedImageView mIcon;
    @BindView(R.id.nickName)
    TextView mNickName;
    @BindView(R.id.rank)
    TextView mRank;
    @BindView(R.id.mileage)
    TextView mMileage;
    @BindView(R.id.unit)
    TextView mUnit;
    @BindView(R.id.me_layout)
    LinearLayout mMeLayout;
    @BindView(R.id.ranking_group)
    RadioGroup mTrailGroup;
    @Inject
    RankingPresenter mPresenter;
    private RankingAdapter rankingAdapter;
    /**
     * Unit flag read once in initView, so a unit change elsewhere shows up only after the activity
     * is recreated.
     */
    private boolean isKm;
    private LoadingDialog loadingDialog;
    /**
     * The last checked button, kept so that only one tab is bold at a time.
     */
    private RadioButton lastRb;
    /**
     * Period code sent to the server: 1 day, 2 week, 3 month, 4 all time. It starts at 1, the same
     * value the day tab selects.
     */
    private int sort;

    @Override
    protected BasePresenter<RankingView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.ranking));
        mTitleBar.setDividerViewVisibility(View.VISIBLE);
        isKm = Global.isKm();
        sort = 1;
    }

    @Override
    protected boolean isAllViewLoadService() {
        return false;
    }

    @Override
    protected void setListener() {
        super.setListener();
        mTrailGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        rankingAdapter = new RankingAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(rankingAdapter);
        loadingDialog = new LoadingDialog(this);
        // mLayout is registered as the area for load states. The loading state is shown before the
        // first request.
        onContentViewLoad(mLayout);
        showLayout(LoadingCallback.class);
        request();
    }

    @Override
    public void setSuccess(AllResBean result) {
        super.setSuccess(result);
        BikeRankBean.RankPage rankPage = (BikeRankBean.RankPage) result;
        // Page 1 replaces the list, for example after a refresh, and any other page is appended to
        // what is already shown.
        if (pageNum == 1) {
            rankingAdapter.setList(rankPage.list);
        } else {
            rankingAdapter.addData(rankPage.list);
        }
    }

    @Override
    protected void request() {
        mPresenter.bike_rank(pageNum, pageSize, sort);
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Bolds the newly checked button and puts the previous one back to normal. On the first
        // change lastRb is null, so only the new button changes.
        RadioButton rb = group.findViewById(checkedId);
        setTypeface(rb, Typeface.BOLD);
        if (lastRb != null) {
            setTypeface(lastRb, Typeface.NORMAL);
        }
        lastRb = rb;
        if (checkedId == R.id.day_ranking) {
            //日统计
            sort = 1;
        } else if (checkedId == R.id.week_ranking) {
            //周统计
            sort = 2;
        } else if (checkedId == R.id.month_ranking) {
            //月统计
            sort = 3;
        } else if (checkedId == R.id.all_ranking) {
            //总统计
            sort = 4;
        }
        // Plays the refresh header animation without starting its listener, then calls onRefresh
        // directly with the new sort in place.
        mRefresh.autoRefreshAnimationOnly();
        onRefresh(mRefresh);
    }

    private void setTypeface(RadioButton radioButton, int i) {
        radioButton.setTypeface(Typeface.defaultFromStyle(i));
    }

    @Override
    public void bike_rank_success(BikeRankBean.Me me) {
        mMeLayout.setVisibility(View.VISIBLE);
        UserData userBean = Global.getUserData();
        // Avatar and nickname always come from the global user data, not from the server response.
        Glide.with(this).load(userBean.headImg).placeholder(R.mipmap.pic_thedefault_120).into(mIcon);
        mNickName.setText(userBean.nickName);
        // With no entry for the user, the row shows 0 and the not-ranked text instead of a
        // position.
        if (me == null) {
            mMileage.setText("0");
            mRank.setText(getString(R.string.not_rank));
        } else {
            // The server mileage is converted to the user's unit before formatting, for example a
            // raw value shown as kilometres when isKm is true.
            mMileage.setText(getString(R.string.ble_unit_type_11, DataUtils.getMileage((float) me.getMileage(), isKm)));
            mRank.setText(me.rank);
        }
        mUnit.setText(getString(isKm ? R.string.ble_unit_type_o2 : R.string.ble_unit_type_12));
    }

    @Override
    public void setFail() {
        super.setFail();
        // On failure the personal row is hidden, so a previous result does not stay on screen.
        mMeLayout.setVisibility(View.GONE);
    }

    @Override
    public BaseActivity<RankingView> getBaseActivity() {
        return this;
    }
}
