package operations;

/**
 * Stand-in for Play services' task implementation (obfuscated): completes once, with a result, a
 * failure, or canceled.
 */
public final class Operation {
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception failure;

    public synchronized boolean isComplete() {
        return this.complete;
    }

    public synchronized boolean isCanceled() {
        return this.canceled;
    }

    /**
     * The result; throws IllegalStateException before completion, and ExecutionFailure with the
     * failure as cause for a failed operation.
     */
    public synchronized Object getResult() {
        if (!this.complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (this.canceled) {
            throw new IllegalStateException("Task was canceled");
        }
        if (this.failure != null) {
            throw new ExecutionFailure(this.failure);
        }
        return this.result;
    }

    public synchronized Exception getFailure() {
        return this.failure;
    }

    private void complete() {
        if (this.complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.complete = true;
    }

    public synchronized void setResult(Object result) {
        complete();
        this.result = result;
    }

    public synchronized void setFailure(Exception failure) {
        complete();
        this.failure = failure;
    }

    public synchronized void cancel() {
        complete();
        this.canceled = true;
    }
}
