package rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Kind 25: the error of the home screen's term lookup goes to the presenter's default error handler.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;
    public final Function1<? super Throwable, ?> handler;

    public ErrorConsumer(int kind, Function1<? super Throwable, ?> handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 25:
                handler.invoke(error);
                return;
        }
    }
}
