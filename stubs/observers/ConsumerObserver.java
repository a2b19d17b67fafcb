package observers;

import io.reactivex.functions.Consumer;

/** Alias of RxJava's LambdaSubscriber (onNext, onError) under another name of the decompiled code: xb.d. */
public class ConsumerObserver<T> extends xb.d<T> {
    public ConsumerObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        super(onNext, onError);
    }
}
