/*
 * Runs a timed self-check display for a Bluetooth device. initView marks the first row as
 * checking, shows the rows and sends command 0x34. A 0x35 reply carries one status bit per row in
 * data[3]: onCharacteristicChanged turns that byte into a padded bit string, and
 * startConnectToBleDisposable reveals one row result every 3 seconds on the main thread while
 * moving the checking marker down the list. position and exceptionCount are shared by these steps
 * and the timer; once every row is revealed the title changes and the abnormal count is shown, and
 * dismissing disposes the timer.
 */
package com.dt.smart.leqi.ui.dialog;

import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.exception.BleException;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.base.common.utils.ThreadUtils;
import com.dt.smart.leqi.base.common.widget.refresh.drawable.ProgressDrawable;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.ble.BleWriteNotifyListener;
import com.dt.smart.leqi.ble.CmdUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelfCheckingSuccessDialog extends BaseDialogFragment implements BleWriteNotifyListener {
    private RecyclerView mRecyclerView;
    private SelfCheckingAdapter selfCheckingAdapter;
    private TextView mSelfCheckTv, mExceptionCuontTv;
    private List<SelfCheckingBean> lists;

    public SelfCheckingSuccessDialog() {
    }

    public SelfCheckingSuccessDialog(FragmentActivity mActivity) {
        super(mActivity);
    }

    /**
     * Only the list is copied, not the beans, so the status changes made by this dialog are also
     * seen on the caller's bean objects.
     */
    public void setLists(List<SelfCheckingBean> lists) {
        this.lists = new ArrayList<>(lists);
    }

    @Override
    public void initView(BaseDialogFragment dialog, View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSelfCheckTv = view.findViewById(R.id.selfCheckTv);
        mExceptionCuontTv = view.findViewById(R.id.exceptionCuontTv);
        mExceptionCuontTv.setVisibility(View.GONE);
        mSelfCheckTv.setText(R.string.self_checking);


        selfCheckingAdapter = new SelfCheckingAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(selfCheckingAdapter);

        // Row 0 starts as checking (1) and every other row as not started (0); the list reaches
        // the adapter 50 ms later on the UI thread.
        if (null != lists) {
            for (int i = 0; i < lists.size(); i++) {
                if (i == 0) {
                    lists.get(i).status = 1;
                } else {
                    lists.get(i).status = 0;
                }
            }
            ThreadUtils.runOnUiThreadDelayed(() -> selfCheckingAdapter.setList(lists), 50);
        }


        setOnClick(R.id.i_know, v -> dismiss());

        // Resetting position makes the next 0x35 reply reveal from row 0, and
        // startConnectToBleDisposable then clears exceptionCount.
        position = 0;
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 0x34, null));
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_self_checking_success;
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
     * Counts failed writes of command 0x34; onWriteFailure stops resending once this reaches 3.
     */
    private int CMD_BLE_35_num = 0;

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {

    }

    @Override
    public void onWriteFailure(BleException exception, int cmd) {
        // A failed 0x34 write is resent only while no notification has been parsed yet and fewer
        // than 3 failures were counted, so at most 3 resends follow the first write.
        if (cmd == 0x34) {
            if (null == bleAnalyseBean && CMD_BLE_35_num < 3)
                BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 0x34, null));
            CMD_BLE_35_num += 1;
        }
    }

    /**
     * Set lazily on the first notification; onWriteFailure treats non-null as a sign that the
     * device has answered.
     */
    private BleAnalyseBean bleAnalyseBean;

    @Override
    public void onCharacteristicChanged(byte[] data) {
        if (null == bleAnalyseBean)
            bleAnalyseBean = BleAnalyseBean.getInstance();
        Log.e("TAG", "onCharacteristicChanged: ");
        // Packets rejected by resolvingBleData are dropped before the command byte at data[1] is
        // read.
        if (!bleAnalyseBean.resolvingBleData(data, bleAnalyseBean))
            return;
        if (data[1] == 0x35) {
            // The status byte becomes a binary string that is left-padded with zeros to the row
            // count; for example, data[3] = 5 gives "101", padded to "000101" for 6 rows. A string
            // as long as the list or longer gets no padding.
            String binary = Integer.toBinaryString(DataUtils.byteToInt(data[3]));
            StringBuilder ss = new StringBuilder();

            if (binary.length() != lists.size()) {
                for (int i = 0; i < lists.size() - binary.length(); i++) {
                    ss.append("0");
                }
            }
            String trim = ss.append(binary).toString();
            char[] c = trim.toCharArray();
            startConnectToBleDisposable(c);
        }

    }

    /**
     * Index of the next row the timer reveals. Only initView sets it back to 0, so a new 0x35
     * reply during a run continues from the current row using the new bits.
     */
    private int position = 0;
    private Disposable disposable;
    /**
     * Rows found abnormal in the current run, reset only when a run starts at row 0.
     */
    private int exceptionCount = 0;

    /**
     * Reversing makes row i read bit i from the least significant end, and a 1 bit means abnormal:
     * "000101" becomes "101000", so rows 0 and 2 get status 2 and the rest get 3. Any running
     * timer is disposed first so two timers never advance position together.
     */
    public void startConnectToBleDisposable(char[] c) {
        char[] reversed = new char[c.length];
        for (int i = 0; i < reversed.length; i++) {
            reversed[i] = c[c.length - i - 1];
        }

        stopConnectToBleDisposable();

        if (position == 0) {
            exceptionCount = 0;
        }
        // The first tick comes after 3 seconds, so with 6 rows the results appear at 3 to 18
        // seconds, and the tick at 21 seconds finds position equal to the size and disposes the
        // timer.
        disposable = Flowable.interval(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureBuffer()
                .doOnNext(aLong -> {
                    if (position < selfCheckingAdapter.getData().size()) {
                        selfCheckingAdapter.getData().get(position).status = reversed[position] == '1' ? 2 : 3;
                        if (selfCheckingAdapter.getData().get(position).status == 2) {
                            exceptionCount++;
                        }
                        if (position + 1 < selfCheckingAdapter.getData().size()) {
                            selfCheckingAdapter.getData().get(position + 1).status = 1;
                        }
                        selfCheckingAdapter.notifyDataSetChanged();

                        // After the sixth row is revealed, the list scrolls toward its end so the
                        // later rows come into view.
                        if (position == 5) {
                            mRecyclerView.smoothScrollToPosition(selfCheckingAdapter.getData().size() + 1);
                        }

                    } else {
                        stopConnectToBleDisposable();
                    }
                    position++;
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (position < selfCheckingAdapter.getData().size()) {
                            return;
                        }
                        mSelfCheckTv.setText(R.string.self_checking_success);
                        if (exceptionCount > 0) {
                            mExceptionCuontTv.setText(exceptionCount + " " + getString(R.string.abnormal));
                            mExceptionCuontTv.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .subscribe();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops the timer so its ticks no longer touch the views after the dialog is gone.
        stopConnectToBleDisposable();
        super.onDismiss(dialog);
    }

    private void stopConnectToBleDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    public static class SelfCheckingAdapter extends BaseQuickAdapter<SelfCheckingBean, BaseViewHolder> {

        public SelfCheckingAdapter(List<SelfCheckingBean> data) {
            super(R.layout.item_dialog_self_checking, data);
        }

        public SelfCheckingAdapter() {
            this(new ArrayList<>());
        }

        /**
         * Views are recycled, so the abnormal label is hidden on every bind and each status sets
         * the icon and spinner visibility again; status 1 builds and starts a fresh
         * ProgressDrawable in the main color on each bind.
         */
        @Override
        protected void convert(BaseViewHolder helper, SelfCheckingBean item) {
            helper.setText(R.id.name, item.name);

            TextView abnormal = helper.getView(R.id.abnormal);
            ImageView img = helper.getView(R.id.img);
            ImageView loading = helper.getView(R.id.loading);


            abnormal.setVisibility(View.GONE);
            if (item.status == 0) {//0 未开始
                loading.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
            } else if (item.status == 1) {//1 正在检查中
                img.setVisibility(View.GONE);
                ProgressDrawable progressDrawable = new ProgressDrawable(ContextCompat.getColor(getContext(), R.color.main_color_3BFFFF));
                loading.setImageDrawable(progressDrawable);
                progressDrawable.start();
                loading.setVisibility(View.VISIBLE);
            } else if (item.status == 2) {//异常
                abnormal.setVisibility(View.VISIBLE);
                img.setImageResource(R.mipmap.icon_error);
                img.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);

            } else if (item.status == 3) {//  正常
                img.setImageResource(R.mipmap.icon_correct);
                img.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
            }
        }
    }

    public static class SelfCheckingBean {
        //状态0未开始,1正在检查，2异常，3正常
        public int status;
        public String name;
    }
}
