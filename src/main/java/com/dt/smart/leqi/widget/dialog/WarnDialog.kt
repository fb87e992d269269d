/*
 * Confirmation dialog with an optional title, message, confirm label and cancel button. Cancel
 * only dismisses, while confirm dismisses and then runs the confirm callback.
 */
package com.dt.smart.leqi.widget.dialog

import android.view.View
import androidx.core.view.isVisible
import com.jalrofen.lib_common.extensions.clickWithTrigger
import com.jalrofen.lib_common.widget.dialog.BaseDialogFragment
import com.dt.smart.leqi.R
import com.dt.smart.leqi.databinding.DialogUpgradeExitWarnBinding

class WarnDialog(
    val title: String? = null,
    val message: String? = null,
    val enableTitle: Boolean = true,
    val enableCancel: Boolean = true,
    val confirmText: String? = null,
) : BaseDialogFragment<DialogUpgradeExitWarnBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_upgrade_exit_warn

    override fun setUpView(view: View) {
        // grat is hidden and shown together with the cancel button.
        mBinding.cancel.isVisible = enableCancel
        mBinding.grat.isVisible = enableCancel
        mBinding.title.isVisible = enableTitle

        // A null or empty text leaves the layout's own text in place.
        if (!title.isNullOrEmpty()) {
            mBinding.title.text = title
        }
        if (!message.isNullOrEmpty()) {
            mBinding.msg.text = message
        }
        if (!confirmText.isNullOrEmpty()) {
            mBinding.confirm.text = confirmText
        }

        mBinding.cancel.clickWithTrigger {
            dismiss()
        }
        mBinding.confirm.clickWithTrigger {
            // Dismisses before invoking confirm, so the callback runs after the dismiss request.
            dismiss()
            confirm?.invoke()
        }
    }

    /**
     * If this is null, confirm only closes the dialog.
     */
    var confirm: (() -> Unit)? = null

}
