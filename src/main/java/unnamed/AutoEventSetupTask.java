/*
 * Asks the Graph API whether automatic event setup is enabled for this app and advertiser ID, then
 * saves the answer and the fetch time into the shared CrashFeatureFlags settings. The request is
 * sent only when CrashFeatureFlags is not in CrashGuard's crashed set, its enabled flag is set,
 * the app settings mark the feature available, and an advertiser ID exists. When nothing throws,
 * the run ends by clearing CrashFeatureFlags.isFetching. Any throwable is reported to CrashGuard
 * instead.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public final class AutoEventSetupTask implements Runnable {
    /**
     * Saved as lastFetchTime when a JSON response arrives.
     */
    public final long lastTimeMs;

    public AutoEventSetupTask(long j) {
        this.lastTimeMs = j;
    }

    @Override
    public final void run() {
        long j = this.lastTimeMs;
        if (!CrashGuard.crashedObjects.contains(CrashFeatureFlags.class)) {
            try {
                if (CrashFeatureFlags.enabledFlag.isSet()) {
                    AppSettings appSettings = AppSettingsManager.querySettings(AppContextProvider.getAppId(), false);
                    String str = null;
                    // Null settings or an unavailable feature skip the request, but isFetching is
                    // still cleared.
                    if (appSettings != null && appSettings.autoEventSetupAvailable) {
                        com.facebook.internal.AttributionIdentifiers ids = com.facebook.internal.AttributionIdentifiers.getAttributionIdentifiers(AppContextProvider.getApplicationContext());
                        if (ids != null && ids.getAndroidAdvertiserId() != null) {
                            str = ids.getAndroidAdvertiserId();
                        }
                        // No request is sent without an advertiser ID.
                        if (str != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("advertiser_id", str);
                            bundle.putString("fields", "auto_event_setup_enabled");
                            com.facebook.GraphRequest request = com.facebook.GraphRequest.Companion.newGraphPathRequest(null, "app", null);
                            request.setParameters(bundle);
                            // executeAndWait blocks this thread until the response returns; a null
                            // JSON body leaves the stored settings unchanged.
                            JSONObject jSONObject = request.executeAndWait().getJsonObject();
                            if (jSONObject != null) {
                                AutoEventSettings settings = CrashFeatureFlags.settings;
                                // A missing field reads as false.
                                settings.enabled = jSONObject.optBoolean("auto_event_setup_enabled", false);
                                settings.lastFetchTime = j;
                                CrashFeatureFlags.store.save(settings);
                            }
                        }
                    }
                }
                CrashFeatureFlags.isFetching.set(false);
            } catch (Throwable th) {
                CrashGuard.reportCrash(CrashFeatureFlags.class, th);
            }
        }
    }
}
