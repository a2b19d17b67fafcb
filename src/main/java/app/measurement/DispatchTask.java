/*
 * Runs one of several kinds of deferred work in a single Runnable. The kind is chosen by taskType,
 * and target and payload are untyped slots that each case casts to the types it expects. A task
 * built with mismatched objects fails with ClassCastException only when it runs. The cases cover
 * hit parameters, IPC request timeouts, sign-in results, hit storage, service disconnects,
 * container emits, delayed work, engine requests, service calls, continuations and completion
 * listeners. Case 6 may post this same instance back to a scheduler, so it can run more than once.
 */
package app.measurement;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import hitdata.Hit;

import measurementapi.Feature;
import measurementapi.ResponseCallback;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import measurementservice.CallContext;
import measurementservice.ConfigFlags;
import measurementservice.ConfigProvider;
import measurementservice.DelayedTask;
import measurementservice.EngineCallback;
import measurementservice.MeasurementConnection;
import measurementservice.MeasurementEngine;
import measurementservice.MeasurementService;
import measurementservice.PreferenceStore;
import measurementservice.RequestInfo;
import measurementservice.SchedulerOwner;
import measurementservice.ServiceCallTask;
import measurementservice.ServiceRegistry;

import api.ApiManager;
import api.SignInCallbacks;
import api.SignInCoordinator;

import common.AccountAccessor;
import common.AccountResponse;
import common.Validation;

import connection.ConnectionStatus;

import operations.CompletionDispatcher;
import operations.ContinuationRunner;
import operations.ExecutionFailure;
import operations.Operation;

import signinclient.ClientBuilder;

import signinresponse.SignInResponse;

import analytics.AnalyticsConnection;
import app.analytics.AnalyticsServiceManager;
import analytics.ContainerBackend;
import analytics.DeviceConfig;
import analytics.HitStore;
import app.analytics.HitTracker;
import app.analytics.MeasurementEvent;
import app.analytics.NodeOwner;
import analytics.ParamProvider;
import app.analytics.RetryHandler;

public final class DispatchTask implements Runnable {
	/**
	 * Values 0 to 12 pick a case in run(); any other value takes the default path, which delivers
	 * a completion result to a listener.
	 */
	public final int taskType;
	/**
	 * Meaning depends on taskType; not final, so it can be replaced after construction.
	 */
	public Object target;
	public Object payload;

