package callbacks;

/** Stand-in: another name of io.reactivex.functions.Function in the decompiled code; see functions.DisposableCallback. */
public interface DisposableCallback<T, R> extends functions.DisposableCallback<T, R> {
}
