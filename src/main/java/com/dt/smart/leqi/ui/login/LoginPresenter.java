/*
 * Runs the login screen's network requests and chains three of them on success: login, then the
 * user's scooter list, then the user profile. One LoadingDialog, kept in the loadingDialog field,
 * is opened by login and shared by all three stages. Each stage closes it on a server error or
 * when it completes without a result, and the last stage closes it after everything is saved.
 * Results go to Hawk under ACTION_KEY_* keys and the scooter list goes to the local database; then
 * a LoginEvent is sent on RxBus and the view gets loginSuccess. The captcha and SMS requests stand
 * apart and only report back to the view.
 */
package com.dt.smart.leqi.ui.login;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.greendao.CommonDaoUtils;
import com.dt.smart.leqi.base.common.greendao.DaoUtilsStore;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.CaptchaBean;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.dt.smart.leqi.network.parameter.bean.UserBean;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.network.parameter.req.LoginBody;
import com.dt.smart.leqi.network.parameter.req.UserSmsBody;
import com.dt.smart.leqi.send.LoginEvent;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * describe: 登录
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * API client set by field injection through LoginPresenter_MembersInjector; every request here
     * goes through mApi.getReq().
     */
    @Inject
    AppApiManager mApi;

    /**
     * Dialog for the whole login chain. Each login call replaces it, so the callbacks only ever
     * close the most recent dialog.
     */
    private LoadingDialog loadingDialog;

    /**
     * Empty constructor for injection; mApi is filled only after construction, so no request can
     * run from here.
     */
    @Inject
    public LoginPresenter() {
    }

    /**
     * Starts the login chain. The view must be attached, because get().getBaseActivity() is called
     * without a null check, both for the dialog and for lifecycle binding. All four arguments go
     * into the LoginBody unchanged.
     */
    public void login(String email, String phone, String password, String code) {
        loadingDialog = new LoadingDialog(get().getBaseActivity());
        loadingDialog.show();

        LoginBody loginBody = new LoginBody(email, phone, password, code);

        // bindToLifecycle ties the request to the activity's lifecycle, and the last observeOn
        // moves the callbacks to the main thread, where the dialog and the view may be touched.
        mApi.getReq().login(loginBody)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<UserBean>() {
                    @Override
                    public void onNext(UserBean s) {
                        super.onNext(s);
                        // The request body and the returned user are saved before the scooter list
                        // is fetched. If a later stage fails it deletes ACTION_KEY_LOGIN_USER
                        // again, while the saved LoginBody stays.
                        Hawk.put("ACTION_KEY_LOGIN_BEAN", loginBody);
                        Hawk.put("ACTION_KEY_LOGIN_USER", s);
                        // The dialog is left open here; a later stage closes it.
                        bike_user_list();

                    }

                    // Server error on login: only the dialog is closed, because nothing has been
                    // saved yet.
                    @Override
                    protected void onAppErrorCode(int code, String errorMsg) {
                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.cancel();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // isOnNext is inherited from AppRemoteSubscriber. When it is false the
                        // stream ended with no user, so the dialog is closed here; otherwise the
                        // dialog is left for the chained request to close.
                        if (!isOnNext) {
                            if (loadingDialog != null) {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.cancel();
                                }
                            }
                        }

                        super.onComplete();
                    }
                });
    }

    //取小车列表
    private void bike_user_list() {
        // Second stage, called only from login's onNext, with the same threading and lifecycle
        // binding as login.
        mApi.getReq().bike_user_list()
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<List<ScooterDeviceBean>>() {
                    @Override
                    public void onNext(List<ScooterDeviceBean> bikeUserLists) {
                        super.onNext(bikeUserLists);
                        // The list, which may be empty, is passed on to user(), so it is written
                        // only after the profile also loads.
                        user(bikeUserLists);
                    }

                    @Override
                    protected void onAppErrorCode(int code, String errorMsg) {
                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.cancel();
                            }
                        }
                        // Removes the user that login saved, so a failed chain leaves no logged-in
                        // user in Hawk.
                        Hawk.delete("ACTION_KEY_LOGIN_USER");
                    }

                    @Override
                    public void onComplete() {
                        if (!isOnNext) {
                            if (loadingDialog != null) {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.cancel();
                                }
                            }
                        }
                        super.onComplete();
                    }
                });
    }

    /**
     * 获取验证码图片
     */
    public void captchaImage() {

        // Fetches a captcha image for the view. Errors are ignored, so the view only ever hears of
        // success.
        mApi.getReq().captchaImage()
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<CaptchaBean>() {
                    @Override
                    public void onNext(CaptchaBean s) {
                        // The view may have been detached by the time the reply arrives, hence the
                        // null check.
                        if (get() != null) {
                            get().captchaImageSuccess(s);
                        }
                    }

                    @Override
                    protected void onAppErrorCode(int code, String errorMsg) {

                    }
                });
    }

    /**
     * 发送短信验证码
     */
    public void user_sms_send(String phone, String areaCode, String uuid) {
        // Builds the SMS request from the phone, area code and uuid, with the fixed third value
        // "2". The reply body is ignored; only failures are reported to the view, through
        // user_sms_send_fail.
        UserSmsBody userSmsBody = new UserSmsBody(phone, areaCode, "2", uuid);
        mApi.getReq().user_sms_send(userSmsBody)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    protected void onAppErrorCode(int code, String errorMsg) {
                        if (get() != null) {
                            get().user_sms_send_fail();
                        }
                    }
                });
    }


    /**
     * Final stage: loads the user profile and then commits the whole login. bikeUserLists is the
     * list that bike_user_list received.
     */
    private void user(List<ScooterDeviceBean> bikeUserLists) {
        mApi.getReq().user()
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<UserData>(new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    public void onNext(UserData userData) {
                        super.onNext(userData);
                        Hawk.put("ACTION_KEY_USER_DATA", userData);

                        int bikeState;
                        // bikeState records whether the user has scooters. A non-null list with at
                        // least one entry gives 1 and replaces every stored ScooterDeviceBean row
                        // (deleteAll, then insertMulti). A null or empty list gives 2 and leaves
                        // the local table as it was. For example, a list of 3 devices stores those
                        // 3 rows and saves 1, while an empty list saves 2.
                        if (bikeUserLists != null && bikeUserLists.size() > 0) {
                            CommonDaoUtils<ScooterDeviceBean, String> carUtils = DaoUtilsStore.getInstance().getCarDeviceBeanUtils();
                            carUtils.deleteAll();
                            carUtils.insertMulti(bikeUserLists);
                            bikeState = 1;
                        } else {
                            bikeState = 2;
                        }
                        Hawk.put("ACTION_KEY_BIKE_LIST", bikeState);
                        // LoginEvent is sent only after Hawk and the database are written, so
                        // receivers read the new data. Only then is the dialog closed and the view
                        // told of success.
                        RxBus.send(new LoginEvent());
                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.cancel();
                            }
                        }

                        if (get() != null) {
                            get().loginSuccess();
                        }
                    }

                    @Override
                    protected void onAppErrorCode(int code, String errorMsg) {
                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.cancel();
                            }
                        }
                        // As in bike_user_list, a failed profile request removes the saved user.
                        // The scooter rows are not touched, because they are written only in
                        // onNext.
                        Hawk.delete("ACTION_KEY_LOGIN_USER");
                    }

                    @Override
                    public void onComplete() {
                        if (!isOnNext) {
                            if (loadingDialog != null) {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.cancel();
                                }
                            }
                        }
                        super.onComplete();
                    }
                });
    }
}
