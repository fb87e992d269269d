/*
 * Loads images into an ImageView through Coil's shared loader. Each helper builds one ImageRequest
 * that targets the view itself, cross-fades and turns off hardware bitmaps, then enqueues it so it
 * runs in the background. The helpers differ only in their placeholder and error drawables and in
 * whether disk caching is set explicitly.
 */
package com.dt.smart.leqi.ext

import android.widget.ImageView
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dt.smart.leqi.R


/**加载网络图片*/
fun ImageView.load(url: Any?) {
    val loader = Coil.imageLoader(context)
    // A null url is replaced by a fixed string, so a request is still built and enqueued; this
    // variant sets no placeholder or error drawable.
    val request = ImageRequest.Builder(context)
        .data(url ?: "url")
        .target(this)// 把图片放入 imageView 上
        .crossfade(true)
        .allowHardware(false)//禁用硬件位图
        .diskCachePolicy(CachePolicy.ENABLED)//硬盘磁盘缓存
        .build()
    loader.enqueue(request)
}

/**加载车辆图片，可指定占位图和失败图*/
fun ImageView.loadScooter(url: Any?,place:Int = R.mipmap.pic_scooter,error:Int = R.mipmap.pic_scooter) {
    val loader = Coil.imageLoader(context)
    // Both drawables default to the same scooter picture, and a caller may override either one.
    val request = ImageRequest.Builder(context)
        .data(url ?: "url")
        .target(this)// 把图片放入 imageView 上
        .crossfade(true)
        .allowHardware(false)//禁用硬件位图
        .placeholder(place)
        .diskCachePolicy(CachePolicy.ENABLED)//硬盘磁盘缓存
        .error(error)
        .build()
    loader.enqueue(request)
}


/**加载用户头像*/
fun ImageView.avatar(url: Any?) {
    val loader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url ?: "avatar")
        .target(this)// 把图片放入 imageView 上
        .crossfade(true)
        .allowHardware(false)//禁用硬件位图
        .placeholder(R.mipmap.pic_thedefault_120)
        .error(R.mipmap.pic_thedefault_120)
        .build()
    loader.enqueue(request)
}
