/*
 * Fragment version of the paged-list base, with the same paging and refresh handling; the
 * listeners are wired in initView. It keeps the default isShowSuccess of true, so the content
 * shows before the first response.
 */
package com.dt.smart.leqi.base.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.callback.EmptyCallback;
import com.dt.smart.leqi.base.common.callback.ErrorCallback;
import com.dt.smart.leqi.base.common.callback.LoadingCallback;
import com.dt.smart.leqi.network.parameter.bean.AllResBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 列表Fragment父类封装。
 */
public abstract class BaseListFragment<V extends BaseView> extends BaseFragment<V> implements BaseListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefresh;
    protected int pages = 1;
    protected int pageNum = 1;
    protected int pageSize = 10;
    protected int total = 0;

    /**
     * mRefresh is bound in onCreateView before initView runs. Subclasses that override initView
     * must call super to keep refresh and load-more working.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //刷新加载
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void setSuccess(AllResBean bean) {
        pages = bean.getPages();
        pageNum = bean.getPageNum();
        pageSize = bean.getPageSize();
        total = bean.getTotal();
        // Shows the empty view only when total=0 on page 1; an empty later page keeps the list.
        if (total == 0 && pageNum == 1) {
            setEmptyLayout();
        } else {
            showSuccess();
        }
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        // For example, pages=3 and pageNum=3 turns load-more off.
        mRefresh.setEnableLoadMore(pages > pageNum);
    }

    @Override
    public void setFail() {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        showErrorLayout();
        // Rolls back the onLoadMore increment; a failed page 2 returns pageNum to 1.
        if (pageNum > 1)
            pageNum--;
    }

    protected void setEmptyLayout() {
        showLayout(EmptyCallback.class);
    }

    protected void showErrorLayout() {
        // Checked before the decrement, so a failed later page shows no error layout.
        if (pageNum == 1)
            showLayout(ErrorCallback.class);
    }


    @Override
    protected void onNetReload(View v) {
        // Reached from a LoadSir reload; shows loading and repeats request with the current
        // pageNum.
        showLayout(LoadingCallback.class);
        request();
    }


    protected void request() {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        request();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        request();
    }

    @Override
    public BaseActivity<V> getBaseActivity() {
        // Always returns null, so the BaseView accessor gives no activity for list fragments.
        return null;
    }

}
