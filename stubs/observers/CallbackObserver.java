package observers;

import io.reactivex.functions.Consumer;

/** Alias of RxJava's ConsumerSingleObserver under another name of the decompiled code: xb.CallbackObserver. */
public class CallbackObserver<T> extends xb.CallbackObserver<T> {
    public CallbackObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super(onSuccess, onError);
    }
}
