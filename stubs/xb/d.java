package xb;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.subscribers.LambdaSubscriber;

/**
 * Stand-in for RxJava's LambdaSubscriber in the two-argument form the decompiled code builds under
 * this obfuscated name: (onNext, onError), completing silently and requesting everything.
 */
public final class d<T> extends LambdaSubscriber<T> {
    public d(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        super(onNext, onError, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    }
}
