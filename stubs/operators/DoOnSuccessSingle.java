package operators;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

/**
 * Stand-in for RxJava's SingleDoOnSuccess (final) under a name of the decompiled code: the source,
 * with onSuccess run on each success before it is passed on. A pb.n_2 (Single) for the callers that
 * subscribe with a; operators.CallbackSingle is another name of it.
 */
public class DoOnSuccessSingle<T> extends pb.n_2<T> {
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
