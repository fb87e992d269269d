/*
 * Shows firmware upgrade progress in a full-width popup that slides in from the bottom, with a
 * text label and a progress bar, and dims the host activity while it is visible. The constructor
 * inflates the layout, finds the label and bar, and installs a touch listener on the content.
 * Callers push updates through setProgressValue. showAtLocation lowers the activity window alpha
 * to 0.5, and dismiss raises it back to 1.0 after calling the optional DismissInterface.
 */
package com.dt.smart.leqi.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.Utils;

public class UpdatePopupWindow extends PopupWindow {

    View mMenuView;
    Activity context;

    private String selectStr = "";

    private TextView updapte_tv;

    private ProgressBar progressBar;

    public UpdatePopupWindow(Activity context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.update_popup_window, null);
        updapte_tv = mMenuView.findViewById(R.id.updapte_tv);
        progressBar = mMenuView.findViewById(R.id.progressBar);

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes key events such as Back. The transparent ColorDrawable gives the
        // window a background, so it can react to outside touches without drawing anything
        // visible.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        // Consumes all touches so the popup is not dismissed by touching its content area
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true below marks every touch on the content as handled, whatever its
                // position.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                event.getAction();
                return true;
            }
        });
    }

    private DismissInterface dismissInterface;

    /**
     * 设置进度
     *
     * @param progressCode
     */
    public void setProgressValue(byte upgradeModelCode, int progressCode) {
        // The prefix depends on upgradeModelCode: 0x00 selects R.string.hm and any other value
        // selects R.string.cu. For example, code 1 with progress 40 gives the cu string, then
        // update_firmware, then three spaces and "40%".
        updapte_tv.setText((upgradeModelCode == 0x00 ? Utils.getApp().getString(R.string.hm) : Utils.getApp().getString(R.string.cu)) + Utils.getApp().getString(R.string.update_firmware) + "   " + progressCode + "%");
        // The bar receives the same raw value as the label, so callers must pass it in the bar's
        // range.
        progressBar.setProgress(progressCode);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The window attributes are changed only while the activity is not finishing.
        if (!context.isFinishing()) {
            WindowManager.LayoutParams params = context.getWindow().getAttributes();
            params.alpha = 0.5f;
            context.getWindow().setAttributes(params);
        }
    }

    public void setDismissInterface(DismissInterface dismissInterface) {
        this.dismissInterface = dismissInterface;
    }

    /**
     * Lets the owner run code each time the popup is dismissed.
     */
    public interface DismissInterface {
        void dismissCom();
    }

    @Override
    public void dismiss() {
        // The popup closes first, then the callback runs, then the alpha is restored. The callback
        // runs even when the activity is finishing.
        super.dismiss();
        if (null != dismissInterface) {
            dismissInterface.dismissCom();
        }
        if (!context.isFinishing()) {
            WindowManager.LayoutParams params = context.getWindow().getAttributes();
            params.alpha = 1.0f;
            context.getWindow().setAttributes(params);
        }
    }
}
