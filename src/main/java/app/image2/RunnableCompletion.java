/*
 * Observer that runs its Runnable on each value it receives and ignores the value; completion and
 * errors are dropped.
 */
package app.image2;

import rx.Observer;

final class RunnableCompletion implements Observer<Boolean> {
    final Runnable action;

    RunnableCompletion(Runnable action) {
        this.action = action;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Boolean deleted) {
        this.action.run();
    }
}
