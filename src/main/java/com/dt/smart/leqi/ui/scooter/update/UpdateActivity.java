/*
 * Shows the firmware versions of a scooter's Bluetooth, instrument and controller modules and
 * drives a firmware update through the injected presenter. initView reads the ScooterDeviceBean
 * from the intent, builds the quit and low-battery dialogs, registers the presenter as a BLE
 * write/notify and state listener, then calls init. onDestroy removes those listeners and clears
 * the presenter's update flag. The presenter reports back through the UpdateView callbacks:
 * progress and failure pass through a Handler as messages, and the other callbacks set text
 * directly. While isUpdateing is true, which startUpdate sets and updateAllFinish clears, a back
 * press opens the quit dialog instead of leaving.
 */
package com.dt.smart.leqi.ui.scooter.update;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.network.parameter.bean.AllResBean;
import com.dt.smart.leqi.network.parameter.bean.BikerExceptionBean;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.dt.smart.leqi.ui.dialog.UpdateWarnDialog;

import java.util.List;

import javax.inject.Inject;

public class UpdateActivity extends BaseActivity<UpdateView> implements UpdateView {
    @Inject
    UpdatePresenter mPresenter;
    @BindView(R.id.blue_version)
    TextView blue_version;
    @BindView(R.id.soft_version)
    TextView soft_version;
    @BindView(R.id.control_version)
    TextView control_version;
    @BindView(R.id.check_update_layou)
    RelativeLayout check_update_layou;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Used as Message.what, so the two codes must stay distinct for the handler's switch.
     */
    private final int CHANGE_PROGRESS_VALUE = 0;//改变进度值
    private final int UPDATE_FAIL = 1;//进度更新失败
    private ScooterDeviceBean scooterDeviceBean;//小绵羊信息
    private UpdateWarnDialog updateWarnBatteryDialog;//电量不足提示
    private UpdateWarnDialog updateQuitDialog;//退出提示
    /**
     * True from the first startUpdate that has a non-empty version until updateAllFinish;
     * onBackPressed reads it.
     */
    private boolean isUpdateing = false;

