/*
 * Sends a scanned code to the server and reports the outcome back to the attached QrCodeView.
 */
package com.dt.smart.leqi.ui.login.qr;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.req.BikeQrCodeBody;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class QrCodePresenter extends BasePresenter<QrCodeView> {
    @Inject
    public QrCodePresenter(){

    }
    public void bike_verify_qrcode(String qrcode){
        // The request is tied to the activity's lifecycle, runs with a LoadingDialog, and delivers
        // its results on the main thread so the view can update its widgets.
        BikeQrCodeBody body = new BikeQrCodeBody(qrcode);
        mApi.getReq().bike_verify_qrcode(body).observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    protected void onAppErrorCode(int code, String msg) {
                        // An application error code from the server sends the view down its
                        // failure path, which restarts scanning.
                        QrCodePresenter.this.get().bike_verify_qrcode_fail();
                    }
                    @Override
                    public void onNext(String amount) {
                        // Success passes on the code that was sent, not the response value.
                        QrCodePresenter.this.get().bike_verify_qrcode_success(qrcode);
                    }
                });
    }
}
