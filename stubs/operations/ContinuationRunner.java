package operations;

/**
 * Stand-in for Play services' continuation runner (obfuscated): the continuation and the operation
 * its outcome completes.
 */
public final class ContinuationRunner {
    public final Continuation continuation;
    public final Operation result = new Operation();

    public ContinuationRunner(Continuation continuation) {
        this.continuation = continuation;
    }

    public interface Continuation {
        Object apply(Operation source) throws Exception;
    }
}