    @Override
    protected BasePresenter<UpdateView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_update;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.update_firmware));
        mTitleBar.setDividerViewVisibility(View.VISIBLE);
        // May be null if the extra is absent; isConnect checks for that, and bikeId and bikeModel
        // read it directly.
        scooterDeviceBean = getIntent().getParcelableExtra("scooterDeviceBean");
        /*************************************************************退出提示*********************************************************************/
        if (updateQuitDialog == null) {
            // Confirming finishes the activity even while an update is running; cancelling takes
            // no action here.
            updateQuitDialog = new UpdateWarnDialog(this).setOnPromptClickListener(new UpdateWarnDialog.OnPromptClickListener() {
                @Override
                public void onPromptConfirm() {
                    finish();
                }

                @Override
                public void onPromptCancel() {
                }
            });
        }
        /*************************************************************电量警告*********************************************************************/
        if (updateWarnBatteryDialog == null) {
            // The cancel button is hidden and both callbacks are empty, so this dialog only shows
            // the low-battery hint.
            updateWarnBatteryDialog = new UpdateWarnDialog(this).setHideCancelBt().setHintText(getString(R.string.warn_battery_low)).setOnPromptClickListener(
                    new UpdateWarnDialog.OnPromptClickListener() {
                        @Override
                        public void onPromptCancel() {

                        }

                        @Override
                        public void onPromptConfirm() {

                        }
                    });
        }
        // The presenter is registered before init so it already receives BLE replies to whatever
        // init sends; the same two listeners are removed in onDestroy.
        BleApiClient.getInstance().addBleWriteNotifyListener(mPresenter);
        BleApiClient.getInstance().addBleStateChangeListener(mPresenter);
        mPresenter.init();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    public void onClickLeftCtv() {
        // Routing the title's back button through onBackPressed applies the same in-update quit
        // guard.
        onBackPressed();
    }

    @Override
    public void onClickRightCtv() {

    }

    @Override
    protected void setListener() {
        setOnClick(R.id.check_update_layou, v -> {
            // Only when the presenter reports enough battery does it query versions; otherwise
            // only the warning dialog appears.
            if (mPresenter.isBatteryOk())
                mPresenter.sys_version();
            else
                updateWarnBatteryDialog.show();
        });
    }

    @Override
    public void setSuccess(AllResBean bikerExceptionBean) {
        BikerExceptionBean exceptionBean = (BikerExceptionBean) bikerExceptionBean;
    }

    @Override
    public void setFail() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        BleApiClient.getInstance().removeBleWriteNotifyListener(mPresenter);
        BleApiClient.getInstance().removeBleStateChangeListener(mPresenter);
        // Runs after the listeners are removed, so the presenter is told the update has stopped
        // once it no longer gets BLE events.
        mPresenter.setUpdateFlag(false);
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    public String bikeId() {
        return scooterDeviceBean.id;
    }

    @Override
    public String bikeModel() {
        return scooterDeviceBean.modelId;
    }

    @Override
    public void getVersion(String versionBlue, String versionSoft, String versionControl) {
        blue_version.setText(getString(R.string.blue_firmware_version) + " " + versionBlue);
        soft_version.setText(getString(R.string.instrument_firmware_version) + " " + versionSoft);
        control_version.setText(getString(R.string.control_firmware_version) + " " + versionControl);
    }

    /***********************************************************更新固件**********************************************************************/

    /**
     * Module (0-仪表 1-控制器) and percent are carried by the message itself, so each message is
     * shown with the values it was sent with.
     */
    @Override
    public void setProgressValue(int value, int progress) {
        Message message = new Message();
        message.what = CHANGE_PROGRESS_VALUE;
        message.arg1 = value;
        message.arg2 = progress;
        // Sending through the handler lets the presenter call this from any thread, since the
        // views are only touched in handleMessage.
        handler.sendMessage(message);
    }

    @Override
    public void showProgress(boolean progressState) {
        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift when it
        // appears.
        if (progressState)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void startUpdate(String version, String versionControl) {
        // Each non-empty version marks its own line as waiting. For example, ("1.2", "") marks
        // only the instrument line, sets isUpdateing and hides the check row. ("", "") changes
        // nothing and leaves the row visible.
        if (!TextUtils.isEmpty(version))
            soft_version.setText(getString(R.string.instrument_firmware_version) + " " + getString(R.string.waiting));
        if (!TextUtils.isEmpty(versionControl))
            control_version.setText(getString(R.string.control_firmware_version) + " " + getString(R.string.waiting));
        if (!TextUtils.isEmpty(version) || !TextUtils.isEmpty(versionControl)) {
            isUpdateing = true;
            check_update_layou.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateFinish(int updataModul) {
        // Module 0 maps to the instrument line and 1 to the controller line; any other value is
        // ignored. Unlike updateFail, this sets the text directly.
        if (updataModul == 0)
            soft_version.setText(getString(R.string.instrument_firmware_version) + " " + getString(R.string.complete));
        else if (updataModul == 1)
            control_version.setText(getString(R.string.control_firmware_version) + " " + getString(R.string.complete));
    }

    @Override
    public void updateFail(int updataModul) {
        // The module is carried by the message, so a later progress call cannot retarget it.
        Message message = new Message();
        message.what = UPDATE_FAIL;
        message.arg1 = updataModul;
        handler.sendMessage(message);
    }

    @Override
    public void updateAllFinish() {
        // Only the back-press guard is lifted; the hidden check-update row is not shown again.
        isUpdateing = false;
    }

    @Override
    public boolean isConnect() {
        // Connected only if some connected BLE device has exactly the scooter's BLE MAC, compared
        // with case-sensitive equals.
        List<BleDevice> connectedDevices = BleManager.getInstance().getAllConnectedDevice();
        if (scooterDeviceBean == null)
            return false;
        String bltMac = scooterDeviceBean.getBleMac();
        if (TextUtils.isEmpty(bltMac) || connectedDevices == null)
            return false;
        for (BleDevice bleDevice : connectedDevices) {
            if (bleDevice != null && bleDevice.getMac().equals(bltMac)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Created while the activity is constructed, so messages are handled on that thread's looper,
     * where the views may be changed.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CHANGE_PROGRESS_VALUE://变更进度值
                    // For example, arg1 = 0 and arg2 = 45 set the instrument line to "45%" and the
                    // bar to 45. The bar is updated for any arg1, even one that changes no text.
                    if (msg.arg1 == 0)
                        soft_version.setText(getString(R.string.instrument_firmware_version) + " " + msg.arg2 + "%");
                    else if (msg.arg1 == 1)
                        control_version.setText(getString(R.string.control_firmware_version) + " " + msg.arg2 + "%");
                    progressBar.setProgress(msg.arg2);
                    break;
                case UPDATE_FAIL://更新失败
                    // A failure only changes the text; the progress bar keeps its last value.
                    if (msg.arg1 == 0)
                        soft_version.setText(getString(R.string.instrument_firmware_version) + " " + getString(R.string.error_16));
                    else if (msg.arg1 == 1)
                        control_version.setText(getString(R.string.control_firmware_version) + " " + getString(R.string.error_16));
                    break;
            }
        }
    };

    public void onBackPressed() {
        // Returning without calling super is what stops the activity from closing during an
        // update.
        if (isUpdateing)
            updateQuitDialog.show();
        else
            super.onBackPressed();
    }

    @Override
    public void allReadSuccess() {
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Exposes the activity itself to callers that need a BaseActivity, such as a presenter.
        return this;
    }
}
