/*
 * Keeps a binding to a remote analytics service and sends single hits through the HitCallback held
 * in service, which is null while nothing is bound. Before touching service, disconnect,
 * isConnected and sendHits each call ClientRegistry.checkThread and then checkInitialized. A
 * successful send records the throttle stopwatch time and schedules reconnectTimer through
 * resetUploadTimer. disconnect unbinds serviceConnection and drops service. The connection object
 * receives this manager at construction, and getServiceConnection hands it to other code.
 */
package app.analytics;

import android.os.RemoteException;

import app.common.ConnectionStats;
import app.measurement.ClientRegistry;

import com.google.android.gms.common.internal.zzbo;

import java.util.Collections;
import java.util.List;

public final class AnalyticsServiceManager extends InitializableBase {
   public final AnalyticsServiceConnection serviceConnection;
   /**
    * Null means no bound service: sendHits then returns false and isConnected returns false.
    */
   public HitCallback service;
   public Stopwatch throttle;
   public final DispatchTask reconnectTimer;

   public AnalyticsServiceManager(NodeOwner owner) {
      super(owner);
      // The throttle stopwatch reads time from the owner's clock; resetUploadTimer records into it
      // after each successful send.
      this.throttle = new Stopwatch(owner.clock);
      this.serviceConnection = new AnalyticsServiceConnection(this);
      this.reconnectTimer = new DispatchTask(this, owner, 0);
   }

   public final void disconnect() {
      ClientRegistry.checkThread();
      this.checkInitialized();

      // Android's unbindService throws IllegalArgumentException when the connection is not
      // registered. Both exceptions are swallowed so that service is still cleared below even if
      // the binding was already gone.
      try {
         ConnectionStats.getInstance();
         this.owner.context.unbindService(this.serviceConnection);
      } catch (IllegalStateException e) {
         // Ignored.
      } catch (IllegalArgumentException e) {
         // Ignored.
      }

      // Clears service before logging so isConnected reports false from here on. The log goes
      // through the hit tracker's store and is written only when a service was actually held.
      if (this.service != null) {
         this.service = null;
         HitTracker tracker = this.getHitTracker();
         tracker.checkInitialized();
         ClientRegistry.checkThread();
         HitStore store = tracker.hitStore;
         ClientRegistry.checkThread();
         store.checkInitialized();
         store.log("Service disconnected");
      }

   }

   /**
    * Marks the throttle stopwatch and schedules reconnectTimer with the
    * ConfigParams.reconnectDelay value; sendHits calls this only after a dispatch that did not
    * throw.
    */
   public final void resetUploadTimer() {
      this.throttle.recordTime();
      this.reconnectTimer.schedule(ConfigParams.reconnectDelay.value.longValue());
   }

   public static AnalyticsServiceConnection getServiceConnection(AnalyticsServiceManager manager) {
      return manager.serviceConnection;
   }

   @Override
   public final void onInitialize() {
   }

   public final boolean isConnected() {
      ClientRegistry.checkThread();
      this.checkInitialized();
      return this.service != null;
   }

   /**
    * Returns false without throwing when no service is bound or the remote call raises
    * RemoteException, so a false result means the hit was not handed over.
    */
   public final boolean sendHits(Hit hit) {
      zzbo.zzu(hit);
      ClientRegistry.checkThread();
      this.checkInitialized();
      HitCallback currentService = this.service;
      if (currentService == null) {
         return false;
      } else {
         String path;
         // The hit's isSecure flag picks which EndpointConfig path is passed along with its
         // parameters and hit time.
         if (hit.isSecure()) {
            path = EndpointConfig.getSecurePath();
         } else {
            path = EndpointConfig.getInsecurePath();
         }

         // No extra commands are sent; Collections.emptyList is immutable, so the callee cannot
         // add to it.
         List<HitEntry> commands = Collections.emptyList();

         try {
            currentService.dispatchHit(hit.getParams(), hit.getHitTime(), path, commands);
            this.resetUploadTimer();
            return true;
         } catch (RemoteException e) {
            this.log("Failed to send hits to AnalyticsService");
            return false;
         }
      }
   }
}
