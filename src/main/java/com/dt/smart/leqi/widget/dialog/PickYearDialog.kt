/*
 * Lets the user pick a year on the base dialog's single wheel, which lists every year from 2018 up
 * to the current calendar year taken from Hutool's DateTime. The list is built once at
 * construction, handed to the base class through getWheelData, and then the wheel is set to the
 * year passed to the constructor. On confirm the chosen year goes to onSelectItem before the base
 * confirm runs.
 */
package com.dt.smart.leqi.widget.dialog

import android.view.View
import cn.hutool.core.date.DateTime
import com.dt.smart.leqi.databinding.DialogCommonWheelBinding
import com.dt.smart.leqi.widget.adapter.CommonWheelAdapter

class PickYearDialog(val current: Int) : CommonWheelDialog() {

    private var onSelectItem: ((Int) -> Unit)? = null

    /**
     * Year i is stored at index i - 2018, which setUpView and confirm both rely on.
     */
    private val data: MutableList<CommonWheelAdapter.CommonWheelItem> = mutableListOf()

    init {
        val year = DateTime.now().year()
        for (i in 2018..year) {
            data.add(CommonWheelAdapter.CommonWheelItem(i.toString(), i))
        }
    }

    override fun setUpView(view: View) {
        super.setUpView(view)
        // A current of 2020 selects index 2; the base setup runs first so the wheel already has
        // its data.
        mBinding.wheelView.currentItem = current - 2018
    }

    override fun confirm() {
        // Each item's data holds the year as an Int, and the callback runs before the base confirm
        // logic.
        onSelectItem?.invoke(data[mBinding.wheelView.currentItem].data as Int)
        super.confirm()
    }

    override fun getWheelData(): MutableList<CommonWheelAdapter.CommonWheelItem> = data

    fun getOnSelectItem(): ((Int) -> Unit)? {
        return onSelectItem
    }

    fun setOnSelectItem(block: ((Int) -> Unit)?) {
        this.onSelectItem = block
    }
}
