/*
 * Wheel dialog on CommonWheelDialog offering on and off; it preselects the given index and reports
 * the choice through onSelectItem.
 */
package com.dt.smart.leqi.widget.dialog

import android.view.View
import com.dt.smart.leqi.R
import com.dt.smart.leqi.databinding.DialogCommonWheelBinding
import com.dt.smart.leqi.ext.resString
import com.dt.smart.leqi.widget.adapter.CommonWheelAdapter

class ZeroLaunchDialog(val current: Int) : CommonWheelDialog() {

    override fun setUpView(view: View) {
        super.setUpView(view)
        // Clamped to 0 or 1 to stay within the two entries.
        mBinding.wheelView.currentItem = current.coerceIn(0, 1)
    }

    override fun confirm() {
        // Reads the selected entry's data value, where on is 0 and off is 1.
        onSelectItem?.invoke(data[mBinding.wheelView.currentItem].data as Int)
        super.confirm()
    }

    override fun getWheelData(): MutableList<CommonWheelAdapter.CommonWheelItem> = data

    /**
     * The order of entries fixes each one's wheel index; getWheelData returns this list.
     */
    private val data = mutableListOf(
        CommonWheelAdapter.CommonWheelItem(resString(R.string.on), 0),
        CommonWheelAdapter.CommonWheelItem(resString(R.string.off), 1)
    )

    var onSelectItem: ((Int) -> Unit)? = null

}
