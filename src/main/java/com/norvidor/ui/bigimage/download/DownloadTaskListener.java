package com.norvidor.ui.bigimage.download;

import com.liulishuo.okdownload.c_2;

import lib.common.download.listener.DownloadListener;

/**
 * Status must be set before startNext, because findPending takes the first task with status 0 and
 * would otherwise start this task again.
 */
class DownloadTaskListener extends DownloadListener {

  final DownloadQueue queue;
  final DownloadQueue.DownloadTask task;

  DownloadTaskListener(DownloadQueue queue, DownloadQueue.DownloadTask task) {
    this.queue = queue;
    this.task = task;
  }

  @Override protected void onError(c_2 task, Exception e) {
    super.onError(task, e);
    queue.downloading = false;
    this.task.status = -1;
    queue.startNext();
  }

  @Override protected void onComplete(c_2 task) {
    super.onComplete(task);
    queue.downloading = false;
    this.task.status = 1;
    queue.startNext();
  }
}
