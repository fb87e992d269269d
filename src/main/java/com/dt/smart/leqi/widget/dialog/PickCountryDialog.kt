/*
 * Wheel picker of countries taken from LocalFileUtil.countryList. Each row is labelled in English
 * or Chinese depending on LanguageUtils.isEnText. The row whose English or Chinese name equals
 * currentCountry is preselected, and the chosen label is passed to onSelectItem on confirm.
 */
package com.dt.smart.leqi.widget.dialog

import android.view.View
import com.dt.smart.leqi.utils.LanguageUtils
import com.dt.smart.leqi.utils.LocalFileUtil
import com.dt.smart.leqi.widget.adapter.CommonWheelAdapter.CommonWheelItem

class PickCountryDialog(private val currentCountry: String = "") : CommonWheelDialog() {

    /**
     * Written as a side effect while rows are built, by getWheelData or by the lazy data. It stays
     * 0 when nothing matches, and when several rows match, the last one wins.
     */
    private var curPosition: Int = 0

    var onSelectItem: ((String) -> Unit)? = null

    private val data: List<CommonWheelItem> by lazy {
        val enText = LanguageUtils.isEnText()
        LocalFileUtil.countryList?.mapIndexed { index, it ->
            if (currentCountry == it.en || currentCountry == it.zh) {
                curPosition = index
            }
            CommonWheelItem(if (enText) it.en else it.zh, index)
        } ?: emptyList()
    }

    override fun getWheelData(): List<CommonWheelItem> {
        val enText = LanguageUtils.isEnText()
        return LocalFileUtil.countryList?.mapIndexed { index, it ->
            if (currentCountry == it.en || currentCountry == it.zh) {
                curPosition = index
            }
            CommonWheelItem(if (enText) it.en else it.zh, index)
        } ?: super.getWheelData()
    }

    override fun setUpView(view: View) {
        super.setUpView(view)
        mBinding.wheelView.currentItem = curPosition
    }

    override fun confirm() {
        // Reads the label at the wheel's index from data; an index with no row, such as any index
        // when the country list is null, sends an empty string.
        onSelectItem?.invoke(data.getOrNull(mBinding.wheelView.currentItem)?.name ?: "")
        super.confirm()
    }
}
