/*
 * Camera screen that scans a QR code and hands the decoded text to QrCodePresenter for server
 * verification. The activity lifecycle drives the ZXingView: onStart opens the camera and starts
 * recognition, onResume restarts recognition, onStop closes the camera and onDestroy releases the
 * view. A decoded code triggers a short vibration and a verify request. The presenter answers
 * through bike_verify_qrcode_success, which opens NicknameActivity with the code, or through
 * bike_verify_qrcode_fail, which resumes scanning. A checkbox turns the flashlight on and off.
 */
package com.dt.smart.leqi.ui.login.qr;

import android.Manifest;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.enums.TopBarType;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.LogUtils;
import com.dt.smart.leqi.network.parameter.req.BikeBindBody;
import com.dt.smart.leqi.ui.login.nickname.NicknameActivity;

import javax.inject.Inject;

public class QrCodeActivity extends BaseActivity<QrCodeView> implements QrCodeView, QRCodeView.Delegate {
    @Inject
    QrCodePresenter mPresenter;

    @BindView(R.id.light)
    CheckBox mLight;

    @BindView(R.id.zxingview)
    ZXingView mZXingView;

    @BindView(R.id.qr_hint)
    TextView mQrTest;


    @Override
    protected BasePresenter<QrCodeView> createPresenter() {
        // Hands the base class the presenter that QrCodeActivity_MembersInjector stored in
        // mPresenter; the field stays null until that injection has run.
        return mPresenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitleView(findViewById(R.id.title_bar));
        // Asks for camera access while the view is set up, because the scanner cannot show a
        // preview without it.
        requestPermissions(new String[]{ Manifest.permission.CAMERA });
    }

    @Override
    protected void setListener() {
        mLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The label names the next action: while checked (light on) it shows close_light,
                // otherwise open_light.
                mLight.setText(getString(isChecked ? R.string.close_light : R.string.open_light));
                if (isChecked) {
                    mZXingView.openFlashlight();
                } else {
                    mZXingView.closeFlashlight();
                }
            }
        });
        setOnClick(R.id.ctv_title_bar_left, view -> {
            onBackPressed();
        });
        // Routes decode results and camera errors from the scanner to this activity's
        // QRCodeView.Delegate methods.
        mZXingView.setDelegate(this);
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Screen;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }


    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    public BaseActivity<QrCodeView> getBaseActivity() {
        return this;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibrates for 200 ms as feedback, then sends the raw decoded text for verification; the
        // answer comes back through bike_verify_qrcode_success or bike_verify_qrcode_fail.
        vibrate();
        mPresenter.bike_verify_qrcode(result);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mZXingView.startSpot();
    }

    @Override
    public void bike_verify_qrcode_success(String qrcode) {
        // Wraps the verified code in a BikeBindBody and passes it as a Parcelable under the key
        // bikeBindBean; a reader must use that same key to get it back.
        Bundle bundle = new Bundle();
        BikeBindBody bikeBody = new BikeBindBody();
        bikeBody.qrcode = qrcode;
        bundle.putParcelable("bikeBindBean",bikeBody);
        ActivityUtils.startActivity(bundle, NicknameActivity.class);
    }

    @Override
    public void bike_verify_qrcode_fail() {
        // Restarts recognition so the user can scan again after a rejected code.
        mZXingView.startSpot();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only logs the failure under the class tag; the screen shows nothing to the user.
        LogUtils.e("QrCodeActivity","打开相机出错");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera opens on every start, and startSpotAndShowRect both begins decoding and draws
        // the scan frame; onResume then calls startSpot again.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // Releases the camera before the base onStop runs, so the device camera is not held while
        // this screen is hidden.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }
}
