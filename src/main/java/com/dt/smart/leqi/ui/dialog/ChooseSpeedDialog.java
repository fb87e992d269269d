/*
 * Bottom-anchored two-wheel picker for a speed in each of three gears: the gear wheel picks a gear
 * and the speed wheel shows that gear's range, 1–6, 7–15 or 16–25 by default. Each gear keeps its
 * own zero-based wheel offset, which is the speed minus the range start. setSpeed turns speeds
 * into offsets, the gear listener saves the offset of the gear being left and restores the one
 * entered, and confirm turns all three offsets back into speeds for the listener. setDate must run
 * before initView, since initView seeds both wheels from what it stored.
 */
package com.dt.smart.leqi.ui.dialog;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.contrarywind.view.WheelView;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.adapter.GearsWheelAdapter;
import com.dt.smart.leqi.base.common.adapter.SpeedWheelAdapter;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;

public class ChooseSpeedDialog extends BaseDialogFragment {
    private static final int DEFAULT_START_GEARS = 1;
    private static final int DEFAULT_END_GEARS = 3;
    private static final int DEFAULT_START_SPEED_1 = 1;
    private static final int DEFAULT_END_SPEED_1 = 6;
    private static final int DEFAULT_START_SPEED_2 = 7;
    private static final int DEFAULT_END_SPEED_2 = 15;
    private static final int DEFAULT_START_SPEED_3 = 16;
    private static final int DEFAULT_END_SPEED_3 = 25;
    /**
     * The bounds are fields initialised from the constants, and every conversion between speed and
     * offset uses them, so the start values fix the mapping for each gear.
     */
    private int startGears = DEFAULT_START_GEARS;
    private int endGears = DEFAULT_END_GEARS;
    private int startSpeed1 = DEFAULT_START_SPEED_1;
    private int startSpeed2 = DEFAULT_START_SPEED_2;
    private int startSpeed3 = DEFAULT_START_SPEED_3;
    private int endSpeed1 = DEFAULT_END_SPEED_1;
    private int endSpeed2 = DEFAULT_END_SPEED_2;
    private int endSpeed3 = DEFAULT_END_SPEED_3;

    private WheelView mGearsView;
    private WheelView mSpeedView;

    public OnChooseDateListener onChooseDateListener;

    /**
     * Gear and speeds as passed to setDate, in real units, used only to seed the wheels in
     * initView.
     */
    private int gears = 1;
    private int speed1 = 1;
    private int speed2 = 7;
    private int speed3 = 16;

    /**
     * Active gear and each gear's offset into its own speed range; confirm reports these, not the
     * setDate values.
     */
    private int currentGears = 1;
    private int currentSpeed1 = 1;
    private int currentSpeed2 = 7;
    private int currentSpeed3 = 16;

    public ChooseSpeedDialog() {
    }

    public ChooseSpeedDialog(FragmentActivity context) {
        super(context);
    }

    public void setDate(int gears, int speed1, int speed2, int speed3) {
        this.gears = gears;
        this.speed1 = speed1;
        this.speed2 = speed2;
        this.speed3 = speed3;

        // Example: speed2 = 10 gives offset 10 - 7 = 3, the fourth entry of the 7–15 wheel.
        currentSpeed1 = speed1 - startSpeed1;
        currentSpeed2 = speed2 - startSpeed2;
        currentSpeed3 = speed3 - startSpeed3;

    }

    public void setOnChooseDateListener(ChooseSpeedDialog.OnChooseDateListener onChooseDateListener) {
        this.onChooseDateListener = onChooseDateListener;
    }

    public interface OnChooseDateListener {
        void onChooseDate(int speed1, int speed2, int speed3);
    }


    @Override
    public int bindLayout() {
        return R.layout.dialog_choose_speed;
    }

    @Override
    public int bindTheme() {
        return R.style.ChooseDataDialogStyle;
    }

