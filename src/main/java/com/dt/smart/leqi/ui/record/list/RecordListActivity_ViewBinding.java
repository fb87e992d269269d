/*
 * Connects the activity's view fields to the views in its layout and disconnects them again. The
 * constructor looks up each id under the source view and writes the result into the matching
 * field. unbind sets all eight fields to null and forgets the target, so a binding can be released
 * once and a second unbind throws.
 */
package com.dt.smart.leqi.ui.record.list;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecordListActivity_ViewBinding implements Unbinder {
    private RecordListActivity target;

    public RecordListActivity_ViewBinding(RecordListActivity target) {
        // Without an explicit root, lookups start from the window's decor view, which holds the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public RecordListActivity_ViewBinding(RecordListActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has a different type; the quoted
        // field name goes into that error message.
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'mLoadLayout'",
                RelativeLayout.class);
        target.mAllKm = Utils.findRequiredViewAsType(source, R.id.all_km, "field 'mAllKm'",
                TextView.class);
        target.mMonthChooseTv = Utils.findRequiredViewAsType(source, R.id.month_choose_tv, "field 'mMonthChooseTv'",
                TextView.class);
        target.mMonthGroup = Utils.findRequiredViewAsType(source, R.id.month_group, "field 'mMonthGroup'",
                RadioGroup.class);
        target.mYearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'mYearTv'",
                TextView.class);
        target.mHorizontalScroll = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'mHorizontalScroll'",
                HorizontalScrollView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'",
                SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RecordListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the check above catches a repeated call.
        this.target = null;

        target.mLoadLayout = null;
        target.mAllKm = null;
        target.mMonthChooseTv = null;
        target.mMonthGroup = null;
        target.mYearTv = null;
        target.mHorizontalScroll = null;
        target.mRecyclerView = null;
        target.mRefresh = null;
    }
}
