/*
 * Supplies, on each subscription, an Observable that emits the single value false and then
 * completes.
 */
package app.image2;

import rx.Observable;
import rx.functions.Func0;

final class FalseObservableFactory implements Func0<Observable<Boolean>> {
    @Override
    public Observable<Boolean> call() {
        return Observable.just(false);
    }
}
