/*
 * Handles the ad SDK's initialization callbacks: both outcomes log a tracking event under the
 * Ad_COLOMBIA_SDK key; failure then defers to the parent handler, while success initializes the
 * shared instance pool's Colombia state and then applies consent.
 */
package unnamed;

import android.content.SharedPreferences;

import com.ixvevel.colombia.android.service.CmInitListener;

public final class ColombiaInitListener extends CmInitListener {
    @Override
    public final void onFailed() {
        SharedPreferences sharedPreferences = AppPreferences.prefs;

        CommonListenerStore.logTrackingEvent("Ad_COLOMBIA_SDK", "Columbia Initialization Fail");
        super.onFailed();
    }

    @Override
    public final void onSuccess() {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        CommonListenerStore.logTrackingEvent("Ad_COLOMBIA_SDK", "Columbia Initialization Succsess");
        MultiRoleHolder.instancePool.initColombia();
        MultiRoleHolder.updateColombiaConsent();
    }
}
