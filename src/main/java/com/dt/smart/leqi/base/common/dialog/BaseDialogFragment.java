/*
 * DialogFragment base that keeps the host activity and hands theme, layout, view binding, window
 * style, cancel and dismiss handling to subclasses through DialogLayoutCallback. Creation runs in
 * this order: getTheme, then onCreateDialog (window styling), then onCreateView (inflates
 * bindLayout), then onViewCreated (initView). show and dismiss post to the activity's UI thread
 * and do nothing while the activity is finishing or destroyed, so they can be called from any
 * thread. A restored copy with no activity closes itself in onCreate.
 */
package com.dt.smart.leqi.base.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public abstract class BaseDialogFragment extends DialogFragment implements DialogLayoutCallback {

    /**
     * Supplies the fragment manager and the UI thread. It is null in a copy built by the
     * no-argument constructor.
     */
    protected FragmentActivity mActivity;

    public BaseDialogFragment(FragmentActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The system restores a dialog that was showing when its activity was rebuilt with this
     * constructor. Such a copy has no activity or listeners, so it closes at once and its view is
     * not bound (initView is skipped); the screen makes its dialogs again.
     */
    public BaseDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mActivity == null) {
            dismissAllowingStateLoss();
        }
    }


    /**
     * Called from onDismiss only, never from onCancel.
     */
    protected OnCancelListener onCancelListener;

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Override
    public int getTheme() {
        // A value of -1 means there is no custom theme, so the DialogFragment default is used.
        int theme = bindTheme();
        if (theme != -1) {
            return theme;
        }
        return super.getTheme();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window is styled here because it exists only after super has built the dialog.
        setWindowStyle(dialog.getWindow());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {
        int res = bindLayout();
        View view = inflater.inflate(res, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //绑定视图
        if (mActivity != null) {
            initView(this, view);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        onCancel(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        onDismiss(this);
        // The subclass hook runs first, then the external listener, which may be null.
        if (onCancelListener != null) {
            onCancelListener.onDismiss();
        }
    }

    public void show() {
        // The default tag is the simple class name, so two instances of one subclass share a tag
        // and the newer one replaces the older.
        String fragmentTag = getClass().getSimpleName();
        show(fragmentTag);
    }

    public void show(String fragmentTag) {
        mActivity.runOnUiThread(() -> {
            if (isActivityAlive()) {
                FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
                Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
                // Any other fragment under the same tag is removed first; if this instance already
                // holds the tag, nothing is removed.
                if (fragment != null && fragment != this) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.remove(fragment);
                    fragmentTransaction.commit();
                }
                // Showing is skipped when the fragment is already added, so a repeated show does
                // nothing.
                if (!isAdded()) {
                    super.show(fragmentManager, fragmentTag);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        mActivity.runOnUiThread(() -> {
            if (isActivityAlive()) {
                // Allowing state loss avoids the exception that dismiss would throw after the
                // activity has saved its state.
                super.dismissAllowingStateLoss();
            }
        });
    }

    private boolean isActivityAlive() {
        return !(mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed());
    }

    protected void setOnClick(int id, Consumer consumer) {
        // getView is non-null only after onCreateView has returned, so call this from initView or
        // later.
        setOnClick(getView().findViewById(id), consumer);
    }

    protected void setOnClick(View view, Consumer consumer) {
        // throttleFirst passes the first click and drops the others within 500 ms, so a double tap
        // fires once.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    public interface OnCancelListener {
        void onDismiss();
    }
}
