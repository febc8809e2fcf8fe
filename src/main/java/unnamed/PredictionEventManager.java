/*
 * Loads an event configuration and copies its production and eligible event names into two shared
 * static sets. It registers a layout listener on the current activity when initialized is set,
 * Alignment reports enabled and either set has entries; otherwise it unregisters. Every method
 * first returns if CrashGuard has recorded this class or instance as crashed; Throwables go to
 * CrashGuard while plain Exceptions are swallowed.
 */
package unnamed;

import android.app.Activity;

import java.io.File;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PredictionEventManager {
    public static final PredictionEventManager INSTANCE = new PredictionEventManager();
    /**
     * Both sets only grow: parseConfig adds names and nothing in this class clears them, and
     * duplicates collapse while insertion order is kept.
     */
    public static final LinkedHashSet<String> eligibleEvents = new LinkedHashSet<>();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final LinkedHashSet<String> productionEvents = new LinkedHashSet<>();

    public static final synchronized void scheduleCheck() {
        // This static method and trackOnActivity check the class object, while the instance
        // methods check this, so CrashGuard flags each separately.
        if (CrashGuard.crashedObjects.contains(PredictionEventManager.class)) {
            return;
        }
        try {
            AppContextProvider.getExecutor().execute(new PredictionTask(10));
        } catch (Throwable th) {
            CrashGuard.handleThrowable(PredictionEventManager.class, th);
        }
    }

    public final void fetchAndApplyConfig() {
        if (CrashGuard.crashedObjects.contains(this)) {
            return;
        }
        try {
            EventConfig config = ConfigLoader.load(AppContextProvider.getContext(), false);
            String str = config == null ? null : config.rawJson;
            // A missing config or a config without raw JSON ends the load with the sets untouched.
            if (str == null) {
                return;
            }
            parseConfig(str);
            // The sets are checked after parsing, so entries kept from an earlier load also let
            // this continue.
            if (!productionEvents.isEmpty() || !eligibleEvents.isEmpty()) {
                File cacheFile = PredictionHelper.getCacheFile();
                if (cacheFile == null) {
                    return;
                }
                Alignment.cleanUp(cacheFile);
                Reference reference = ActivityTracker.currentActivityRef;
                // The activity reference may be absent or already cleared; either case skips
                // tracking.
                Activity activity2 = reference == null ? null : (Activity) reference.get();
                if (activity2 == null) {
                    return;
                }
                trackOnActivity(activity2);
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
        }
    }

    public static final void trackOnActivity(Activity activity) {
        if (CrashGuard.crashedObjects.contains(PredictionEventManager.class)) {
            return;
        }
        try {
            // Registration needs all three conditions; any failing one falls through to
            // unregister.
            if (initialized.get() && Alignment.isEnabled()) {
                if (!productionEvents.isEmpty() || !eligibleEvents.isEmpty()) {
                    HashMap listeners = LayoutListenerRegistry.listeners;
                    AppUtils.registerLayoutListener(activity);
                    return;
                }
            }
            HashMap listeners = LayoutListenerRegistry.listeners;
            AppUtils.unregisterLayoutListener(activity);
        } catch (Exception unused) {
        } catch (Throwable th) {
            CrashGuard.handleThrowable(PredictionEventManager.class, th);
        }
    }

    public final void parseConfig(String str) {
        if (CrashGuard.crashedObjects.contains(this)) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("production_events")) {
                JSONArray jSONArray = jSONObject.getJSONArray("production_events");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    // For {"production_events":["a","b"]} this adds a and b; an absent key is
                    // skipped, and a non-array eligible value throws into the Exception catch,
                    // keeping production names already added.
                    productionEvents.add(jSONArray.getString(i));
                }
            }
            if (jSONObject.has("eligible_for_prediction_events")) {
                JSONArray jSONArray2 = jSONObject.getJSONArray("eligible_for_prediction_events");
                int length2 = jSONArray2.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    eligibleEvents.add(jSONArray2.getString(i2));
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
        }
    }
}
