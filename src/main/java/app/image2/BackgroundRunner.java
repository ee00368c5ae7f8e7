package app.image2;

import rx.schedulers.Schedulers;

public class BackgroundRunner {
    /**
     * The action runs through RunnableCompletion, so an error in the chain is ignored rather than
     * thrown to the caller.
     */
    public static void runInBackground(final Runnable action) {
        h.i.a(new FalseObservableFactory())
                .b(Schedulers.io())
                .a(Schedulers.io()).a(new RunnableCompletion(action));
    }
}
