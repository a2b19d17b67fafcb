package xb;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * Stand-in for RxJava's ConsumerSingleObserver (final, so held) under its obfuscated name, where the
 * code names it in full: (onSuccess, onError).
 */
public final class c_2<T> implements SingleObserver<T>, Disposable {
    private final ConsumerSingleObserver<T> observer;

    public c_2(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        observer = new ConsumerSingleObserver<>(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
