/*
 * Sends the system-message requests for the prompt fragment and reports the results back through
 * the attached view. Each method calls the remote API through mApi and delivers on the main
 * thread. On success it either hands data to the view, hides one row's unread dot, or asks the
 * view to reload. msg_list, msg_clear and del bind to the fragment's lifecycle, so they need a
 * view attached when called. msg_clear and del also pass a LoadingDialog to their subscriber.
 */
package com.dt.smart.leqi.ui.scooter.prompt.sysprompt;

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

public class SysPromptFragmentPresenter extends BasePresenter<SysPromptFragmentView> {
    @Inject
    public SysPromptFragmentPresenter() {
    }

    /**
     * Marks one message read on the server, then updates it locally. readStatus becomes "1" and
     * the given dot view goes INVISIBLE, which matches what the adapter renders for a read item.
     * This call is not lifecycle-bound, and error codes are ignored.
     */
    public void msg_hot_clear(SystemNewsBean.Message message, View view) {
        mApi.getReq().msg_hot_clear(message.id, "4").observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        message.readStatus = "1";
                        view.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String errorMessage) {

                    }
                });
    }

    /**
     * Loads one page, sending page and size as strings. The whole bean goes to setSuccess, which
     * decides whether to replace or append the rows. Any app error code puts the view into its
     * failure state.
     */
    public void msg_list(int page, int pageSize) {
        mApi.getReq().msg_list(String.valueOf(page), String.valueOf(pageSize)).observeOn(Schedulers.io())
                .compose(get().getFragment().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<SystemNewsBean>() {
                    @Override
                    public void onNext(SystemNewsBean systemNewsBean) {
                        get().setSuccess(systemNewsBean);
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String errorMessage) {
                        get().setFail();
                    }
                });
    }

    /**
     * Marks all messages read on the server. allReadSuccess then reloads the list instead of
     * patching each row locally.
     */
    public void msg_clear() {
        mApi.getReq().msg_clear().observeOn(Schedulers.io())
                .compose(get().getFragment().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getFragment().getActivity())) {

                    @Override
                    public void onNext(String s) {
                        get().allReadSuccess();
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String errorMessage) {

                    }
                });
    }

    public void del(String id) {
        mApi.getReq().delete_msg(id).observeOn(Schedulers.io())
                .compose(get().getFragment().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getFragment().getActivity())) {

                    @Override
                    public void onNext(String s) {
                        // Deletion reuses allReadSuccess, so the whole list reloads instead of
                        // removing just the one row.
                        ToastUtils.showLong(R.string.delete_success);
                        get().allReadSuccess();

                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String errorMessage) {

                    }
                });
    }

}
