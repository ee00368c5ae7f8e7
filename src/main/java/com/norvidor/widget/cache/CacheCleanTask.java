/*
 * Background task that walks each given directory tree and deletes files, either all of them or
 * only those older than a cutoff. It then tells an optional listener on the main thread.
 * Directories themselves are kept; only plain files are deleted.
 */
package com.norvidor.widget.cache;

import android.os.AsyncTask;

import java.io.File;
import java.util.ArrayList;

public class CacheCleanTask extends AsyncTask<Void, Void, Void> {

    private final long cutoffTime;
    private final long keepMillis;

    public interface CleanListener {
        void onCleaned();
    }

    public CacheCleanTask(ArrayList<String> paths, long keepMillis) {
        this.paths = paths;
        // The cutoff is fixed when the task is built, not when it runs. Example: keepMillis of
        // 86400000, built at time t, deletes files last modified before t minus one day.
        this.cutoffTime = System.currentTimeMillis() - keepMillis;
        this.keepMillis = keepMillis;
    }

    private final ArrayList<String> paths;
    private CleanListener listener;

    public void setListener(CleanListener listener) {
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Any exception ends the walk silently. onPostExecute still runs, so the listener is told
        // even after a partial clean.
        try {
            if (paths == null || paths.isEmpty()) {
                return null;
            }
            for (String path : paths) {
                File file = new File(path);
                deleteOldFiles(file);
            }
        } catch (Exception e) {
        }
        return null;
    }

    // keepMillis <= 0 时删除全部文件, 否则只删除早于 cutoffTime 的文件
    private void deleteOldFiles(File dir) {
        // listFiles gives null for a missing path or a plain file, which ends that branch quietly.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteOldFiles(f);
            } else {
                if (keepMillis <= 0) {
                    f.delete();
                } else if (f.lastModified() < cutoffTime) {
                    f.delete();
                }
            }
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (listener != null) {
            listener.onCleaned();
        }
    }
}
