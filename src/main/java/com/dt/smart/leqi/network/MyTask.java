/*
 * Wraps one okdownload DownloadTask for a URL and file name, placed by default in the PathUtils
 * cache directory. It exposes enqueue with a MyDownLoadListener, cancel, a completion check, and
 * progress read from the task's stored breakpoint info.
 */
package com.dt.smart.leqi.network;

import com.dt.smart.leqi.base.common.utils.PathUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import java.io.File;

public class MyTask {

    private DownloadTask task;


    public MyTask(String url, File dir, String filename) {

        // Uses a single connection and progress callbacks no closer than 16 ms apart.
        // setPassIfAlreadyCompleted(false) means an already completed file is fetched again
        // instead of being reported done at once.
        DownloadTask.Builder builder = new DownloadTask
                .Builder(url, dir)
                .setFilename(filename)
                .setMinIntervalMillisCallbackProcess(16)
                .setPassIfAlreadyCompleted(false)
                .setConnectionCount(1);
        task = builder.build();
    }

    public MyTask(String url, String filename) {
        this(url, PathUtils.getCacheFile(), filename);
    }


    /**
     * 下载文件是否在本地已经存在
     *
     * @return /
     */
    public boolean isDownCompleted() {
        return StatusUtil.getStatus(task).equals(StatusUtil.Status.COMPLETED);
    }

    /**
     * 获取已下载的文件
     *
     * @return /
     */
    public File getDownFile() {
        return task.getFile();
    }

    /**
     * 执行下载
     *
     * @param listener /
     */
    public void enqueue(MyDownLoadListener listener) {
        task.enqueue(listener);
    }

    /**
     * 取消下载
     */
    public void cancelDown() {
        task.cancel();
    }

    /**
     * 获取下载进度
     *
     * @param max 最大进度 比如 100
     * @return 下载进度
     */
    public int getDownProgress(int max) {
        BreakpointInfo info = StatusUtil.getCurrentInfo(task);

        if (info == null) {
            return 0;
        }

        long totalOffset = info.getTotalOffset();
        long totalLength = info.getTotalLength();


        if (totalLength == 0) {
            return 0;
        }
        // Scales the offset by max, so 3,000 of 12,000 bytes with max 100 gives 25; the int cast
        // truncates toward zero.
        float progress = ((float) totalOffset / (float) totalLength) * max;
        return (int) progress;
    }
}
