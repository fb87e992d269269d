/*
 * Bottom sheet dialog with two wheels: one picks a gear from 1 to 3, and the other picks a speed
 * within the range that belongs to the selected gear. It keeps one remembered wheel index per
 * gear. Switching gears swaps the speed wheel's range and restores the index last chosen for that
 * gear. On confirm it turns all three indices back into speeds and passes them to onSpeedSelect.
 */
package com.dt.smart.leqi.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jalrofen.lib_common.extensions.clickWithTrigger
import com.jalrofen.lib_common.widget.dialog.BaseDialogFragment
import com.dt.smart.leqi.R
import com.dt.smart.leqi.databinding.DialogChooseSpeedBinding
import com.dt.smart.leqi.widget.adapter.GearWheelAdapter
import com.dt.smart.leqi.widget.adapter.SpeedWheelAdapter

/**
 * gear is 1-based; speed1 to speed3 are the starting speeds, clamped into range by setSpeedWheel;
 * the last two parameters set the upper ends for gears 2 and 3.
 */
class SpeedDialog(
     private val gear: Int,
     private val speed1: Int,
     private val speed2: Int,
     private val speed3: Int,
     private val DEFAULT_END_SPEED2:Int=15,
     private val DEFAULT_END_SPEED3:Int=25
) : BaseDialogFragment<DialogChooseSpeedBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_choose_speed
    override fun getDialogGravity(): Int = Gravity.BOTTOM
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Zero-based speed wheel index for each gear, counted from that gear's start speed; gearPos is
     * the zero-based gear index.
     */
    private var speed1Pos = 0
    private var speed2Pos = 0
    private var speed3Pos = 0
    private var gearPos = 0

    /**
     * Speed ranges are 1 to 6 for gear 1, 7 to DEFAULT_END_SPEED2 for gear 2 and 16 to
     * DEFAULT_END_SPEED3 for gear 3.
     */
    companion object {
        private const val DEFAULT_START_GEAR = 1
        private const val DEFAULT_END_GEAR = 3
        private const val DEFAULT_START_SPEED1 = 1
        private const val DEFAULT_END_SPEED1 = 6
        private const val DEFAULT_START_SPEED2 = 7
        private const val DEFAULT_START_SPEED3 = 16
    }

    override fun setUpView(view: View) {
        // Converts the 1-based gear to a wheel index, so gear 2 becomes 1.
        gearPos = gear - 1
        mBinding.gears.apply {
            setAdapter(GearWheelAdapter(DEFAULT_START_GEAR, DEFAULT_END_GEAR))
            currentItem = gearPos
            setCyclic(false)
            setLineSpacingMultiplier(2.8f)
            setItemsVisibleCount(5)
            setGravity(Gravity.CENTER)
        }
        // setSpeedWheel reads gearPos, so it must run after gearPos is set above.
        setSpeedWheel()

        // On each gear change, the old gear's speed index is stored first, then the speed wheel is
        // rebuilt for the new gear's range with its stored index.
        mBinding.gears.setOnItemSelectedListener { index ->
            // remember the speed chosen for the gear being left
            when (gearPos) {
                1 -> speed2Pos = mBinding.speed.currentItem
                2 -> speed3Pos = mBinding.speed.currentItem
                else -> speed1Pos = mBinding.speed.currentItem
            }
            // Updated only after saving; doing this first would file the old gear's index under
            // the new gear.
            gearPos = index
            when (gearPos + 1) {
                1 -> {
                    mBinding.speed.setAdapter(SpeedWheelAdapter(DEFAULT_START_SPEED1, DEFAULT_END_SPEED1))
                    mBinding.speed.currentItem = speed1Pos
                }

                2 -> {
                    mBinding.speed.setAdapter(SpeedWheelAdapter(DEFAULT_START_SPEED2, DEFAULT_END_SPEED2))
                    mBinding.speed.currentItem = speed2Pos
                }

                3 -> {
                    mBinding.speed.setAdapter(SpeedWheelAdapter(DEFAULT_START_SPEED3, DEFAULT_END_SPEED3))
                    mBinding.speed.currentItem = speed3Pos
                }
            }
        }

        mBinding.cancel.clickWithTrigger {
            dismiss()
        }
        mBinding.confirm.clickWithTrigger {
            // The listener saves only when a gear is left, so the active gear's current index is
            // stored here before reporting.
            when (gearPos) {
                1 -> speed2Pos = mBinding.speed.currentItem
                2 -> speed3Pos = mBinding.speed.currentItem
                else -> speed1Pos = mBinding.speed.currentItem
            }
            // Indices become speeds by adding each gear's start, e.g. speed2Pos 3 gives 7 + 3 =
            // 10.
            onSpeedSelect?.invoke(speed1Pos + DEFAULT_START_SPEED1, speed2Pos + DEFAULT_START_SPEED2, speed3Pos + DEFAULT_START_SPEED3)
            dismiss()
        }
    }

    /**
     * Clamps each speed to a valid index; with the default end of 15, speed2 20 gives 13, coerced
     * to 8, while speed1 0 gives -1, coerced to 0.
     */
    private fun setSpeedWheel() {
        speed1Pos = (speed1 - DEFAULT_START_SPEED1).coerceIn(0, DEFAULT_END_SPEED1 - DEFAULT_START_SPEED1)
        speed2Pos = (speed2 - DEFAULT_START_SPEED2).coerceIn(0, DEFAULT_END_SPEED2 - DEFAULT_START_SPEED2)
        speed3Pos = (speed3 - DEFAULT_START_SPEED3).coerceIn(0, DEFAULT_END_SPEED3 - DEFAULT_START_SPEED3)
        // The else branch covers gear 1 and any gear outside 2 to 3.
        when (gearPos + 1) {
            2 -> {
                mBinding.speed.setAdapter(SpeedWheelAdapter(DEFAULT_START_SPEED2, DEFAULT_END_SPEED2))
                mBinding.speed.currentItem = speed2Pos
            }

            3 -> {
                mBinding.speed.setAdapter(SpeedWheelAdapter(DEFAULT_START_SPEED3, DEFAULT_END_SPEED3))
                mBinding.speed.currentItem = speed3Pos
            }

            else -> {
                mBinding.speed.setAdapter(SpeedWheelAdapter(DEFAULT_START_SPEED1, DEFAULT_END_SPEED1))
                mBinding.speed.currentItem = speed1Pos
            }
        }
        mBinding.speed.apply {
            setCyclic(false)
            setLineSpacingMultiplier(2.8f)
            setItemsVisibleCount(5)
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * Receives the three chosen speeds; if it is null, confirm only dismisses.
     */
    var onSpeedSelect: ((Int, Int, Int) -> Unit)? = null

}
