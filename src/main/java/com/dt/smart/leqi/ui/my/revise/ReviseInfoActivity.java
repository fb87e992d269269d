/*
 * Lets a signed-in user view and edit their profile: avatar, nickname, birthday, country, city,
 * weight and height, plus sign-out and account cancellation. Each edit first updates the shared
 * userData object and the matching label, then sends a UserBody through user(), whose success
 * saves the whole userData under the "ACTION_KEY_USER_DATA" Hawk key. Nickname, city, weight and
 * height are edited in InfoNickNameActivity, and the type field records which one was opened so
 * onActivityResult knows where the returned "nickName" extra belongs. Avatar changes go from
 * PhotoDialog to tackFile and then oss_upload, which uploads the image and chains a profile update
 * carrying only the new image URL. Sign-out and successful cancellation both end in exitLogin,
 * which clears local data and broadcasts a LoginEvent.
 */
package com.dt.smart.leqi.ui.my.revise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.greendao.DaoUtilsStore;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.LanguageUtils;
import com.dt.smart.leqi.base.common.utils.LocalFileUtils;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.UploadBean;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.network.parameter.req.OutLoginUserBody;
import com.dt.smart.leqi.network.parameter.req.UserBody;
import com.dt.smart.leqi.send.LoginEvent;
import com.dt.smart.leqi.ui.dialog.ChooseDateDialog;
import com.dt.smart.leqi.ui.dialog.CityDialog;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.dt.smart.leqi.ui.dialog.PhotoDialog;
import com.dt.smart.leqi.ui.dialog.PromptDialog;
import com.dt.smart.leqi.ui.login.LoginActivity;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.ui.my.revise.Infonickname.InfoNickNameActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReviseInfoActivity extends BaseActivity<BaseView> implements PhotoDialog.TackFileListener
        , ChooseDateDialog.OnChooseDateListener {

    @BindView(R.id.icon)
    RoundedImageView mIcon;
    @BindView(R.id.nickName)
    TextView mNickName;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.country)
    TextView mCountry;
    @BindView(R.id.city)
    TextView mCity;
    @BindView(R.id.weight)
    TextView mWeight;
    @BindView(R.id.height)
    TextView mHeight;
    @BindView(R.id.account_cancellation)
    TextView mAccountCancel;
    /**
     * Request code for the text editor; only results with this code, RESULT_OK and non-null data
     * are applied.
     */
    private static final int NICK_NAME_CODE = 0x11;
    private PhotoDialog photoDialog;
    private ChooseDateDialog chooseDateDialog;
    /**
     * Date used to seed the picker each time it opens; it stays at year 1991, month 0, day 0 until
     * onChooseDate stores a pick.
     */
    private int year = 1991;
    private int month = 0;
    private int day = 0;
    private UserData userData;
    private CityDialog cityDialog;
    /**
     * Index of the field sent for editing: 0 nickname, 1 city, 2 weight, 3 height. nickNameLayout
     * sets it and onActivityResult reads it, so only the most recent edit is tracked.
     */
    private int type;
    private PromptDialog quitLoginDialog;
    private PromptDialog accountLogoutDialog;

    /**
     * Filled by ReviseInfoActivity_MembersInjector; cityDialog and every network call below rely
     * on these being set.
     */
    @Inject
    LocalFileUtils localFileUtils;
    @Inject
    public AppApiManager mApi;

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        // No presenter; every request is made directly on mApi in this class.
        return null;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_revise_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.revise_info));
        mTitleBar.setDividerViewVisibility(View.VISIBLE);
        // Kept for the life of the screen; the edit handlers mutate this object and user() saves
        // it to Hawk after a successful request.
        userData = Global.getUserData();
        mNickName.setText(userData.nickName);
        Glide.with(this).load(userData.headImg).placeholder(R.mipmap.pic_thedefault_120).into(mIcon);
        mDate.setText(userData.birthday);
        mCountry.setText(userData.country);
        mCity.setText(userData.city);
        // Weight and height are ints appended to "" so they display as text; e.g. 70 shows "70".
        mWeight.setText(userData.weight+"");
        mHeight.setText(userData.height+"");
        // isLogin also shows a toast and opens LoginActivity when no user data exists, and the row
        // stays hidden then. The language check hides it again whenever LanguageUtils.isZhText()
        // is false, even when signed in.
        if(isLogin()) {
            mAccountCancel.setVisibility(View.VISIBLE );
        }else {
            mAccountCancel.setVisibility(View.GONE);
        }
        if(!LanguageUtils.isZhText()) {
            mAccountCancel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        // The dialogs used here are created in processLogic; the lambdas read the fields at click
        // time, so taps only work once processLogic has run.
        setOnClick(R.id.icon_layout, v -> photoDialog.show());
        setOnClick(R.id.nick_name_layout, v -> {
            nickNameLayout(0);
        });
        setOnClick(R.id.city_layout, v -> {
            nickNameLayout(1);
        });
        setOnClick(R.id.date_layout, v -> {
            // Reopens the picker on the last chosen date, or on the defaults before any choice.
            chooseDateDialog.setDate(year, month, day);
            chooseDateDialog.show();
        });
        setOnClick(R.id.weight_layout, v -> {
            nickNameLayout(2);
        });
        setOnClick(R.id.height_layout, v -> {
            nickNameLayout(3);
        });
        setOnClick(R.id.country_layout, v -> cityDialog.show());
        setOnClick(R.id.quit_login, v -> quitLoginDialog.show());
        setOnClick(R.id.account_cancellation,v->showAccountLogoutDialog());
    }

    /**
     * Starts InfoNickNameActivity with the field index under "type" and the current label text
     * always under the "nickName" key; e.g. type 2 sends the weight text. An index outside 0..3
     * sends no text.
     */
    private void nickNameLayout(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        switch (type){
            case 0:
                bundle.putString("nickName", mNickName.getText().toString());
                break;
            case 1:
                bundle.putString("nickName", mCity.getText().toString());
                break;
            case 2:
                bundle.putString("nickName", mWeight.getText().toString());
                break;
            case 3:
                bundle.putString("nickName", mHeight.getText().toString());
                break;
        }
        ActivityUtils.startActivityForResult(bundle, this, InfoNickNameActivity.class, NICK_NAME_CODE);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Cropping is on and this activity is the registered listener, so the chosen file comes
        // back through tackFile.
        photoDialog = new PhotoDialog(this);
        photoDialog.setOpenCrop(true);
        photoDialog.setTackFileListener(this);
        chooseDateDialog = new ChooseDateDialog(this);
        chooseDateDialog.setOnChooseDateListener(this);
        cityDialog = new CityDialog(this, localFileUtils);
        // Preselects the country from userData, which initView must already have set.
        cityDialog.setCurrentItem(userData.country);
        // A picked country goes into userData and the label, then a full copy of the profile is
        // sent.
        cityDialog.setOnCityDialogListener(s -> {
            userData.country = s;
            mCountry.setText(s);
            user(CopyUserData());
        });
        quitLoginDialog = new PromptDialog(this).setMsg(getString(R.string.quit_login_hint)).setOnPromptClickListener(new PromptDialog.OnPromptClickListener() {
            @Override
            public void onPromptConfirm() {
                exitLogin();
            }

            @Override
            public void onPromptCancel() {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the photo dialog first so camera or gallery results reach
        // it; the edit result is applied only when all three conditions below hold.
        photoDialog.setResult(requestCode, resultCode, data);
        if (requestCode == NICK_NAME_CODE && resultCode == Activity.RESULT_OK && null != data) {
            // Starts from a copy of the whole profile so the request carries every field, then
            // overwrites only the edited one. Weight and height are parsed from the returned text;
            // e.g. "72" becomes 72.
            UserBody userBody = CopyUserData();
            switch (type) {
                case 0:
                    mNickName.setText(data.getStringExtra("nickName"));
                    userData.nickName = mNickName.getText().toString();
                    userBody.nickName = userData.nickName;
                    break;
                case 1:
                    mCity.setText(data.getStringExtra("nickName"));
                    userData.city = mCity.getText().toString();
                    userBody.city = userData.city;
                    break;
                case 2:
                    mWeight.setText(data.getStringExtra("nickName"));
                    userData.weight = Integer.parseInt(mWeight.getText().toString());
                    userBody.weight = userData.weight;
                    break;
                case 3:
                    mHeight.setText(data.getStringExtra("nickName"));
                    userData.height = Integer.parseInt(mHeight.getText().toString());
                    userBody.height=userData.height;
                    break;
            }
            user(userBody);
        }
    }

    /**
     * Copies nickname, city, weight, height, country and birthday from userData; headImg is not
     * copied. If userData is null the body keeps its default values.
     */
    private UserBody CopyUserData() {
        UserBody userBody = new UserBody();
        if (null != userData) {
            userBody.nickName = userData.nickName;
            userBody.city = userData.city;
            userBody.weight = userData.weight;
            userBody.height = userData.height;
            userBody.country = userData.country;
            userBody.birthday = userData.birthday;
        }
        return userBody;
    }

    /**
     * Returns whether shared user data exists; when it is absent it also shows a login toast and
     * starts LoginActivity.
     */
    private boolean isLogin() {
        UserData userData = Global.getUserData();
        if (null == userData) {
            ToastUtils.showLong(getString(R.string.please_login));
            ActivityUtils.startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    private void showAccountLogoutDialog() {
        // Built on the first tap and reused on later taps.
        if(accountLogoutDialog==null) {
            accountLogoutDialog = new PromptDialog(this).setMsg(getString(R.string.account_cancellation_hint)).setOnPromptClickListener(new PromptDialog.OnPromptClickListener() {
                @Override
                public void onPromptConfirm() {
                    // Reads the copy saved in Hawk rather than the shared object; if none is
                    // saved, phone, email and name stay unset in the request.
                    UserData userData1=Hawk.get("ACTION_KEY_USER_DATA");
                    OutLoginUserBody body =new OutLoginUserBody();
                    if(userData1!=null){
                      body.phone=userData1.phone;
                      body.email=userData1.email;
                      body.name=userData1.nickName;
                    }
                    logout(body);
                }

                @Override
                public void onPromptCancel() {

                }
            });
        }
        accountLogoutDialog.show();
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    public void tackFile(File file) {
        oss_upload(file);
    }

    /**
     * Stores the month one lower for reseeding the picker but displays the received value; e.g.
     * day 15, month 3, year 1991 shows "15-3-1991" and keeps month 2.
     */
    @Override
    public void onChooseDate(int year, int month, int day) {
        this.year = year;
        this.month = month - 1;
        this.day = day;
        String date = day + "-" + month + "-" + year;
        mDate.setText(date);
        userData.birthday = date;
        user(CopyUserData());
    }

    /**
     * Sends the given body; on success shows a toast and saves userData, already updated by the
     * caller, to Hawk.
     */
    private void user(UserBody userBody1) {
        Log.e("TAG", "user: "+userBody1.weight+" "+userBody1.height );
        mApi.getReq().user(userBody1)
                .observeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>() {

                    @Override
                    public void onNext(String s) {
                        ToastUtils.showLong(R.string.revise_success);
                        Hawk.put("ACTION_KEY_USER_DATA", userData);
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {

                    }
                });
    }

    private void oss_upload(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        MultipartBody multipartBody = builder.build();
        mApi.getReq().oss_upload(multipartBody)
                .observeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((UploadBean uploadBean) -> {
                    UserBody userBody = new UserBody();
                    userBody.headImg=uploadBean.url;
                    userData.headImg = uploadBean.url;
                    Glide.with(ReviseInfoActivity.this).load(file).into(mIcon);
                    return mApi.getReq().user(userBody);
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(this)) {

                    @Override
                    public void onNext(String s) {
                        ToastUtils.showLong(R.string.revise_success);
                        Hawk.put("ACTION_KEY_USER_DATA", userData);
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {

                    }
                });
    }


    /**
     * Requests account cancellation with the body built in showAccountLogoutDialog; success and
     * error codes both report through accountLogoutResult.
     */
    public void logout(OutLoginUserBody body) {
        mApi.getReq().logout(body)
                .compose(getBaseActivity().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        accountLogoutResult(true);
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {
                        super.onAppErrorCode(code, msg);
                        accountLogoutResult(false);
                    }
                });
    }
    /**
     * On success shows a toast and signs out through exitLogin; on failure only shows a toast.
     */
    public void accountLogoutResult(boolean isSuccess){
        if(isSuccess){
            ToastUtils.showLong(R.string.account_cancellation_success);
            exitLogin();
        }else{
            ToastUtils.showLong(R.string.account_cancellation_fail);
        }
    }
    /**
     * Deletes stored devices and the Hawk login, user data and bike list keys, then broadcasts a
     * LoginEvent with is_request_bike_user_list 2 and isChangeFragment true before leaving the
     * screen. The sign-out dialog uses the same path.
     */
    private void exitLogin() {
        DaoUtilsStore.getInstance().getCarDeviceBeanUtils().deleteAll();
        Hawk.delete("ACTION_KEY_LOGIN_USER");
        Hawk.delete("ACTION_KEY_USER_DATA");
        Hawk.delete("ACTION_KEY_BIKE_LIST");
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.is_request_bike_user_list = 2;
        loginEvent.isChangeFragment=true;
        RxBus.send(loginEvent);
        onBackPressed();
    }
}
