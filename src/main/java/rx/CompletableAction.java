package rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Kind 13: each list of the user's consents goes to the home screen's version check.
 */
public final class CompletableAction implements Consumer<Object> {
    public final int kind;
    public final Function1<Object, ?> function;

    @SuppressWarnings("unchecked")
    public CompletableAction(int kind, Function1<?, ?> function) {
        this.kind = kind;
        this.function = (Function1<Object, ?>) function;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 13:
                function.invoke(value);
                return;
        }
    }
}
