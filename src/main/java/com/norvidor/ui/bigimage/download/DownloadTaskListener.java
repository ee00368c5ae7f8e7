/*
 * Reports okdownload callbacks back to DownloadQueue: on error or completion it records the result
 * on its DownloadTask, clears the queue's downloading flag and starts the next task.
 */
package com.norvidor.ui.bigimage.download;


import lib.common.download.listener.DownloadListener;

class DownloadTaskListener extends DownloadListener {

  final DownloadQueue queue;
  final DownloadQueue.DownloadTask task;

  DownloadTaskListener(DownloadQueue queue, DownloadQueue.DownloadTask task) {
    this.queue = queue;
    this.task = task;
  }

  @Override protected void onError(com.liulishuo.okdownload.DownloadTask task, Exception e) {
    super.onError(task, e);
    queue.downloading = false;
    // Status changes before startNext, so findPending no longer returns this task.
    this.task.status = -1;
    queue.startNext();
  }

  @Override protected void onComplete(com.liulishuo.okdownload.DownloadTask task) {
    super.onComplete(task);
    queue.downloading = false;
    this.task.status = 1;
    queue.startNext();
  }
}
