package operators;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

/** Stand-in: another name of RxJava's SingleDoOnSuccess in the decompiled code; see DoOnSuccessSingle. */
public class CallbackSingle<T> extends DoOnSuccessSingle<T> {
    public CallbackSingle(SingleSource<T> source, Consumer<? super T> onSuccess) {
        super(source, onSuccess);
    }
}
