/*
 * Plain Android Dialog listing firmware versions, built through its nested Builder. The Builder
 * inflates the layout, fills a height-capped RecyclerView with the given SysVersion list and
 * registers itself as the adapter's listener, forwarding item clicks to an
 * OnItemChildClickListener. create must run before show, dismiss or isShowing, which all act on
 * the dialog it builds. A static helper also reports a third of the real screen height.
 */
package com.dt.smart.leqi.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.network.parameter.bean.SysVersion;
import com.dt.smart.leqi.ui.record.list.FirmwareVersionAdapter;
import com.dt.smart.leqi.ui.scooter.about.MaxHeightRecyclerView;

import java.util.List;

public class FirmwareOptionDialog extends Dialog {

    public FirmwareOptionDialog(Context context) {
        super(context);
    }

    public FirmwareOptionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(SysVersion sysVersion);

        void onItemLongClick(SysVersion sysVersion);
    }

    /**
     * Holds the settings and the built dialog; each create call replaces the dialog, so show and
     * dismiss act on the latest one.
     */
    public static class Builder implements FirmwareVersionAdapter.Listener {
        private Context context;
        private String message;
        private boolean isShowMessage = true;
        /**
         * By default the back key does not cancel, and touching outside does.
         */
        private boolean isCancelable = false;
        private boolean isCancelOutside = true;
        private FirmwareOptionDialog firmwareOptionDialog;
        private OnItemChildClickListener onItemChildClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
            this.onItemChildClickListener = onItemChildClickListener;
        }

        /**
         * 设置提示信息
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置是否显示提示信息
         */
        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        /**
         * 设置是否可以按取消键取消
         */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * 设置点击外部是否可以取消
         */
        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        /**
         * The cancel flags are read here, so setCancelable and setCancelOutside only affect
         * dialogs created after they are set.
         */
        public void create(List<SysVersion> sysVersionList) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.dialog_firmware_option, null);
            firmwareOptionDialog = new FirmwareOptionDialog(context, R.style.UpdateEmailDialogStyle);
            TextView mTitle = (TextView) view.findViewById(R.id.title);
            MaxHeightRecyclerView mFirmwareVersion = (MaxHeightRecyclerView) view.findViewById(R.id.rv_firmware_version);
            mFirmwareVersion.setMaxHeight(1000);
            mTitle.setText(context.getString(R.string.firmware_version));

            // The Builder is itself the adapter's listener, which is how clicks in the list reach
            // onItemClick below.
            FirmwareVersionAdapter firmwareVersionAdapter = new FirmwareVersionAdapter(context, this);
            mFirmwareVersion.setLayoutManager(new LinearLayoutManager(context));
            firmwareVersionAdapter.setSysVersionList(sysVersionList);
            mFirmwareVersion.setAdapter(firmwareVersionAdapter);

            firmwareOptionDialog.setContentView(view);
            firmwareOptionDialog.setCancelable(isCancelable);
            firmwareOptionDialog.setCanceledOnTouchOutside(isCancelOutside);
            if (!isCancelable) {
                // Returning true for the back key consumes it, so back leaves the dialog open;
                // other keys get default handling.
                firmwareOptionDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            }
        }

        public void show() {
            firmwareOptionDialog.show();
        }

        public void dismiss() {
            firmwareOptionDialog.dismiss();
        }

        public boolean isShowing() {
            return firmwareOptionDialog.isShowing();
        }

        @Override
        public void onItemClick(SysVersion sysVersion) {
            // Forwards to the listener from setOnItemChildClickListener, which must be set before
            // the list can be clicked.
            onItemChildClickListener.onItemChildClick(sysVersion);
        }

        @Override
        public void onItemLongClick(SysVersion sysVersion) {

        }
    }

    /**
     * getRealMetrics gives a height that includes the system bars. Integer division drops the
     * remainder, so 2400 px gives 800 and 2340 gives 780; with no window manager it returns 0.
     */
    public static int getRealScreenRelatedInformation(Context context) {
        int height = 0;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            Log.d("display", "widthPixels = " + widthPixels + ","
                    + "heightPixels = " + heightPixels + "\n,"
                    + "densityDpi = " + displayMetrics.densityDpi + "\n,"
                    + "density = " + displayMetrics.density + ","
                    + "scaledDensity = " + displayMetrics.scaledDensity);
            height = heightPixels;
        }
        return height / 3;
    }
}
