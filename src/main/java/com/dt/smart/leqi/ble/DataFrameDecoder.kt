/*
 * Runs as a background thread that moves byte chunks from the shared queue into a local byte list
 * and cuts frames out of it. A frame starts with CmdUtils.CMD_HEAD, its third byte gives the data
 * length, and a frame is that length plus four bytes. Frames that pass CmdUtils.checkData are
 * removed and passed to decoderListener; otherwise bytes are dropped until a valid frame lines up.
 * Interrupting the thread ends the loop.
 */
package com.dt.smart.leqi.ble

import com.dt.smart.leqi.base.common.utils.DataUtils
import com.dt.smart.leqi.base.common.utils.LogUtils
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.min

/**
 *
 * 蓝牙数据帧解析类
 *
 * 帧总长度 = 第三个字节(数据长度) + 4
 *
 */
class DataFrameDecoder(val dataBuffer: ConcurrentLinkedQueue<ByteArray>) : Thread() {

    /**
     * Called on this decoder thread, once for each accepted frame.
     */
    var decoderListener: ((ByteArray) -> Unit)? = null

    override fun run() {

        val bytesBuffer = LinkedList<Byte>()
        var sleepCount = 0  //线程暂停数量 线程暂停间隔可以用sleepCount 计算延伸，减少无意义暂停，提高多条数据解析效率
        var testData = 0 //调试数据

        while (!Thread.interrupted()) {
            dataBuffer.poll()?.let { nowPollData ->
                nowPollData.forEach { byte ->
                    bytesBuffer.offer(byte)
                }
            }

            try {
                if (bytesBuffer.size < 4) {
                    // While fewer than four bytes are buffered, each idle pass sleeps one
                    // millisecond longer (11, 12, …), up to 100 ms.
                    sleepCount++
                    Thread.sleep(min(10 + sleepCount.toLong(), 100L))
                    continue
                }
                sleepCount = 0

                //判断包头
                if (bytesBuffer[0] != CmdUtils.CMD_HEAD) {
                    bytesBuffer.poll()
                    continue
                }

                //长度检查
                val frameLength = DataUtils.byteToInt(bytesBuffer[2])
                // For example, a length byte of 5 needs 9 buffered bytes; until then the loop
                // keeps polling for more input.
                if (frameLength > bytesBuffer.size - 4) {
                    continue
                }

                //数据解析
                val totalFrameData = bytesBuffer.subList(0, frameLength + 4).toByteArray()
                if (CmdUtils.checkData(totalFrameData)) {
                    //除去数据
                    repeat(totalFrameData.size) {
                        bytesBuffer.poll()
                    }
                    testData++
                    decoderListener?.invoke(totalFrameData)
                } else {
                    bytesBuffer.poll()
                    bytesBuffer.poll()  //判断出错 消耗两个数据
                    continue
                }

                sleepCount = 0
            } catch (e: InterruptedException) {
                // The interrupt flag is cleared when sleep throws, so the loop has to be left
                // here.
                break
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e("数据帧解析-> 解析调试数据数:$testData")
                LogUtils.e("数据帧解析->异常 ${e.message}")
            }
        }
    }
}
