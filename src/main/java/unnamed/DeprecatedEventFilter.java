/*
 * Drops app events whose names the app settings mark as deprecated. loadDeprecatedEvents parses
 * the restrictive data setting JSON into the deprecatedEvents name set and a list of
 * DeprecatedEvent parameter entries. removeDeprecatedEvents then removes matching events from a
 * list in place, but only while filterEnabled is true. Both methods return at once for a target
 * already recorded by CrashGuard.
 */
package unnamed;

import com.facebook.appevents.AppEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeprecatedEventFilter {

    public static final DeprecatedEventFilter INSTANCE = new DeprecatedEventFilter();
    public static final ArrayList deprecatedParams = new ArrayList();
    public static final HashSet deprecatedEvents = new HashSet();
    /**
     * While this is false, removeDeprecatedEvents leaves every list as it is.
     */
    public static boolean filterEnabled = false;

    public static final void removeDeprecatedEvents(java.util.List payloads) {
        if (CrashGuard.crashedObjects.contains(DeprecatedEventFilter.class)) {
            return;
        }
        try {
            // A null list throws here, and the catch below reports the throwable to CrashGuard
            // instead of letting it propagate.
            payloads.getClass();
            if (!filterEnabled) {
                return;
            }

            // Removing through the iterator avoids ConcurrentModificationException. A list that
            // cannot remove elements throws, and that throwable is reported to CrashGuard.
            Iterator it = payloads.iterator();
            while (it.hasNext()) {
                // Each element is cast to AppEvent, so any other type throws ClassCastException,
                // which is then reported.
                AppEvent payload = (AppEvent) it.next();
                String name = payload.getName();
                if (deprecatedEvents.contains(name)) {
                    it.remove();
                }
            }
        } catch (Throwable e) {
            CrashGuard.reportCrash(DeprecatedEventFilter.class, e);
        }
    }

    public final synchronized void loadDeprecatedEvents() {
        if (CrashGuard.crashedObjects.contains(this)) {
            return;
        }
        try {
            com.facebook.internal.FetchedAppSettings config = com.facebook.internal.FetchedAppSettingsManager.queryAppSettings(
                com.facebook.FacebookSdk.getApplicationId(),
                false
            );
            // When there are no settings or the setting is null or empty, the lists from earlier
            // loads are kept.
            if (config == null) {
                return;
            }

            String json = config.getRestrictiveDataSetting();
            if (json == null || json.length() <= 0) {
                return;
            }

            JSONObject mainObj = new JSONObject(json);
            // Only deprecatedParams is reset, so deprecatedEvents keeps the names from earlier
            // loads.
            deprecatedParams.clear();

            Iterator keys = mainObj.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                // A key whose value is not a JSON object throws JSONException. That ends the loop,
                // and the exception is dropped by the catch for Exception. Example:
                // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} adds "a" to
                // deprecatedEvents and a DeprecatedEvent "b" holding x.
                JSONObject valueObj = mainObj.getJSONObject(key);
                if (valueObj == null) {
                    continue;
                }

                if (valueObj.optBoolean("is_deprecated_event")) {
                    key.getClass();
                    deprecatedEvents.add(key);
                    continue;
                }

                // Any key not flagged as deprecated gets a DeprecatedEvent, which has an empty
                // parameter list when deprecated_param is missing.
                JSONArray paramsArray = valueObj.optJSONArray("deprecated_param");
                DeprecatedEvent event = new DeprecatedEvent(
                    Objects.requireNonNull(key),
                    new ArrayList()
                );

                if (paramsArray != null) {
                    event.addParams(com.facebook.internal.Utility.convertJSONArrayToList(paramsArray));
                }

                deprecatedParams.add(event);
            }
        } catch (Exception ignored) {
        } catch (Throwable e) {
            // Exceptions are dropped silently and can leave the lists partly filled. Other
            // throwables are reported to CrashGuard.
            CrashGuard.reportCrash(this, e);
        }
    }
}
