/*
 * Shows a bottom-anchored, full-width wheel of eight light entries, from off through orange, and
 * hands the confirmed entry to lightColorListener. Callers set current before showing to preselect
 * a row. setUpView builds the fixed list, clamps current, attaches a reused adapter, paints the
 * selected row's background and scrolls to current. The companion's getLightColor rebuilds a
 * single entry by id outside the dialog, using the same ids, strings and third values as the list
 * in setUpView.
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
import com.dt.smart.leqi.ext.resColor
import com.dt.smart.leqi.widget.adapter.LightColorAdapter
import com.dt.smart.leqi.widget.adapter.LightColorAdapter.LightColor

class ChooseLightColorDialog : BaseDialogFragment<DialogChooseWheelBinding>(){

    fun interface OnLightColorListener{
        fun onChoose(lightColor: LightColor)
    }

    /**
     * Draws the selected row's background in the app_wheel_area resource colour. That colour is
     * resolved on the first draw and cached in paint.
     */
    inner class SelectAreDrawer: AreaDrawer {
        var paint : Paint? = null
        override fun onDraw(context: Context, canvas: Canvas, rect: Rect) {
            if(paint == null){
                paint = Paint().apply {
                    color = resColor(R.color.app_wheel_area)
                }
            }
            canvas.drawRect(rect,paint!!)
        }

    }

    var lightColorListener : OnLightColorListener? = null
    /**
     * Index into lightData. Each entry's id equals its position, so ids 0 to 7 select themselves,
     * and anything else, for example 9, falls back to 0.
     */
    var current = 0
    private var lightColorAdapter: LightColorAdapter? = null


    override fun getLayoutId(): Int {
        return R.layout.dialog_choose_wheel
    }

    override fun setUpView(view: View) {
        // This is an unchecked generic cast: if the binding's view is not a RecyclerWheelPicker,
        // it throws ClassCastException here.
        val wheelView = mBinding.wheelView as RecyclerWheelPicker<LightColor>
        mBinding.dialogChooseTitle.text = getString(R.string.light_choose)
        mBinding.cancel.clickWithTrigger {
            dismiss()
        }
        val lightData = listOf(
            LightColor(0,getString(R.string.close), Color.WHITE),
            LightColor(1,getString(R.string.light_cyan),R.mipmap.light_cyan),
            LightColor(2,getString(R.string.light_red), R.mipmap.light_red),
            LightColor(3,getString(R.string.light_pink), R.mipmap.light_pink),
            LightColor(4,getString(R.string.light_green), R.mipmap.light_green),
            LightColor(5,getString(R.string.light_yellow),R.mipmap.light_yellow),
            LightColor(6,getString(R.string.light_blue),R.mipmap.light_blue),
            LightColor(7,getString(R.string.light_orange),R.mipmap.light_orange),
        )
        if(current < 0 || current >= lightData.size){
            current = 0
        }
        // The adapter is kept across setUpView calls, so the strings captured the first time stay
        // in use.
        if(lightColorAdapter == null){
            lightColorAdapter = LightColorAdapter(lightData)
        }
        wheelView.adapter = lightColorAdapter
        wheelView.selectedAreaDrawer = null
        wheelView.selectedBackgroundAreaDrawer = SelectAreDrawer()
        wheelView.scrollToPosition(current)

        // The dialog dismisses whether or not anything is reported; with no listener or no
        // selected item, the choice is dropped.
        mBinding.confirm.clickWithTrigger {
            val select = wheelView.selected
            if(lightColorListener != null && select != null){
                lightColorListener?.onChoose(select)
            }
            dismiss()
        }
    }

    companion object{
        /**
         * Returns null when context is null or color lies outside 0..7. For example,
         * getLightColor(ctx, 4) gives the green entry, while getLightColor(ctx, 8) or
         * getLightColor(null, 4) gives null.
         */
        @JvmStatic
        fun getLightColor(context: Context?,color : Int): LightColor? = when(color){
            0 -> context?.run {
                LightColor(0,getString(R.string.close), Color.WHITE)
            }
            1 -> context?.run {
                LightColor(1,getString(R.string.light_cyan),R.mipmap.light_cyan)
            }
            2 -> context?.run {
                LightColor(2,getString(R.string.light_red), R.mipmap.light_red)
            }
            3 -> context?.run {
                LightColor(3,getString(R.string.light_pink), R.mipmap.light_pink)
            }
            4 -> context?.run {
                LightColor(4,getString(R.string.light_green), R.mipmap.light_green)
            }
            5 -> context?.run {
                LightColor(5,getString(R.string.light_yellow),R.mipmap.light_yellow)
            }
            6 -> context?.run {
                LightColor(6,getString(R.string.light_blue),R.mipmap.light_blue)
            }
            7 -> context?.run {
                LightColor(7,getString(R.string.light_orange),R.mipmap.light_orange)
            }
            else -> null
        }
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }
}
