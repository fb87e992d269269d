/*
 * Shows a bottom-anchored wheel picker of three light modes and reports the confirmed one to a
 * listener. initView builds the mode list through getLightMode, clamps the stored index, binds the
 * adapter and scrolls the wheel to that index. The confirm button reads the wheel's selection,
 * passes it to OnLightModeListener and then dismisses. setCurrent and setListener only store
 * values, so setCurrent has to run before initView for its index to be used.
 */
package com.dt.smart.leqi.ui.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.dt.smart.leqi.R
import com.dt.smart.leqi.base.common.adapter.LightModeAdapter
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment
import com.dt.smart.leqi.view.wheel.AreaDrawer
import com.dt.smart.leqi.view.wheel.RecyclerWheelPicker

class ChooseItemDialog(context: FragmentActivity) : BaseDialogFragment(context) {
    private var wheelView: RecyclerWheelPicker<LightModeAdapter.LightMode>? = null
    private var titleView: TextView? = null
    private var lightModeAdapter: LightModeAdapter? = null

    /**
     * Wheel position shown on open, as an index into the mode list; it also equals the mode id,
     * because ids 0, 1 and 2 sit at positions 0, 1 and 2.
     */
    private var current: Int = 0

    private var listener: OnLightModeListener? = null

    override fun initView(dialog: BaseDialogFragment, contentView: View) {
        wheelView = contentView.findViewById(R.id.wheel_view)
        titleView = contentView.findViewById(R.id.dialog_choose_title)
        titleView?.text = getString(R.string.mode_choose)

        setOnClick(R.id.cancel) {
            dismiss()
        }

        val modes = arrayOf(
            getLightMode(requireContext(), 0),
            getLightMode(requireContext(), 1),
            getLightMode(requireContext(), 2)
        )

        val modeList = modes.toList()

        // An index outside the list falls back to the first entry: setCurrent(5) with three modes
        // opens at position 0.
        current = if (current in modeList.indices) current else 0

        // The adapter is made only once per dialog instance, so a repeated initView keeps the
        // first list.
        if (lightModeAdapter == null) {
            lightModeAdapter = LightModeAdapter(modeList)
        }

        wheelView?.setAdapter(lightModeAdapter)
        wheelView?.setSelectedAreaDrawer(null)
        wheelView?.setSelectedBackgroundAreaDrawer(SelectAreDrawer())
        // Scrolling comes after setAdapter so the position refers to the bound list.
        wheelView?.scrollToPosition(current)

        setOnClick(R.id.confirm) {
            val item = wheelView?.selected
            // The listener hears only a non-null selection, while the dialog closes either way.
            if (listener != null && item != null) {
                listener!!.onChoose(item)
            }
            dismiss()
        }
    }

    override fun bindLayout(): Int {
        return R.layout.dialog_choose_wheel
    }

    override fun bindTheme(): Int {
        return R.style.ChooseDataDialogStyle
    }

    override fun setWindowStyle(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onCancel(dialog: BaseDialogFragment) {

    }

    override fun onDismiss(dialog: BaseDialogFragment) {

    }

    fun setCurrent(current: Int) {
        this.current = current
    }

    fun setListener(listener: OnLightModeListener?) {
        this.listener = listener
    }

    inner class SelectAreDrawer : AreaDrawer {
        var paint: Paint? = null
        override fun onDraw(context: Context, canvas: Canvas, rect: Rect) {
            // The paint is built on the first draw and reused for every later one.
            if (paint == null) {
                paint = Paint()
                paint?.color = Color.parseColor("#FF373C4F")
            }
            canvas.drawRect(rect, paint!!)
        }
    }

    interface OnLightModeListener {
        fun onChoose(mode: LightModeAdapter.LightMode?)
    }

    companion object {
        @JvmStatic
        fun getLightMode(context: Context, item: Int): LightModeAdapter.LightMode {
            // Ids 1 and 2 get their own labels; any other value, negatives included, yields id 0
            // with the close label, so item 5 gives id 0.
            return when (item) {
                1 -> {
                    LightModeAdapter.LightMode(
                        1,
                        context.getString(R.string.light_mode_water)
                    )
                }
                2 -> {
                    LightModeAdapter.LightMode(
                        2,
                        context.getString(R.string.light_mode_breath)
                    )
                }
                else -> {
                    LightModeAdapter.LightMode(
                        0,
                        context.getString(R.string.close)
                    )
                }
            }
        }
    }
}