    @Override
    public void initView(BaseDialogFragment fragment, View view) {
        mGearsView = view.findViewById(R.id.gears);
        mSpeedView = view.findViewById(R.id.speed);
        setOnClick(R.id.cancel, v -> {
            dismiss();
        });
        mGearsView.setAdapter(new GearsWheelAdapter(startGears, endGears));
        // The gear wheel index is the gear minus startGears, so gear 3 opens at index 2.
        mGearsView.setCurrentItem(gears - startGears);
        mGearsView.setLineSpacingMultiplier(2.8f);
        mGearsView.setItemsVisibleCount(5);
        mGearsView.setGravity(Gravity.CENTER);
        mGearsView.setCyclic(false);

        // Builds the speed wheel for the starting gear and resets all three offsets from the
        // setDate speeds.
        setSpeed(gears, speed1, speed2, speed3);

        mGearsView.setOnItemSelectedListener(index -> {
            int preGear = currentGears;
            // Inverse of the index mapping above: index 0 is gear 1.
            currentGears = index + startGears;

            // 保存切换前档位的速度选择
            if (preGear == 1){
                // Must read the speed wheel before the adapter is swapped below and setCurrentItem
                // moves it to the new gear's offset.
                currentSpeed1 = mSpeedView.getCurrentItem();
            }else if (preGear == 2){
                currentSpeed2 = mSpeedView.getCurrentItem();
            }else {
                // Any previous gear other than 1 or 2 is saved as gear 3's offset.
                currentSpeed3 = mSpeedView.getCurrentItem();
            }

            System.out.println("当前档位：" + currentGears);
            if (currentGears == 1) {
                mSpeedView.setAdapter(new SpeedWheelAdapter(startSpeed1, endSpeed1));
                // Returning to a gear positions the wheel from the offset saved when that gear
                // was left.
                mSpeedView.setCurrentItem(currentSpeed1);
            } else if (currentGears == 2) {
                mSpeedView.setAdapter(new SpeedWheelAdapter(startSpeed2, endSpeed2));
                mSpeedView.setCurrentItem(currentSpeed2);
            } else if (currentGears == 3) {
                mSpeedView.setAdapter(new SpeedWheelAdapter(startSpeed3, endSpeed3));
                mSpeedView.setCurrentItem(currentSpeed3);
            }
        });
        setOnClick(R.id.confirm, v -> {
            returnOnChooseDateListener();
        });
    }

    private void returnOnChooseDateListener() {
        // The active gear's offset is only saved on a gear change, so it is read from the wheel
        // here; the other two keep their last saved offsets.
        if (currentGears == 1){
            currentSpeed1 = mSpeedView.getCurrentItem();
        }else if (currentGears == 2){
            currentSpeed2 = mSpeedView.getCurrentItem();
        }else if (currentGears == 3){
            currentSpeed3 = mSpeedView.getCurrentItem();
        }
        Log.e("TAG", "returnOnChooseDateListener: currentSpeed1 = " + (currentSpeed1 + startSpeed1) + " currentSpeed2 = " + (currentSpeed2 + startSpeed2) + " currentSpeed3 = " + (currentSpeed3 + startSpeed3));
        if (onChooseDateListener != null) {
            // Adds the range starts back, so offsets 0, 3 and 4 report 1, 10 and 20; the gear
            // itself is not reported.
            onChooseDateListener.onChooseDate(currentSpeed1 + startSpeed1,currentSpeed2 + startSpeed2 ,currentSpeed3 + startSpeed3);
        }
        dismiss();
    }


    @Override
    public void setWindowStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCancel(BaseDialogFragment fragment) {

    }

    @Override
    public void onDismiss(BaseDialogFragment fragment) {

    }

    /**
     * The currentGears parameter shadows the field and is copied into it; any gear other than 1 or
     * 2 shows the third range.
     */
    private void setSpeed(int currentGears, int speed1, int speed2, int speed3) {
        // Recomputes the offsets from the given speeds, so the values setDate computed from the
        // same speeds are replaced with equal results.
        currentSpeed1 = speed1 - startSpeed1;
        currentSpeed2 = speed2 - startSpeed2;
        currentSpeed3 = speed3 - startSpeed3;

        this.currentGears = currentGears;
        if (currentGears == 1) {
            mSpeedView.setAdapter(new SpeedWheelAdapter(startSpeed1, endSpeed1));
            mSpeedView.setCurrentItem(speed1 - startSpeed1);
        } else if (currentGears == 2) {
            mSpeedView.setAdapter(new SpeedWheelAdapter(startSpeed2, endSpeed2));
            Log.e("TAG", "setSpeed: " + speed2);
            mSpeedView.setCurrentItem(speed2 - startSpeed2);
            Log.e("TAG", "setSpeed: " + mSpeedView.getCurrentItem() );
        } else {
            mSpeedView.setAdapter(new SpeedWheelAdapter(startSpeed3, endSpeed3));
            mSpeedView.setCurrentItem(speed3 - startSpeed3);
        }
        mSpeedView.setCyclic(false);
        mSpeedView.setLineSpacingMultiplier(2.8f);
        mSpeedView.setItemsVisibleCount(5);
        mSpeedView.setGravity(Gravity.CENTER);
    }
}
