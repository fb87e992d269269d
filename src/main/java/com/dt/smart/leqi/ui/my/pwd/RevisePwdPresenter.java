/*
 * Sends the old and new password to the server and, on success, logs the user out locally. The
 * request is bound to the activity's lifecycle and shows a loading dialog; a successful reply
 * shows a toast, deletes the stored device records and three stored keys, announces a LoginEvent
 * over RxBus and closes the activity.
 */
package com.dt.smart.leqi.ui.my.pwd;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.greendao.DaoUtilsStore;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.req.UserPwdOldBody;
import com.dt.smart.leqi.send.LoginEvent;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RevisePwdPresenter extends BasePresenter<RevisePwdView> {

    @Inject
    public RevisePwdPresenter() {
    }

    public void user_password_old(String old_password, String new_password) {

        UserPwdOldBody body = new UserPwdOldBody(old_password, new_password);
        // bindToLifecycle ties the request to the activity so it ends with it; results are then
        // moved to the main thread, where the toast and finish() run.
        mApi.getReq().user_password_old(body)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getBaseActivity())) {

                    @Override
                    protected void onAppErrorCode(int code, String msg) {

                    }

                    @Override
                    public void onNext(String value) {

                        ToastUtils.showLong(R.string.revise_pwd_success);

                        // Clear the local session so the user has to log in again
                        DaoUtilsStore.getInstance().getCarDeviceBeanUtils().deleteAll();
                        Hawk.delete("ACTION_KEY_LOGIN_USER");
                        Hawk.delete("ACTION_KEY_USER_DATA");
                        Hawk.delete("ACTION_KEY_BIKE_LIST");

                        LoginEvent loginEvent = new LoginEvent();
                        // Both fields are set before sending, since subscribers receive this same
                        // event object.
                        loginEvent.isChangeFragment = true;

                        loginEvent.is_request_bike_user_list = 2;
                        RxBus.send(loginEvent);

                        // The activity closes only after the local data is cleared and the event
                        // is sent.
                        RevisePwdPresenter.this.get().getBaseActivity().finish();
                    }
                });
    }
}
