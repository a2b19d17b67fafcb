package cc;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

/**
 * Stand-in for RxJava's SingleDoOnSuccess (final, so held) under the name the seven registration
 * presenter uses: the source Single whose value is first handed to the consumer, then passed on.
 */
public final class SingleMap<T> extends Single<T> {
    private final Single<T> single;

    public SingleMap(SingleSource<T> source, Consumer<? super T> onSuccess) {
        single = new SingleDoOnSuccess<>(source, onSuccess);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        single.subscribe(observer);
    }
}
