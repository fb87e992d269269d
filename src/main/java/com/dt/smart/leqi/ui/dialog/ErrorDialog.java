/*
 * Dialog that shows an error's title, description and an optional solution given as HTML, with a
 * cancel button that dismisses it. The chained setters must be called before initView, which
 * copies their values into the views once.
 */
package com.dt.smart.leqi.ui.dialog;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;

public class ErrorDialog extends BaseDialogFragment {

    private String title;
    private String describe;
    private String solution;
    private TextView mTitle;
    private TextView mDescribe;
    private TextView mSolution;

    public ErrorDialog() {
    }

    public ErrorDialog(FragmentActivity context) {
        super(context);
    }

    /**
     * Each setter returns this so calls chain, as in new
     * ErrorDialog(activity).setTitle(t).setDescribe(d).setSolution(s).
     */
    public ErrorDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ErrorDialog setDescribe(String describe) {
        this.describe = describe;
        return this;
    }

    public ErrorDialog setSolution(String solution) {
        this.solution = solution;
        return this;
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_error;
    }

    @Override
    public int bindTheme() {
        return R.style.UpdateEmailDialogStyle;
    }

    @Override
    public void initView(BaseDialogFragment fragment, View view) {
        setOnClick(R.id.cancel, v -> {
            dismiss();
        });
        mTitle = view.findViewById(R.id.title);
        mDescribe = view.findViewById(R.id.describe);
        mSolution = view.findViewById(R.id.solution);
        mTitle.setText(title);
        mDescribe.setText(describe);
        // Only a non-empty solution is parsed as HTML and set; on null or empty the solution view
        // keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(solution)){
            mSolution.setText(Html.fromHtml(solution));
        }
    }

    /**
     * Left empty, so the window keeps the theme's default placement rather than the bottom gravity
     * the other dialogs set.
     */
    @Override
    public void setWindowStyle(Window window) {
    }

    @Override
    public void onCancel(BaseDialogFragment fragment) {

    }

    @Override
    public void onDismiss(BaseDialogFragment fragment) {

    }
}
