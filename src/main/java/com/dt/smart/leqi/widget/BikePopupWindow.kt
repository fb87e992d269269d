/*
 * Shows a dropdown tip anchored to a view that lists CarDevice rows in a MaxHeightRv and
 * highlights the row whose id matches Global.car. The constructor applies the tip styling through
 * configPop. initView then finds the list, builds the adapter and attaches it. updateList replaces
 * the rows afterwards and needs initView to have run first, because mAdapter is lateinit. Tapping
 * a row other than the highlighted one passes that CarDevice to itemSelect, and every tap closes
 * the tip.
 */
package com.dt.smart.leqi.widget

import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.transformerstip.TransformersTip
import com.jalrofen.lib_common.widget.adapter.BindRvAdapter
import com.dt.smart.leqi.R
import com.dt.smart.leqi.const_.Global
import com.dt.smart.leqi.databinding.ItemCarDeviceBinding
import com.dt.smart.leqi.ext.resColor
import com.dt.smart.leqi.ext.resDrawable
import com.dt.smart.leqi.net.entity.CarDevice

class BikePopupWindow @JvmOverloads constructor(
    anchorView: View,
    @LayoutRes layoutRes: Int = R.layout.pop_bike_list_layout
) : TransformersTip(anchorView, layoutRes) {

    /**
     * Receives the tapped device; while it is null, a tap only closes the tip.
     */
    var itemSelect: ((CarDevice) -> Unit)? = null

    private lateinit var mRv: MaxHeightRv
    private lateinit var mAdapter: BindRvAdapter<CarDevice, ItemCarDeviceBinding>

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

        mAdapter = object : BindRvAdapter<CarDevice, ItemCarDeviceBinding>() {
            override fun getLayout(viewType: Int): Int = R.layout.item_car_device

            override fun bindingViewHolder(binding: ItemCarDeviceBinding, position: Int) {
                val nameTv = binding.name
                val item = getItemData(position)
                nameTv.text = item.carName

                val root = binding.root
                // When Global.car is null, the item id is compared with null. The click listener
                // below captures this result, so it reflects the selection at bind time.
                val areEqual = item.id == Global.car?.id
                if (areEqual) {// 选择项
                    nameTv.setTextColor(resColor(R.color.main_color_FFFFFF))
                    // Picks the highlight by where the selected row sits. With exactly two rows it
                    // is fully rounded; at position 1 it is top-rounded; on the last row it is
                    // bottom-rounded; anywhere else it is a flat fill. For example, with four rows
                    // a selected row at 3 is bottom-rounded and one at 2 is flat.
                    when {
                        mAdapter.itemCount == 2 -> {
                            root.background = resDrawable(R.drawable.recy_select_shape_radius)
                        }
                        position == 1 -> root.background = resDrawable(R.drawable.recy_select_shape_top_radius)
                        position == mAdapter.itemCount - 1 -> root.background =
                            resDrawable(R.drawable.recy_select_shape_buttom_radius)
                        else -> root.setBackgroundColor(resColor(R.color.main_color_41485B))
                    }
                } else {
                    root.background = null
                    nameTv.setTextColor(resColor(R.color.login_color_B4BCC6))
                }

                root.setOnClickListener {
                    if (!areEqual) {
                        itemSelect?.invoke(item)
                    }
                    dismissTip()
                }
            }

        }

        mRv.apply {
            // The default of -1 is not positive, so MaxHeightRv measures normally and the list
            // sizes to its content.
            maxHeight = getRecyclerViewMaxHeight()
            adapter = mAdapter
            layoutManager = createLayoutManager()
        }
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(contentView.context, RecyclerView.VERTICAL, false)

    /**
     * 获取RecyclerView最大高度,如果没有设置,则按照内容项高度进行填充
     *
     * @return 最大高度
     */
    @Px
    open fun getRecyclerViewMaxHeight(): Int = -1

    fun updateList(data: List<CarDevice>) {
        mAdapter.setData(data)
    }

}
