/*
 * Base for bottom-anchored, full-width wheel dialogs whose rows come from getWheelData. Subclasses
 * override the open hooks to supply rows and to react to the buttons and to selection changes.
 * setUpView reads getWheelData once, configures the wheel and registers this class as its
 * selection listener. It then routes the cancel and confirm buttons to cancel() and confirm().
 */
package com.dt.smart.leqi.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.contrarywind.listener.OnItemSelectedListener
import com.jalrofen.lib_common.extensions.clickWithTrigger
import com.jalrofen.lib_common.widget.dialog.BaseDialogFragment
import com.dt.smart.leqi.R
import com.dt.smart.leqi.databinding.DialogCommonWheelBinding
import com.dt.smart.leqi.widget.adapter.CommonWheelAdapter
import com.dt.smart.leqi.widget.adapter.CommonWheelAdapter.CommonWheelItem

open class CommonWheelDialog : BaseDialogFragment<DialogCommonWheelBinding>(),OnItemSelectedListener {

    /**
     * The wheel calls this with the selected index once it is registered in setUpView; it does
     * nothing by default.
     */
    override fun onItemSelected(index: Int) {

    }

    /**
     * The default closes the dialog. An override that calls neither super nor dismiss leaves the
     * dialog open, and the same holds for cancel().
     */
    open fun confirm(){
        dismiss()
    }

    open fun cancel(){
        dismiss();
    }

    /**
     * The default gives an empty list, so a subclass that does not override this shows an empty
     * wheel.
     */
    open fun getWheelData(): List<CommonWheelItem> = emptyList()

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_wheel
    }

    override fun setUpView(view: View) {
        mBinding.wheelView.adapter = CommonWheelAdapter(getWheelData())
        mBinding.wheelView.setCyclic(false)
        mBinding.wheelView.setLineSpacingMultiplier(2.8f)
        mBinding.wheelView.setItemsVisibleCount(5)
        mBinding.wheelView.setGravity(Gravity.CENTER)
        mBinding.wheelView.setOnItemSelectedListener(this)

        mBinding.cancel.clickWithTrigger {
            cancel()
        }
        mBinding.confirm.clickWithTrigger {
            confirm()
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
