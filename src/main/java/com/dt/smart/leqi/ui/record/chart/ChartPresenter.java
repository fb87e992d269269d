/*
 * Loads one day's hourly riding records and turns them into a 24-bar mileage chart plus detail
 * figures for ChartView. bike_track_not_detail requests the records and builds one entry per hour
 * from 0 to 23. initBarChart then styles the axes, and setBarData attaches the data, the marker
 * and the selection listener. The first hour with data, and later any tapped bar, goes through
 * bike_track_not_detail_success, which formats four figures and hands them to the view. setKm must
 * be called before a request, since every formatted figure reads isKm.
 */
package com.dt.smart.leqi.ui.record.chart;

import android.graphics.Color;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotDetailBean;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.ui.scooter.ScooterBleBean;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Fill;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChartPresenter extends BasePresenter<ChartView> {

    /**
     * Set by setKm; selects which unit strings and unit-converted values every figure uses.
     */
    private boolean isKm;
    @Inject
    public ChartPresenter() {

    }

    public void setKm(boolean km) {
        isKm = km;
    }

    /**
     * 获取实体车行驶轨迹不含轨迹详情
     */
    public void bike_track_not_detail(BarChart mBarChart, String time) {
        // Without user data no request is made, and the view keeps whatever layout it already
        // shows.
        if (Global.getUserData() == null) return;
        // Results are moved to the main thread before any view call, and the stream is bound to
        // the activity lifecycle so it ends with the screen.
        mApi.getReq()
                .bike_track_not_detail(time)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<List<BikeTrackNotDetailBean>>() {
                    @Override
                    protected void onAppErrorCode(int appErrorCode, String msg) {
                        // The view may be gone by the time an error arrives, hence the null check.
                        if (get() != null)
                            get().fail();
                    }

                    @Override
                    public void onNext(List<BikeTrackNotDetailBean> list) {
                        // Sums the raw mileage strings without unit conversion; the view formats
                        // the total.
                        float allMileage = 0;
                        //获取有数据的第一条的index
                        int firstIndex = -1;
                        ArrayList<BarEntry> barEntryList = new ArrayList<>();
                        // Always builds 24 entries, one per hour, so every hour has a bar even
                        // without data. Example: records only for hours 8 and 14 give bars at x 8
                        // and x 14 with their mileage, empty beans at the other 22 hours, and
                        // firstIndex 8.
                        for (int i = 0; i < 24; i++) {
                            BikeTrackNotDetailBean notDetailBean = null;
                            // Only the first record matching an hour is used; later records for
                            // the same hour are neither charted nor summed.
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(j).getTimePeriodInt() == i) {
                                    notDetailBean = list.get(j);
                                    // Float.valueOf throws on a null or non-numeric mileage
                                    // string.
                                    allMileage += Float.valueOf(notDetailBean.mileage);
                                    Log.e("TAG", "onNext: " + notDetailBean.mileage);
                                    //展示第一个有数据的记录
                                    if (firstIndex == -1) {
                                        firstIndex = i;
                                        // The first hour with data fills the detail figures, and
                                        // true lets the activity show its success layout; if no
                                        // hour has data this call never happens.
                                        bike_track_not_detail_success(notDetailBean, true);
                                    }
                                    break;
                                }
                            }
                            if (notDetailBean == null) {
                                // Hours without data get an empty bean, so the x-axis formatter
                                // and the tap handler still find a BikeTrackNotDetailBean.
                                notDetailBean = new BikeTrackNotDetailBean();
                            }
                            // Overwrites timePeriod with the hour index for matched and empty
                            // beans alike, so each bean carries its bar's hour.
                            notDetailBean.timePeriod = String.valueOf(i);
                            // x is the hour and y the mileage in the chosen unit; the bean travels
                            // as entry data for the formatter and the listener.
                            BarEntry barEntry = new BarEntry(i, notDetailBean.getMileage(isKm), notDetailBean);
                            barEntryList.add(barEntry);
                        }
                        // With no data at all, both calls fall back to hour 0.
                        initBarChart(barEntryList, mBarChart, firstIndex == -1 ? 0 : firstIndex);
                        setBarData(barEntryList, mBarChart, firstIndex == -1 ? 0 : firstIndex);
                        get().setAllMileage(allMileage);
                    }
                });
    }

    /**
     * 行驶轨迹详情请求成功
     */
    public void bike_track_not_detail_success(BikeTrackNotDetailBean b, boolean showSuccess) {
        // Order matters: the activity reads position 0 as max speed, 1 as average speed, 2 as CO2
        // saving and 3 as riding time.
        List<ScooterBleBean> bleBeans = new ArrayList<>();

        ScooterBleBean bike2 = new ScooterBleBean(get().getBaseActivity().getString(R.string.ble_unit_type_11,
                b.getMaxSpeed(isKm)), get().getBaseActivity().getString(isKm ? R.string.ble_unit_type_o4 : R.string.ble_unit_type_13), get().getBaseActivity().getString(R.string.ble_num_type_o4));
        // Average speed is derived by DataUtils.getAvgSpeed from the unit-converted mileage and
        // the riding time.
        ScooterBleBean bike3 = new ScooterBleBean(get().getBaseActivity().getString(R.string.ble_unit_type_11,
                DataUtils.getAvgSpeed(b.getMileage(isKm), b.getRidingTime())), get().getBaseActivity().getString(isKm ? R.string.ble_unit_type_o4 : R.string.ble_unit_type_13), get().getBaseActivity().getString(R.string.ble_num_type_o5));
        //二氧化碳减排
        ScooterBleBean bike5 = new ScooterBleBean(get().getBaseActivity().getString(R.string.ble_unit_type_11,
                DataUtils.getCarbonEmission(b.getMileage())), get().getBaseActivity().getString(R.string.ble_unit_type_o5), get().getBaseActivity().getString(R.string.ble_num_type_11));

        //骑行时间格式化显示
        ScooterBleBean bike4 = new ScooterBleBean((DataUtils.stringForTime(b.getRidingTimeDouble())), "", get().getBaseActivity().getString(R.string.ble_num_type_10));
        bleBeans.add(bike2);
        bleBeans.add(bike3);
        //二氧化碳减排放在第3位
        bleBeans.add(bike5);

        bleBeans.add(bike4);
        // The hour's mileage in the chosen unit, formatted with the same ble_unit_type_11 pattern
        // as the other figures.
        String mileage = get().getBaseActivity().getString(R.string.ble_unit_type_11, b.getMileage(isKm));
        get().bike_track_not_detail_success(bleBeans, mileage, b.getTimePeriod(), showSuccess);
    }

    public void setBarData(ArrayList<BarEntry> yValues, BarChart barChart, int index) {

        // The label is empty because the legend is turned off in initBarChart.
        BarDataSet barDataSet = new BarDataSet(yValues, "");

        List<Fill> fillList = new ArrayList<>();
        // A single gradient fill is used for the bars.
        Fill fill = new Fill(Color.parseColor("#803ABFF6"), Color.parseColor("#3BFFFF"));
        fill.setHighGradientColors(Color.parseColor("#803ABFF6"), Color.parseColor("#3BFFFF"));
        fillList.add(fill);
        barDataSet.setFills(fillList);

        // Values are not drawn on the bars, so the text colour, formatter and size below only
        // matter if drawing is turned back on.
        barDataSet.setDrawValues(false);
        barDataSet.setValueTextColor(ContextCompat.getColor(get().getBaseActivity(), R.color.main_color_20FFFFFF));
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return get().getBaseActivity().getString(R.string.ble_unit_type_11, value);
            }
        });
        barDataSet.setValueTextSize(12);

        BarData barData = new BarData(barDataSet);
        // Each bar takes 0.4 of its one-unit hour slot, which leaves a gap between hours.
        barData.setBarWidth(0.4f);
        // The highlight and scroll below act on the data set here.
        barChart.setData(barData);
        //显示多少条数据
        barChart.setVisibleXRange(4.5f, 4.5f);
        //初始位置

        barChart.highlightValue(index, 0);

        // The window is fixed at 4.5 hours wide, and starting it half a bar left of the selected
        // hour keeps that bar fully in view. Example: index 8 shows x 7.5 to 12, which covers bars
        // 8 through 11.
        barChart.moveViewToX(index - 0.5f);
        barChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero is shown as plain 0 instead of going through the ble_unit_type_11 pattern
                // used for other ticks.
                if (value == 0) return "0";
                System.out.println("获取到的value：" + value);
                return get().getBaseActivity().getString(R.string.ble_unit_type_11, value);
            }
        });
        // The marker's formatter only defers to the library default.
        ChartDetailsMarkerView mv = new ChartDetailsMarkerView(get().getBaseActivity(), new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return super.getFormattedValue(value);
            }
        });
        mv.setChartView(barChart);
        barChart.setMarker(mv);

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Every entry carries a bean, empty hours included, so any tapped bar refreshes
                // the figures; false leaves the activity's layout state alone.
                if (e.getData() instanceof BikeTrackNotDetailBean) {
                    bike_track_not_detail_success((BikeTrackNotDetailBean) e.getData(), false);
                    // Moves the highlight's draw point 100 pixels up before the marker
                    // repositions, so the marker is drawn higher than the tapped point.
                    h.setDraw(h.getDrawX(), h.getDrawY() - 100);
                    mv.refreshContent(e, h);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    /**
     * Styles the chart before setBarData loads it: no description, no zoom, no legend, no right
     * axis, a dashed vertical grid, and a left axis that starts at zero.
     */
    public void initBarChart(List<BarEntry> barEntryList, BarChart barChart, int selectedIndex) {

        /***图表设置***/
        Description description = new Description();
        description.setText("");
        barChart.setDescription(description);


        // 禁止缩放
        barChart.setScaleEnabled(false);


        /***XY轴的设置***/
        //不显示图例
        Legend mLegend = barChart.getLegend();
        mLegend.setEnabled(false);

        barChart.setExtraBottomOffset(5);
        XAxis xAxis = barChart.getXAxis();
        //X轴显示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
//        x轴网格
        xAxis.setDrawGridLines(true);
//        虚线网格
        xAxis.enableGridDashedLine(10, 10, 0);
        xAxis.setTextSize(9);
        xAxis.setTextColor(ContextCompat.getColor(get().getBaseActivity(), R.color.main_color_20FFFFFF));
        xAxis.setSelTextColor(ContextCompat.getColor(get().getBaseActivity(), R.color.main_color_FFFFFF));
        // Passes the first hour with data to the axis, together with the selected-text colour set
        // above.
        xAxis.setSelPosition(selectedIndex);
        xAxis.setAxisLineColor(ContextCompat.getColor(get().getBaseActivity(), R.color.main_color_333849));
        xAxis.setGridColor(ContextCompat.getColor(get().getBaseActivity(), R.color.main_color_333849));
        xAxis.setAxisLineWidth(0);
        // 最小间隔1
        xAxis.setGranularity(1f);

        // Labels come from the bean stored on the entry at that hour. Positions outside 0 to
        // size-1 get an empty label, and the int cast truncates a position such as 7.5 to hour 7.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int xIndex = (int) value;
                String str = "";
                if (xIndex >= 0 && xIndex < barEntryList.size()) {
                    if (barEntryList.get(xIndex).getData() instanceof BikeTrackNotDetailBean) {
                        str = ((BikeTrackNotDetailBean) barEntryList.get(xIndex).getData()).getTimePeriod();
                    }
                }

                return str;
            }
        });

        //Y轴
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);      // 右侧Y轴不显示

        YAxis yAxis = barChart.getAxisLeft();
        yAxis.setTextColor(ContextCompat.getColor(get().getBaseActivity(), R.color.main_color_FFFFFF));
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setTextSize(12);
        yAxis.setAxisLineColor(ContextCompat.getColor(get().getBaseActivity(), R.color.main_color_333849));
        yAxis.setZeroLineColor(ContextCompat.getColor(get().getBaseActivity(), R.color.main_color_333849));
        yAxis.setGridColor(ContextCompat.getColor(get().getBaseActivity(), R.color.main_color_333849));
        // The axis floor is 0, and setSpaceTop(35) leaves 35 percent headroom above the tallest
        // bar.
        yAxis.setAxisMinimum(0);
        yAxis.setSpaceTop(35);

    }
}
