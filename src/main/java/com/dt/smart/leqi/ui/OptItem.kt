package com.dt.smart.leqi.ui

/**
 * 选项：序号、名称(或路由路径)和附带数据
 */
data class OptItem(val opt: Int, val optName: String, val data: Any? = null)
