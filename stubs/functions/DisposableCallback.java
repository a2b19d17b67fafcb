package functions;

/**
 * Stand-in: another name of io.reactivex.functions.Function in the decompiled code; see tb.c_2. Aliases
 * in other packages (app.functions, callbacks, disposables) extend it.
 */
public interface DisposableCallback<T, R> extends tb.c_2<T, R> {
}
