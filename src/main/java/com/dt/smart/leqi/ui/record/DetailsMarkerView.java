/*
 * Chart marker that writes the highlighted entry's y value, passed through the formatter given at
 * construction, into the tv_value text. refreshContent sets the text before calling super, so the
 * base marker measures and lays itself out with the new text.
 */
package com.dt.smart.leqi.ui.record;

import android.content.Context;
import android.widget.TextView;

import com.dt.smart.leqi.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Marker of the week line chart (records tab): shows the selected value, formatted by the given formatter.
 */
public class DetailsMarkerView extends MarkerView {

    private final TextView tvValue;
    private final ValueFormatter formatter;

    public DetailsMarkerView(Context context, ValueFormatter formatter) {
        super(context, R.layout.layout_markview);
        this.formatter = formatter;
        tvValue = findViewById(R.id.tv_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // getY is the float value of the highlighted point, e.g. 4.0, which the formatter turns
        // into the displayed string.
        tvValue.setText(formatter.getFormattedValue(e.getY()));
        super.refreshContent(e, highlight);
    }
}
