/*
 * Runs a Runnable once on an RxJava io thread by emitting a single false value whose observer
 * calls the action.
 */
package app.image2;

import rx.Observable;
import rx.schedulers.Schedulers;

public class BackgroundRunner {
    public static void runInBackground(final Runnable action) {
        Observable.defer(new FalseObservableFactory())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new RunnableCompletion(action));
    }
}
