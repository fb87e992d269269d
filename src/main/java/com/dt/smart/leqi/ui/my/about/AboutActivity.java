/*
 * Shows the app's About screen: the installed version, a check-for-update row and links to two web
 * pages. Tapping the update row asks AboutPresenter for the server's version record and starts a
 * spinner. The presenter then calls back sys_version, which either offers a newer version in a
 * dialog or reports that the app is current. Confirming that dialog downloads the package through
 * MyTask, swaps the update row for a progress row and installs the file when done. While the
 * progress row is visible, both back paths ask before cancelling the download and leaving.
 */
package com.dt.smart.leqi.ui.my.about;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.AppUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.base.common.widget.refresh.drawable.ProgressDrawable;
import com.dt.smart.leqi.network.MyDownLoadListener;
import com.dt.smart.leqi.network.MyTask;
import com.dt.smart.leqi.network.parameter.bean.SysVersion;
import com.dt.smart.leqi.ui.dialog.PromptDialog;
import com.dt.smart.leqi.ui.h5.H5Activity;
import com.liulishuo.okdownload.DownloadTask;

import javax.inject.Inject;

public class AboutActivity extends BaseActivity<AboutView> implements AboutView, PromptDialog.OnPromptClickListener {

    @BindView(R.id.edition_update)
    TextView mEditionUpdate;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.edition)
    TextView mEdition;
    @BindView(R.id.update_layout)
    LinearLayout mUpdateLayout;
    @BindView(R.id.progress_layout)
    LinearLayout mProgressLayout;
    @BindView(R.id.tv_version_progress)
    TextView mTvProgress;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * Offers the newer version. Its confirm and cancel go to this activity's onPromptConfirm and
     * onPromptCancel, and sys_version sets its message for each result.
     */
    private PromptDialog newVersionDialog;
    /**
     * Asks before leaving mid-download; confirming cancels the running task, if any, then exits.
     */
    private PromptDialog quitDialog;

    @Inject
    AboutPresenter mPresenter;

    @Override
    protected BasePresenter<AboutView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.about));
        mTitleBar.setDividerViewVisibility(View.VISIBLE);
        mEdition.setText(getString(R.string.edition, AppUtils.getAppVersionName()));
        newVersionDialog = new PromptDialog(this).setConfirmStr(getString(R.string.btn_update_version))
                .setOnPromptClickListener(this);
        quitDialog = new PromptDialog(this).setMsg(getString(R.string.down_apk_hint))
                .setOnPromptClickListener(new PromptDialog.OnPromptClickListener() {
                    @Override
                    public void onPromptConfirm() {
                        if (myTask != null) {
                            myTask.cancelDown();
                        }
                        AboutActivity.this.onBackPressed();
                    }

                    @Override
                    public void onPromptCancel() {

                    }
                });
    }

    @Override
    public void onClickLeftCtv() {
        // The progress row is visible only from the start of a download until it completes or
        // fails, so it marks a download in progress.
        if (mProgressLayout.getVisibility() == View.VISIBLE) {
            quitDialog.show();
        } else {
            onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the hardware back key through the same check as the title bar's back and consumes
        // the event, so the activity does not close directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClickLeftCtv();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setListener() {
        // Starts the server query and turns on the spinner; sys_version turns the spinner off
        // again when the answer arrives.
        setOnClick(mUpdateLayout, view -> {
            mPresenter.sys_version();
            haveUpdate(true);
        });
        setOnClick(R.id.xieyi, view -> {
            Bundle bundle = new Bundle();
            // type selects which page H5Activity loads: 5 here, 6 for the conceal entry below.
            bundle.putInt("type", 5);
            ActivityUtils.startActivity(bundle, H5Activity.class);
        });
        setOnClick(R.id.conceal, view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6);
            ActivityUtils.startActivity(bundle, H5Activity.class);
        });
    }

    /**
     * Toggles the checking state: true shows the animated indicator and the checking label, false
     * hides the indicator and restores the idle label. mProgressDrawable must already exist, and
     * processLogic creates it.
     */
    private void haveUpdate(boolean have) {
        if (have) {
            mImg.setVisibility(View.VISIBLE);
            mProgressDrawable.start();
            mEditionUpdate.setText(getString(R.string.update_version));
        } else {
            mImg.setVisibility(View.GONE);
            mEditionUpdate.setText(getString(R.string.edition_update));
        }
    }

    private ProgressDrawable mProgressDrawable;

    @Override
    protected void processLogic(@Nullable Bundle savedInstanceState) {
        // Creates the spinner drawable shown in mImg; haveUpdate and onDestroy both use it.
        mProgressDrawable = new ProgressDrawable(ContextCompat.getColor(this, R.color.main_color_FFFFFF));
        mImg.setImageDrawable(mProgressDrawable);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_about;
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
    protected void onDestroy() {
        mProgressDrawable.stop();
        super.onDestroy();
    }

    /**
     * Holds the latest download task and keeps it after completion, so a second confirm can
     * install the same file without downloading again.
     */
    private MyTask myTask;
    /**
     * Holds the last record from the presenter. It is set before newVersionDialog is ever shown,
     * so it is present in onPromptConfirm.
     */
    private SysVersion sysVersion;

    private void update(int progress) {
        // Example: progress 42 gives the formatted version_progress string for 42 followed by "%",
        // and the bar moves to 42.
        String s = getString(R.string.version_progress, progress) + "%";
        mTvProgress.setText(s);
        mProgressBar.setProgress(progress);
    }

    @Override
    public void onPromptConfirm() {
        // An already finished download is installed directly instead of being fetched again.
        if (myTask != null && myTask.isDownCompleted()) {
            AppUtils.installApp(myTask.getDownFile());
        } else {
            // With no link there is nothing to download, so an error toast is shown and the screen
            // stays as it is.
            if (TextUtils.isEmpty(sysVersion.downLink)) {
                ToastUtils.showLong(R.string.error_12);
            } else {
                update(0);
                mUpdateLayout.setVisibility(View.GONE);
                mProgressLayout.setVisibility(View.VISIBLE);
                // The current time in milliseconds gives each download a distinct file name.
                String apkname = System.currentTimeMillis() + "_bikeWise" + "_apk";
                myTask = new MyTask(sysVersion.downLink, apkname);
                myTask.enqueue(new MyDownLoadListener() {
                    @Override
                    public void progress(DownloadTask task, float percent) {
                        // The float percent is truncated, so 99.9 shows as 99.
                        update((int) percent);
                    }

                    @Override
                    public void completed(DownloadTask task) {
                        // Restores the update row before handing the file to the installer.
                        mUpdateLayout.setVisibility(View.VISIBLE);
                        mProgressLayout.setVisibility(View.GONE);
                        AppUtils.installApp(task.getFile());
                    }

                    @Override
                    public void error() {
                        ToastUtils.showLong(R.string.error_12);
                        mUpdateLayout.setVisibility(View.VISIBLE);
                        mProgressLayout.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    @Override
    public void onPromptCancel() {

    }

    @Override
    public void sys_version(SysVersion sysVersion) {
        this.sysVersion = sysVersion;
        haveUpdate(false);
        // Only a strictly higher version code than the installed app's counts as an update; an
        // equal or lower code gets the up-to-date toast.
        if (sysVersion.getVersionCode() > AppUtils.getAppVersionCode()) {
            newVersionDialog.setMsg(getString(R.string.new_version_hint, sysVersion.versionName));
            newVersionDialog.show();
        } else {
            ToastUtils.showLong(getString(R.string.now_new_version_hint));
        }
    }

    @Override
    public BaseActivity<AboutView> getBaseActivity() {
        return this;
    }
}
