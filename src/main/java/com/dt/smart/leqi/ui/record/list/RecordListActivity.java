/*
 * Lists riding records for one chosen year and month in a pull-to-refresh RecyclerView, either
 * records without a track (type 1, the default) or records with a track. initView reads the type
 * and builds the year picker and one radio button per month; processLogic then creates the
 * matching adapter and makes the first request. Every reload path ends in request(), which calls
 * the presenter: pull-down, a month or year change, a delete, two bus events and a network retry.
 * The results come back through the bike_track_* callbacks, which stop the refresh header, fill
 * the adapter, pick the empty, error or content layout and update the total distance text.
 */
package com.dt.smart.leqi.ui.record.list;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.callback.EmptyCallback;
import com.dt.smart.leqi.base.common.callback.ErrorCallback;
import com.dt.smart.leqi.base.common.callback.LoadingCallback;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.SizeUtils;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackBean;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotBean;
import com.dt.smart.leqi.send.BikeTrackEvent;
import com.dt.smart.leqi.send.MsgHotEvent;
import com.dt.smart.leqi.ui.dialog.ChooseDialog;
import com.dt.smart.leqi.ui.dialog.DelShareDialog;
import com.dt.smart.leqi.ui.login.LoginActivity;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.ui.record.chart.ChartActivity;
import com.dt.smart.leqi.ui.record.ranking.RankingActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的轨迹
 */
