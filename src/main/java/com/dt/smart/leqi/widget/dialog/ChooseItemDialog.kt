/*
 * Shows a bottom-anchored, full-width wheel picker of three light modes and reports the one the
 * user confirms. Before the dialog shows, a caller sets current to preselect a row and sets
 * listener to receive the choice. setUpView builds the list from getLightMode, scrolls the wheel
 * to current and wires the two buttons. Cancel only dismisses. Confirm passes the wheel's selected
 * LightMode to the listener, if both exist, and then dismisses.
 */
package com.dt.smart.leqi.widget.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jalrofen.lib_common.extensions.clickWithTrigger
import com.jalrofen.lib_common.widget.dialog.BaseDialogFragment
import com.jalrofen.lib_common.widget.wheel.AreaDrawer
import com.jalrofen.lib_common.widget.wheel.RecyclerWheelPicker
import com.dt.smart.leqi.R
import com.dt.smart.leqi.databinding.DialogChooseWheelBinding
import com.dt.smart.leqi.widget.adapter.LightModeAdapter
import com.dt.smart.leqi.widget.adapter.LightModeAdapter.LightMode

class ChooseItemDialog : BaseDialogFragment<DialogChooseWheelBinding>(){

    fun interface OnLightModeListener{
        fun onChoose(mode: LightMode)
    }

    /**
     * Fills the selected row's rectangle with a fixed dark colour. The Paint is created on the
     * first draw and reused for every later frame.
     */
    inner class SelectAreDrawer: AreaDrawer{
        var paint : Paint? = null
        override fun onDraw(context: Context, canvas: Canvas, rect: Rect) {
            if(paint == null){
                paint = Paint().apply {
                    color = Color.parseColor("#FF373C4F")
                }
            }
            canvas.drawRect(rect,paint!!)
        }

    }

    var listener : OnLightModeListener? = null
    private var lightModeAdapter: LightModeAdapter? = null
    /**
     * Wheel position to preselect. Positions 0 to 2 hold modes with ids 0 to 2, so a mode id can
     * be passed here directly. Out-of-range values such as -1 or 3 are reset to 0, the first
     * entry, in setUpView.
     */
    var current = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_choose_wheel
    }

    override fun setUpView(view: View) {
        val wheelView = mBinding.wheelView as RecyclerWheelPicker<LightMode>
        mBinding.dialogChooseTitle.text = getString(R.string.mode_choose)
        mBinding.cancel.clickWithTrigger {
            dismiss()
        }

        val data = listOf(
            getLightMode(requireContext(),0),
            getLightMode(requireContext(),1),
            getLightMode(requireContext(),2),
        )

        if(current < 0 || current >= data.size){
            current = 0
        }
        // The adapter is built only once and then kept, so a second setUpView call reuses the list
        // captured on the first call.
        if(lightModeAdapter == null){
            lightModeAdapter = LightModeAdapter(data)
        }
        wheelView.adapter = lightModeAdapter

        wheelView.selectedAreaDrawer = null
        wheelView.selectedBackgroundAreaDrawer = SelectAreDrawer()
        wheelView.scrollToPosition(current)

        mBinding.confirm.clickWithTrigger {
            val select = wheelView.selected
            if(listener != null && select != null){
                listener?.onChoose(select)
            }
            dismiss()
        }
    }

    companion object{

        // 1 = water, 2 = breath, anything else = off
        @JvmStatic
        fun getLightMode(context: Context,item :Int) : LightMode = when(item){
                1 -> LightMode(1,context.getString(R.string.light_mode_water))
                2 -> LightMode(2,context.getString(R.string.light_mode_breath))
                else -> LightMode(0,context.getString(R.string.close))
            }
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }
}
