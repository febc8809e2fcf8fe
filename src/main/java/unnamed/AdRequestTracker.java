/*
 * Counts ad requests overall and per session and records first and last request times, all under
 * one lock. On the first recordRequest, the session count resets to -1 when the time stored in
 * settings is older than the configured session timeout; otherwise it is reloaded from settings.
 * Each counted request bumps both counters, and revertRequest undoes one bump when its flag is on.
 */
package unnamed;

import android.os.BaseBundle;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.common.util.DefaultClock;

public final class AdRequestTracker {
    public long lastRequestTime = -1L;
    public long firstRequestTime = -1L;
    public int requestCount = -1;
    public int sessionRequestCount = -1;
    public long sessionElapsed = 0L;
    public final Object lock = new Object();
    public int firstCounter = 0;
    public int secondCounter = 0;
    public int thirdCounter = 0;
    public final String name;
    public final zzj settings;

    public AdRequestTracker(String str, zzj zzj) {
        this.name = str;
        this.settings = zzj;
    }

    public final void recordRequest(AdRequestParcel zzm, long j) {
        synchronized (this.lock) {
            long zzd = this.settings.zzd();
            DefaultClock.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            if (this.firstRequestTime == -1L) {
                if (currentTimeMillis - zzd > (Long) AdConfigKeys.get(AdConfigKeys.SESSION_TIMEOUT_MILLIS)) {
                    this.sessionRequestCount = -1;
                } else {
                    this.sessionRequestCount = this.settings.zzc();
                }
                this.firstRequestTime = j;
                this.lastRequestTime = j;
            } else {
                this.lastRequestTime = j;
            }
            // Unless excluded requests are configured to count, a request whose bundle flag equals
            // 1 updates the timestamps but neither counter.
            if (!(Boolean) AdConfigKeys.get(AdConfigKeys.COUNT_EXCLUDED_REQUESTS)) {
                BaseBundle baseBundle = zzm.zzc;
                if (baseBundle != null && baseBundle.getInt("", 2) == 1) {
                    return;
                }
            }
            this.requestCount++;
            // A session count of -1 reaches 0 here, which marks a new session: elapsed time
            // restarts at zero and the current time is written to settings. Otherwise elapsed time
            // is measured from the time settings returns.
            if (++this.sessionRequestCount == 0) {
                this.sessionElapsed = 0L;
                this.settings.zzz(currentTimeMillis);
            } else {
                this.sessionElapsed = currentTimeMillis - this.settings.zze();
            }
        }
    }

    public final void revertRequest() {
        if ((Boolean) AdFlagSwitch.flag.get()) {
            synchronized (this.lock) {
                this.requestCount--;
                this.sessionRequestCount--;
            }
        }
    }
}
