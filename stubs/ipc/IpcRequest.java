package ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for a Firebase MessengerIpcClient request (obfuscated): its id and the result it
 * completes.
 */
public final class IpcRequest {
    public final int requestId;
    public final TaskCompletionSource<Object> result = new TaskCompletionSource<>();

    public IpcRequest(int requestId) {
        this.requestId = requestId;
    }

    public void fail(IpcException failure) {
        this.result.trySetException(failure);
    }
}
