package unnamed;

import com.google.android.gms.ads.internal.util.zzg;

public final class NpaController {
    public final zzg utilsService;

    public NpaController(zzg utilsService) {
        this.utilsService = utilsService;
    }

    public final void setNpaDecision(int decision, long timestamp) {
        // When the ignore flag is on, the decision is dropped entirely.
        if (!((Boolean) AdConfigKeys.get(AdConfigKeys.IGNORE_NPA_DECISIONS)).booleanValue()) {
            zzg settings = this.utilsService;
            // Rejects only timestamps older than the stored one; an equal timestamp is accepted.
            if (timestamp - settings.zzf() < 0) {
                android.util.Log.v("Ads", "Receiving npa decision in the past, ignoring.");
            } else if (!((Boolean) AdConfigKeys.get(AdConfigKeys.STORE_NPA_DECISION)).booleanValue()) {
                // The timestamp is still stored with -1, so later decisions that are older stay
                // rejected.
                settings.zzH(-1);
                settings.zzI(timestamp);
            } else {
                settings.zzH(decision);
                settings.zzI(timestamp);
            }
        }
    }
}
