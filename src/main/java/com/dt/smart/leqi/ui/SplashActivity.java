/*
 * Launch screen that records the app status, finishes itself when it is not the task root, and
 * after a 2000 ms delay opens MainActivity and finishes. The delayed task and the permission
 * callbacks all go through the synchronized startMainActivity, which reads and rewrites the shared
 * type field to decide whether to launch.
 */
package com.dt.smart.leqi.ui;

import android.content.Intent;
import android.os.Bundle;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.enums.TopBarType;
import com.dt.smart.leqi.base.common.utils.RestartUtils;
import com.dt.smart.leqi.base.common.utils.ThreadUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.ui.main.MainActivity;

import java.util.ArrayList;

/**
 * APP启动页，闪屏页
 */
public class SplashActivity extends BaseActivity<BaseView> {

    private int type;

    @Override
    protected void setListener() {

    }

    @Override
    protected int getRootLayoutResID() {
        return 0;
    }

    /**
     * 防止APP热启动
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // When another activity already sits below this one in the task, this copy finishes.
        if (!isTaskRoot()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The status is set before super.onCreate, so it is already in place when the base class
        // runs its creation steps.
        RestartUtils.getInstance().setAppStatus(2);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        ThreadUtils.runOnUiThreadDelayed(() -> {
            // type is set to 1 just before the call, so the call with false always finds type ==
            // 1, starts MainActivity and leaves type at 2.
            type = 1;
            startMainActivity(false);
        }, 2000);

    }

    /**
     * With flag true, the activity launches only if the delayed path has already set type to 2,
     * and type then becomes 1. With flag false, it launches when type is 1, and type then becomes
     * 2. synchronized stops the two paths from interleaving these reads and writes.
     */
    private synchronized void startMainActivity(boolean flag) {
        if (flag) {
            if (type == 2) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
            type = 1;
        } else {
            if (type == 1) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
            type = 2;
        }
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected boolean isShowSuccess() {
        return false;
    }

    @Override
    public void onAllPermissionsGranted(Object registered) {
            startMainActivity(true);
    }

    @Override
    public void onPermissionsDenied(ArrayList<String> arrayList, ArrayList<String> alwaysDenied) {
        // A denial takes the same launch path as a grant, then shows the error_26 toast.
        startMainActivity(true);
        ToastUtils.showLong(getString(R.string.error_26));
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Screen;
    }
}
