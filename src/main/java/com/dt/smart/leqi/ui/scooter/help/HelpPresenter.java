/*
 * Requests one page of help documents and routes the outcome back to the activity: successful
 * results reach setSuccess and app-level error codes reach setFail.
 */
package com.dt.smart.leqi.ui.scooter.help;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.DocHelpBean;
import com.dt.smart.leqi.ui.main.Global;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HelpPresenter extends BasePresenter<HelpView> {

    @Inject
    public HelpPresenter() {

    }

    public void doc_help_list(int pageNum, int pageSize, String customerId) {
        Global.getUserData();
        // Page number and size are sent as strings, so page 2 of size 10 becomes "2" and "10". The
        // stream is tied to the activity's lifecycle through getBaseActivity and delivered on the
        // main thread, where the adapter is updated.
        mApi.getReq().doc_help_list(String.valueOf(pageNum), String.valueOf(pageSize), customerId)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<DocHelpBean>() {
                    @Override
                    public void onNext(DocHelpBean resBean) {
                        get().setSuccess(resBean);
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String errorMsg) {
                        get().setFail();
                    }
                });
    }

}
