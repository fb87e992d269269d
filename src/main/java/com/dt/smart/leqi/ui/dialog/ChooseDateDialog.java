/*
 * initView turns the setDate values into clamped wheel indices: the year index is the year minus
 * 1900, bounded by 1900 and the current year; the month index is the zero-based month, bounded by
 * 0 and 11; the day index is the day minus one. Each change of year or month re-runs setDays, so
 * the day wheel never offers more days than that month has. Confirm turns the indices back into
 * values by adding 1900, 1 and 1, while cancel only dismisses.
 */
package com.dt.smart.leqi.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.adapter.NumericWheelAdapter;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Bottom date picker with year, month and day wheels; the day wheel follows the month's length.
 * Confirm reports (year, month 1..12, day), then dismisses.
 */
public class ChooseDateDialog extends BaseDialogFragment {
    /**
     * Lowest year on the wheel; wheel index 0 is 1900, so the year index is the year minus 1900.
     */
    private static final int START_YEAR = 1900;
    private WheelView mYear, mMonth, mDay;
    /**
     * Defaults used when setDate is never called: year 1990, month index 0, day 1.
     */
    private int year = 1990, month = 0, day = 1;
    private OnChooseDateListener onChooseDateListener;

    /**
     * Fragments are re-created through a public no-argument constructor, so this one must stay.
     */
    public ChooseDateDialog() {
    }

    public ChooseDateDialog(FragmentActivity context) {
        super(context);
    }

    public interface OnChooseDateListener {
        void onChooseDate(int year, int month, int day);
    }

    public void setOnChooseDateListener(OnChooseDateListener onChooseDateListener) {
        this.onChooseDateListener = onChooseDateListener;
    }

    /**
     * month is zero-based (0 = January). Read when the dialog view is created, so call it before
     * show().
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_choose_date;
    }

    @Override
    public int bindTheme() {
        return R.style.ChooseDataDialogStyle;
    }

    @Override
    public void initView(BaseDialogFragment fragment, View view) {
        mYear = view.findViewById(R.id.year);
        mMonth = view.findViewById(R.id.month);
        mDay = view.findViewById(R.id.day);
        int endYear = Calendar.getInstance().get(Calendar.YEAR);
        // Clamped, e.g. year 1850 selects index 0, shown as 1900, and a year past the current one
        // selects the last index.
        initWheel(mYear, new NumericWheelAdapter(START_YEAR, endYear), Math.min(Math.max(year, START_YEAR), endYear) - START_YEAR);
        // The month index goes straight to the 1..12 adapter, so 0 shows 1; values below 0 or
        // above 11 are clamped.
        initWheel(mMonth, new NumericWheelAdapter(1, 12), Math.min(Math.max(month, 0), 11));
        // Starts with 1..31 so the day index survives until setDays trims it, e.g. day 31 with
        // month index 1 ends at index 28 in a leap year and 27 otherwise.
        initWheel(mDay, new NumericWheelAdapter(1, 31), Math.max(day - 1, 0));
        // Must run after all three wheels exist, since it reads the year, month and day indices.
        setDays();
        // Only year and month changes re-run setDays; moving from 2020 to 2021 with month index 1
        // and day 29 selected drops the day to 28.
        mYear.setOnItemSelectedListener(index -> setDays());
        mMonth.setOnItemSelectedListener(index -> setDays());
        setOnClick(R.id.cancel, v -> dismiss());
        setOnClick(R.id.confirm, v -> {
            if (onChooseDateListener != null) {
                // Indices become values: year index 120 gives 2020, month index 0 gives 1, day
                // index 0 gives 1. With no listener set, confirm just dismisses.
                onChooseDateListener.onChooseDate(mYear.getCurrentItem() + START_YEAR, mMonth.getCurrentItem() + 1, mDay.getCurrentItem() + 1);
            }
            dismiss();
        });
    }

    private void initWheel(WheelView wheelView, WheelAdapter adapter, int currentItem) {
        wheelView.setAdapter(adapter);
        wheelView.setCurrentItem(currentItem);
        wheelView.setLineSpacingMultiplier(2.8f);
        wheelView.setItemsVisibleCount(5);
        wheelView.setGravity(Gravity.CENTER);
        // Non-cyclic, so scrolling stops at 1900 and at the current year instead of wrapping.
        wheelView.setCyclic(false);
    }

    /**
     * Sets the day wheel to the days of the selected month, keeping the day within it (31 March
     * becomes 30 April).
     */
    private void setDays() {
        // GregorianCalendar takes the zero-based month, matching the month index, and
        // getActualMaximum gives 28 to 31 for that month and year.
        int days = new GregorianCalendar(mYear.getCurrentItem() + START_YEAR, mMonth.getCurrentItem(), 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        // Read before setAdapter so the old selection can be kept within the new range.
        int current = mDay.getCurrentItem();
        mDay.setAdapter(new NumericWheelAdapter(1, days));
        mDay.setCurrentItem(Math.min(current, days - 1));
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
}
