/*
 * Hosts the main screen: a RadioGroup whose checked button MainPresenter turns into the fragment
 * shown in the main frame. On start with Chinese text, if the prompt flag is unset, it shows a
 * dialog with two coloured links that open H5Activity with type 5 or 6. Confirming stores the flag
 * and cancelling finishes every activity. It also listens for LoginEvent to rebuild the car tab
 * and NoTrackEvent to retry the ride upload, and it exits on two back presses within 1.5 seconds.
 */
package com.dt.smart.leqi.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.enums.TopBarType;
import com.dt.smart.leqi.base.common.greendao.DaoManager;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.FragmentUtils;
import com.dt.smart.leqi.base.common.utils.LanguageUtils;
import com.dt.smart.leqi.base.common.utils.NotificationUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.send.LoginEvent;
import com.dt.smart.leqi.send.NoTrackEvent;
import com.dt.smart.leqi.ui.SplashActivity;
import com.dt.smart.leqi.ui.dialog.PromptDialog;
import com.dt.smart.leqi.ui.h5.H5Activity;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

public class MainActivity extends BaseActivity<MainView> implements MainView {


    @BindView(R.id.main_group)
    RadioGroup mMainGroup;

    @Inject
    MainPresenter presenter;

    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    private long mLastPressBackKeyTime;

    /**
     * Time of the last handled LoginEvent, used to drop events that arrive within 300 ms of it.
     */
    private long carTime=0L;

    @Override
    protected BasePresenter<MainView> createPresenter() {
        return presenter;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Clears any fragments the manager still holds, so the presenter adds the tab fragments
        // into an empty container.
        FragmentUtils.removeAll(getSupportFragmentManager());
        if (!Hawk.get(Global.ACTION_GO_XIEYI, false) && LanguageUtils.isZhText()) {

            String messageStr = getString(R.string.xieyiTitle_01);
            SpannableStringBuilder builder = new SpannableStringBuilder(messageStr);
            String strOne = getString(R.string.xieyi_02);
            String strTwo = getString(R.string.xieyi_04);

            // Both link texts must occur in the message: indexOf gives -1 otherwise, and setSpan
            // rejects that range. For example, a link text found at index 10 with length 4 is
            // styled over the range 10 to 14.
            int oneStart = messageStr.indexOf(strOne);
            int oneEnd = oneStart + strOne.length();
            int twoStart = messageStr.indexOf(strTwo);
            int twoEnd = twoStart + strTwo.length();
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_color_3BFFFF)), oneStart, oneEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Each link gets a colour span and a click span over the same range; the click span's
            // type is passed on to H5Activity.
            builder.setSpan(new MyClickableSpan(5), oneStart, oneEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_color_3BFFFF)), twoStart, twoEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new MyClickableSpan(6), twoStart, twoEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            new PromptDialog(this).setTitleStr(getString(R.string.xieyiTitle))
                    .setCancelStr(getString(R.string.xieyiTitle_04))
                    .setConfirmStr(getString(R.string.xieyiTitle_05))
                    .setMsgSpannable(builder)
                    .setOnPromptClickListener(new PromptDialog.OnPromptClickListener() {
                        @Override
                        public void onPromptConfirm() {
                            Hawk.put(Global.ACTION_GO_XIEYI, true);
                        }

                        @Override
                        public void onPromptCancel() {
                            ActivityUtils.finishAllActivities();
                        }
                    }).show();
        }
    }


    @Override
    protected void setListener() {
        // Setting the listener does not fire it for the current selection, so the car tab is built
        // by calling the presenter directly.
        mMainGroup.setOnCheckedChangeListener(presenter);
        presenter.onCheckedChanged(mMainGroup,R.id.fragment_car);
        toObservableAndBindToLifecycle(LoginEvent.class, loginEvent -> {
            // Only values 0 and 2 are handled; these are the same values MainPresenter checks in
            // the bike-list flag to choose LoginFragment.
            if(loginEvent.is_request_bike_user_list==0||loginEvent.is_request_bike_user_list==2){
                // Math.abs also drops an event when the clock has moved backwards by less than 300
                // ms.
                if (Math.abs(carTime - System.currentTimeMillis()) < 300) {
                    return;
                }
                carTime = System.currentTimeMillis();
                // Re-checking the already checked button would not notify the listener, so the car
                // tab is rebuilt directly. On another tab, checking the car button goes through
                // the listener, and only when the event asks for it.
                if(mMainGroup.getCheckedRadioButtonId()==R.id.fragment_car){
                    presenter.onCheckedChanged(mMainGroup,R.id.fragment_car);
                }else if(loginEvent.isChangeFragment){
                    ((RadioButton)mMainGroup.findViewById(R.id.fragment_car)).setChecked(true);
                }
            }
        });
        toObservableAndBindToLifecycle(NoTrackEvent.class, noTrackEvent -> {
            // A NoTrackEvent resends the cached rides in the mode that clears flags instead of
            // deleting records.
            presenter.bike_track_not(false);
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Start-up upload of cached rides in the mode that deletes records after a successful
        // request.
        presenter.bike_track_not(true);
    }

    @Override
    protected void onDestroy() {
        // Closes the database connection before the base class finishes tearing down.
        DaoManager.getInstance().closeConnection();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A first press at t=0 records the time and shows the toast; a second press at t=1200
            // ms falls within 1500 ms and exits. Exceptions during the exit are ignored.
            if ((System.currentTimeMillis() - mLastPressBackKeyTime) <= 1500L) {
                try {
                    NotificationUtils.cancelAll();
                    ActivityUtils.finishAllActivities();
                } catch (Exception e) {
                }
            } else {
                this.mLastPressBackKeyTime = System.currentTimeMillis();
                ToastUtils.showLong(R.string.quit_app);
            }
        }
        return false;
    }

    @Override
    protected void restartApp() {
        // Starts SplashActivity in a new, cleared task with start_launch_action -1, then finishes
        // all activities in the app's list.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("start_launch_action", -1);
        startActivity(intent);
        ActivityUtils.finishAllActivities();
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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The default of 2 means an intent without the extra never restarts; only -1 does.
        int value = intent.getIntExtra("start_launch_action", 2);
        if (value == -1) {
            restartApp();
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }


    /**
     * Click span that opens H5Activity with its type under the key "type".
     */
    public class MyClickableSpan extends ClickableSpan {

        private int type;

        public MyClickableSpan(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View textView) {
            Intent promptIntent = new Intent(MainActivity.this, H5Activity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            promptIntent.putExtras(bundle);
            startActivity(promptIntent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The default link styling is not applied, so the link colour comes from the separate
            // ForegroundColorSpan, without underline.
            ds.setUnderlineText(false);
        }
    }
}
