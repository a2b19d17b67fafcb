package rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * A consumer that hands the value it gets on to a function: kind 17, the stored term to the home
 * screen's terms check; kind 18, the error of the master consent lookup to the default error handler.
 */
public final class ResultConsumer implements Consumer<Object> {
    public final int kind;
    public final Function1<Object, ?> function;

    @SuppressWarnings("unchecked")
    public ResultConsumer(int kind, Function1<?, ?> function) {
        this.kind = kind;
        this.function = (Function1<Object, ?>) function;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 17:
            case 18:
                function.invoke(value);
                return;
        }
    }
}
