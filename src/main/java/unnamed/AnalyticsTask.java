/*
 * Runs one of two analytics operations chosen by kind. Kind 0 stores the given long as the session
 * timeout and logs it. Any other kind resets analytics data and records the long as the reset
 * time. The constructor only captures the scheduler and the long, and run reads them back. The
 * reset path goes from the scheduler's host to its store, session manager, event log and service
 * connector, clearing state before it posts a reset request to the service.
 */
package unnamed;


import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsTask implements Runnable {
   /**
    * Selects the branch in run: 0 sets the session timeout, and every other value performs the
    * reset.
    */
   public final int kind;
   /**
    * Holds the session timeout for kind 0, or the reset timestamp written to the store for other
    * kinds.
    */
   public final long timeout;
   public final EventScheduler owner;

   /**
    * Both switch arms make the same assignments, so kind only matters in run. A null owner fails
    * here with NullPointerException.
    */
   public AnalyticsTask(EventScheduler owner, long timeout, int kind) {
      this.kind = kind;
      switch(kind) {
         case 1:
            this.timeout = timeout;
            Objects.requireNonNull(owner);
            this.owner = owner;
            break;
         default:
            this.timeout = timeout;
            Objects.requireNonNull(owner);
            this.owner = owner;
      }

   }

   public final void run() {
      int kind = this.kind;
      long timeout = this.timeout;
      EventScheduler owner = this.owner;
      switch(kind) {
         case 0:
            ComponentOwner component = (ComponentOwner)owner.host;
            EventStore3 store = component.store;
            ComponentOwner.requireStore(store);
            store.sessionTimeout.set(timeout);
            MeasurementLogger logger = component.logger;
            ComponentOwner.requireLogger(logger);
            logger.verbose.logValue("Session timeout duration set", timeout);
            break;
         default:
            owner.zzg();
            owner.checkReady();
            ComponentOwner host = (ComponentOwner)owner.host;
            MeasurementLogger hostLogger = host.logger;
            ComponentOwner.requireLogger(hostLogger);
            hostLogger.verbose.log("Resetting analytics data (FE)");
            SessionManager sessionManager = host.sessionManager;
            ComponentOwner.requireSessionManager(sessionManager);
            sessionManager.zzg();
            // The timer's pending task is cancelled and its start and last times are both set to
            // the current elapsed-realtime reading, so session timing restarts from now.
            SessionTimer timer = sessionManager.timer;
            ((DelayedTask)timer.task).cancel();
            ((ComponentOwner)((SessionManager)timer.manager).host).clock.getClass();
            timer.lastTime = timer.startTime = SystemClock.elapsedRealtime();
            host.eventLog().reset();
            // disabled is the inverse of host.isEnabled(). It is written to the store unless
            // settings are overridden, and to owner.disabled at the end.
            boolean disabled = host.isEnabled() ^ true;
            EventStore3 hostStore = host.store;
            ComponentOwner.requireStore(hostStore);
            hostStore.resetTime.set(timeout);
            ComponentOwner storeHost = (ComponentOwner)hostStore.host;
            EventStore3 currentStore = storeHost.store;
            ComponentOwner.requireStore(currentStore);
            // The instance id is cleared only when the store reached through hostStore.host
            // already holds a non-empty value.
            if (!TextUtils.isEmpty(currentStore.instanceId.get())) {
               hostStore.instanceId.set(null);
            }

            hostStore.elapsedTime.set(0L);
            hostStore.pausedTime.set(0L);
            if (!storeHost.settings.isOverridden()) {
               hostStore.setDisabled(disabled);
            }

            hostStore.cachedValue.set(null);
            hostStore.cachedTimestamp.set(0L);
            hostStore.cachedExtras.put(null);
            ServiceConnector connector = host.serviceConnector();
            connector.zzg();
            connector.checkReady();
            // The request is built with false, then prepare and the local store's zzh run before
            // the request is posted inside a ServiceTask with code 14.
            zzr request = connector.buildRequest(false);
            connector.prepare();
            ((ComponentOwner)connector.host).localStore().zzh();
            connector.post(new ServiceTask(connector, request, 14));
            ComponentOwner.requireSessionManager(sessionManager);
            sessionManager.scheduler.zza();
            // The owner's disabled flag is published only after the reset request has been posted.
            owner.disabled = disabled;
            host.serviceConnector().fetchInto(new AtomicReference());
      }

   }
}
