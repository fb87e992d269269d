/*
 * Shows a paged list of FAQ titles and opens the chosen entry in H5Activity. processLogic sets up
 * the RecyclerView and adapter, shows the loading layout and calls request, which asks
 * FAQPresenter for page pageNum of size pageSize. The presenter hands the result back through
 * setSuccess. pageNum and pageSize belong to the list base class, so the first page replaces the
 * adapter data and later pages are appended.
 */
package com.dt.smart.leqi.ui.my.faq;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseListActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.callback.LoadingCallback;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.network.parameter.bean.AllResBean;
import com.dt.smart.leqi.network.parameter.bean.FQAListBean;
import com.dt.smart.leqi.ui.h5.H5Activity;

import javax.inject.Inject;

public class FAQActivity extends BaseListActivity<FAQView>implements FAQView {

    /**
     * FAQActivity_MembersInjector fills this field, and createPresenter hands it to the base
     * class, so it is null until injection has run.
     */
    @Inject
    FAQPresenter mPresenter;

    @BindView(R.id.faq_recycler_view)
    RecyclerView mFAQRecyclerView;

    private FAQAdapter faqAdapter;

    @Override
    protected BasePresenter<FAQView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_f_a_q;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.faq));
        mTitleBar.setDividerViewVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mFAQRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        faqAdapter = new FAQAdapter();
        mFAQRecyclerView.setAdapter(faqAdapter);
        // The clicked position indexes the adapter's current data, which holds every page
        // setSuccess has loaded so far; the entry id and the type value 3 travel to H5Activity in
        // the bundle.
        faqAdapter.setOnItemClickListener((adapter, view, position) -> {
            FQAListBean.FQAList fqaList = faqAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("type",3);
            bundle.putString("id",fqaList.id);
            ActivityUtils.startActivity(bundle,H5Activity.class);
        });
        // The loading layout goes up before the first request, so the screen has a state until
        // setSuccess or a failure arrives.
        showLayout(LoadingCallback.class);
        request();
    }


    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }


    @Override
    public void setSuccess(AllResBean bean) {
        super.setSuccess(bean);
        // The cast holds because FAQPresenter's onNext passes an FQAListBean to this method.
        FQAListBean fqaListBean = (FQAListBean) bean;
        // Page 1 replaces the rows, for example after a refresh; any later page, such as 2, is
        // appended after the rows already shown.
        if (pageNum == 1) {
            faqAdapter.setList(fqaListBean.list);
        } else {
            faqAdapter.addData(fqaListBean.list);
        }
    }

    @Override
    protected boolean isShowSuccess() {
        return false;
    }

    @Override
    protected void request() {
        mPresenter.fqa_list(pageNum, pageSize);
    }
}
