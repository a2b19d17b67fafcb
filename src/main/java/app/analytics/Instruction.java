package app.analytics;

/**
 * A parsed statement with the scope it runs in.
 */
public final class Instruction {
    public final Value<?> statement;
    public Context2 scope;

    public Instruction(Value<?> statement) {
        this.statement = statement;
    }

    public final void setScope(Context2 scope) {
        this.scope = scope;
    }

    /**
     * Runs the statement in its scope, or in context when it has none, and gives its result.
     */
    public final Value<?> execute(Context2 context) {
        return Evaluator2.resolve(this.scope != null ? this.scope : context, this.statement);
    }
}
