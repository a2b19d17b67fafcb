package pb;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * Stand-in for RxJava 2's Single under the obfuscated name of the decompiled code (pb.n_2): a is
 * subscribe. The operator stand-ins the code builds by hand (operators.*) extend it.
 */
public abstract class n_2<T> extends Single<T> {
    public final void a(SingleObserver<? super T> observer) {
        subscribe(observer);
    }
}
