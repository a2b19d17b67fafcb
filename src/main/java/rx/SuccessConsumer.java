package rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Kind 18: the home screen's term lookup failed (no term is stored yet), so the terms check runs
 * without a term.
 */
public final class SuccessConsumer implements Consumer<Throwable> {
    public final int kind;
    public final Function1<Object, ?> onTerm;

    @SuppressWarnings("unchecked")
    public SuccessConsumer(int kind, Function1<?, ?> onTerm) {
        this.kind = kind;
        this.onTerm = (Function1<Object, ?>) onTerm;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 18:
                onTerm.invoke(null);
                return;
        }
    }
}
