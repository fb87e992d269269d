/*
 * processLogic reads the modelId extra and requests the manual record with type "0". onNext hands
 * fileUrl to down, which starts a MyTask download named after the model. The download listener
 * renders the finished file in pdfView or toasts a network error. The request is bound to the
 * activity lifecycle and delivers onNext on the main thread, and onDestroy cancels any task
 * started.
 */
package com.dt.smart.leqi.ui.h5;

import android.os.Bundle;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.MyDownLoadListener;
import com.dt.smart.leqi.network.MyTask;
import com.dt.smart.leqi.network.parameter.bean.BikeModelInstructionBean;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.liulishuo.okdownload.DownloadTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * User manual of the scooter model (extra "modelId"): asks the server for the model's manual
 * file, downloads it to the cache and shows the PDF.
 */
public class pdfH5Activity extends BaseActivity<BaseView> implements BaseView {

    private PDFView pdfView;
    private MyTask myTask;

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        // No presenter: the activity makes its single request itself in processLogic.
        return null;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.user_guide));
        pdfView = findViewById(R.id.pdfView);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String modelId = getIntent().getStringExtra("modelId");
        // observeOn(io) comes before bindToLifecycle and is then switched to the main thread, so
        // onNext and down run on the main thread.
        AppApiManager.getInstance().getReq().model_instruction(modelId, "0")
                .observeOn(Schedulers.io())
                .compose(getBaseActivity().<BikeModelInstructionBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<BikeModelInstructionBean>(new LoadingDialog(this)) {
                    @Override
                    public void onNext(BikeModelInstructionBean bean) {
                        // The file name is per model, e.g. modelId "A1" gives "manual_A1.pdf"; a
                        // missing extra gives "manual_null.pdf", and Retrofit omits the null
                        // bikeModel query.
                        down(bean.fileUrl, "manual_" + modelId + ".pdf");
                    }
                });
    }

    private void down(String url, String fileName) {
        myTask = new MyTask(url, fileName);
        myTask.enqueue(new MyDownLoadListener() {
            @Override
            public void progress(DownloadTask task, float progress) {
            }

            @Override
            public void completed(DownloadTask task) {
                // The PDF is shown only once the whole file is saved; progress is ignored, so
                // nothing is displayed earlier.
                pdfView.fromFile(task.getFile()).load();
            }

            @Override
            public void error() {
                // A failure only shows a toast; the page stays blank and nothing retries.
                ToastUtils.showLong(R.string.network_not);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // myTask is null when onNext never ran, e.g. the request failed or the screen closed
        // first.
        if (myTask != null) {
            myTask.cancelDown();
        }
        super.onDestroy();
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }
}
