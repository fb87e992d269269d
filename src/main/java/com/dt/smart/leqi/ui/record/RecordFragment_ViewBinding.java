/*
 * Connects RecordFragment's view fields to the views in its layout, and lets unbind clear them
 * again. The base binding runs first on construction, and it runs last on unbind, after this class
 * has cleared its own fields.
 */
package com.dt.smart.leqi.ui.record;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseListFragment_ViewBinding;
import com.github.mikephil.charting.charts.LineChart;

public class RecordFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private RecordFragment target;

    /**
     * Each lookup is required: a missing id or a view of another type makes construction fail.
     * None of the five fields is left null after a successful bind.
     */
    public RecordFragment_ViewBinding(RecordFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mChart'", LineChart.class);
        target.mYearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'mYearTv'", TextView.class);
        target.mMonthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'mMonthTv'", TextView.class);
        target.dataUnit = Utils.findRequiredViewAsType(source, R.id.data_unit, "field 'dataUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        RecordFragment target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the fragment object itself still
        // lives.
        target.mRecyclerView = null;
        target.mChart = null;
        target.mYearTv = null;
        target.mMonthTv = null;
        target.dataUnit = null;

        super.unbind();
    }
}
