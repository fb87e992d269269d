/*
 * Anchored tip popup that lists scooter devices in a height-capped recycler. Tapping an unselected
 * row reports it through itemSelect, and any tap dismisses the popup. Styling is set in init, and
 * initView, an override of the base tip, builds the adapter. updateList replaces the rows and
 * needs initView to have run first, since mAdapter is lateinit.
 */
package com.dt.smart.leqi.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.transformerstip.TransformersTip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dt.smart.leqi.R
import com.dt.smart.leqi.ext.resColor
import com.dt.smart.leqi.ext.resDrawable
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean
import com.dt.smart.leqi.ui.scooter.about.MaxHeightRecyclerView

/**
 * 自定义弹窗布局
 */
class BikePopupWindow @JvmOverloads constructor(
    anchorView: View,
    /**
     * 弹窗布局resId
     */
    layoutRes: Int = R.layout.pop_bike_list_layout
) : TransformersTip(anchorView, layoutRes) {

    private lateinit var mAdapter: BaseQuickAdapter<ScooterDeviceBean, BaseViewHolder>
    private lateinit var mRv: MaxHeightRecyclerView
    /**
     * Called only for a tap on a row that is not already selected; while null, taps just dismiss.
     */
    var itemSelect: ((itemBikeBean: ScooterDeviceBean) -> Unit)? = null

    init {
        configPop()
    }




    open fun configPop() {
        setArrowGravity(129)
        setBgColorRes(R.color.main_color_313746)
        setArrowHeightDp(0)
        setRadiusDp(8)
        setArrowOffsetXDp(0)
        setArrowOffsetYDp(0)

        setTipGravity(144)
        setTipOffsetXDp(0)
        setTipOffsetYDp(0)
        setBackgroundDimEnabled(false)
    }

    override fun initView(contentView: View) {
        mRv = contentView.findViewById(R.id.pop_recycler_view)
        mAdapter = object : BaseQuickAdapter<ScooterDeviceBean, BaseViewHolder>(R.layout.item_car_device) {
            override fun convert(holder: BaseViewHolder, itemData: ScooterDeviceBean) {
                val position = holder.layoutPosition
                val name = holder.getView<TextView>(R.id.name)
                name.text = itemData.carName
                val itemView: View = holder.itemView
                if (itemData.isSelector) {
                    name.setTextColor(resColor(R.color.main_color_FFFFFF))
                    // Corner shape for the selected row depends on position. With exactly two
                    // items it is fully rounded, row 1 gets top corners, the last row gets bottom
                    // corners, and others get a flat color. E.g. with 4 items, selected at 3 gives
                    // bottom radius and at 0 gives flat color.
                    when {
                        mAdapter.itemCount == 2 -> {
                            itemView.background = resDrawable(R.drawable.recy_select_shape_radius)
                        }
                        position == 1 -> {
                            itemView.background = resDrawable(R.drawable.recy_select_shape_top_radius)
                        }
                        position == mAdapter.itemCount - 1 -> {
                            itemView.background = resDrawable(R.drawable.recy_select_shape_buttom_radius)
                        }
                        else -> {
                            itemView.setBackgroundColor(resColor(R.color.main_color_41485B))
                        }
                    }
                } else {
                    // Clearing is needed because holders are recycled and may still carry a
                    // previous selected background.
                    itemView.background = null
                    name.setTextColor(resColor(R.color.login_color_B4BCC6))
                }
                // Tapping the already selected row fires no callback but still dismisses.
                itemView.setOnClickListener {
                    if (!itemData.isSelector) {
                        itemSelect?.invoke(itemData)
                    }
                    dismissTip()
                }
            }
        }

        // Max height comes from the overridable getter; the default -1 is passed straight to
        // MaxHeightRecyclerView.
        mRv.setMaxHeight(getRecyclerViewMaxHeight())
        mRv.setAdapter(mAdapter)
        mRv.layoutManager = createLayoutManager()

    }

    /**
     * 设置布局管理器
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(contentView.context, RecyclerView.VERTICAL, false)
    }

    /**
     * Replaces the whole list; calling this before initView throws because mAdapter is still
     * uninitialized.
     */
    fun updateList(data: List<ScooterDeviceBean>) {
        mAdapter.setList(data)
    }

    /**
     * 获取RecyclerView的最大高度
     */
    open fun getRecyclerViewMaxHeight(): Int {
        return (-1)
    }

}
