/*
 * Loads the record screen's riding data from the server and passes it to RecordView, and it also
 * styles that view's line chart. bike_record, bike_track_not_recent and bike_track_not first check
 * isLogin. Each then sends one request through mApi, binds it to the fragment's lifecycle, and
 * delivers either the result or bike_record_fail on the main thread. As a BLE listener it calls
 * bike_record again after a connection succeeds and after certain notifications. The chart methods
 * reach the activity through get().getBaseFragment(), so a view must be attached when they are
 * called.
 */
package com.dt.smart.leqi.ui.record;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.CalendarUtil;
import com.dt.smart.leqi.base.common.utils.LanguageUtils;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.ble.BleStateChangeListener;
import com.dt.smart.leqi.ble.BleWriteNotifyListener;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.BikeRecordBean;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotAllBean;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotBean;
import com.dt.smart.leqi.network.parameter.bean.UserBean;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.network.parameter.req.BikeRecordBody;
import com.dt.smart.leqi.ui.main.Global;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class RecordPresenter extends BasePresenter<RecordView> implements BleWriteNotifyListener, BleStateChangeListener {

    /**
     * Filled on the first notification and reused afterwards, so it always refers to the same
     * BleAnalyseBean.getInstance() object.
     */
    private BleAnalyseBean bleAnalyseBean;

    @Inject
    public RecordPresenter() {
    }

    /**
     * Asks for recent tracks up to now and passes the returned list to weekTrackSuccess.
     */
    public void bike_track_not_recent() {

        // With no logged-in user, no request is sent and the view is told it failed.
        if (TextUtils.isEmpty(isLogin())) {
            get().bike_record_fail();
            return;
        }
        // The time is sent in whole seconds: 1700000000123 ms becomes 1700000000.
        mApi.getReq().bike_track_not_recent(System.currentTimeMillis() / 1000L)
                .observeOn(Schedulers.io())
                .compose(get().getBaseFragment().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<List<BikeTrackNotBean>>() {
                    @Override
                    public void onNext(List<BikeTrackNotBean> value) {
                        get().weekTrackSuccess(value);
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {
                        get().bike_record_fail();
                    }
                });
    }

    /**
     * Asks for one page of tracks relative to now and passes the combined result to trackSuccess.
     * Both page arguments are sent as strings: page 2 with size 10 becomes "2" and "10".
     */
    public void bike_track_not(String now, int currentPage, int pageSize) {

        if (TextUtils.isEmpty(isLogin())) {
            get().bike_record_fail();
            return;
        }
        mApi.getReq().bike_track_not(now, currentPage + "", pageSize + "")
                .observeOn(Schedulers.io())
                .compose(get().getBaseFragment().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<BikeTrackNotAllBean>() {
                    @Override
                    public void onNext(BikeTrackNotAllBean value) {
                        get().trackSuccess(value);
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {
                        get().bike_record_fail();
                    }
                });
    }

    /**
     * Requests today's riding record for the user id that isLogin returns, and shows it through
     * the view's bike_record.
     */
    public void bike_record() {

        String user = isLogin();
        if (TextUtils.isEmpty(user)) {
            get().bike_record_fail();
            return;
        }
        // The request body carries today's date, formatted by CalendarUtil, together with the user
        // id.
        mApi.getReq().bike_record(new BikeRecordBody(CalendarUtil.formatYearMonthDay(new Date(System.currentTimeMillis())), user))
                .observeOn(Schedulers.io())
                .compose(get().getBaseFragment().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<BikeRecordBean>() {
                    @Override
                    public void onNext(BikeRecordBean value) {
                        // A null response is ignored, so in that case the view gets neither data
                        // nor a failure.
                        if (value != null) {
                            get().bike_record(value);
                        }
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {
                        get().bike_record_fail();
                    }
                });
    }

    /**
     * Returns the stored user's id only when the Hawk login entry has a non-empty token and Global
     * holds user data. Otherwise it returns "", and callers treat "" as not logged in.
     */
    public String isLogin() {
        UserBean user = Hawk.get("ACTION_KEY_LOGIN_USER");
        UserData userData = Global.getUserData();

        return user != null && !TextUtils.isEmpty(user.token) && userData != null ? userData.id : "";
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Unregisters from the BleApiClient singleton so that no BLE callback reaches this
        // presenter after its view is gone.
        BleApiClient.getInstance().removeBleWriteNotifyListener(this);
        BleApiClient.getInstance().removeBleStateChangeListener(this);
        super.onDestroy(owner);
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        // Created lazily, on the first notification that arrives.
        if (bleAnalyseBean == null) {
            bleAnalyseBean = BleAnalyseBean.getInstance();
        }
        // The bytes are handed to the parser first, and a frame it rejects stops here. That leaves
        // data[1] and data[3] read only for accepted frames.
        if (!bleAnalyseBean.resolvingBleData(data, bleAnalyseBean)) return;
        // When byte 1 is 0x33 and byte 3 is 0x04, today's record is fetched again.
        if (data[1] == 0x33 && data[3] == 0x04) {
            bike_record();
        } else if (data[1] == 0x38) {
            // On a 0x38 frame, the record is fetched again only when the unit parsed into ble31
            // differs from the unit the view is showing.
            if (bleAnalyseBean.ble31.isKm() != get().isKm()) {
                bike_record();
            }
        }
    }

    @Override
    public void onStartConnect(boolean isConnectSuccess) {

    }

    @Override
    public void onConnectFail(boolean isLastConnectSuccess, BleDevice bleDevice) {

    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice) {
        // Every successful connection fetches today's record again.
        bike_record();
    }

    @Override
    public void onDisConnected(boolean isLastConnectSuccess, BleDevice bleDevice) {

    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {

    }

    @Override
    public void onWriteFailure(BleException exception, int count) {

    }

    /**
     * Styles the chart's axes and marker for the given entries. It does not load the data;
     * initChart does that.
     */
    public void initChartBackground(final Context context, LineChart lineChart, List<Entry> list) {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per entry, with labels falling on whole-number positions because granularity
        // is 1.
        xAxis.setLabelCount(list.size(), false);
        xAxis.setGranularity(1f);
        float axisMinimum = -0.2f;
        // Pads each side of the x range by 0.2 so the end points are not drawn on the chart edge.
        // With 7 entries the range is -0.2 to 6.2.
        float axisMaximum = (list.size() - 1) + 0.2f;
        xAxis.setAxisMaximum(axisMaximum);
        xAxis.setAxisMinimum(axisMinimum);

        xAxis.setGridColor(Color.parseColor("#33becdf2"));
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Labels are drawn at size 11 unless LanguageUtils reports Chinese or English text, in
        // which case they use 12.
        if (!LanguageUtils.isZhText() && !LanguageUtils.isEnText()) {
            xAxis.setTextSize(11f);
        } else {
            xAxis.setTextSize(12f);
        }
        xAxis.setTextColor(Color.parseColor("#FFFFFF"));
        xAxis.setSelTextColor(Color.parseColor("#FFFFFF"));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The position is truncated to an int and mapped to a weekday string, 0 through 6.
                // Any other position gets an empty label.
                switch ((int) value) {
                    case 0:
                        return context.getResources().getString(R.string.mon);
                    case 1:
                        return context.getResources().getString(R.string.tue);
                    case 2:
                        return context.getResources().getString(R.string.web);
                    case 3:
                        return context.getResources().getString(R.string.thu);
                    case 4:
                        return context.getResources().getString(R.string.fri);
                    case 5:
                        return context.getResources().getString(R.string.sat);
                    case 6:
                        return context.getResources().getString(R.string.sun);
                    default:
                        return "";
                }
            }
        });

        YAxis yAxis_right = lineChart.getAxisRight();
        YAxis yAxis_left = lineChart.getAxisLeft();
        yAxis_right.setEnabled(false);
        yAxis_left.setEnabled(true);
        yAxis_left.setTextSize(12);
        // The highest point is found with 42 as the floor, so small values still get a y axis of
        // fixed height.
        float yTextUnit = 42;
        for (Entry p : list) {
            if (yTextUnit <= p.getY()) {
                yTextUnit = p.getY();
            }
        }
        // Leaves 20% headroom above the highest point. With a highest value of 30 the top is 42 ×
        // 1.2 = 50.4, and with 60 it is 72.
        yAxis_left.setAxisMaximum(yTextUnit * 1.2f);
        yAxis_left.setAxisMinimum(0f);
        yAxis_left.setTextColor(Color.parseColor("#FFFFFF"));
        yAxis_left.setAxisLineColor(Color.parseColor("#00000000"));
        yAxis_left.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Y labels drop the fraction, so 12.8 is shown as "12".
                return value == 0f ? "" + 0 : (int) value + "";
            }
        });
        // The marker is built on the fragment's activity and attached to the chart, so it can show
        // the value of a touched entry.
        DetailsMarkerView mv = new DetailsMarkerView(get().getBaseFragment().getActivity(), new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return super.getFormattedValue(value);
            }
        });
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
    }

    /**
     * Wraps the entries in one smoothed, filled line set without circles, values or a visible
     * highlight, then turns off scaling, the description and the legend form.
     */
    public void initChart(LineChart lineChart, List<Entry> entrys) {
        LineDataSet lineDataSet = new LineDataSet(entrys, "");
        lineDataSet.setCircleColor(Color.parseColor("#00000000"));
        lineDataSet.setColor(Color.parseColor("#3BFFFF"));
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(get().getBaseFragment().getActivity(), R.drawable.fade_blue));
        // Smooths the line between points as a cubic curve.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setHighLightColor(Color.parseColor("#00000000"));

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        lineChart.getDescription().setEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        // The data is set before invalidate so that the redraw uses it.
        lineChart.setData(lineData);
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        lineChart.invalidate();
    }
}
