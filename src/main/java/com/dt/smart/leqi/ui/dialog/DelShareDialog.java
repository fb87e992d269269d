/*
 * Bottom-anchored confirmation for deleting a share: cancel dismisses the dialog, and the delete
 * button is wired to a caller-supplied RxJava Consumer. setConsumer must be called before
 * initView, which reads the consumer once when binding the button.
 */
package com.dt.smart.leqi.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;

import io.reactivex.functions.Consumer;

public class DelShareDialog extends BaseDialogFragment {

    private Consumer consumer;

    public DelShareDialog() {
    }

    public DelShareDialog(FragmentActivity context) {
        super(context);
    }

    public void setConsumer(Consumer consumer){
        this.consumer = consumer;
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_del_share;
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
        // This class does not dismiss the dialog on delete; whatever follows the click comes from
        // the consumer.
        setOnClick(R.id.del,consumer);
    }

    @Override
    public void setWindowStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCancel(BaseDialogFragment fragment) {

    }

    @Override
    public void onDismiss(BaseDialogFragment fragment) {

    }
}
