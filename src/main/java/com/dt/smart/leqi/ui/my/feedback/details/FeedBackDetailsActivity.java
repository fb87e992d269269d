/*
 * Shows one feedback thread and lets the user reply to it. The thread id comes from the launching
 * intent's "id" extra. Loading, pull-to-refresh and network reload all go through request(), which
 * asks the injected presenter to fetch the thread; the presenter answers with setSuccess(List) or
 * setFail(). A reply goes through the presenter's feedback_msg, and its result comes back through
 * setSuccess(FeedBackDetails), which appends it to the list.
 */
package com.dt.smart.leqi.ui.my.feedback.details;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.callback.LoadingCallback;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.KeyboardUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.parameter.bean.FeedBackDetails;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

public class FeedBackDetailsActivity extends BaseActivity<FeedBackDetailsView> implements FeedBackDetailsView, OnRefreshListener {


    /**
     * Set by Dagger through FeedBackDetailsActivity_MembersInjector, which assigns the field
     * directly, so it cannot be private.
     */
    @Inject
    FeedBackDetailsPresenter mPresenter;
    /**
     * Created in processLogic; both setSuccess callbacks dereference it, so they must not run
     * before that.
     */
    private FeedBackDetailsAdapter feedBackDetailsAdapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.desc)
    EditText mDesc;
    @BindView(R.id.send)
    TextView mSend;
    /**
     * Passed unchanged to both the load and the send requests; null if the intent has no "id"
     * extra.
     */
    private String id;

    @Override
    protected BasePresenter<FeedBackDetailsView> createPresenter() {
        // Returns the injected field, so this is null unless Dagger has injected the activity
        // before this call.
        return mPresenter;
    }


    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_feed_back_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.feed_back_details));
        mTitleBar.setDividerViewVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");
        // Starts disabled because the input is empty; the watcher below enables it once there is
        // non-blank text.
        mSend.setEnabled(false);
    }

    @Override
    protected void setListener() {
        mRefresh.setOnRefreshListener(this);
        mDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses trimmed text, so "  " leaves Send disabled while " ok " enables it.
                if (TextUtils.isEmpty(mDesc.getText().toString().trim())) {
                    mSend.setEnabled(false);
                } else {
                    mSend.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Checks the trimmed text again before sending, so an empty message shows error_07 instead
        // of reaching the presenter; the trimmed text is what gets sent.
        setOnClick(R.id.send, v -> {
            KeyboardUtils.hideSoftInput(this);
            String desc = mDesc.getText().toString().trim();
            if (TextUtils.isEmpty(desc)) {
                ToastUtils.showLong(R.string.error_07);
                return;
            }
            mPresenter.feedback_msg(id, desc);
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard on every touch event that reaches the window, then dispatches
        // normally, so touch handling is otherwise unchanged.
        KeyboardUtils.hideSoftInput(this);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The adapter starts empty and the loading layout is shown until the first successful load
        // calls showSuccess.
        feedBackDetailsAdapter = new FeedBackDetailsAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(feedBackDetailsAdapter);
        showLayout(LoadingCallback.class);
        request();
    }

    /**
     * Single entry point for loading the thread, shared by the first load, pull-to-refresh and
     * reload.
     */
    private void request() {
        mPresenter.feedback(id);
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        request();
    }

    @Override
    protected void onNetReload(View v) {
        // autoRefresh starts the refresh animation, which calls onRefresh and so request().
        mRefresh.autoRefresh();
    }

    @Override
    public void setSuccess(List<FeedBackDetails> list) {
        // setList replaces every row, so a refresh rebuilds the thread rather than appending to
        // it.
        showSuccess();
        mRefresh.finishRefresh();
        feedBackDetailsAdapter.setList(list);
    }

    @Override
    public void setSuccess(FeedBackDetails feedBackDetails) {
        // Clearing the text fires the watcher, which disables Send again; the new message is
        // appended at the end without reloading the thread.
        mDesc.setText("");
        feedBackDetailsAdapter.addData(feedBackDetails);
    }

    @Override
    public void setFail() {
        // Only stops the refresh indicator; rows already shown stay as they were.
        mRefresh.finishRefresh();
    }

    @Override
    public BaseActivity<FeedBackDetailsView> getBaseActivity() {
        return this;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected boolean isKeyboardEnable() {
        return true;
    }


}
