/*
 * Removes a configured set of keys from bundles. loadBlockedKeys fetches the app settings, parses
 * a JSON array into the blocked set, and turns filtering on when that set is not empty;
 * stripBlockedKeys then deletes each blocked key from a bundle. Both methods do nothing once
 * CrashGuard has recorded the class as crashed, and they report errors to CrashGuard instead of
 * throwing them.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;

public final class SensitiveKeyFilter {
    /**
     * True only after a non-empty key set has been loaded; while it is true, loadBlockedKeys does
     * nothing.
     */
    public static boolean enabled = false;
    public static final SensitiveKeyFilter INSTANCE = new SensitiveKeyFilter();
    public static HashSet blockedKeys = new HashSet();

    public static final void loadBlockedKeys() {
        Set crashed = CrashGuard.crashedObjects;
        if (!crashed.contains(SensitiveKeyFilter.class)) {
            try {
                if (!enabled) {
                    SensitiveKeyFilter sensitiveKeyFilter = INSTANCE;
                    if (!crashed.contains(sensitiveKeyFilter)) {
                        try {
                            AppSettings settings = AppSettingsManager.fetchSettings(AppContextProvider.getContext(), false);
                            if (settings != null) {
                                JSONArray featureArray = settings.featureArray;
                                HashSet keys = null;
                                if (!crashed.contains(sensitiveKeyFilter)) {
                                    try {
                                        HashSet parsed;
                                        try {
                                            parsed = DeviceFlags.parseStringSet(featureArray);
                                            // A null parse result and a parse exception both give
                                            // an empty set, which leaves filtering off.
                                            if (parsed == null) {
                                                parsed = new HashSet();
                                            }
                                        } catch (Exception e) {
                                            parsed = new HashSet();
                                        }
                                        keys = parsed;
                                    } catch (Throwable error) {
                                        CrashGuard.reportCrash(sensitiveKeyFilter, error);
                                    }
                                }
                                // When settings are present, blockedKeys is replaced; when
                                // settings are missing, the previous set stays.
                                blockedKeys = keys;
                            }
                        } catch (Throwable error) {
                            CrashGuard.reportCrash(sensitiveKeyFilter, error);
                        }
                    }
                    enabled = !blockedKeys.isEmpty();
                }
            } catch (Throwable error) {
                CrashGuard.reportCrash(SensitiveKeyFilter.class, error);
            }
        }
    }

    public static final void stripBlockedKeys(Bundle bundle) {
        if (!CrashGuard.crashedObjects.contains(SensitiveKeyFilter.class)) {
            try {
                // A null bundle, or filtering that is off, means there is nothing to remove.
                if (enabled && bundle != null) {
                    Iterator iterator = blockedKeys.iterator();
                    while (iterator.hasNext()) {
                        bundle.remove((String) iterator.next());
                    }
                }
            } catch (Throwable error) {
                CrashGuard.reportCrash(SensitiveKeyFilter.class, error);
            }
        }
    }
}
