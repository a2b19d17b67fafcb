package xb;

import io.reactivex.functions.Consumer;

/**
 * Stand-in: another name of RxJava's ConsumerSingleObserver in the decompiled code, where the code
 * names it in full; see xb.CallbackObserver.
 */
public final class c_2<T> extends CallbackObserver<T> {
    public c_2(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super(onSuccess, onError);
    }
}
