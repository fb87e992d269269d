/*
 * Shows a two-button confirmation dialog. Its title, message, button labels and click callbacks
 * live in fields, set through the constructors, direct assignment or the chaining setters, and are
 * read only in setUpView, so values changed after the view is set up are not shown. Each button
 * dismisses the dialog and then runs its optional callback. The cancel flag controls both
 * back-press cancelling and dismissal on outside touch.
 */
package com.dt.smart.leqi.widget.dialog

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.jalrofen.lib_common.extensions.clickWithTrigger
import com.jalrofen.lib_common.widget.dialog.BaseDialogFragment
import com.dt.smart.leqi.R
import com.dt.smart.leqi.databinding.DialogConfirmBinding
import com.dt.smart.leqi.ext.resString

class ConfirmDialog : BaseDialogFragment<DialogConfirmBinding> {
    var titleText = ""
    /**
     * Has no setter; when non-null it replaces titleText and makes the title visible even if
     * titleText is blank.
     */
    var titleTextSpannable: SpannableString? = null
    var messageText = ""
    var messageTextSpannable: SpannableStringBuilder? = null
    var leftText = ""
    var leftClick: (() -> Unit)? = null
    var rightText = ""
    var rightClick: (() -> Unit)? = null
    /**
     * False hides both the left button and the divider line between the buttons.
     */
    var enableCancelBtn = true
    var cancel = true

    constructor()
    constructor(cancel: Boolean) {
        this.cancel = cancel
    }

    constructor(titleText: String) {
        this.titleText = titleText
    }

    /**
     * titleText defaults to a resource string, so callers typically pass messageText by name, e.g.
     * ConfirmDialog(messageText = msg).
     */
    constructor(
        titleText: String = resString(R.string.be_careful),
        messageText: String,
        enableCancelBtn: Boolean = true
    ) {
        this.titleText = titleText
        this.messageText = messageText
        this.enableCancelBtn = enableCancelBtn
    }

    override fun getLayoutId(): Int = R.layout.dialog_confirm
    override fun dialogCancelable(): Boolean  = cancel
    override fun touchOutsideDismiss(): Boolean = cancel
    override fun setUpView(view: View) {
        if (titleText.isNotBlank()) {
            mBinding.dialogConfirmTitle.text = titleText
        } else {
            mBinding.dialogConfirmTitle.visibility = View.GONE
        }
        // Checked after the blank-title branch, so a spannable title overrides the plain text and
        // undoes the GONE set above.
        if (titleTextSpannable != null) {
            mBinding.dialogConfirmTitle.visibility = View.VISIBLE
            mBinding.dialogConfirmTitle.setText(titleTextSpannable)
        }
        mBinding.dialogConfirmLeft.visibility = if (enableCancelBtn) View.VISIBLE else View.GONE
        mBinding.dialogBtnLine.visibility = if (enableCancelBtn) View.VISIBLE else View.GONE
        // A blank message, left or right text leaves whatever text the layout already shows.
        if (messageText.isNotBlank()) {
            mBinding.dialogConfirmMsg.text = messageText
        }
        if (messageTextSpannable != null) {
            // LinkMovementMethod makes clickable spans in the message respond to taps.
            mBinding.dialogConfirmMsg.movementMethod = LinkMovementMethod.getInstance()
            mBinding.dialogConfirmMsg.text = messageTextSpannable
        }
        if (leftText.isNotBlank()) {
            mBinding.dialogConfirmLeft.text = leftText
        }
        if (rightText.isNotBlank()) {
            mBinding.dialogConfirmRight.text = rightText
        }

        mBinding.dialogConfirmLeft.clickWithTrigger {
            // Dismissal is requested before the callback runs, for both buttons.
            dismiss()
            leftClick?.invoke()
        }
        mBinding.dialogConfirmRight.clickWithTrigger {
            dismiss()
            rightClick?.invoke()
        }
    }

    fun setTitle(title: String = ""): ConfirmDialog {
        titleText = title
        return this
    }

    fun setMessage(message: String): ConfirmDialog {
        messageText = message
        return this
    }

    fun setMessage(messageSpannable: SpannableStringBuilder): ConfirmDialog {
        messageTextSpannable = messageSpannable
        return this
    }

    /**
     * Calling this without a listener clears any earlier callback, since leftClick is always
     * overwritten.
     */
    fun setLeftBtn(leftBtnText: String = "", listener: (() -> Unit)? = null): ConfirmDialog {
        leftText = leftBtnText
        leftClick = listener
        return this
    }

    fun setRightBtn(rightBtnText: String = "", listener: (() -> Unit)? = null): ConfirmDialog {
        rightText = rightBtnText
        rightClick = listener
        return this
    }
}
