package cc;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoOnError;

/**
 * Stand-in for RxJava's SingleDoOnError (final, so held) under its obfuscated name: the source Single
 * whose error is first handed to the consumer; a = subscribe.
 */
public final class d<T> extends Single<T> {
    private final Single<T> single;

    public d(SingleSource<T> source, Consumer<? super Throwable> onError) {
        single = new SingleDoOnError<>(source, onError);
    }

    public void a(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        single.subscribe(observer);
    }
}
