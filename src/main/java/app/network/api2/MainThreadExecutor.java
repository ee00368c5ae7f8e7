package app.network.api2;

import app.image2.MainThreadPoster;

import java.util.concurrent.Executor;

/**
 * Retrofit's callback executor: the main thread, as Retrofit's Android platform gives it.
 */
class MainThreadExecutor implements Executor {

    @Override
    public void execute(Runnable command) {
        MainThreadPoster.getInstance().post(command);
    }
}
