/*
 * Requests one page of the user's feedback list. It passes the response to the attached view's
 * setSuccess, or calls setFail when the server reports an error code. The call is bound to the
 * view activity's lifecycle, and results are observed on the Android main thread, where the view
 * updates its adapter.
 */
package com.dt.smart.leqi.ui.my.feedback;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.FeedBackBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    @Inject
    public FeedBackPresenter() {
    }


    public void feedback_list(int pageNum, int pageSize) {
        // mApi is inherited from BasePresenter; this class declares no API field of its own.
        mApi.getReq().feedback_list(String.valueOf(pageNum), String.valueOf(pageSize)).
                observeOn(Schedulers.io()).compose(get().getBaseActivity().bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new AppRemoteSubscriber<FeedBackBean>() {
            @Override
            public void onNext(FeedBackBean feedBackBean) {
                get().setSuccess(feedBackBean);
            }

            @Override
            protected void onAppErrorCode(int codeInt, String codeString) {
                get().setFail();
            }
        });
    }
}
