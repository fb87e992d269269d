/*
 * Binds photo-edit tiles through data binding and picks each tile's layout from the item's opt: 1
 * gives the photo layout and any other value gives the add layout. Photo tiles load item.data as
 * an image, and their delete button removes the tile before the delete callback runs. Both kinds
 * of tile report taps through itemClickAction.
 */
package com.dt.smart.leqi.widget.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.jalrofen.lib_common.extensions.clickWithTrigger
import com.dt.smart.leqi.R
import com.dt.smart.leqi.databinding.ItemPhotoEditAddBinding
import com.dt.smart.leqi.databinding.ItemPhotoEditBinding
import com.dt.smart.leqi.ext.load
import com.dt.smart.leqi.ui.OptItem

class PhotoEditAdapter : BasePhotoEditAdapter<ViewDataBinding>(9) {
    /**
     * Both callbacks are nullable, and a tap does nothing while the matching one is null.
     */
    var itemClickAction: ((OptItem, Int) -> Unit)? = null
    var itemDeleteAction: ((OptItem, Int) -> Unit)? = null
    override fun getRealItemViewType(position: Int): Int {
        return getItemData(position).opt
    }

    override fun getLayout(viewType: Int): Int {
        return if (viewType == 1) R.layout.item_photo_edit else R.layout.item_photo_edit_add
    }

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        when (binding) {
            is ItemPhotoEditBinding -> {
                val item = getItemData(position)
                binding.itemPhotoEditImage.load(item.data)
                // The button is shown for any nonzero opt.
                binding.itemPhotoEditDelete.visibility =
                    if (item.opt != 0) View.VISIBLE else View.GONE
                binding.itemPhotoEditDelete.clickWithTrigger {
                    removePhoto(position)
                    // removePhoto has already run, so this receives the item and the position
                    // captured at bind time, which may no longer match the list.
                    itemDeleteAction?.invoke(item, position)
                }
                binding.root.clickWithTrigger {
                    itemClickAction?.invoke(item, position)
                }
            }
            is ItemPhotoEditAddBinding -> {
                val item = getItemData(position)
                binding.itemPhotoEditAdd.scaleType = ImageView.ScaleType.CENTER_INSIDE
                // For add tiles, item.data must be an Int drawable resource id, or this cast
                // throws ClassCastException.
                binding.itemPhotoEditAdd.setImageResource(item.data as Int)
                binding.root.clickWithTrigger {
                    itemClickAction?.invoke(item, position)
                }
            }
        }
    }
}
