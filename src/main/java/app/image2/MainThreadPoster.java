/*
 * Posts runnables to the Android main thread through one process-wide instance whose Handler is
 * created lazily on the first post.
 */
package app.image2;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPoster {

    private final Object lock = new Object();
    private volatile Handler handler;

    public static MainThreadPoster getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private MainThreadPoster() {

    }

    private static class SingletonHolder {
        private static final MainThreadPoster INSTANCE = new MainThreadPoster();
    }


    /**
     * Double-checked locking on the volatile field creates the Handler once, even when several
     * threads make their first post at the same time.
     */
    public void post(Runnable runnable) {
        if (handler == null) {
            synchronized (lock) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        handler.post(runnable);
    }
}
