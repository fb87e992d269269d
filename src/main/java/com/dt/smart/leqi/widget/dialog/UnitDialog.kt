/*
 * Two-entry wheel dialog built on CommonWheelDialog that picks a unit type, preselects the given
 * index and reports the Int value stored in the chosen entry through onSelectItem.
 */
package com.dt.smart.leqi.widget.dialog

import android.view.View
import com.dt.smart.leqi.R
import com.dt.smart.leqi.databinding.DialogCommonWheelBinding
import com.dt.smart.leqi.ext.resString
import com.dt.smart.leqi.widget.adapter.CommonWheelAdapter

class UnitDialog(val current: Int) : CommonWheelDialog() {

    override fun setUpView(view: View) {
        super.setUpView(view)
        // Clamped to 0 or 1, the only indices data has; this is set after super.setUpView has run.
        mBinding.wheelView.currentItem = current.coerceIn(0, 1)
    }

    override fun confirm() {
        // Reports the selected entry's data value, 0 or 1, before the base confirm runs.
        onSelectItem?.invoke(data[mBinding.wheelView.currentItem].data as Int)
        super.confirm()
    }

    override fun getWheelData(): MutableList<CommonWheelAdapter.CommonWheelItem> = data

    /**
     * Labels are resolved when the dialog is constructed; getWheelData returns this same list.
     */
    private val data = mutableListOf(
        CommonWheelAdapter.CommonWheelItem(resString(R.string.ble_unit_type_o2), 0),
        CommonWheelAdapter.CommonWheelItem(resString(R.string.ble_unit_type_12), 1)
    )

    var onSelectItem: ((Int) -> Unit)? = null

}
