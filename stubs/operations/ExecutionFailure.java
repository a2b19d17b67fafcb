package operations;

/**
 * Stand-in for Play services' RuntimeExecutionException (obfuscated): a task failure, as cause.
 */
public final class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
