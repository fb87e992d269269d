/*
 * Fetches one page of the FAQ list from the remote API and reports the outcome to the attached
 * FAQView. Page number and size are sent as strings. The request is tied to the view activity's
 * lifecycle, and results are delivered on the Android main thread.
 */
package com.dt.smart.leqi.ui.my.faq;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.FQAListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FAQPresenter extends BasePresenter<FAQView> {

    @Inject
    AppApiManager mApi;


    @Inject
    public FAQPresenter() {
    }

    public void fqa_list(int pageNum, int pageSize) {
        mApi.getReq().fqa_list(String.valueOf(pageNum), String.valueOf(pageSize))
                .observeOn(Schedulers.io()).compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AppRemoteSubscriber<FQAListBean>() {
            @Override
            public void onNext(FQAListBean fqaListBean) {
                // The view may have detached by the time the response arrives, so it is checked
                // before setSuccess or setFail is called.
                if (get() != null) {
                    get().setSuccess(fqaListBean);
                }
            }

            @Override
            protected void onAppErrorCode(int codeInt, String codeString) {
                if (get() != null) {
                    get().setFail();
                }
            }
        });
    }
}
