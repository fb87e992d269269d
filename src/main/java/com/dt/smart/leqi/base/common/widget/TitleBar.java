/*
 * Builds a vertical title bar in code: a status-bar spacer, a 48 dp row holding back, title, right
 * and secondary-right buttons, and a thin divider. XML attributes set the title and, when present,
 * the right button's text or icon. Every button routes its clicks through this view's onClick to
 * one Delegate, so a screen sets a delegate instead of separate listeners. The right buttons and
 * divider start hidden; setting right text or a drawable makes the right button visible.
 */
package com.dt.smart.leqi.base.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.dt.smart.leqi.R;

/**
 * 标题栏：状态栏占位、左右按钮、标题和分割线
 */
public class TitleBar extends LinearLayout implements View.OnClickListener {

    private final View mStatusBarView;
    private final CheckedTextView mLeftCtv;
    private final CheckedTextView mTitleCtv;
    private final CheckedTextView mRightCtv;
    private final CheckedTextView mRightSecondaryCtv;
    private final View mDividerView;
    private Delegate mDelegate;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Sizes below are given in dp and converted with the screen density; at density 3, padding
        // is 36 px and the bar 144 px tall.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        // ImmersionBar gives this view the status bar height.
        mStatusBarView = new View(context);
        // Starts at zero height so the bar adds no space until a height is assigned to this view.
        addView(mStatusBarView, LayoutParams.MATCH_PARENT, 0);

        RelativeLayout bar = new RelativeLayout(context);
        addView(bar, LayoutParams.MATCH_PARENT, (int) (48 * density));

        mLeftCtv = newCtv(context, padding);
        mLeftCtv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.abc_ic_ab_back_material, 0, 0, 0);
        bar.addView(mLeftCtv, params(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE));

        mTitleCtv = newCtv(context, padding);
        mTitleCtv.setTextSize(18);
        bar.addView(mTitleCtv, params(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE));

        mRightCtv = newCtv(context, padding);
        // The id is set before the secondary button is added because that button's START_OF rule
        // anchors to it; without an id the rule has nothing to reference.
        mRightCtv.setId(R.id.title_bar_right);
        mRightCtv.setVisibility(GONE);
        bar.addView(mRightCtv, params(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE));

        mRightSecondaryCtv = newCtv(context, padding);
        mRightSecondaryCtv.setVisibility(GONE);
        // Placed immediately to the start side of the right button, so even while the right button
        // is GONE the layout keeps a valid anchor.
        bar.addView(mRightSecondaryCtv, params(RelativeLayout.START_OF, mRightCtv.getId()));

        mDividerView = new View(context);
        mDividerView.setBackgroundColor(Color.LTGRAY);
        mDividerView.setVisibility(GONE);
        // Half a dp rounded down, but never under 1 px: at density 1.5, 0.75 truncates to 0 and
        // the max restores 1.
        addView(mDividerView, LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * density)));

        // The attributes are read after all children exist, because the setters below write into
        // those children.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setTitleText(ta.getText(R.styleable.TitleBar_title_bar_titleText));
        // The right text is only applied when declared, because setRightText also makes the button
        // visible; the hasValue check keeps it hidden otherwise.
        if (ta.hasValue(R.styleable.TitleBar_title_bar_rightText)) {
            setRightText(ta.getString(R.styleable.TitleBar_title_bar_rightText));
        }
        if (ta.hasValue(R.styleable.TitleBar_title_bar_rightDrawable)) {
            setRightDrawable(ta.getResourceId(R.styleable.TitleBar_title_bar_rightDrawable, 0));
        }
        // The TypedArray must be recycled once read; no attribute is read after this.
        ta.recycle();
    }

    /**
     * Gives every button the same centred gravity, padding and text size, and makes this TitleBar
     * its click listener, which is what onClick relies on to identify the source.
     */
    private CheckedTextView newCtv(Context context, int padding) {
        CheckedTextView ctv = new CheckedTextView(context);
        ctv.setGravity(Gravity.CENTER);
        ctv.setPadding(padding, 0, padding, 0);
        ctv.setTextSize(15);
        ctv.setOnClickListener(this);
        return ctv;
    }

    /**
     * Every button fills the bar's height and wraps its width; the single rule passed in positions
     * it (start, centre, end, or start-of another view).
     */
    private RelativeLayout.LayoutParams params(int verb, int anchor) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(verb, anchor);
        return lp;
    }

    @Override
    public void onClick(View v) {
        // Without a delegate, clicks on any button are ignored.
        if (mDelegate == null) {
            return;
        }
        if (v == mLeftCtv) {
            mDelegate.onClickLeftCtv();
        } else if (v == mTitleCtv) {
            mDelegate.onClickTitleCtv();
        } else if (v == mRightCtv) {
            mDelegate.onClickRightCtv();
        } else {
            mDelegate.onClickRightSecondaryCtv();
        }
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setTitleText(CharSequence text) {
        mTitleCtv.setText(text);
    }

    public View getStatusBarView() {
        return mStatusBarView;
    }

    public CheckedTextView getLeftCtv() {
        return mLeftCtv;
    }

    public CheckedTextView getRightCtv() {
        return mRightCtv;
    }

    public void showLeftCtv(boolean show) {
        mLeftCtv.setVisibility(show ? VISIBLE : GONE);
    }

    public void showRightCtv(boolean show) {
        mRightCtv.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Setting text also forces the right button visible, so it cannot be used to prepare text
     * while the button stays hidden.
     */
    public void setRightText(String text) {
        mRightCtv.setText(text);
        showRightCtv(true);
    }

    /**
     * The drawable is placed at the end (right) of the text; a resId of 0 clears it but still
     * makes the button visible.
     */
    public void setRightDrawable(@DrawableRes int resId) {
        mRightCtv.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        showRightCtv(true);
    }

    public void setDividerViewVisibility(int visibility) {
        mDividerView.setVisibility(visibility);
    }

    /**
     * Enables or disables both right-side buttons together; the left and title buttons are not
     * affected.
     */
    public void toggleAllRightButton(boolean enabled) {
        enabledRightButton(enabled);
        enableRightSecondaryButton(enabled);
    }

    public void enabledRightButton(boolean enabled) {
        mRightCtv.setEnabled(enabled);
    }

    public void enableRightSecondaryButton(boolean enabled) {
        mRightSecondaryCtv.setEnabled(enabled);
    }

    public interface Delegate {
        void onClickLeftCtv();

        void onClickTitleCtv();

        void onClickRightCtv();

        void onClickRightSecondaryCtv();
    }
}
