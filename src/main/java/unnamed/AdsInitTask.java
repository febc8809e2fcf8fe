/*
 * Runnable that performs one of two actions on a shared SignalSource2, chosen by id. Id 0 reports
 * a MobileAds initialization timeout, unless the source is already ready. Any other id records
 * that initialization finished, calls adLogger.zze and sets initialized. The timeout branch holds
 * the signal's lock and the finish branch holds its EventLogger's lock, so each is serialized with
 * other code that locks the same object.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AdsInitTask implements Runnable {
    public final int id;
    public final SignalSource2 signal;

    public AdsInitTask(SignalSource2 signal, int id) {
        this.id = id;
        this.signal = signal;
    }

    @Override
    public final void run() {
        int i = this.id;
        SignalSource2 signal = this.signal;
        switch (i) {
            case 0:
                synchronized (signal) {
                    if (signal.ready) {
                        return;
                    }
                    // the clock is fetched but elapsed time is read from SystemClock directly
                    DefaultClock.getInstance();
                    // Elapsed milliseconds since signal.startTime, truncated to int; a start of
                    // 1000 and a current reading of 4500 give 3500.
                    int measurement = (int) (SystemClock.elapsedRealtime() - signal.startTime);
                    signal.recordTimeout("com.google.android.gms.ads.MobileAds", measurement, "Timeout.", false);
                    signal.eventLog.recordEvent("com.google.android.gms.ads.MobileAds", "timeout");
                    signal.adLogger.zzb("com.google.android.gms.ads.MobileAds", "timeout");
                    signal.errorListener.zzd(new Exception());
                    return;
                }
            default:
                EventLogger eventLogger = signal.eventLog;
                synchronized (eventLogger) {
                    if (((Boolean) AdConfigKeys.get(AdConfigKeys.INIT_FINISHED_LOGGING)).booleanValue() && !eventLogger.finished) {
                        HashMap params = eventLogger.newParams();
                        params.put("action", "init_finished");
                        eventLogger.pending.add(params);
                        // The init_finished entry is appended before this loop, so it is sent
                        // together with every earlier pending entry. Setting finished afterwards
                        // keeps the block from running a second time.
                        for (Map pendingParams : (ArrayList<Map>) eventLogger.pending) {
                            eventLogger.sender.send(pendingParams, false);
                        }
                        eventLogger.finished = true;
                    }
                }
                signal.adLogger.zze();
                signal.initialized = true;
                return;
        }
    }
}
