/*
 * Shows a speed picker as a dialog anchored to the bottom of the screen and reports the confirmed
 * speed to a listener. The speeds sit on a non-cyclic wheel backed by
 * SpeedWheelAdapter(startSpeed1, endSpeed1). The wheel works in zero-based item indexes, so
 * setDate subtracts startSpeed1 and confirming adds it back. setDate must run before initView,
 * because setSpeed reads currentSpeed1 only there to position the wheel.
 */
package com.dt.smart.leqi.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.contrarywind.view.WheelView;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.adapter.SpeedWheelAdapter;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;

public class ChooseSpeedDialogV2 extends BaseDialogFragment {

    private static final int DEFAULT_START_SPEED_1 =1;
    private static final int DEFAULT_END_SPEED_1 = 13;
    private int startSpeed1 = DEFAULT_START_SPEED_1;
    private int endSpeed1 = DEFAULT_END_SPEED_1;
    public OnChooseDateListener onChooseDateListener;
    /**
     * This holds a zero-based wheel index, not a speed; 0 selects the item for startSpeed1.
     */
    private int currentSpeed1 = 0;

    private WheelView mSpeedView;

    public ChooseSpeedDialogV2() {
    }

    public ChooseSpeedDialogV2(FragmentActivity activity) {
        super(activity);

    }

    /**
     * Converts a speed into a wheel index clamped to 0..endSpeed1-1. With start 1 and end 13,
     * speed 5 gives index 4, speed 0 gives 0, and speed 20 gives 12. The index takes effect only
     * when setSpeed runs from initView.
     */
    public void setDate(int selectSpeed) {
        currentSpeed1 = selectSpeed - startSpeed1;
        if (currentSpeed1 < 0) {
            currentSpeed1 = 0;
        }
        if (currentSpeed1 >= endSpeed1) {
            currentSpeed1 = endSpeed1 - 1;
        }
    }


    public void setOnChooseDateListener(OnChooseDateListener onChooseDateListener) {
        this.onChooseDateListener = onChooseDateListener;
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_choose_speedv2;
    }

    @Override
    public void initView(BaseDialogFragment dialogFragment, View v) {
        mSpeedView = (WheelView) v.findViewById(R.id.speed);
        setOnClick(R.id.cancel, v1 -> dismiss());
        // setSpeed runs after mSpeedView has been looked up, because it configures that view.
        setSpeed();
        setOnClick(R.id.confirm, v1 -> returnOnChooseDateListener());
    }

    /**
     * Adds startSpeed1 back to the wheel index, so index 4 reports speed 5. The dialog is
     * dismissed whether or not a listener is set.
     */
    private void returnOnChooseDateListener() {
        if (onChooseDateListener != null)
            onChooseDateListener.onChooseDate(mSpeedView.getCurrentItem()+ startSpeed1);
        dismiss();
    }

    @Override
    public int bindTheme() {
        return R.style.ChooseDataDialogStyle;
    }

    @Override
    public void onCancel(BaseDialogFragment dialogFragment) {

    }

    @Override
    public void onDismiss(BaseDialogFragment dialogFragment) {

    }

    @Override
    public void setWindowStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
    }

    private void setSpeed() {

        // The adapter is set before setCurrentItem so that the selected index refers to the
        // adapter's items.
        mSpeedView.setAdapter(new SpeedWheelAdapter(startSpeed1, endSpeed1));
        mSpeedView.setCurrentItem(currentSpeed1);
        mSpeedView.setCyclic(false);
        mSpeedView.setLineSpacingMultiplier(2.8f);
        mSpeedView.setItemsVisibleCount(5);
        mSpeedView.setGravity(Gravity.CENTER);


    }

    public interface OnChooseDateListener {
        void onChooseDate(int speed);
    }
}
