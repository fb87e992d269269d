/*
 * Formats Double, Float and Long values as text and converts between integers, bytes, hex strings
 * and ASCII strings, with byte-order options for 2- and 4-byte fields. Bytes are read as unsigned
 * through int_() and narrowed back through byte_(), which most conversions rely on. splitPacket
 * cuts a byte array into fixed-size packets and can pad the last one.
 */
package com.dt.smart.leqi.di

import com.dt.smart.leqi.base.common.utils.LogUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

/**
 * Uses the default locale and time zone, and this one instance is shared by every formatDate call.
 */
val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")

/**
 * BigDecimal(this) keeps the exact binary value, so 2.5 gives "2.50" but 1.005 gives "1.00",
 * because its stored value is just below 1.005.
 */
fun Double.formatPrice(): String = BigDecimal(this).setScale(2, RoundingMode.HALF_UP).toString()


fun Double.formatPattern(pattern: String = "0.0", roundingMode: RoundingMode = RoundingMode.HALF_UP) =
    DecimalFormat(pattern).apply { this.roundingMode = roundingMode }.format(this)

fun Double.formatPatternValue(
    pattern: String = "0.##",
    roundingMode: RoundingMode = RoundingMode.HALF_UP,
) = DecimalFormat(pattern, DecimalFormatSymbols(Locale.ROOT)).apply { this.roundingMode = roundingMode }.format(this).toDouble()

fun Float.formatPattern(pattern: String = "0.0", roundingMode: RoundingMode = RoundingMode.HALF_UP) =
    DecimalFormat(pattern).apply { this.roundingMode = roundingMode }.format(this)

/**
 * 保留最多 digits 位小数
 */
fun Float.format(digits: Int = 1, roundingMode: RoundingMode = RoundingMode.HALF_UP): String {
    // With digits = 2 the pattern is "0.##", whose optional digits drop trailing zeros, so 1.5f
    // prints "1.5".
    val pattern = StringBuilder("0.")
    repeat(digits) { pattern.append("#") }
    return DecimalFormat(pattern.toString()).apply { this.roundingMode = roundingMode }.format(this)
}

/**
 * 保留最多 digits 位小数
 */
fun Double.format(digits: Int = 1, roundingMode: RoundingMode = RoundingMode.HALF_UP): String {
    val pattern = StringBuilder("0.")
    repeat(digits) { pattern.append("#") }
    return DecimalFormat(pattern.toString()).apply { this.roundingMode = roundingMode }.format(this)
}

fun Long.formatDate(): String = sdf.format(Date(this))

/**
 * Reads the bytes at from and from + 1 as an unsigned 16-bit value, low byte first when l2h is
 * true: [0x34, 0x12] gives 4660, and big-endian gives 13330.
 */
fun ByteArray.to2BitInt(from: Int = 0, l2h: Boolean = true): Int {
    require(this.size >= 2) { "illegalArgument size=${this.size} , size must >=2 then invoke function" }
    if (from >= size) throw IndexOutOfBoundsException("indexOutOfBound from = $from ,size = $size ")
    return if (l2h) {
        (this[from].toInt() and 0xff) + ((this[from + 1].toInt() and 0xff) shl 8)
    } else {
        ((this[from].toInt() and 0xff) shl 8) + (this[from + 1].toInt() and 0xff)
    }
}

fun ByteArray.toInt(range: IntRange = 0..4, l2h: Boolean = true): Int {
    // The length check makes range.last the exclusive end for copyOfRange, so 0..4 copies indices
    // 0 to 3.
    require(range.last - range.first == 4) { "illegalArgument intRange length must >=4 then invoke function" }
    this.copyOfRange(range.first, range.last).apply {
        require(this.size >= 4) { "illegalArgument size=${this.size} , size must >=4 then invoke function" }
        if (size <= 0) throw IndexOutOfBoundsException("indexOutOfBound from = 0 ,size = $size ")
        return if (l2h) {
            (this[0].int_() + (this[1].int_() shl 8) + (this[2].int_() shl 16)) + (this[3].int_() shl 24)
        } else {
            ((this[0].int_() shl 24) + (this[1].int_() shl 16) + (this[2].int_() shl 8)) + (this[3].int_())
        }
    }
}

/**
 * With l2h the byte at from is least significant, so [1, 0, 0, 0] gives 1, and otherwise 16777216;
 * a most significant byte of 0x80 or more makes the result negative.
 */
fun ByteArray.toInt(from: Int = 0, l2h: Boolean = true): Int {
    require(this.size >= 4) { "illegalArgument size=${this.size} , size must >=4 then invoke function" }
    if (from >= size) throw IndexOutOfBoundsException("indexOutOfBound from = $from ,size = $size ")
    return if (l2h) {
        var index = from
        val first = this[index++].int_()
        val second = this[index++].int_()
        val third = this[index++].int_()
        val fourth = this[index].int_()
        first + (second shl 8) + (third shl 16) + (fourth shl 24)
    } else {
        var index = from
        val first = this[index++].int_()
        val second = this[index++].int_()
        val third = this[index++].int_()
        val fourth = this[index].int_()
        (first shl 24) + (second shl 16) + (third shl 8) + fourth
    }
}

