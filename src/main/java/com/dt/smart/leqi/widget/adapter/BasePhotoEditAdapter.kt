/*
 * Keeps photo rows ahead of an optional add tile and caps the list at maxPhoto photos.
 */
package com.dt.smart.leqi.widget.adapter

import androidx.databinding.ViewDataBinding
import com.jalrofen.lib_common.widget.adapter.BindRvAdapter
import com.dt.smart.leqi.ui.OptItem
import java.io.File

abstract class BasePhotoEditAdapter<T : ViewDataBinding>(val maxPhoto: Int = 9) :
    BindRvAdapter<OptItem, T>() {
    private var addItem: OptItem? = null

    companion object {
        const val ITEM_ADD = 0 // 类型为添加的
        const val ITEM_DATA = 1 // 类型为数据的
    }

    fun setAddItem(addIcon:Int){
        addItem = OptItem(ITEM_ADD, "", addIcon).apply { add(this) }
    }

    fun addPhoto(file: File) {
        add(0, OptItem(ITEM_DATA, "", file))
        // Photos are inserted at the front, so the add tile stays last. With maxPhoto 9, the ninth
        // photo makes ten rows, and the add tile is dropped.
        if (itemCount - 1 == maxPhoto) remove(itemCount - 1)
    }

    fun removePhoto(position: Int) {
        remove(position)
        // Puts the saved add tile back at the end once a removal leaves none.
        mData.firstOrNull { it.opt == ITEM_ADD } ?: run {
            addItem?.run {
                add(this)
            }
        }
    }

    fun getPhotos() = data.filter { it.opt == ITEM_DATA }
}
