/*
 * Bottom-anchored picker that shows a list of strings on a non-cyclic wheel under a title, and
 * reports the chosen string and its index to a listener. Callers set the title, list, starting
 * index and listener first, because initView reads them once to build the wheel. Confirm reads the
 * wheel position back, calls the listener and dismisses; cancel only dismisses.
 */
package com.dt.smart.leqi.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.contrarywind.view.WheelView;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.adapter.StringWheelAdapter;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ChooseDialog extends BaseDialogFragment {
    /**
     * Copied when passed to the constructor, but stored by reference through setList; it stays
     * null after the no-argument constructor until setList is called.
     */
    private List<String> list;
    private TextView mTitle;
    private WheelView mData;
    private String titleStr;
    /**
     * Zero-based wheel index; it starts at 0, initView applies it, and confirm overwrites it with
     * the chosen position.
     */
    private int currentItem;

    private OnChooseDialogListener onChooseDateListener;

    public ChooseDialog() {
    }

    public ChooseDialog(FragmentActivity context) {
        super(context);
        titleStr = "";
        list = new ArrayList<>();
    }

    public ChooseDialog(FragmentActivity context, final List<String> list) {
        super(context);
        titleStr = "";
        this.list = new ArrayList<>(list);
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    /**
     * Takes effect only if called before initView, because the adapter is built from the list once
     * there, while confirm indexes whichever list is held at that time.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public void setOnChooseDateListener(ChooseDialog.OnChooseDialogListener onChooseDateListener) {
        this.onChooseDateListener = onChooseDateListener;
    }

    public interface OnChooseDialogListener {
        void onChoose(String val,int position);
    }


    @Override
    public int bindLayout() {
        return R.layout.dialog_choose;
    }

    @Override
    public int bindTheme() {
        return R.style.ChooseDataDialogStyle;
    }

    @Override
    public void initView(BaseDialogFragment fragment, View view) {
        mTitle = view.findViewById(R.id.title);
        mTitle.setText(titleStr);
        mData = view.findViewById(R.id.data);
        StringWheelAdapter stringWheelAdapter = new StringWheelAdapter(list);
        mData.setAdapter(stringWheelAdapter);
        mData.setCurrentItem(currentItem);
        mData.setLineSpacingMultiplier(2.8f);
        mData.setItemsVisibleCount(5);
        mData.setCyclic(false);
        setOnClick(R.id.cancel, v -> {
            dismiss();
        });
        setOnClick(R.id.confirm, v -> {
            returnOnChooseDateListener();
        });
    }

    /**
     * The string and the index come from the same wheel position, so for "A", "B", "C" with the
     * wheel on 1 the listener gets ("B", 1).
     */
    private void returnOnChooseDateListener() {
        currentItem = mData.getCurrentItem();
        if (onChooseDateListener != null) {
            onChooseDateListener.onChoose(list.get(mData.getCurrentItem()),currentItem);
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

}
