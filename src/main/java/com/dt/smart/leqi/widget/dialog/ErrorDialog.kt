/*
 * Shows a bike error with three parts: its code formatted into a title string, a description in
 * Chinese or English depending on the app language, and a solution parsed from HTML. The cancel
 * button only dismisses the dialog.
 */
package com.dt.smart.leqi.widget.dialog

import android.text.Html
import android.view.View
import com.jalrofen.lib_common.extensions.clickWithTrigger
import com.jalrofen.lib_common.widget.dialog.BaseDialogFragment
import com.dt.smart.leqi.R
import com.dt.smart.leqi.databinding.DialogErrorBinding
import com.dt.smart.leqi.ext.resString
import com.dt.smart.leqi.net.entity.BikeErrorCode
import com.dt.smart.leqi.utils.LanguageUtils

class ErrorDialog(val bikeError: BikeErrorCode) : BaseDialogFragment<DialogErrorBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_error

    override fun setUpView(view: View) {
        mBinding.cancel.clickWithTrigger {
            dismiss()
        }
        // A null code or text field becomes an empty string here and below, so a missing field
        // shows as blank instead of failing.
        mBinding.title.text = resString(R.string.error_ble_01, bikeError.code ?: "")
        mBinding.describe.text = if (LanguageUtils.isZh()) {
            bikeError.desc ?: ""
        } else {
            bikeError.descEn ?: ""
        }
        mBinding.solution.text = Html.fromHtml(bikeError.solve ?: "")
    }
}
