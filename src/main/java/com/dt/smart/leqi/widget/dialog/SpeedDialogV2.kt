/*
 * Bottom sheet dialog with a single speed wheel starting at DEFAULT_START_SPEED. It preselects the
 * given speed and, on confirm, reports the chosen speed through onSpeedSelect before closing.
 */
package com.dt.smart.leqi.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jalrofen.lib_common.extensions.clickWithTrigger
import com.jalrofen.lib_common.widget.dialog.BaseDialogFragment
import com.dt.smart.leqi.R
import com.dt.smart.leqi.databinding.DialogChooseSpeedv2Binding
import com.dt.smart.leqi.widget.adapter.SpeedWheelAdapter

class SpeedDialogV2(private val speed: Int) : BaseDialogFragment<DialogChooseSpeedv2Binding>() {

    companion object {
        private const val DEFAULT_END_SPEED = 13
        private const val DEFAULT_START_SPEED = 1
    }

    override fun getLayoutId(): Int = R.layout.dialog_choose_speedv2
    override fun getDialogGravity(): Int = Gravity.BOTTOM
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setUpView(view: View) {
        // Converts the speed to a zero-based index clamped to 0 through DEFAULT_END_SPEED - 1, so
        // speed 0 gives 0 and speed 20 gives 12.
        var pos = speed - DEFAULT_START_SPEED
        if (pos < 0) {
            pos = 0
        }
        if (pos >= DEFAULT_END_SPEED) {
            pos = DEFAULT_END_SPEED - 1
        }
        mBinding.speed.apply {
            setAdapter(SpeedWheelAdapter(DEFAULT_START_SPEED, DEFAULT_END_SPEED))
            currentItem = pos
            setCyclic(false)
            setLineSpacingMultiplier(2.8f)
            setItemsVisibleCount(5)
            setGravity(Gravity.CENTER)
        }
        mBinding.cancel.clickWithTrigger {
            dismiss()
        }
        mBinding.confirm.clickWithTrigger {
            // Turns the index back into a speed by adding the start, e.g. index 4 reports 5.
            onSpeedSelect?.invoke(mBinding.speed.currentItem + DEFAULT_START_SPEED)
            dismiss()
        }
    }


    /**
     * If this is null, confirm only closes the dialog.
     */
    var onSpeedSelect: ((Int) -> Unit)? = null

}
