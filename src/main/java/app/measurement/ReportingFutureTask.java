package app.measurement;

import android.util.Log;

import java.util.concurrent.FutureTask;

/**
 * A FutureTask that hands a failure to the registry's uncaught exception
 * handler, or logs it when no handler is set.
 */
public final class ReportingFutureTask extends FutureTask {
	public ClientRegistry.WorkerExecutor workerExecutor;

	/**
	 * The handler is called on the current thread, or the failure is logged at ERROR. The failure
	 * is still recorded afterwards, so get() throws ExecutionException.
	 */
	@Override
	public final void setException(Throwable throwable) {
		Thread.UncaughtExceptionHandler localUncaughtExceptionHandler = workerExecutor.registry.uncaughtExceptionHandler;
		if (localUncaughtExceptionHandler != null) {
			localUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
		} else if (Log.isLoggable("GAv4", 6)) {
			String str1 = String.valueOf(throwable);
			Log.e("GAv4", new StringBuilder(str1.length() + 37).append("MeasurementExecutor: job failed with ")
					.append(str1).toString());
		}
		super.setException(throwable);
	}

	public ReportingFutureTask(ClientRegistry.WorkerExecutor workerExecutor, Runnable runnable, Object paramObject) {
		super(runnable, paramObject);
		this.workerExecutor = workerExecutor;
	}
}
