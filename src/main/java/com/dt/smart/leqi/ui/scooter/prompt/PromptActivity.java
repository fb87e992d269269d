/*
 * Hosts two message tabs in a RadioGroup and lets PromptPresenter swap the matching fragment into
 * view as the selection changes. setListener registers the presenter as the group's listener and
 * shows the first tab directly. Later LoginEvent posts are filtered and debounced, then either
 * refresh that tab or switch back to it. The title bar's right text forwards to whichever tab is
 * showing.
 */
package com.dt.smart.leqi.ui.scooter.prompt;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.FragmentUtils;
import com.dt.smart.leqi.network.parameter.bean.AllResBean;
import com.dt.smart.leqi.send.LoginEvent;

import javax.inject.Inject;

/**
 * 我的 消息 车辆消息
 */
public class PromptActivity extends BaseActivity<PromptView> implements PromptView {
    @Inject
    PromptPresenter mPresenter;

    @BindView(R.id.prompt_group)
    RadioGroup mPrompt_group;
    /**
     * Time in milliseconds of the last LoginEvent that passed the filter; starting at 0 lets the
     * first event through.
     */
    private long carTime = 0;


    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_prompt;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<PromptView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.prompt));
        mTitleBar.setDividerViewVisibility(View.VISIBLE);
        mTitleBar.setRightText(getString(R.string.all_read));
        // Clears the fragment manager so the fragments PromptPresenter adds are the only ones
        // present.
        FragmentUtils.removeAll(getSupportFragmentManager());
    }

    @Override
    protected void setListener() {
        mPrompt_group.setOnCheckedChangeListener(mPresenter);
        // Called directly because registering the listener does not report the current selection.
        mPresenter.onCheckedChanged(mPrompt_group, R.id.prompt_info);

        toObservableAndBindToLifecycle(LoginEvent.class, it -> {
            if (it.is_request_bike_user_list == 0 || it.is_request_bike_user_list == 2) {
                // Ignore events arriving within 300 ms of the previous one
                if (Math.abs(carTime - System.currentTimeMillis()) < 300)
                    return;
                // For example, with an event handled at 1000 ms, one at 1200 ms is dropped (200 <
                // 300) without moving the mark. One at 1350 ms is handled (350) and becomes the
                // new mark.
                carTime = System.currentTimeMillis();
                if (mPrompt_group.getCheckedRadioButtonId() == R.id.prompt_info) {
                    mPresenter.onCheckedChanged(mPrompt_group, R.id.prompt_info);
                } else {
                    // Checking the radio button fires the presenter's listener, which shows the
                    // prompt_info tab.
                    if (it.isChangeFragment)
                        ((RadioButton) mPrompt_group.findViewById(R.id.prompt_info)).setChecked(true);
                }
            }
        });

    }


    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    public BaseActivity<PromptView> getBaseActivity() {
        return this;
    }


    @Override
    public void onClickRightCtv() {
        // The shown tab clears its own list.
        mPresenter.onClickRightCtv();
    }

    @Override
    public void allReadSuccess() {

    }

    @Override
    public void setSuccess(AllResBean t) {

    }

    @Override
    public void setFail() {

    }
}
