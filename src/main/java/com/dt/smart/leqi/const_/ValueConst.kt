/*
 * Holds shared text separators and byte-size multiples; GB is 1024³, still within Int range.
 */
package com.dt.smart.leqi.const_

object ValueConst {

    const val IMAGE_SPLIT_CHAR = ","

    const val BYTE = 1
    const val KB = 1024
    const val MB = KB * KB
    const val GB = MB * KB


    const val SPLIT_DOT = "·"
}
