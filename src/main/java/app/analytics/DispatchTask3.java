/*
 * Runs one load attempt for a RetryHandler and routes its result back to it. run() builds an
 * ordered list of source indices from connectivity and pending state, then hands it to the
 * handler's scheduler with this object as the callback. onComplete() then posts a SuccessTask or
 * FailureTask to the handler's executor.
 */
package app.analytics;

import app.tasks.FailureTask;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzbo;

import java.util.ArrayList;

public final class DispatchTask3 implements ResultCallback, Runnable {
    public RetryHandler manager;

    public DispatchTask3(RetryHandler manager) {
        this.manager = manager;
    }

    @Override
    public final void onComplete(Response response) {
        // Only a status that is the RESULT_SUCCESS instance itself counts as success; any other
        // status goes to the failure task.
        if (response.status == Status.RESULT_SUCCESS) {
            manager.executor.execute(new SuccessTask(manager, response));
        } else {
            manager.executor.execute(new FailureTask(manager));
        }
    }

    @Override
    public final void run() {
        zzbo.zzae(RetryHandler.getState(manager) == 1);
        // Source indices to try, in order
        ArrayList arrayList = new ArrayList();
        // The busy flag is cleared first, so it stays false on the connected path below.
        RetryHandler.setBusy(manager, false);
        // When connectivity is active for these tracking parameters, only source 0 is tried.
        if (ConnectivityChecker.getInstance().isActive(RetryHandler.getTrackingParams(manager))) {
            arrayList.add(Integer.valueOf(0));
        } else {
            // Otherwise the busy flag mirrors the dispatcher's availability.
            RetryHandler.setBusy(manager, RetryHandler.getDispatcher(manager).isAvailable());
            // A pending handler tries source 1 before 0, giving [1, 0, 2]; otherwise the order is
            // [0, 1, 2].
            if (RetryHandler.isPending(manager)) {
                arrayList.add(Integer.valueOf(1));
                arrayList.add(Integer.valueOf(0));
            } else {
                arrayList.add(Integer.valueOf(0));
                arrayList.add(Integer.valueOf(1));
            }
            arrayList.add(Integer.valueOf(2));
        }
        RetryHandler.getScheduler(manager).load(RetryHandler.getTrackingParams(manager), RetryHandler.getClientId(manager), RetryHandler.getExtras(manager), arrayList, this, RetryHandler.getDispatcher(manager));
    }
}
