/*
 * Shows a bottom-anchored wheel picker of eight light colors and hands the confirmed one to a
 * listener. initView builds a fixed list with ids 0 to 7, clamps the stored index, binds the
 * adapter, installs the background drawer and scrolls to the index. The confirm button passes the
 * wheel's selection to OnLightColorListener and dismisses. getLightColor rebuilds one entry from
 * its id, with the same id, label and image as the matching list entry. setCurrent and
 * setLightColorListener only store values, so both should be called before the dialog builds its
 * view for the index to apply.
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
import com.dt.smart.leqi.base.common.adapter.LightColorAdapter
import com.dt.smart.leqi.base.common.adapter.LightColorAdapter.LightColor
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment
import com.dt.smart.leqi.view.wheel.AreaDrawer
import com.dt.smart.leqi.view.wheel.RecyclerWheelPicker

class ChooseLightColorDialog(context: FragmentActivity) : BaseDialogFragment(context) {
    private var wheelView: RecyclerWheelPicker<LightColorAdapter.LightColor>? = null
    private var lightColorAdapter: LightColorAdapter? = null

    /**
     * Index into lightColorList shown on open; since each entry's id equals its position, passing
     * a color id selects that color.
     */
    private var current: Int = 0
    private var lightColorListener: OnLightColorListener? = null

    override fun initView(dialog: BaseDialogFragment, contentView: View) {
        wheelView = contentView.findViewById(R.id.wheel_view)
       val titleView = contentView.findViewById<View>(R.id.dialog_choose_title) as TextView
        titleView.text = getString(R.string.light_choose)

        setOnClick(R.id.cancel) {
            dismiss()
        }

        // Labels are read once here and placed into the list entries below.
        val close = getString(R.string.close)
        val cyan = getString(R.string.light_cyan)
        val red = getString(R.string.light_red)
        val pink = getString(R.string.light_pink)
        val green = getString(R.string.light_green)
        val yellow = getString(R.string.light_yellow)
        val blue = getString(R.string.light_blue)
        val orange = getString(R.string.light_orange)

        // Order matters: position i holds id i, which lets current serve both as list index and as
        // color id.
        val lightColors = arrayOf(
            LightColor(
                0,
                close,
                Color.WHITE
            ),
            LightColor(
                1,
                cyan,
                R.mipmap.light_cyan
            ),
            LightColor(
                2,
                red,
                R.mipmap.light_red
            ),
            LightColor(
                3,
                pink,
                R.mipmap.light_pink
            ),
            LightColor(
                4,
                green,
                R.mipmap.light_green
            ),
            LightColor(
                5,
                yellow,
                R.mipmap.light_yellow
            ),
            LightColor(
                6,
                blue,
                R.mipmap.light_blue
            ),
            LightColor(
                7,
                orange,
                R.mipmap.light_orange
            )
        )

        val lightColorList = lightColors.toList()

        // Indexes outside 0 to 7 fall back to the first entry, so setCurrent(8) or setCurrent(-1)
        // opens on id 0.
        current = if (current in lightColorList.indices) current else 0

        // Created only once per dialog instance, so a repeated initView reuses the first list.
        if (lightColorAdapter == null) {
            lightColorAdapter = LightColorAdapter(lightColorList)
        }

        wheelView?.setAdapter(lightColorAdapter)
        wheelView?.setSelectedAreaDrawer(null)
        // The wheel gets no drawer for the selected area itself and a SelectAreDrawer for the
        // background of the selected area.
        wheelView?.setSelectedBackgroundAreaDrawer(SelectAreDrawer())
        // Scrolling happens after setAdapter so the position refers to the bound list.
        wheelView?.scrollToPosition(current)

        setOnClick(R.id.confirm) {
            val lightColor = wheelView?.selected
            // The listener is called only when both it and the selection are non-null; dismiss
            // runs in every case.
            if (lightColorListener != null && lightColor != null) {
                lightColorListener!!.onChoose(lightColor)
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


    fun setLightColorListener(lightColorListener: OnLightColorListener?) {
        this.lightColorListener = lightColorListener
    }

    fun setCurrent(current: Int) {
        this.current = current
    }

    inner class SelectAreDrawer : AreaDrawer {
        var paint: Paint? = null
        override fun onDraw(context: Context, canvas: Canvas, rect: Rect) {
            // The paint is created lazily on the first draw and kept for all later draws of this
            // drawer.
            if (paint == null) {
                paint = Paint()
                paint?.color = Color.parseColor("#FF373C4F")
            }
            canvas.drawRect(rect, paint!!)
        }
    }

    interface OnLightColorListener {
        fun onChoose(lightColor: LightColor?)
    }

    companion object {
        @JvmStatic
        fun getLightColor(context: Context?, color: Int): LightColor? {
            // A null context returns null at once, because every label needs context.getString.
            if (context == null) {
                return null
            }
            var lightColor: LightColor? = null
            // Branches are matched by value, so their order does not matter; ids 0 to 7 each yield
            // the same id, label and image as the matching entry in initView, for example color 3
            // gives id 3 with the pink label and image. Any other id matches no branch and leaves
            // lightColor null.
            when (color) {
                1 -> lightColor =
                    LightColor(
                        1,
                        context.getString(R.string.light_cyan),
                        R.mipmap.light_cyan
                    )
                4 -> lightColor =
                    LightColor(
                        4,
                        context.getString(R.string.light_green),
                        R.mipmap.light_green
                    )
                5 -> lightColor =
                    LightColor(
                        5,
                        context.getString(R.string.light_yellow),
                        R.mipmap.light_yellow
                    )
                6 -> lightColor =
                    LightColor(
                        6,
                        context.getString(R.string.light_blue),
                        R.mipmap.light_blue
                    )
                7 -> lightColor =
                    LightColor(
                        7,
                        context.getString(R.string.light_orange),
                        R.mipmap.light_orange
                    )
                2 -> lightColor =
                    LightColor(
                        2,
                        context.getString(R.string.light_red),
                        R.mipmap.light_red
                    )
                3 -> lightColor =
                    LightColor(
                        3,
                        context.getString(R.string.light_pink),
                        R.mipmap.light_pink
                    )
                0 -> lightColor =
                    LightColor(
                        0,
                        context.getString(R.string.close),
                        Color.WHITE
                    )
            }
            // Callers get null both for a null context and for an unknown id.
            return lightColor
        }
    }
}
