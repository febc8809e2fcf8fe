/*
 * Stores a non-personalized-ads decision and its timestamp in AdNpaSettings, unless config says to
 * ignore decisions. A timestamp older than the stored one is dropped. When storing decisions is
 * off, the timestamp is still saved, with decision -1.
 */
package unnamed;

public final class NpaController {
    public final AdNpaSettings utilsService;

    public NpaController(AdNpaSettings utilsService) {
        this.utilsService = utilsService;
    }

    public final void setNpaDecision(int decision, long timestamp) {
        if (!((Boolean) AdConfigKeys.get(AdConfigKeys.IGNORE_NPA_DECISIONS)).booleanValue()) {
            AdNpaSettings settings = this.utilsService;
            // With stored 100, an incoming 90 gives -10 and is logged and ignored; an incoming 100
            // gives 0 and is accepted.
            if (timestamp - settings.getNpaTimestamp() < 0) {
                android.util.Log.v("Ads", "Receiving npa decision in the past, ignoring.");
            } else if (!((Boolean) AdConfigKeys.get(AdConfigKeys.STORE_NPA_DECISION)).booleanValue()) {
                settings.setNpaDecision(-1);
                settings.setNpaTimestamp(timestamp);
            } else {
                settings.setNpaDecision(decision);
                settings.setNpaTimestamp(timestamp);
            }
        }
    }
}
