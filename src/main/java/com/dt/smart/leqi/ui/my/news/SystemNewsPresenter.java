/*
 * Runs the four network calls of the system message screen and reports each result on the main
 * thread. msg_list passes pages to the view's setSuccess, or calls setFail on an app error code.
 * msg_clear and del show a LoadingDialog and on success call the view's msg_clear, so the activity
 * refreshes. msg_hot_clear marks one message read and hides its dot. For msg_hot_clear, msg_clear
 * and del, an app error code does nothing, so the screen stays as it was.
 */
package com.dt.smart.leqi.ui.my.news;

import android.view.View;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.SystemNewsBean;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SystemNewsPresenter extends BasePresenter<SystemNewsView> {

    @Inject
    public SystemNewsPresenter() {
    }

    /**
     * Updates both the model's readStatus and the row's dot. Changing only the view would leave
     * the adapter's data as unread.
     */
    public void msg_hot_clear(SystemNewsBean.Message message, View readStatus) {
        // Sends the message id together with the fixed argument "4".
        mApi.getReq().msg_hot_clear(message.id, "4").observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>() {
                    @Override
                    public void onNext(String bean) {
                        message.readStatus = "1";
                        readStatus.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String msg) {

                    }

                });
    }

    /**
     * The page number and page size are sent as strings.
     */
    public void msg_list(int pageNum, int pageSize) {
        mApi.getReq().msg_list(String.valueOf(pageNum), String.valueOf(pageSize)).observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<SystemNewsBean>() {
                    @Override
                    public void onNext(SystemNewsBean bean) {
                        get().setSuccess(bean);
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String msg) {
                        get().setFail();
                    }

                });
    }

    /**
     * On success the view is told to scroll up and refresh, so the read state comes from the
     * server and is not patched row by row.
     */
    public void msg_clear() {
        mApi.getReq().msg_clear().observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    public void onNext(String bean) {
                        get().msg_clear();
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String msg) {
                    }
                });
    }

    /**
     * On success it shows a toast and then calls the same view refresh as the clear-all, so the
     * deleted row disappears when the list is fetched again.
     */
    public void del(String id) {
        mApi.getReq().delete_msg(id).observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    public void onNext(String bean) {
                        ToastUtils.showLong(R.string.delete_success);
                        get().msg_clear();
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String msg) {
                    }
                });
    }
}
