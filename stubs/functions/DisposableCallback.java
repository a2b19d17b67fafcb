package functions;

/**
 * Stand-in: io.reactivex.functions.Function under a renamed name of the decompiled code. Aliases in
 * other packages (app.functions, callbacks, disposables) extend it.
 */
public interface DisposableCallback<T, R> extends io.reactivex.functions.Function<T, R> {
}
