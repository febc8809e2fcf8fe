/*
 * Completion callback for one ad load that measures the time since startTimeMs and reports the
 * outcome to the shared AdLoadTracker. Both paths hold the tracker's lock while they record the
 * load in requestInfo, if logging is enabled. Unless the tracker's isActive flag is set, they also
 * store a ResourceKey for the load request in statusMap and notify eventSink. A failure is mapped
 * to a numeric result code, while success uses code 0.
 */
package unnamed;

import android.media.tv.AdRequest;

import android.os.SystemClock;


import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class LoadTimingCallback implements ResultCallback2 {
    public final AdRequest request;
    public final String adUnitId;
    public final SignalEventFactory eventFactory;
    public final SignalListener resultReporter;
    public final AdLoadTracker owner;
    public final SignalCallback2 loadRequest;
    public final long startTimeMs;

    public LoadTimingCallback(AdLoadTracker adLoadTracker, long startTime, AdRequest request, SignalCallback2 loadRequest, String adUnitId, SignalEventFactory signalEventFactory, SignalListener signalResultReporter) {
        this.startTimeMs = startTime;
        this.request = request;
        this.loadRequest = loadRequest;
        this.adUnitId = adUnitId;
        this.eventFactory = signalEventFactory;
        this.resultReporter = signalResultReporter;
        this.owner = adLoadTracker;
    }

    @Override
    public final void onFailure2(Throwable th) {
        ((com.google.android.gms.common.util.DefaultClock) this.owner.clock).getClass();
        // Elapsed milliseconds come from SystemClock.elapsedRealtime, which wall-clock changes do
        // not affect. startTimeMs must come from the same clock.
        long jElapsedRealtime = SystemClock.elapsedRealtime() - this.startTimeMs;
        Integer errorCode = null;
        // result code for the load log, chosen by failure type
        int i = 6;
        // The checks run in order, so the first matching type wins. An ErrorCodeException maps to
        // 1 only when its converted error code is 3, and any unmatched throwable stays at 6.
        if (th instanceof TimeoutException) {
            i = 2;
        } else if (th instanceof AdLoadException) {
            i = 3;
        } else if (th instanceof CancellationException) {
            i = 4;
        } else if (th instanceof FieldFormatException) {
            i = 5;
        } else if (th instanceof ErrorCodeException) {
            i = BaseEffectNode.toAdError(th).zza == 3 ? 1 : 6;
            // The wrapped code is kept only when ERROR_CODE_REPORTING is on and the throwable is
            // an AdErrorWrapper with non-null requestInfo. Otherwise the ResourceKey gets a null
            // errorCode.
            if (((Boolean) AdConfigKeys.get(AdConfigKeys.ERROR_CODE_REPORTING)).booleanValue() && (th instanceof AdErrorWrapper)) {
                AdErrorParcel wrappedError = ((AdErrorWrapper) th).requestInfo;
                if (wrappedError != null) {
                    errorCode = Integer.valueOf(wrappedError.zza);
                }
            }
        }
        synchronized (this.owner) {
            if (this.owner.isLoggingEnabled) {
                this.owner.requestInfo.recordLoad(this.request, this.loadRequest, i, th instanceof AdErrorWrapper ? (AdErrorWrapper) th : null, jElapsedRealtime);
            }
            if (((Boolean) AdConfigKeys.get(AdConfigKeys.SIGNAL_EVENT_LOGGING)).booleanValue()) {
                // Publishing depends only on the SIGNAL_EVENT_LOGGING flag, not on isActive.
                this.owner.eventListener.publish(this.eventFactory.create(this.resultReporter, this.loadRequest, this.loadRequest.eventPayload));
            }
            AdLoadTracker adLoadTracker = this.owner;
            if (!adLoadTracker.isActive) {
                // The failure entry replaces any earlier entry for this load request.
                adLoadTracker.statusMap.put(this.loadRequest, new ResourceKey(this.adUnitId, this.loadRequest.sourceId, i, jElapsedRealtime, errorCode));
                AdErrorParcel adError = BaseEffectNode.toAdError(th);
                int i2 = adError.zza;
                // For codes 3 and 0, an underlying error whose zzc is not
                // "com.google.android.gms.ads" is rewrapped with code 13 before it is reported.
                if (i2 == 3 || i2 == 0) {
                    AdErrorParcel underlying = adError.zzd;
                    if (underlying != null && !underlying.zzc.equals("com.google.android.gms.ads")) {
                        adError = BaseEffectNode.toAdError(new AdErrorWrapper(13, adError.zzd));
                    }
                }
                // false marks the load as failed, while onSuccess3 passes true.
                this.owner.eventSink.onLoadFinished(this.loadRequest, jElapsedRealtime, adError, false);
            }
        }
    }

    @Override
    public final void onSuccess3(Object obj) {
        ((com.google.android.gms.common.util.DefaultClock) this.owner.clock).getClass();
        long jElapsedRealtime = SystemClock.elapsedRealtime() - this.startTimeMs;
        synchronized (this.owner) {
            if (this.owner.isLoggingEnabled) {
                this.owner.requestInfo.recordLoad(this.request, this.loadRequest, 0, null, jElapsedRealtime);
            }
            AdLoadTracker adLoadTracker = this.owner;
            if (!adLoadTracker.isActive) {
                boolean reuseEntry = false;
                // Java monitors are reentrant, so these nested blocks on the owner lock, which
                // this thread already holds, do not block.
                synchronized (adLoadTracker) {
                    ResourceKey resourceKey = (ResourceKey) adLoadTracker.statusMap.get(this.loadRequest);
                    // An existing entry with major 8 is kept, and only its timestamp is updated. A
                    // missing entry, or any other entry, is replaced by a new code-0 entry.
                    if (resourceKey != null && resourceKey.major == 8) {
                        reuseEntry = true;
                    }
                }
                AdLoadTracker adLoadTracker2 = this.owner;
                synchronized (adLoadTracker2) {
                    if (reuseEntry) {
                        ((ResourceKey) adLoadTracker2.statusMap.get(this.loadRequest)).timestamp = jElapsedRealtime;
                    } else {
                        adLoadTracker2.statusMap.put(this.loadRequest, new ResourceKey(this.adUnitId, this.loadRequest.sourceId, 0, jElapsedRealtime, null));
                    }
                }
                this.owner.eventSink.onLoadFinished(this.loadRequest, jElapsedRealtime, null, true);
            }
        }
    }
}
