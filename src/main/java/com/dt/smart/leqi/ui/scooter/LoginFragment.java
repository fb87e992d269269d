/*
 * Shows the entry panel of the scooter tab in one of two modes. Without a bike list it shows a
 * looping login video with login and register buttons; with one, a bike image with scan-to-bind
 * and search-to-bind buttons. Each time the fragment becomes visible it applies the mode from
 * setHaveBikeList and restarts the video, and hiding it stops playback. Clicks choose their target
 * by comparing each button's current text with string resources, so the labels set in
 * changeLoginBinding drive navigation. In bike-list mode it also fetches the user when Global has
 * none, caches it with Hawk and passes its id to the presenter.
 */
package com.dt.smart.leqi.ui.scooter;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BaseFragment;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.Utils;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.dt.smart.leqi.ui.login.LoginActivity;
import com.dt.smart.leqi.ui.login.qr.QrCodeActivity;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.ui.register.emil.RegisterEmailActivity;
import com.dt.smart.leqi.ui.scooter.bind.ble.BleSearchActivity;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment<ScooterView> {


    @BindView(R.id.login_binding)
    Button mLoginBinding;
    @BindView(R.id.register)
    Button mRegister;
    @BindView(R.id.myVideoView)
    VideoView myVideoView;
    @BindView(R.id.video_layou)
    RelativeLayout video_layou;
    @BindView(R.id.bike_image)
    ImageView bike_image;
    /**
     * Both are filled by LoginFragment_MembersInjector; mPresenter is used only for
     * setAliasAndTags after the user fetch.
     */
    @Inject
    ScooterPresenter mPresenter;
    @Inject
    AppApiManager mApi;

    /**
     * Sets the URI and starts at once; the completion listener restarts the same video, so it
     * loops. Runs on every visibility gain, so playback begins from the start each time.
     */
    private void initVideView() {
        // Plays the login video, a raw resource of the app's own package.
        String uri = "android.resource://" + Utils.getApp().getPackageName() + "/" + R.raw.login_video;
        myVideoView.setVideoURI(Uri.parse(uri));
        myVideoView.start();
        myVideoView.setOnCompletionListener(mp -> {
            myVideoView.start();
        });
        // Posting defers the size log until after layout, when width and height hold measured
        // values.
        myVideoView.post(new Runnable() {
            @Override
            public void run() {
                Log.e("TAG", "initVideView: " + myVideoView.getWidth() + " " + myVideoView.getHeight());
            }
        });
    }

    /**
     * False by default, so login mode shows until setHaveBikeList(true) is called.
     */
    private boolean isBikeList;

    @Override
    protected void onInvisibleToUser() {
        super.onInvisibleToUser();
        // stopPlayback releases the player, which is why onVisibleToUser sets the URI again
        // through initVideView.
        myVideoView.stopPlayback();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Only stored; it takes effect at the next onVisibleToUser, not at once.
     */
    public void setHaveBikeList(boolean have) {
        this.isBikeList = have;
    }

    @Override
    protected void onVisibleToUser() {
        // Negated because changeLoginBinding's flag means show login mode, which applies when
        // there is no bike list.
        changeLoginBinding(!isBikeList);
        initVideView();
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_login;
    }

    @Override
    protected void setListener() {
        setOnClick(mLoginBinding, (view) -> {
            loginBindingClick();
        });
        setOnClick(R.id.register, (view) -> {
            // The register label opens email registration; any other label, such as search_bind in
            // bike mode, opens the BLE search.
            if (mRegister.getText().equals(getString(R.string.register))) {
                ActivityUtils.startActivity(RegisterEmailActivity.class);
            } else {
                ActivityUtils.startActivity(BleSearchActivity.class);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected BasePresenter<ScooterView> createPresenter() {
        return null;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return null;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    private void loginBindingClick() {
        // The login label opens LoginActivity; any other label, such as scan_bind, opens the QR
        // scanner.
        if (mLoginBinding.getText().equals(getString(R.string.login))) {
            ActivityUtils.startActivity(LoginActivity.class);
        } else {
            ActivityUtils.startActivity(QrCodeActivity.class);
        }
    }

    public void changeLoginBinding(boolean login) {
        // Login mode: video visible, bike image gone, both buttons labelled for login and
        // registration.
        if (login) {
            mRegister.setText(getString(R.string.register));
            mLoginBinding.setVisibility(View.VISIBLE);
            mLoginBinding.setText(getString(R.string.login));
            video_layou.setVisibility(View.VISIBLE);
            bike_image.setVisibility(View.GONE);
        } else {
//有电动车列表
            if (Global.getUserData() == null) {
                // Fetches only when Global has no user, so visits with a user already present send
                // no request.
                user();
            }
            mRegister.setVisibility(View.VISIBLE);
            mRegister.setText(getString(R.string.search_bind));
            mLoginBinding.setVisibility(View.GONE);
            // The label is kept in step with the mode even while the button is hidden, since
            // loginBindingClick routes by this text.
            mLoginBinding.setText(getString(R.string.scan_bind));
            video_layou.setVisibility(View.GONE);
            bike_image.setVisibility(View.VISIBLE);
        }
    }

    public void user() {
        // Requests the current user behind a LoadingDialog on the hosting activity;
        // bindToLifecycle ties the stream to this fragment.
        mApi.getReq().user()
                .observeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<UserData>(new LoadingDialog(getActivity())) {
                    @Override
                    public void onNext(UserData t) {
                        // Passes the user id to the presenter first, then caches the whole
                        // UserData in Hawk under ACTION_KEY_USER_DATA.
                        mPresenter.setAliasAndTags(t.id);
                        Hawk.put("ACTION_KEY_USER_DATA", t);
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {
                    }
                });
    }


}
