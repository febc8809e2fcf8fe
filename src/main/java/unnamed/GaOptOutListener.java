package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.analytics.GoogleAnalytics;

/**
 * Keeps the GA app opt-out in step with the "trackingPreference" setting (AnalyticsManager
 * registers it on the default preferences, as GoogleAnalyticsManager.initializeGa does); a
 * missing value counts as not opted out.
 */
public final class GaOptOutListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;

    public GaOptOutListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("trackingPreference".equals(key)) {
            GoogleAnalytics.getInstance(context).setAppOptOut(sharedPreferences.getBoolean(key, false));
        }
    }
}
