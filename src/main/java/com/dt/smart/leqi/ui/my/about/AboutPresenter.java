/*
 * Fetches this app's version record from the server and passes it to the attached AboutView. The
 * view receives a SysVersion on success and on app error codes, and that record is empty when the
 * response has none or the server reports an error code.
 */
package com.dt.smart.leqi.ui.my.about;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.DeviceUpdateInfo;
import com.dt.smart.leqi.network.parameter.bean.SysVersion;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AboutPresenter extends BasePresenter<AboutView> {

    @Inject
    public AboutPresenter() {
    }

    /**
     * The request is observed on the io scheduler and bound to the activity's lifecycle, and its
     * results are delivered on the main thread so the view can update widgets.
     */
    public void sys_version() {
        // The app is looked up by its package name; without an entry the version has no code.
        mApi.getReq().sys_version(get().getBaseActivity().getPackageName(), null)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<DeviceUpdateInfo>() {
                    // A missing softUpdate is replaced by an empty SysVersion, so the view can
                    // clear its checking state without a null check.
                    @Override
                    public void onNext(DeviceUpdateInfo info) {
                        get().sys_version(info.softUpdate != null ? info.softUpdate : new SysVersion());
                    }

                    // Error codes take the same path, so the view leaves its checking state after
                    // an app-level error code.
                    @Override
                    protected void onAppErrorCode(int code, String message) {
                        get().sys_version(new SysVersion());
                    }
                });
    }
}
