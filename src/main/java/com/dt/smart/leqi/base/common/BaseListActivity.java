/*
 * Activity base for paged lists inside a SmartRefreshLayout. Pull-to-refresh resets pageNum to 1,
 * load-more increments it, and both then call request(), which subclasses override to fetch that
 * page. The presenter reports back through setSuccess with the paging fields of the response, or
 * through setFail. Either one finishes the refresh and load animations and picks the LoadSir
 * state.
 */
package com.dt.smart.leqi.base.common;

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
 * 列表父类封装。
 */
public abstract class BaseListActivity<V extends BaseView> extends BaseActivity<V> implements BaseListView,OnRefreshListener,OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefresh;

    /**
     * Overwritten by each successful response; pages is compared with pageNum to decide whether
     * more pages exist.
     */
    protected int pages = 1;
    protected int pageNum = 1;
    protected int pageSize = 10;
    protected int total = 0;

    @Override
    public void setSuccess(AllResBean bean) {
        pages = bean.getPages();
        pageNum = bean.getPageNum();
        pageSize = bean.getPageSize();
        total = bean.getTotal();
        // Shows the empty view only for an empty first page, for example total=0 and pageNum=1; an
        // empty later page keeps the list.
        if (total == 0 && pageNum == 1) {
            setEmptyLayout();
        } else {
            showSuccess();
        }
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        // Load-more stays enabled while pages > pageNum; pages=3 with pageNum=2 allows one more
        // load, and pageNum=3 turns it off.
        mRefresh.setEnableLoadMore(pages > pageNum);
    }

    protected void setEmptyLayout() {
        showLayout(EmptyCallback.class);
    }

    @Override
    protected void setListener() {
        //刷新加载
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void setFail() {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        showErrorLayout();
        // Undoes the increment from onLoadMore, so a retry asks for the same page; a failed page 3
        // leaves pageNum=2.
        if (pageNum > 1)
            pageNum--;
    }

    protected void showErrorLayout() {
        // Runs before the decrement, so only a failed first page shows the error layout; later
        // pages keep the loaded list.
        if (pageNum == 1)
           showLayout(ErrorCallback.class);
    }

    @Override
    protected void onNetReload(View v) {
        // Reached from a LoadSir reload, for example a tap on the error layout; repeats the
        // request with the current pageNum.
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
        return this;
    }

    @Override
    protected boolean isShowSuccess() {
        // List screens keep LoadSir's initial state until setSuccess or setFail decides which one
        // to show.
        return false;
    }

}
