/*
 * Offers the feedback categories from a string array on a wheel, each item carrying its own
 * position as its data. On confirm it reports the selected index and name as an OptItem.
 */
package com.dt.smart.leqi.widget.dialog

import android.view.View
import com.dt.smart.leqi.R
import com.dt.smart.leqi.ext.resStringArr
import com.dt.smart.leqi.ui.OptItem
import com.dt.smart.leqi.widget.adapter.CommonWheelAdapter.CommonWheelItem

class FeedbackPickDialog : CommonWheelDialog() {
    private val data = resStringArr(R.array.feek_back_array).mapIndexed { index, s ->
        CommonWheelItem(s, index)
    }
    var onSelect: ((OptItem) -> Unit)? = null

    override fun setUpView(view: View) {
        super.setUpView(view)
    }

    override fun getWheelData(): List<CommonWheelItem> {
        return data
    }

    override fun confirm() {
        // getOrNull guards against an out-of-range wheel position; in that case the callback gets
        // index 0 and an empty name.
        val item = data.getOrNull(mBinding.wheelView.currentItem)
        val index = (item?.data as? Int) ?: 0
        val name = item?.name ?: ""
        onSelect?.invoke(OptItem(index, name))
        super.confirm()
    }
}
