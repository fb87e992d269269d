/*
 * Shows a paged help list: processLogic wires a HelpAdapter into the RecyclerView and calls
 * request(), which asks HelpPresenter.doc_help_list for the current page using the customerId
 * taken from the launching intent. The presenter answers through setSuccess. On page 1 setSuccess
 * replaces the list, on later pages it appends, and it makes each row open H5Activity with that
 * row's id.
 */
package com.dt.smart.leqi.ui.scooter.help;

import android.os.Bundle;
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
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.network.parameter.bean.AllResBean;
import com.dt.smart.leqi.network.parameter.bean.DocHelpBean;
import com.dt.smart.leqi.ui.h5.H5Activity;

import javax.inject.Inject;

/**
 * 帮助中心
 */
public class HelpActivity extends BaseListActivity<HelpView> implements HelpView {
    @Inject
    HelpPresenter mPresenter;

    /**
     * Intent extra key read in initView; its value is passed unchanged to every page request, and
     * is null if the caller set none.
     */
    public static final String CUSTOMER_ID = "customerId";
    private HelpAdapter helpAdapter;
    private String customerId;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_help;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<HelpView> createPresenter() {
        // Returns the injected field, so it is non-null only after HelpActivity_MembersInjector
        // has filled mPresenter.
        return mPresenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.help));
        mTitleBar.setDividerViewVisibility(View.VISIBLE);
        customerId = getIntent().getStringExtra(CUSTOMER_ID);
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        helpAdapter = new HelpAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(helpAdapter);
        showLayout(LoadingCallback.class);
        request();
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    public BaseActivity<HelpView> getBaseActivity() {
        return this;
    }

    @Override
    public void setSuccess(AllResBean t) {
        super.setSuccess(t);
        // The cast holds because HelpPresenter only passes DocHelpBean results here.
        DocHelpBean docHelpBean = (DocHelpBean) t;
        if(pageNum == 1) {
            helpAdapter.setList(docHelpBean.list);
        }else {
            helpAdapter.addData(docHelpBean.list);
        }
        // The listener reads the adapter's current data at tap time, so a row tapped after more
        // pages are appended still maps to its own item.
        helpAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocHelpBean.DocHelp docHelp = helpAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("id", docHelp.id);
            ActivityUtils.startActivity(bundle, H5Activity.class);
        });

    }

    @Override
    protected void request() {
        mPresenter.doc_help_list(pageNum, pageSize, customerId);
    }
}
