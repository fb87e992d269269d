/*
 * Sends the message-list network requests and passes the results back to the view. Each method
 * calls an endpoint on mApi.getReq(), moves delivery to the Android main thread and subscribes
 * with an AppRemoteSubscriber whose onNext updates the fragment. bike_list, bike_exception_clear
 * and del bind to the fragment's lifecycle, so get() must return an attached view when they are
 * called. The clear and delete calls also show a LoadingDialog on that view's Activity, and both
 * finish through allReadSuccess.
 */
package com.dt.smart.leqi.ui.scooter.prompt.message;

import android.util.Log;
import android.view.View;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.TimeUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.BikerExceptionBean;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PromptFragmentPresenter extends BasePresenter<PromptFragmentView> {
    @Inject
    public PromptFragmentPresenter() {
    }

    /**
     * Marks one message read on the server. Only after a successful reply does it set the bean's
     * read field and hide the passed row marker, which keeps the cached data and the visible row
     * in step.
     */
    public void msg_hot_clear(BikerExceptionBean.BikerException docHel, View readStatus) {
        mApi.getReq().msg_hot_clear(docHel.id, "1")
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>() {
                    @Override
                    public void onNext(String baseAllBean) {
                        docHel.read = "1";
                        readStatus.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String errorMsg) {

                    }
                });
    }

    public void bike_list(int pageNum, int pageSize) {
        int defaultTimezoneDiff = TimeUtils.getTimeZoneDiffe();
        // The page number and page size are sent as strings, together with the time-zone
        // difference returned by TimeUtils.
        mApi.getReq().bike_list(String.valueOf(pageNum), String.valueOf(pageSize), defaultTimezoneDiff)
                .observeOn(Schedulers.io())
                .compose(get().getFragment().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<BikerExceptionBean>() {
                    @Override
                    public void onNext(BikerExceptionBean bikerExceptionBean) {
                        Log.e("TAG", "onNext: " + bikerExceptionBean);
                        // A null body or a detached view is ignored, so in that case neither
                        // setSuccess nor setFail runs.
                        if (bikerExceptionBean != null) {
                            if (get() != null) get().setSuccess(bikerExceptionBean);
                        }
                    }

                    // Server error codes end in setFail, and the code and message themselves are
                    // not used.
                    @Override
                    protected void onAppErrorCode(int errorCode, String errorMsg) {
                        get().setFail();
                    }
                });
    }


    public void bike_exception_clear() {
        mApi.getReq().bike_exception_clear()
                .observeOn(Schedulers.io())
                .compose(get().getFragment().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getFragment().getActivity())) {
                    @Override
                    public void onNext(String allResBean) {
                        get().allReadSuccess();
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * Deletes one message by id and shows a toast. It then reuses allReadSuccess to scroll up and
     * refresh, because the adapter data is not edited directly.
     */
    public void del(String id) {
        mApi.getReq().del_bike_exception(id)
                .observeOn(Schedulers.io())
                .compose(get().getFragment().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getFragment().getActivity())) {
                    @Override
                    public void onNext(String allResBean) {
                        ToastUtils.showLong(R.string.delete_success);
                        get().allReadSuccess();
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String errorMsg) {

                    }
                });
    }
}
