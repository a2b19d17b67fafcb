package ipc;

import android.util.SparseArray;

/**
 * Stand-in for Firebase's MessengerIpcClient connection (obfuscated): the requests waiting for a
 * response, by id; with none left it is idle.
 */
public final class IpcClient {
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();
    public boolean idle = true;

    public synchronized void add(IpcRequest request) {
        this.pendingRequests.put(request.requestId, request);
        this.idle = false;
    }

    public synchronized void updateState() {
        this.idle = this.pendingRequests.size() == 0;
    }
}
