/*
 * processLogic fills the year and month header and the unit label, and registers the presenter for
 * BLE writes and state changes. Each request asks the presenter for the page given by pageNum;
 * page 1 also fetches the ride record and the recent week list. Results come back through the
 * RecordView methods weekTrackSuccess, trackSuccess, bike_record and bike_record_fail. isKm caches
 * the unit shown, and weekList keeps the last week data, so a unit change can redraw without a new
 * request.
 */
package com.dt.smart.leqi.ui.record;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseFragment;
import com.dt.smart.leqi.base.common.BaseListFragment;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.network.parameter.bean.BikeRecordBean;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotAllBean;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotBean;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.ui.record.chart.ChartActivity;
import com.dt.smart.leqi.ui.record.list.RecordListActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Records tab: the mileage of each day of this week as a line chart (Monday to Sunday) and the
 * recent rides without track as a paged list. Reloads each time the tab is shown, on pull to
 * refresh, and when the presenter sees a ride end or a unit change over BLE.
 */
public class RecordFragment extends BaseListFragment<RecordView> implements RecordView {

    /**
     * Injected because isOpenDagger returns true; createPresenter hands this field to the base
     * class, so injection has to happen before the base asks for it.
     */
    @Inject
    RecordPresenter mPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.line_chart)
    LineChart mChart;
    @BindView(R.id.year_tv)
    TextView mYearTv;
    @BindView(R.id.month_tv)
    TextView mMonthTv;
    @BindView(R.id.data_unit)
    TextView dataUnit;

    private NoRecordAdapter noRecordAdapter;
    /**
     * The last week list received, null until the first weekTrackSuccess; kept so a unit change
     * can redraw the chart without a new request.
     */
    private List<BikeTrackNotBean> weekList;
    /**
     * Unit captured when the fragment is built; afterwards it changes only in bike_record, which
     * compares it with Global.isKm().
     */
    private boolean isKm = Global.isKm();

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<RecordView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_record;
    }

    @Override
    protected void setListener() {
        // Opens the chart of that row's day by passing its date string under "date".
        noRecordAdapter.setOnItemClickListener((adapter, view, pos) -> {
            Bundle bundle = new Bundle();
            bundle.putString("date", noRecordAdapter.getData().get(pos).date);
            ActivityUtils.startActivity(bundle, ChartActivity.class);
        });
        setOnClick(mMonthTv, v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            ActivityUtils.startActivity(bundle, RecordListActivity.class);
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Created here because setListener dereferences it, so initView has to run before
        // setListener.
        noRecordAdapter = new NoRecordAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(noRecordAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        mYearTv.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        // Calendar.MONTH runs from 0 to 11 and indexes record_date directly, so the array needs
        // twelve entries.
        mMonthTv.setText(getResources().getStringArray(R.array.record_date)[calendar.get(Calendar.MONTH)]);
        dataUnit.setText(getString(isKm ? R.string.ble_unit_type_o2 : R.string.ble_unit_type_12));
        // The presenter removes itself from both lists in its onDestroy.
        BleApiClient.getInstance().addBleWriteNotifyListener(mPresenter);
        BleApiClient.getInstance().addBleStateChangeListener(mPresenter);
    }

    @Override
    protected void onVisibleToUser() {
        // Resetting to the first page makes every showing reload the week chart and replace the
        // list.
        pageNum = 1;
        request();
    }

    /**
     * The first page also reloads today's record and the week chart.
     */
    @Override
    protected void request() {
        if (pageNum == 1) {
            mPresenter.bike_record();
            mPresenter.bike_track_not_recent();
        }
        // now is epoch seconds: 5,999 ms divided by 1000L gives 5, sent as "5".
        mPresenter.bike_track_not(String.valueOf(System.currentTimeMillis() / 1000L), pageNum, pageSize);
    }

    /**
     * Takes the unit now stored for the bike and redraws the chart and the list in it.
     */
    @Override
    public void bike_record(BikeRecordBean value) {
        // Nothing happens unless the stored unit differs from the cached one, so repeated calls
        // with the same unit leave the chart and the list alone.
        if (isKm != Global.isKm()) {
            isKm = Global.isKm();
            dataUnit.setText(getString(isKm ? R.string.ble_unit_type_o2 : R.string.ble_unit_type_12));
            if (weekList != null) {
                weekTrackSuccess(weekList);
            }
            // A new list holding the same rows is passed with the new unit, so every row is
            // redrawn in it.
            noRecordAdapter.setList(new ArrayList<>(noRecordAdapter.getData()), isKm);
        }
    }

    @Override
    public BaseFragment<RecordView> getBaseFragment() {
        return this;
    }

    /**
     * Returns the cached unit, which can lag Global.isKm() until bike_record runs.
     */
    @Override
    public boolean isKm() {
        return isKm;
    }

    /**
     * One point per weekday, index 0 Monday to 6 Sunday; days without rides stay 0.
     */
    @Override
    public void weekTrackSuccess(List<BikeTrackNotBean> value) {
        weekList = value;
        float[] mileages = new float[7];
        // A null list leaves all seven values at 0 and draws a flat week.
        if (value != null) {
            for (BikeTrackNotBean bean : value) {
                // getWeekDay 1 to 7 maps to index 0 to 6; two rides on weekDay 3, converted to 2.5
                // and 1.5, sum to 4.0 at index 2. A weekDay outside 1..7 throws
                // ArrayIndexOutOfBoundsException.
                mileages[bean.getWeekDay() - 1] += (float) DataUtils.getMileage(bean.getMileage(), isKm);
            }
        }
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            entries.add(new Entry(i, mileages[i]));
        }
        // Both presenter calls get the same seven entries, with the background drawn before the
        // line.
        mPresenter.initChartBackground(getActivity(), mChart, entries);
        mPresenter.initChart(mChart, entries);
    }

    @Override
    public void trackSuccess(BikeTrackNotAllBean value) {
        setSuccess(value);
        // Page 1 replaces the rows and later pages append to them.
        if (pageNum == 1) {
            noRecordAdapter.setList(value.list, isKm);
        } else {
            noRecordAdapter.addData(value.list);
        }
    }

    @Override
    public void bike_record_fail() {
        setFail();
    }
}
