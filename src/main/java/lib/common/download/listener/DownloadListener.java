/*
 * Narrows okdownload's DownloadListener3 callbacks to two hooks for subclasses: completed maps to
 * onComplete, while canceled, error and warn all map to onError, the first and last with a made-up
 * exception that names the task URL. Start, retry, connect and progress callbacks do nothing.
 */
package lib.common.download.listener;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

/**
 * Base listener for okdownload tasks: a task ends either in onComplete or in onError (an error,
 * a cancel, or a task that could not start).
 */
public class DownloadListener extends DownloadListener3 {

    protected void onError(DownloadTask task, Exception e) {
    }

    protected void onComplete(DownloadTask task) {
    }

    @Override
    protected void started(DownloadTask task) {
    }

    @Override
    protected void completed(DownloadTask task) {
        onComplete(task);
    }

    @Override
    protected void canceled(DownloadTask task) {
        // A cancel arrives as an InterruptedException, so an onError override can tell it apart
        // from a failure by its type.
        onError(task, new InterruptedException("download canceled: " + task.getUrl()));
    }

    @Override
    protected void error(DownloadTask task, Exception e) {
        onError(task, e);
    }

    @Override
    protected void warn(DownloadTask task) {
        // A task that did not start is reported as IllegalStateException.
        onError(task, new IllegalStateException("download not started: " + task.getUrl()));
    }

    @Override
    public void retry(DownloadTask task, com.liulishuo.okdownload.core.cause.ResumeFailedCause cause) {
    }

    @Override
    public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, long totalLength) {
    }
}
