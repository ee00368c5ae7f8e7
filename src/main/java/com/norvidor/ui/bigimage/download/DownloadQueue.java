/*
 * Downloads images one at a time in list order. add and addAll wrap each ImageData in a
 * DownloadTask and append it, and startNext hands the first pending task to okdownload with a
 * DownloadTaskListener. That listener records the result, clears downloading and calls startNext
 * again, so the chain continues until no task is pending; then a summary toast is shown and the
 * list is cleared. The downloading flag is shared with the listener and keeps a second chain from
 * starting while one runs.
 */
package com.norvidor.ui.bigimage.download;

import android.text.TextUtils;

import com.norvidor.bean.ImageData;

import java.util.ArrayList;
import java.util.List;

import b.m.f.storage.StorageDirs;
import b.m.f.util.ToastUtils;

/**
 * 图片下载队列
 */
public class DownloadQueue {
    List<DownloadTask> tasks = new ArrayList<>();
    /**
     * True while a chain is running; startNext sets it and DownloadTaskListener clears it before
     * calling startNext again.
     */
    boolean downloading;

    public DownloadQueue() {
    }

    /**
     * Tasks added during a running chain are still appended, so the current chain picks them up;
     * only the toast differs.
     */
    private void enqueue(List<DownloadTask> taskList) {
        tasks.addAll(taskList);
        if (!downloading) {
            startNext();
        } else {
            ToastUtils.showToast("正在下载中,请稍后~");
        }
    }

    /**
     * 添加一个下载
     */
    public void add(ImageData imageData) {
        List<DownloadTask> taskList = new ArrayList<>();
        taskList.add(new DownloadTask(imageData));
        enqueue(taskList);
    }

    /**
     * 启动下一个任务
     */
    final void startNext() {
        downloading = true;
        if (tasks == null || tasks.isEmpty()) {
            downloading = false;
            return;
        }
        DownloadTask downloadTask = findPending();
        if (downloadTask == null) { //没有等待下载的元素
            // The count is tasks.size(), which includes failed tasks: three images with one empty
            // URL still report 3.
            if (tasks.size() == 1) {
                ToastUtils.showToast("下载完成");
            } else {
                ToastUtils.showToast("批量下载完成，共" + tasks.size() + "个图片");
            }
            tasks.clear();
            downloading = false; //最后一个下载完毕要释放
            return;
        }
        ImageData data = downloadTask.data;
        String dirPath = StorageDirs.getInstance().getDownloadPath();
        // The name joins id, current millis and format, e.g. id 42 with empty fmt gives
        // 42_<millis>.jpg, so downloading one image twice gives two names.
        String storeFileName =
            data.getId() + "_" + System.currentTimeMillis() + "." + (TextUtils.isEmpty(data.getFmt()) ? "jpg" : data.getFmt());
        String url = data.getJpgOrigin();
        // A task with no origin URL is marked failed and skipped by recursing into startNext,
        // which moves on to the next pending task.
        if (TextUtils.isEmpty(url)) {
            downloading = false;
            downloadTask.status = -1;
            startNext();
            return;
        }
        com.liulishuo.okdownload.DownloadTask.Builder builder = new com.liulishuo.okdownload.DownloadTask.Builder(url, dirPath, storeFileName);
        // Progress callbacks are limited to one every 300 ms.
        builder.setMinIntervalMillisCallbackProcess(300);
        com.liulishuo.okdownload.DownloadTask task = builder.build();
        task.enqueue(new DownloadTaskListener(this, downloadTask));
    }

    public void addAll(List<ImageData> imageData) {
        List<DownloadTask> taskList = new ArrayList<>();
        for (int i = 0; i < imageData.size(); i++) {
            taskList.add(new DownloadTask(imageData.get(i)));
        }
        enqueue(taskList);
    }

    private DownloadTask findPending() {
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        // Returns the first task in insertion order that has data and status 0.
        for (DownloadTask task : this.tasks) {
            if (task.isPending()) {
                return task;
            }
        }
        return null;
    }

    /**
     * A task with null data never counts as pending, so it is never downloaded.
     */
    class DownloadTask {

        public ImageData data;
        // 0 等待中, 1 完成, -1 失败
        public int status;

        public DownloadTask(ImageData data) {
            this.data = data;
        }

        public boolean isPending() {
            return data != null && status == 0;
        }
    }
}