	public DispatchTask(final int taskType, final Object param, final Object payload) {
		this.taskType = taskType;
		target = param;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch (taskType) {
		// Fills in missing ParamProvider ids from the HitContext before the ApiClient is handed to
		// ClientRegistry.dispatch.
		case 0:
			ApiClient task = (ApiClient) payload;

			HitContext hitContext = ((HitContext) task.source);
			// Calling getClass() dereferences the source, so a null source throws
			// NullPointerException here, before any field is read.
			hitContext.getClass();

			ParamProvider paramProvider = task.get(ParamProvider.class);
			// primaryId is filled only when empty, so an id the caller already set is kept.
			if (TextUtils.isEmpty(paramProvider.primaryId)) {
				paramProvider.primaryId = hitContext.nodeOwner.getIdSource().getId();
			}

			// configId and configFlag are set together, and only when config is enabled and
			// configId is still empty; a preset configId also keeps the existing flag.
			if (hitContext.configEnabled && TextUtils.isEmpty(paramProvider.configId)) {
				NodeOwner sharedObjects = hitContext.nodeOwner;
				// The config must be initialized before its id and flag are read.
				NodeOwner.requireInitialized(sharedObjects.config);
				DeviceConfig config = sharedObjects.config;
				paramProvider.configId = config.getConfigId();
				paramProvider.configFlag = config.getConfigFlag();
			}

			final ClientRegistry client = (ClientRegistry) target;
			for (final Object plugin : client.plugins) {
			}

			ClientRegistry.dispatch((ApiClient) payload);

			return;
		// Times out one pending IPC request, identified by the requestId held in target.
		case 1:
			ipc.IpcClient requestPool = (ipc.IpcClient) payload;
			final int requestId = ((ipc.IpcRequest) target).requestId;

			// Holding the client's lock makes the lookup, removal and state update one step for
			// any other code that locks the same client.
			synchronized (requestPool) {
				final ipc.IpcRequest requestState = requestPool.pendingRequests.get(requestId);
				// A missing entry means the request is no longer pending, so break leaves run()
				// without logging or failing anything.
				if (requestState == null) {
					break;
				}

				Log.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(requestId)
					.toString());
				// The entry is removed before it is failed, so no other holder of the lock can
				// find and fail the same request again.
				requestPool.pendingRequests.remove(requestId);
				requestState.fail(new ipc.IpcException("Timed out waiting for response", null));

				requestPool.updateState();
			}

			return;
		// Handles a sign-in result in two stages: the overall status first, then the account
		// response's resolveStatus.
		case 2:
			SignInCoordinator apiManager = (SignInCoordinator) target;
			final SignInResponse e = (SignInResponse) payload;
			ClientBuilder builder = SignInCoordinator.clientBuilder;
			apiManager.getClass();

			ConnectionStatus result = e.status;
			if (result.isSuccess()) {
				AccountResponse sals = e.accountResponse;
				result = sals.resolveStatus;
				if (result.isSuccess()) {
					SignInCallbacks callbacks = apiManager.callbacks;
					final IBinder signInResponse = sals.binder;
					final int stubCode = AccountAccessor.Stub.code;
					AccountAccessor accessor = null;
					// A null binder leaves accessor null, which sends control to the failure
					// branch below.
					if (signInResponse != null) {
						// use the local accessor when in-process, otherwise wrap the binder
						final IInterface localInterface = signInResponse
								.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
						// A local interface means the accessor lives in this process and is used
						// directly; otherwise calls go through a binder proxy.
						if (localInterface instanceof AccountAccessor) {
							accessor = (AccountAccessor) localInterface;
						} else {
							accessor = new AccountAccessor.Stub.Proxy(signInResponse);
						}
					}

					final Set<Scope> scopes = apiManager.scopes;
					final ApiManager.SignInHandler sia = (ApiManager.SignInHandler) callbacks;
					sia.getClass();

					// Both an accessor and scopes are required. Without either, the handler fails
					// with status 4 instead of storing anything.
					if ((accessor != null) && (scopes != null)) {
						sia.accessor = accessor;
						sia.grantedScopes = scopes;

						// The accessor and scopes are stored on the handler either way, but
						// provideAccess is called now only when the handler is ready.
						if (sia.ready) {
							sia.remoteClient.provideAccess(accessor, scopes);
						}
					} else {
						Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
						sia.onFailure(new ConnectionStatus(4));
					}

				} else {
					final String message = String.valueOf(result);
					final StringBuilder sb = new StringBuilder(message.length() + 48);
					sb.append("Sign-in succeeded with resolve account failure: ").append(message);

					Log.wtf("SignInCoordinator", sb.toString(), new Exception());
					((ApiManager.SignInHandler) apiManager.callbacks).onFailure(result);
				}

			} else {
				final ApiManager.SignInHandler sia = (ApiManager.SignInHandler) apiManager.callbacks;
				sia.onFailure(result);
			}

			// Every branch of this case falls through to this release, so the sign-in client is
			// released after success and after both kinds of failure.
			apiManager.signInClient.release();

			return;
		case 3:
			HitTracker tracker = (HitTracker) target;

			tracker.hitStore.storeHit((Hit) payload);

			break;
		// Reacts to the analytics service being disconnected, on the worker thread.
		case 4:
			AnalyticsConnection connection = (AnalyticsConnection) target;
			ComponentName componentName = (ComponentName) payload;

			AnalyticsServiceManager manager = connection.manager;
			manager.getClass();

			ClientRegistry.checkWorkerThread();

			// Only a connected manager is reset and logged, so a repeated disconnect notice does
			// nothing the second time.
			if (manager.service != null) {

				manager.service = null;

				manager.logEvent("Disconnected from device AnalyticsService", componentName);

				HitTracker hitTracker = manager.getHitTracker();
				hitTracker.checkInitialized();

				ClientRegistry.checkWorkerThread();

				HitStore store = hitTracker.hitStore;

				ClientRegistry.checkWorkerThread();

				store.checkInitialized();

				store.logMessage("Service disconnected");
			}

			return;
		// Sends one event to every loaded container.
		case 5:
			final ContainerBackend processor = (ContainerBackend) target;

			// With no containers loaded the event is dropped after a warning.
			if (processor.containers.isEmpty()) {
				androidx.activity.m_2.u("TagManagerBackend emit called without loaded container.");
				return;
			}

			for (final RetryHandler container : (Collection<RetryHandler>) processor.containers.values()) {
				MeasurementEvent msg = (MeasurementEvent) payload;
				// Each container gets its own SwitchTask, with mode 3, on that container's own
				// executor.
				container.executor.execute(new ipc.SwitchTask(container, msg, 3));
			}
			return;
		// When Feature is enabled, this same task is posted to the owner's scheduler instead of
		// doing the work here.
		case 6:
			final SchedulerOwner context = (SchedulerOwner) payload;

			context.ensureReady();

			boolean isRunning = false;

			if (Feature.isEnabled()) {
				SchedulerOwner owner = ((SchedulerOwner) payload);
				owner.getScheduler().post(this);
			} else {
				// A nonzero scheduledTime marks the delayed task as pending. It is cleared before
				// runNow, so a later run of this task sees zero and skips it.
				isRunning = ((DelayedTask) target).scheduledTime != 0L;

				((DelayedTask) target).scheduledTime = 0L;
				if (isRunning) {
					((DelayedTask) target).runNow();
				}
			}
			return;
		// Passes a RequestInfo to the engine after the worker-thread and started checks and after
		// the identifier is validated.
		case 7:
			EngineCallback callback = (EngineCallback) target;

			callback.engine.checkReady();

			MeasurementEngine u6Context = callback.engine;
			RequestInfo info = (RequestInfo) payload;

			u6Context.getWorker().checkOnWorkerThread();
			u6Context.checkStarted();
			Validation.require(info.identifier);
			u6Context.handle(info);

			return;
		// Builds a RequestInfo with flag false and runs a ServiceCallTask that reports to the
		// caller's ResponseCallback.
		case 8:
			final AppMeasurementDynamiteService wrapper = (AppMeasurementDynamiteService) target;
			CallContext context0 = wrapper.h.getCallContext();
			ResponseCallback responseCallback = (ResponseCallback) payload;
			context0.verifyThread();
			context0.ensureInitialized();
			RequestInfo requestInfo = context0.createRequestInfo(false);

			context0.runOnService(new ServiceCallTask(context0, requestInfo, responseCallback));

			return;
		// Fills the AtomicReference in payload for a thread that waits on it, locking the same
		// reference.
		case 9:
			final AtomicReference wrapper0 = (AtomicReference) payload;
			synchronized (wrapper0) {
				try {

					final ServiceRegistry registry = (ServiceRegistry) target;

					final AtomicReference atomicReference0 = (AtomicReference) payload;

					ConfigProvider handler = registry.getConfigProvider();

					PreferenceStore sharedPreferencesFacility = registry.getPreferences();

					sharedPreferencesFacility.ensureInitialized();

					final String string = sharedPreferencesFacility.key;
					// The stored value is read under the preference key, with
					// ConfigFlags.storedValue passed as the second argument.
					atomicReference0.set(handler.getValue(string, ConfigFlags.storedValue));

				} finally {
					((AtomicReference) payload).notify();
				}
				return;
			}
		// Asks the connected service to reset data for the given RequestInfo.
		case 10:
			CallContext callback0 = (CallContext) target;
			MeasurementService service = callback0.measurementService;

			// With no service, only an error is logged and afterServiceCall is skipped.
			if (service == null) {
				callback0.getLogger().errors.log("Failed to reset data on the service: not connected to service");
			} else {
				try {
					service.resetData((RequestInfo) payload);
				} catch (RemoteException e1) {
					((CallContext) target).getLogger().errors.logValue("Failed to reset data on the service: remote exception", e1);
				}
				((CallContext) target).afterServiceCall();
			}
			return;
		// Clears the measurement service after a disconnect notice, on the verified thread.
		case 11:
			CallContext context1 = ((MeasurementConnection) target).owner;

			ComponentName componentName0 = (ComponentName) payload;

			context1.verifyThread();
			// Only an existing service triggers the log and onDisconnected, so a duplicate notice
			// does nothing.
			if (context1.measurementService != null) {
				context1.measurementService = null;

				context1.getLogger().verbose.logValue("Disconnected from device MeasurementService", componentName0);

				context1.verifyThread();
				context1.onDisconnected();
			}

			return;
		// Runs a continuation on a finished Operation and records its outcome in the runner's
		// result.
		case 12:
			final Operation taskExecutionResult = (Operation) payload;
			// A canceled input cancels the result without calling the continuation.
			if (taskExecutionResult.isCanceled()) {
				ContinuationRunner runner = (ContinuationRunner) target;
				runner.result.cancel();
				return;
			}
			final Object result0;
			try {
				ContinuationRunner runner = (ContinuationRunner) target;
				result0 = runner.continuation.apply(taskExecutionResult);
			} catch (ExecutionFailure failure) {
				// An ExecutionFailure wrapping an Exception records that cause. An Error or a null
				// cause records the ExecutionFailure itself.
				if (failure.getCause() instanceof Exception) {
					((ContinuationRunner) target).result.setFailure((Exception) failure.getCause());
				} else {
					((ContinuationRunner) target).result.setFailure(failure);
				}
				return;
			} catch (Exception e0) {
				((ContinuationRunner) target).result.setFailure(e0);
				return;
			}
			((ContinuationRunner) target).result.setResult(result0);
			return;
		default:
			// Under the lock, a null listener means the result is dropped rather than delivered
			// later.
			synchronized (((CompletionDispatcher) target).lock) {
				if (((CompletionDispatcher) target).listener != null) {
					((CompletionDispatcher) target).listener.onComplete(((Operation) payload).getResult());
				}
			}
			return;
		}
	}

	/**
	 * Builds a timeout task: taskType is fixed to 1, with the client as payload and the request as
	 * target.
	 */
	public DispatchTask(final ipc.IpcClient client, final ipc.IpcRequest request) {
		taskType = 1;
		this.payload = client;
		this.target = request;
	}
}