public class RecordListActivity extends BaseActivity<RecordListView> implements
        RecordListView, ChooseDialog.OnChooseDialogListener, RadioGroup.OnCheckedChangeListener,
        OnRefreshListener {

    @BindView(R.id.loadLayout)
    RelativeLayout mLoadLayout;
    @BindView(R.id.all_km)
    TextView mAllKm;
    @BindView(R.id.month_choose_tv)
    TextView mMonthChooseTv;
    @BindView(R.id.month_group)
    RadioGroup mMonthGroup;
    @BindView(R.id.year_tv)
    TextView mYearTv;
    @BindView(R.id.horizontal_scroll_view)
    HorizontalScrollView mHorizontalScroll;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefresh;

    @Inject
    RecordListPresenter mPresenter;
    private NoRecordAdapter recordNoAdapter;
    private HaveRecordAdapter recordHaveAdapter;

    /**
     * month holds the zero-based Calendar value and also serves as the id of the checked month
     * button. year is the full year number, and type chooses which kind of list is shown.
     */
    private int month, year, type;
    private ChooseDialog chooseDialog;//年份选择器

    /**
     * Sum of the measured widths of the month buttons that lie more than two places before the
     * current month; it is used as the scroll offset for the month strip.
     */
    private int scrollNum = 0;

    @Override
    protected BasePresenter<RecordListView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Any value other than 1 selects the track list, both for the title here and for the
        // adapter and the request in processLogic.
        type = getIntent().getIntExtra("type", 1);
        setTitle(getString(type == 1 ? R.string.no_trail : R.string.have_trail));
        mTitleBar.setRightDrawable(R.mipmap.btn_ranking_bai_n);

        onContentViewLoad(mLoadLayout);

        List<String> listYear = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so March is 2 here; getMonth adds the one back.
        month = calendar.get(Calendar.MONTH);//获取当前月份
        year = calendar.get(Calendar.YEAR);//获取当前年份
        //1.添加年份
        for (int start = 2018; start <= year; start++) listYear.add(String.valueOf(start)); //2.添加当前年份（最后一条）
        mYearTv.setText(String.valueOf(year));

        //3.初始化年份选择器
        chooseDialog = new ChooseDialog(this, listYear);
        // The year list ends at the current year, so its last index preselects it; for example, a
        // list of four years selects index 3.
        chooseDialog.setCurrentItem(listYear.size() - 1);
        chooseDialog.setOnChooseDateListener(this);

        //4.显示月份、默认当前月
        notifyRadioGroup(mMonthGroup);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        //1.添加适配器
        if (type == 1) {
            recordNoAdapter = new NoRecordAdapter();
            mRecyclerView.setAdapter(recordNoAdapter);
            // No-track rows are identified by their date, both for opening the chart and for
            // deletion below.
            recordNoAdapter.setOnItemClickListener((adapter, view, pos) -> {
                BikeTrackNotBean notBean = recordNoAdapter.getData().get(pos);
                Bundle bundle = new Bundle();
                bundle.putString("date", notBean.date);//无轨迹的用日期
                ActivityUtils.startActivity(bundle, ChartActivity.class);
            });

            recordNoAdapter.setOnItemLongClickListener((adapter, view, pos) -> {
                del(true, recordNoAdapter.getData().get(pos).date);
                // Returning true consumes the long press, so it is not also treated as a click.
                return true;
            });
        } else {
            recordHaveAdapter = new HaveRecordAdapter();
            mRecyclerView.setAdapter(recordHaveAdapter);
            recordHaveAdapter.setOnItemClickListener((adapter, view, pos) -> {
                BikeTrackBean bean = (BikeTrackBean) adapter.getItem(pos);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.id);
            });

            recordHaveAdapter.setOnItemLongClickListener((adapter, view, pos) -> {
                // Track rows are deleted by their id; the false flag tells the presenter which
                // kind of record to remove.
                BikeTrackBean bean = (BikeTrackBean) adapter.getItem(pos);
                del(false, bean.id);
                return true;
            });
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //5.请求数据
        showLayout(LoadingCallback.class);
        request();
    }

    @Override
    protected void setListener() {
        setOnClick(mYearTv, o -> chooseDialog.show());

        // A BikeTrackEvent always reloads, while a MsgHotEvent reloads only when it reports at
        // least one unfinished no-track item.
        toObservableAndBindToLifecycle(BikeTrackEvent.class, msgHotEvent -> request());

        toObservableAndBindToLifecycle(MsgHotEvent.class, msgHotEvent -> {
            //没有轨迹的红点
            if (msgHotEvent.msgHotBean.getNotTrackDone() > 0) {
                request();
            }
        });

        mRefresh.setOnRefreshListener(this);
        mMonthGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClickRightCtv() {
        if (!Global.isLogin()) {
            ActivityUtils.startActivity(LoginActivity.class);
        } else {
            ActivityUtils.startActivity(RankingActivity.class);
        }
    }

    @Override
    public int getYear() {
        return year;
    }

    @Override
    public int getMonth() {
        // Converts the zero-based month to the range 1..12 for the request; for example, 11
        // becomes 12 for December.
        return month + 1;
    }

    @Override
    public void del_success() {
        // Starts only the header animation and issues the reload directly; finishRefresh in the
        // result callbacks stops the animation again.
        mRefresh.autoRefreshAnimationOnly();
        request();
    }

    @Override
    public void bike_track_not_success(List<BikeTrackNotBean> lists, double allKm) {
        mRefresh.finishRefresh();
        recordNoAdapter.setList(lists, Global.isKm());
        // An empty result shows the empty layout instead of a blank list; any other result shows
        // the content.
        if (lists.size() == 0) showLayout(EmptyCallback.class);
        else showSuccess();
        setAllKmText(allKm);
    }

    /**
     * Formats the total with ble_unit_type_11 and appends the unit label chosen by Global.isKm,
     * with two spaces between them.
     */
    private void setAllKmText(double allKm) {
        if (Global.isKm()) {
            String sb = getString(R.string.ble_unit_type_11, allKm) + "  "
                    + getString(R.string.ble_unit_type_o2);
            mAllKm.setText(sb);
        } else {
            String sb = getString(R.string.ble_unit_type_11, allKm) + "  "
                    + getString(R.string.ble_unit_type_12);
            mAllKm.setText(sb);
        }
    }

    @Override
    public void bike_track_not_fail() {
        mRefresh.finishRefresh();
        // The error layout appears only when the adapter holds no rows after this reset, and the
        // total is shown as 0.
        recordNoAdapter.setList(null, Global.isKm());
        if (recordNoAdapter.getData().size() == 0) showLayout(ErrorCallback.class);
        setAllKmText(0);
    }

    @Override
    public void bike_track_success(List<BikeTrackBean> bean, double allKm) {
        mRefresh.finishRefresh();
        recordHaveAdapter.setList(bean, Global.isKm());
        if (bean.size() == 0) showLayout(EmptyCallback.class);
        else showSuccess();
        setAllKmText(allKm);
    }

    @Override
    public void bike_track_fail() {
        mRefresh.finishRefresh();
        recordHaveAdapter.setList(null, Global.isKm());
        if (recordHaveAdapter.getData().size() == 0) showLayout(ErrorCallback.class);
        setAllKmText(0);
    }

    @Override
    public void request() {
        // Only the presenter call that matches type runs, so only that kind's callbacks and
        // adapter are used.
        if (type == 1) mPresenter.bike_track_not();
        else mPresenter.bike_track();
    }

    @Override
    protected void onNetReload(View v) {
        request();
    }

    /**
     * The delete request goes out only after the user confirms in the dialog. isNoTrack selects
     * the kind of record, and id is a date for no-track rows or a track id otherwise.
     */
    private void del(final boolean isNoTrack, final String id) {
        DelShareDialog dialog = new DelShareDialog(this);
        dialog.setConsumer(o -> {
            dialog.dismiss();
            mPresenter.del(isNoTrack, id);
        });
        dialog.show();
    }

    private void notifyRadioGroup(RadioGroup radioGroup) {
        // Each button's id is its index in record_date, which lines up with the zero-based month,
        // so onCheckedChanged can assign checkedId to month directly.
        String[] dateArray = getResources().getStringArray(R.array.record_date);
        for (int i = 0; i < dateArray.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            //组件初始化
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            radioButton.setText(getString(R.string.radio_button_month, dateArray[i]));
            radioButton.setTextColor(ContextCompat.getColorStateList(this, R.color.record_rb_click_color));//文字颜色
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));//默认背景色
            radioButton.setButtonDrawable(null);//化掉单选框样式，可不写
            radioButton.setId(i);
            radioButton.setPadding(SizeUtils.dp2px(26), SizeUtils.dp2px(15), SizeUtils.dp2px(12), SizeUtils.dp2px(14));
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            if (month == i) {
                radioButton.setChecked(true);
                mMonthChooseTv.setText(radioButton.getText());
            }
            // Buttons more than two places before the current month add their width to the offset,
            // which leaves two earlier months in view; for month 5, buttons 0, 1 and 2 are summed.
            if (month - 2 > i) {
                scrollNum += SizeUtils.getMeasuredWidth(radioButton);
            }
            radioGroup.addView(radioButton, params);
        }

        // Posting runs the scroll after the pending layout pass, once the added buttons are in the
        // strip.
        mHorizontalScroll.post(() -> mHorizontalScroll.smoothScrollTo(scrollNum, 0));//滑动到指定位置
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getId() == R.id.month_group) {
            RadioButton radioButton = group.findViewById(checkedId);
            mMonthChooseTv.setText(radioButton.getText());
            // The checked id equals the zero-based month index that notifyRadioGroup gave the
            // button.
            month = checkedId;
        }
        mRefresh.autoRefreshAnimationOnly();
        request();
    }

    @Override
    public void onChoose(String text, int pos) {
        // The text always comes from the year list built in initView, so it parses as a number;
        // pos is not needed.
        year = Integer.parseInt(text);
        mYearTv.setText(text);
        mRefresh.autoRefreshAnimationOnly();
        request();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        request();
    }

    @Override
    protected boolean isShowSuccess() {
        return false;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_record_list;
    }

    @Override
    protected boolean isAllViewLoadService() {
        return false;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }
}
