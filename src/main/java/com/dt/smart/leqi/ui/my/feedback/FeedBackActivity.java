/*
 * Lists the user's feedback entries page by page and opens an entry's details on click; the title
 * bar's right button opens HaveFeedBackActivity. Unlike the FAQ screen, it takes its TitleBar from
 * its own layout and sets the base top bar type to None. processLogic sets up the adapter, shows
 * the loading layout and requests the first page through FeedBackPresenter, whose result arrives
 * in setSuccess. Any FeedBackEvent triggers an automatic refresh of the list.
 */
package com.dt.smart.leqi.ui.my.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BaseListActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.callback.LoadingCallback;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.enums.TopBarType;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.widget.TitleBar;
import com.dt.smart.leqi.network.parameter.bean.AllResBean;
import com.dt.smart.leqi.network.parameter.bean.FeedBackBean;
import com.dt.smart.leqi.send.FeedBackEvent;
import com.dt.smart.leqi.ui.my.feedback.details.FeedBackDetailsActivity;
import com.dt.smart.leqi.ui.my.feedback.have.HaveFeedBackActivity;

import javax.inject.Inject;

public class FeedBackActivity extends BaseListActivity<FeedBackView> implements FeedBackView {

    @Inject
    FeedBackPresenter mPresenter;

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private FeedBackAdapter feedBackAdapter;

    @Override
    protected BasePresenter<FeedBackView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getTopBarType returns None, so the screen relies on this bar from its own layout and
        // registers it as the title view.
        setTitleView(mTitleBar);
        mTitleBar.showLeftCtv(true);
        mTitleBar.showRightCtv(true);
        mTitleBar.setDividerViewVisibility(View.VISIBLE);
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public void onClickRightCtv() {
        ActivityUtils.startActivity(new Bundle(),HaveFeedBackActivity.class);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Each FeedBackEvent makes the refresh layout reload the list, and the subscription ends
        // with the activity's lifecycle.
        toObservableAndBindToLifecycle(FeedBackEvent.class, feedBackEvent -> mRefresh.autoRefresh());
        setOnClick(mTitleBar.getRightCtv(), o -> onClickRightCtv());
        setOnClick(mTitleBar.getLeftCtv(), o -> onBackPressed());
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        feedBackAdapter = new FeedBackAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(feedBackAdapter);
        // The bundle carries only the entry id, under the key "id".
        feedBackAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            FeedBackBean.FeedBack feedBack = feedBackAdapter.getData().get(position);
            bundle.putString("id",feedBack.id);
            ActivityUtils.startActivity(bundle,FeedBackDetailsActivity.class);
        });
        showLayout(LoadingCallback.class);
        request();
    }

    @Override
    public void setSuccess(AllResBean bean) {
        super.setSuccess(bean);
        // Page 1 replaces the rows and later pages are appended, following the base class's
        // pageNum counter.
        FeedBackBean feedBackBean = (FeedBackBean) bean;
        if (pageNum==1){
            feedBackAdapter.setList(feedBackBean.list);
        }else {
            feedBackAdapter.addData(feedBackBean.list);
        }
    }

    @Override
    protected void setEmptyLayout() {
        // The success state is shown first so the list area is visible. setList(null) then drops
        // any rows from earlier pages, and the adapter shows the inflated empty view.
        showSuccess();
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        feedBackAdapter.setList(null);
        feedBackAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void request() {
        mPresenter.feedback_list(pageNum, pageSize);
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Screen;
    }

    /**
     * Returns this activity so FeedBackPresenter can bind its request to this lifecycle.
     */
    @Override
    public BaseActivity<FeedBackView> getBaseActivity() {
        return this;
    }
}
