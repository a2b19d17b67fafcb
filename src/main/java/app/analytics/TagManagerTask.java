/*
 * Runs one of several deferred jobs, selected by an integer type, with owner and payload cast to
 * classes that depend on the type. Type 0 handles a Tag Manager preview request for a Uri and then
 * reinitializes the ContainerLoader. Type 1 applies consent settings, type 2 clears a conditional
 * property described by a Bundle, type 3 sends consent settings to the measurement service, and
 * type 4 finishes a service connection. Any other type dispatches an event to a ListenerRegistry.
 * Callers must pair each type with the matching owner and payload classes, or the casts throw
 * ClassCastException.
 */
package app.analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;

import androidx.activity.m_2;

import com.google.android.gms.tagmanager.TagManagerService;

import common.Checks;

import flags.ConsentGuard;
import flags.FeatureGuard;

import java.util.concurrent.TimeUnit;

import appmeasurement.AppConfig;
import appmeasurement.Config;
import appmeasurement.ConditionalProperty;
import appmeasurement.ConditionalPropertyManager;
import appmeasurement.ConditionalPropertyRecord;
import appmeasurement.ConsentSettings;
import appmeasurement.ConsentState;
import appmeasurement.EventRecord;
import appmeasurement.MeasurementConnection;
import appmeasurement.MeasurementService;
import appmeasurement.ServiceConnectionListener;
import appmeasurement.ServiceHost;

import listeners.ListenerRegistry;
import listeners.RegistryEvent;

import scheduling.ContainerLoadTask;

public final class TagManagerTask implements Runnable {
	/**
	 * Picks the switch branch, and with it the runtime classes that owner and payload must have.
	 */
	public final int type;
	public Object owner;
	public Object payload;

	public TagManagerTask(int type, Object owner, Object payload) {
		this.type = type;
		this.owner = owner;
		this.payload = payload;
	}

