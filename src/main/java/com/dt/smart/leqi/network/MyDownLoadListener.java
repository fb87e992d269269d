/*
 * Adapts the okdownload speed listener into a smaller callback set. infoReady records the total
 * length, and progress turns each byte offset into a percentage for the abstract progress(task,
 * float). taskEnd sends completion to completed and sends failures other than cancellation to
 * error. The remaining callbacks are empty. infoReady must run before progress so the percentage
 * uses the right length.
 */
package com.dt.smart.leqi.network;

import com.dt.smart.leqi.base.common.utils.LogUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.util.List;
import java.util.Map;

public abstract class MyDownLoadListener extends DownloadListener4WithSpeed {

    /**
     * Total bytes taken from the breakpoint info; stays 0 until infoReady runs.
     */
    private long totalLength;

    @Override
    public void taskStart(DownloadTask task) {

    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        this.totalLength = info.getTotalLength();
    }

    @Override
    public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {

    }

    @Override
    public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
        // For example, 2,500 of 10,000 bytes gives 25.0. If totalLength is still 0, the float
        // division yields NaN or infinity instead of throwing.
        float progress = ((float) currentOffset / (float) totalLength) * 100;
        progress(task, progress);
    }

    public abstract void progress(DownloadTask task, float progress);

    @Override
    public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {

    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {

        // A cancelled task only logs, so neither completed nor error is called for it.
        if (cause == EndCause.COMPLETED) {
            LogUtils.e("MyDownLoadListener", "成功");
            completed(task);
        } else if (cause == EndCause.CANCELED) {
            LogUtils.e("MyDownLoadListener", "取消");
        } else {
            LogUtils.e("MyDownLoadListener", "错误");
            if (realCause != null) {
                realCause.printStackTrace();
            }
            error();
        }
    }

    public abstract void completed(DownloadTask task);

    public void error() {

    }
}
