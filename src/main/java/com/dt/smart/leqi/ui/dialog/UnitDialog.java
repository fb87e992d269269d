/*
 * Lets the user pick one value on a wheel from a choice set selected by type: 1 for the two unit
 * strings, 2 for high, middle and low, 3 for on and off. initValue must be called before the view
 * is built, because initView reads type and currentValue to fill the wheel and preselect the
 * matching row. Confirm maps the wheel index back into the same array, hands the string and the
 * type to the listener and dismisses; cancel only dismisses.
 */
package com.dt.smart.leqi.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.contrarywind.view.WheelView;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.adapter.UnitWheelAdapter;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;
import com.dt.smart.leqi.network.parameter.bean.UnitBean;

import java.util.ArrayList;
import java.util.List;

public class UnitDialog extends BaseDialogFragment {
    String[] grades;
    String[] units;
    String[] launchStatus;
    private OnUnitDialogListener onUnitDialogListener;
    private String currentValue;
    private int type;
    private WheelView mUnit;

    /**
     * currentValue must not be null for types 1 to 3, since initView calls equals on it.
     */
    public void initValue(String currentValue, int type) {
        this.currentValue = currentValue;
        this.type = type;
    }

    public UnitDialog() {
    }

    public UnitDialog(FragmentActivity mActivity) {
        super(mActivity);

    }

    public void setOnUnitDialogListener(OnUnitDialogListener onUnitDialogListener) {
        this.onUnitDialogListener = onUnitDialogListener;
    }

    @Override
    public void initView(BaseDialogFragment dialog, View view) {
        if (type == 1) {
            units = new String[]{getString(R.string.ble_unit_type_o2), getString(R.string.ble_unit_type_12)};
        }else if (type==2){
            grades = new String[]{getString(R.string.high),getString(R.string.middle),  getString(R.string.low)};
        }else if (type==3){
            launchStatus = new String[]{getString(R.string.on),getString(R.string.off)};
        }

        mUnit = view.findViewById(R.id.unit);

        List<UnitBean> unitBeans = new ArrayList<>();
        // Stays 0 when currentValue matches no entry, so the first row is preselected; for
        // example, type 2 with the middle string selects row 1.
        int currentItem = 0;
        if (type==1) {
            for (int i = 0; i < units.length; i++) {
                UnitBean unitBean = new UnitBean();
                unitBean.name = units[i];
                if (currentValue.equals(units[i]))
                    currentItem = i;
                unitBeans.add(unitBean);
            }
        }else if (type==2){
            for (int i = 0; i < grades.length; i++) {
                UnitBean unitBean = new UnitBean();
                unitBean.name = grades[i];
                if (currentValue.equals(grades[i]))
                    currentItem = i;
                unitBeans.add(unitBean);
            }
        }else if (type==3){
            for (int i = 0; i < launchStatus.length; i++) {
                UnitBean unitBean = new UnitBean();
                unitBean.name = launchStatus[i];
                if (currentValue.equals(launchStatus[i]))
                    currentItem = i;
                unitBeans.add(unitBean);
            }
        }

        UnitWheelAdapter unitWheelAdapter = new UnitWheelAdapter(unitBeans);
        mUnit.setAdapter(unitWheelAdapter);
        mUnit.setCurrentItem(currentItem);
        init(mUnit);

        setOnClick(R.id.cancel, v -> dismiss());
        setOnClick(R.id.confirm, v -> returnOnChooseDateListener());
    }

    /**
     * Spacing multiplier 2.8, five visible rows and no wrap-around, so the wheel stops at its
     * first and last entries.
     */
    private void init(WheelView wheelView) {
        wheelView.setLineSpacingMultiplier(2.8f);
        wheelView.setItemsVisibleCount(5);
        wheelView.setCyclic(false);
    }

    /**
     * The index is looked up in the array built for the same type. For any other type no array
     * exists, so currentValue keeps the initValue string and is still passed to the listener
     * before dismissing.
     */
    private void returnOnChooseDateListener() {
        int currentItem = mUnit.getCurrentItem();
        if (type == 1)
            currentValue = units[currentItem];
        else if(type==2)
            currentValue = grades[currentItem];
        else if(type==3)
            currentValue = launchStatus[currentItem];


        if (onUnitDialogListener != null)
            onUnitDialogListener.onChooseUnit(currentValue, type);
        dismiss();
    }


    @Override
    public int bindLayout() {
        return R.layout.dialog_unit;
    }

    @Override
    public int bindTheme() {
        return R.style.ChooseDataDialogStyle;
    }

    @Override
    public void setWindowStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCancel(BaseDialogFragment dialog) {

    }

    @Override
    public void onDismiss(BaseDialogFragment dialog) {

    }

    /**
     * Receives the chosen display string together with the type it belongs to.
     */
    public interface OnUnitDialogListener {
        void onChooseUnit(String value, int type);
    }


}