	@Override public final void run() {
		switch (type) {
			case 0:
				var runValue = String.valueOf((Uri) payload);
				m_2.I(new StringBuilder(25 + String.valueOf(runValue).length()).append("Preview requested to uri ").append(runValue).toString());
				// All preview checks and loader state changes happen under the loader's lock.
				synchronized (((ContainerLoader) owner).lock) {
					// In state 2 this same task object is appended to pendingTasks instead of
					// running now.
					if (((ContainerLoader) owner).state == 2) {
						m_2.I("Still initializing. Defer preview container loading.");
						((ContainerLoader) owner).pendingTasks.add(this);
						return;
					}
					var containerInfo = ((ContainerLoader) owner).getContainerInfo();
					var container = (String) containerInfo.first;
					String error = null;
					if (container == null) error = "Preview failed (no container found)";
					else {
						// A rejected preview Uri is logged as an error, and no reset takes place.
						if (!((ContainerLoader) owner).previewChecker.isPreviewAllowed((Uri) payload, container)) {
							error = new StringBuilder(73 + String.valueOf(runValue).length()).append("Cannot preview the app with the uri: ").append(runValue).append(". Launching current version instead.").toString();
						} else if (!((ContainerLoader) owner).initialized) {
							m_2.I(new StringBuilder(84 + String.valueOf(runValue).length()).append("Deferring container loading for preview uri: ").append(runValue).append("(Tag Manager has not been initialized).").toString());
							return;
						} else {
							m_2.K(new StringBuilder(36 + String.valueOf(runValue).length()).append("Starting to load preview container: ").append(runValue).toString());
							var serviceClient = ((ContainerLoader) owner).serviceClient;
							boolean isReset;
							// A reset is attempted only on a connected client. Being disconnected
							// and a RemoteException both end in the same error.
							if (serviceClient.isConnected()) {
								try {
									serviceClient.service.reset();
									isReset = true;
								} catch (RemoteException e) {
									m_2.N("Error in resetting service", e);
									isReset = false;
								}
							} else isReset = false;
							// Clearing initialized lets the initialization block below run instead
							// of returning at its initialized check.
							if (isReset) {
								((ContainerLoader) owner).initialized = false;
								((ContainerLoader) owner).state = 1;
							} else error = "Failed to reset TagManager service for preview";
						}
					}
					// Every error path logs the error and stops before reinitialization.
					if (error != null) {
						m_2.L(error);
						return;
					}
				}
				// The service was reset for the preview, so Tag Manager is initialized again.
				var loader = (ContainerLoader) owner;
				m_2.I("Initializing Tag Manager.");
				long startTime = System.currentTimeMillis();
				// The lock was released after the first block, so initialized is checked again
				// here.
				synchronized (loader.lock) {
					if (loader.initialized) return;
					try {
						Context context = loader.context;
						boolean serviceEnabled = false;
						try {
							ServiceInfo serviceInfo = context.getPackageManager().getServiceInfo(new ComponentName(context, TagManagerService.class), 4);
							if (serviceInfo != null && serviceInfo.enabled) serviceEnabled = true;
						} catch (PackageManager.NameNotFoundException e) {
							// A missing service counts as not enabled.
						}
						// A missing or disabled service returns early, but the finally block still
						// marks the loader initialized.
						if (!serviceEnabled) {
							m_2.L("Tag Manager fails to initialize (TagManagerService not enabled in the manifest)");
							return;
						}
						Pair pair = loader.getContainerInfo();
						String first = (String) pair.first;
						String second = (String) pair.second;
						// Loading needs both parts of the pair: the first is the container id and
						// the second is passed to the fetch task.
						if (first != null && second != null) {
							m_2.K(first.length() != 0 ? "Loading container ".concat(first) : new String("Loading container "));
							loader.executor.execute(new ContainerFetchTask(loader, first, second));
							// The fetch runs on the executor, and a ContainerLoadTask of type 2 is
							// scheduled 5000 ms later.
							loader.scheduler.schedule(new ContainerLoadTask(2, loader), 5000L, TimeUnit.MILLISECONDS);
							if (!loader.eventHandlerInstalled) {
								m_2.K("Installing Tag Manager event handler.");
								// The flag is set before registering, so handlers are installed at
								// most once per loader even if registration fails.
								loader.eventHandlerInstalled = true;
								try {
									// Each registration catches its own RemoteException, so one
									// failure does not prevent the other or the component
									// callbacks.
									loader.measurementProxy.registerEventListener(new MeasurementEventListener(loader));
								} catch (RemoteException e) {
									ErrorLogger.logError("Error communicating with measurement proxy: ", e, loader.context);
								}
								try {
									loader.measurementProxy.registerEventInterceptor(new MeasurementEventInterceptor(loader));
								} catch (RemoteException e) {
									ErrorLogger.logError("Error communicating with measurement proxy: ", e, loader.context);
								}
								loader.context.registerComponentCallbacks(new LoaderComponentCallbacks(loader));
								m_2.K("Tag Manager event handler installed.");
							}
						} else {
							m_2.L("Tag Manager's event handler WILL NOT be installed (no container loaded)");
						}
					} finally {
						// This runs on every exit, including the early return and exceptions, so
						// later runs return at the initialized check.
						loader.initialized = true;
					}
				}
				// The elapsed time includes any wait for the lock.
				long elapsed = System.currentTimeMillis() - startTime;
				m_2.K(new StringBuilder(53).append("Tag Manager initilization took ").append(elapsed).append("ms").toString());
				return;
			case 1:
				((ServiceHost) owner).manager.assertCurrentThread();
				var manager = ((ServiceHost) owner).manager;
				var consentSettings = (ConsentSettings) payload;
				ConsentGuard.ensureLoaded();
				// When the consent flag is off, this task does nothing.
				if (manager.host.settings.getBoolean(null, Config.CONSENT_FLAG)) {
					manager.getScheduler().beginCall();
					manager.ensureReady();
					Checks.checkNotEmpty(consentSettings.appId);
					ConsentState newState = ConsentState.fromString(consentSettings.consentString);
					ConsentState oldState = manager.getConsentState(consentSettings.appId);
					// The new state is stored before it is compared with the previous one.
					manager.setConsentState(consentSettings.appId, newState);
					// Act only when a consent turns to denied.
					if (newState.primaryConsent == Boolean.FALSE && oldState.primaryConsent != Boolean.FALSE
							|| newState.secondaryConsent == Boolean.FALSE && oldState.secondaryConsent != Boolean.FALSE) {
						manager.handleConsentDenied(consentSettings);
					}
				}
				return;
			case 2:
				((ConditionalPropertyManager) owner).beginCall();
				((ConditionalPropertyManager) owner).validate();
				Checks.checkNotNull(((Bundle) payload));
				Checks.checkNotEmpty(((Bundle) payload).getString("name"));
				// When measurement is disabled, nothing is enqueued.
				if (!((AppConfig) ((ConditionalPropertyManager) owner).config).isEnabled()) {
					((ConditionalPropertyManager) owner).getLogger().debug.log("Conditional property not cleared since app measurement is disabled");
					return;
				}
				// The cleared property carries only its name, with a null value and timestamp 0.
				var conditional = new ConditionalProperty(((Bundle) payload).getString("name"), null, 0L, null);
				EventRecord expiredEvent;
				try {
					var eventStorage = ((ConditionalPropertyManager) owner).getEventStorage();
					String appId = ((Bundle) payload).getString("app_id");
					String expiredEventName = ((Bundle) payload).getString("expired_event_name");
					Bundle expiredEventParams = ((Bundle) payload).getBundle("expired_event_params");
					String origin = ((Bundle) payload).getString("origin");
					long creationTimestamp = ((Bundle) payload).getLong("creation_timestamp");
					FeatureGuard.ensureLoaded();
					expiredEvent = eventStorage.buildExpiredEvent(creationTimestamp, expiredEventParams, appId, expiredEventName, origin, true, ((ConditionalPropertyManager) owner).getSettings().getBoolean(null, Config.CONDITIONAL_PROPERTY_FLAG));
				} catch (IllegalArgumentException ignored) {
					// An invalid expired event drops the whole request silently.
					return;
				}
				// The record takes its fields from the Bundle, leaves the trigger-event slots null
				// and attaches the expired event.
				var expired = new ConditionalPropertyRecord(((Bundle) payload).getString("app_id"), ((Bundle) payload).getString("origin"), conditional, ((Bundle) payload).getLong("creation_timestamp"), ((Bundle) payload).getBoolean("active"), ((Bundle) payload).getString("trigger_event_name"), null, ((Bundle) payload).getLong("trigger_timeout"), null, ((Bundle) payload).getLong("time_to_live"), expiredEvent);
				((ConditionalPropertyManager) owner).getDispatcher().enqueue(expired);
				return;
			case 3:
				MeasurementService service = ((MeasurementConnection) owner).service;
				// Without a connected service the settings are only logged as a failure and are
				// not retried here.
				if (service == null)
					((MeasurementConnection) owner).getLogger().error.log("Failed to send consent settings to service");
				else try {
					service.setConsent(((ConsentSettings) payload));
					((MeasurementConnection) owner).flushPending();
				} catch (RemoteException t) {
					((MeasurementConnection) owner).getLogger().error.log("Failed to send consent settings to the service", t);
				}
				return;
			case 4:
				// Synchronizing on the listener keeps the connecting flag and the connection
				// update consistent.
				synchronized (((ServiceConnectionListener) owner)) {
					((ServiceConnectionListener) owner).connecting = false;
					// If a service is already connected, the payload is ignored.
					if (!((ServiceConnectionListener) owner).connection.isConnected()) {
						((ServiceConnectionListener) owner).connection.getLogger().info.log("Connected to remote service");
						MeasurementConnection connection = ((ServiceConnectionListener) owner).connection;
						MeasurementService connectedService = (MeasurementService) payload;
						connection.beginCall();
						Checks.checkNotNull(connectedService);
						// The service is assigned before flushPending so that queued work is sent
						// to it.
						connection.service = connectedService;
						connection.flushPending();
						connection.onConnected();
					}
				}
				return;
			default:
				// The listener is read and invoked under the registry lock, and nothing is
				// dispatched while it is null.
				synchronized (((ListenerRegistry) owner).lock) {
					if (((ListenerRegistry) owner).listener != null)
						((ListenerRegistry) owner).listener.dispatch(((RegistryEvent) payload));
				}
				return;
		}
	}
}
