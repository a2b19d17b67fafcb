package app.analytics;

/**
 * The scope scripts run in.
 */
public final class Context2 extends CallContext {
    public Context2() {
        super(null);
    }

    public Context2(Context2 parent) {
        super(parent);
    }
}
