/*
 * Lets the user pick an energy recovery level from a wheel of high, middle and low, which map to
 * 3, 2 and 1. The chosen number is passed to onSelectItem when the user confirms.
 */
package com.dt.smart.leqi.widget.dialog

import android.view.View
import com.dt.smart.leqi.R
import com.dt.smart.leqi.ext.resString
import com.dt.smart.leqi.widget.adapter.CommonWheelAdapter.CommonWheelItem

class EnergyRecoveryDialog(val current: Int) : CommonWheelDialog() {
    private val data = mutableListOf(
        CommonWheelItem(resString(R.string.high), 3),
        CommonWheelItem(resString(R.string.middle), 2),
        CommonWheelItem(resString(R.string.low), 1)
    )
    var onSelectItem: ((Int) -> Unit)? = null
    override fun setUpView(view: View) {
        super.setUpView(view)
        // The list is in descending order, so index = 3 - level, with current clamped to 1..3
        // first: 3 gives 0, 1 gives 2, and 7 is clamped to 3 and gives 0.
        mBinding.wheelView.setCurrentItem(3 - current.coerceIn(1, 3))
    }

    override fun confirm() {
        onSelectItem?.invoke(data[mBinding.wheelView.currentItem].data as Int)
        super.confirm()
    }

    override fun getWheelData(): List<CommonWheelItem> = data
}
