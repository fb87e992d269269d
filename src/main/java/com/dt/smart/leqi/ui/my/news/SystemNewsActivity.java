/*
 * Shows the paged list of system messages and handles reading, deleting and marking all as read.
 * processLogic wires the RecyclerView and adapter, shows the loading layout and calls request,
 * which asks the presenter for page pageNum of size pageSize. The presenter answers through
 * setSuccess, which replaces the rows on page 1 and appends them on later pages. A tap marks the
 * message read and opens H5Activity. A long press asks for confirmation and then deletes the
 * message. The title bar's right text triggers a clear-all. Both the clear-all and a delete end in
 * msg_clear, which scrolls to the top and refreshes.
 */
package com.dt.smart.leqi.ui.my.news;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BaseListActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.callback.LoadingCallback;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.network.parameter.bean.AllResBean;
import com.dt.smart.leqi.network.parameter.bean.SystemNewsBean;
import com.dt.smart.leqi.ui.dialog.DelShareDialog;
import com.dt.smart.leqi.ui.h5.H5Activity;

import javax.inject.Inject;

public class SystemNewsActivity extends BaseListActivity<SystemNewsView> implements SystemNewsView {
    @Inject
    SystemNewsPresenter mPresenter;
    @BindView(R.id.news_recycler_view)
    RecyclerView mNewsRecyclerView;
    private SystemNewsAdapter systemNewsAdapter;

    /**
     * Returns the injected field; isOpenDagger returns true so that the field is filled, otherwise
     * this would be null.
     */
    @Override
    protected BasePresenter<SystemNewsView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_system_news;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.system_news));
        mTitleBar.setDividerViewVisibility(View.VISIBLE);
        // The right-hand title text is the clear-all action handled by onClickRightCtv.
        mTitleBar.setRightText(getString(R.string.all_read));
        mTitleBar.getRightCtv().setTextColor(ContextCompat.getColor(this, R.color.main_color_222222));
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mNewsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        systemNewsAdapter = new SystemNewsAdapter();
        mNewsRecyclerView.setAdapter(systemNewsAdapter);
        // The tapped row's readStatus view goes to the presenter, so the dot is hidden only after
        // the server accepts the read. Navigation to H5Activity starts immediately, without
        // waiting for that response.
        systemNewsAdapter.setOnItemClickListener((adapter, view, position) -> {
            SystemNewsBean.Message message = systemNewsAdapter.getData().get(position);
            View readStatus = view.findViewById(R.id.readStatus);
            mPresenter.msg_hot_clear(message,readStatus);
            Bundle mBundle = new Bundle();
            // H5Activity receives type 4 and the message id to choose what to load.
            mBundle.putInt("type", 4);
            mBundle.putString("id", message.id);
            ActivityUtils.startActivity(mBundle, H5Activity.class);
        });
        // Returns true to mark the long press as handled, so it is kept apart from the tap action.
        systemNewsAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                SystemNewsBean.Message data = systemNewsAdapter.getData().get(i);
                del(data.id);
                return true;
            }
        });
        // Shows the loading layout before the first request, so the screen is not empty while page
        // 1 is fetched.
        showLayout(LoadingCallback.class);
        request();
    }

    /**
     * Shows a confirmation dialog. Only confirming dismisses it and calls the presenter's delete;
     * the presenter then refreshes the list through msg_clear.
     */
    private void del(String id) {
        DelShareDialog delShareDialog = new DelShareDialog(this);
        delShareDialog.setConsumer(aVoid -> {
            delShareDialog.dismiss();
            mPresenter.del(id);
        });
        delShareDialog.show();
    }

    @Override
    public void onClickRightCtv() {
        mPresenter.msg_clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The cast to SystemNewsBean holds because msg_list is the caller and passes that type. With
     * pageNum 1, for example on the first load or a refresh, setList drops the old rows; with
     * pageNum 3, addData appends that page's rows below the rows already shown.
     */
    @Override
    public void setSuccess(AllResBean mBean) {
        super.setSuccess(mBean);
        SystemNewsBean mResBean = (SystemNewsBean) mBean;
        if (pageNum == 1) {
            systemNewsAdapter.setList(mResBean.list);
        } else {
            systemNewsAdapter.addData(mResBean.list);
        }
    }

    /**
     * pageNum and pageSize come from the base list activity, so paging and refreshing both arrive
     * here.
     */
    @Override
    protected void request() {
        mPresenter.msg_list(pageNum, pageSize);
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }


    @Override
    public BaseActivity<SystemNewsView> getBaseActivity() {
        return this;
    }

    /**
     * Called after a clear-all or a delete succeeds. It scrolls to the first row, then starts the
     * refresh layout's auto-refresh so the list is fetched again with the server's current state.
     */
    @Override
    public void msg_clear() {
        mNewsRecyclerView.scrollToPosition(0);
        mRefresh.autoRefresh();
    }
}