fun ByteArray.byte2ToInt(start: Int): Int {
    // Always big-endian: bytes 0x01, 0x02 give 258.
    return (this[start].int_() shl 8) or this[start + 1].int_()
}

fun byte2ToInt(height: Byte, low: Byte): Int {
    return (height.int_() shl 8) or low.int_()
}

fun Byte.int_(): Int = toInt() and 0xff

/**
 * Returns 0 or 1, and bit 0 is the least significant bit.
 */
fun Byte.getBit(bitPosition: Int) = int_().shr(bitPosition) and 1

/**
 * A bit is cleared by masking with 255 minus its value: clearing bit 1 of 0x07 masks with 253 and
 * gives 0x05.
 */
fun Byte.setBit(bitPosition: Int, dest: Boolean = true) =
    if (dest) this.int_().or(1.shl(bitPosition)).byte_() else this.int_().and(255 - 1.shl(bitPosition))
        .byte_()

fun Int.byte_(): Byte = (this and 0xff).toByte()

/**
 * Keeps only the low 16 bits, high byte first: 300 becomes [0x01, 0x2C].
 */
fun Int.to2Byte(): ByteArray {
    val b = ByteArray(2)
    b[0] = (this shr 8 and 0xff).byte_()
    b[1] = (this ushr 0 and 0xff).byte_()
    return b
}

/**
 * With h2l true the bytes are big-endian, otherwise little-endian: 1 becomes [0, 0, 0, 1] or [1,
 * 0, 0, 0].
 */
fun Int.toByteArray(h2l: Boolean = true) = ByteArray(4).apply {
    if (h2l) {
        this[3] = (this@toByteArray and 0xFF).byte_()
        this[2] = (this@toByteArray shr 8 and 0xFF).byte_()
        this[1] = (this@toByteArray shr 16 and 0xFF).byte_()
        this[0] = (this@toByteArray shr 24 and 0xFF).byte_()
    } else {
        this[0] = (this@toByteArray and 0xFF).byte_()
        this[1] = (this@toByteArray shr 8 and 0xFF).byte_()
        this[2] = (this@toByteArray shr 16 and 0xFF).byte_()
        this[3] = (this@toByteArray shr 24 and 0xFF).byte_()
    }
}


/**
 * 字节数组转换成16进制字符串
 */
inline fun ByteArray.toHexString(): String = joinToString("") { it.toHex() }

/**
 * %X prints a negative Byte as its unsigned value, so -1 gives "FF".
 */
inline fun Byte.toHex() = "%02X".format(this)

inline fun String.hex2Byte() = (toInt(16)).byte_()

/**
 * 十六进制字符串转换成字节数组
 */
inline fun String.hexToByteArray() = when {
    // An odd-length string gets a leading zero, so "ABC" parses as [0x0A, 0xBC].
    this.length % 2 == 1 -> "0$this"
    else -> this
}.let { hex ->
    ByteArray(hex.length / 2) { hex.substring(2 * it, 2 * it + 2).hex2Byte() }
}

/**
 * Only the low 8 bits of each char code are kept.
 */
inline fun String.asciiByteArray() = let { str ->
    ByteArray(length) { str[it].code.byte_() }
}

inline fun ByteArray.fromAsciiByteArray() = StringBuilder().apply { forEach { append(it.toInt().toChar()) } }.toString()

/**
 * 拆包
 */
inline fun ByteArray.splitPacket(num: Int = 128, fillNoFull: Boolean = true, fillByte: Byte = 0xFF.byte_()) = this.toMutableList()
    .let { list ->
        //默认128个字节一包
        LogUtils.d("数据包长度" + list.size)
        // Rounds up, so 300 bytes with num = 128 gives 3 packets.
        val pkg = ceil(list.size.div(num * 1.0)).toInt()
        LogUtils.d("预计分包数" + pkg)
        if (fillNoFull && list.size % num != 0) {
            //不一样长,补齐的字节数
            LogUtils.d("补齐字节数" + (num - list.size % num))
            // Pads up to a whole number of packets: 300 bytes gets 84 fill bytes, making 384.
            repeat(num - list.size % num) {
                list.add(fillByte)
            }
        }
        LogUtils.d("最终分包数" + pkg)
        (0 until pkg).map {
            // Without padding, the last packet ends at the end of the list, so 300 bytes yields
            // packets of 128, 128 and 44 bytes.
            list.subList(it * num, (if (pkg - 1 == it && !fillNoFull) list.size - it * num else num) + it * num).toByteArray()
        }
    }
