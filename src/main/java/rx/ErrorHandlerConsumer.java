package rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Kind 24: the error of the home screen's consents stream goes to the presenter's default error
 * handler.
 */
public final class ErrorHandlerConsumer implements Consumer<Throwable> {
    public final int kind;
    public final Function1<? super Throwable, ?> handler;

    public ErrorHandlerConsumer(int kind, Function1<? super Throwable, ?> handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 24:
                handler.invoke(error);
                return;
        }
    }
}
