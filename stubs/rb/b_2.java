package rb;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxJava's CompositeDisposable (final, so held) under the obfuscated name of the
 * decompiled code: b is add, f is clear (disposes what it holds and stays usable).
 */
public final class b_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final boolean b(Disposable disposable) {
        return disposables.add(disposable);
    }

    public final void f() {
        disposables.clear();
    }
}
