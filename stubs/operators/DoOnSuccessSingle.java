package operators;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

/**
 * Stand-in for RxJava's SingleDoOnSuccess (final) under a name of the decompiled code: the source,
 * with onSuccess run on each success before it is passed on.
 */
public final class DoOnSuccessSingle<T> extends Single<T> {
    private final SingleSource<T> source;
    private final Consumer<? super T> onSuccess;

    public DoOnSuccessSingle(SingleSource<T> source, Consumer<? super T> onSuccess) {
        this.source = source;
        this.onSuccess = onSuccess;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new SingleDoOnSuccess<T>(source, onSuccess).subscribe(observer);
    }
}
