package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.seldelix.entity.keys.SeldeLixEventTypes;
import com.seldelix.entity.keys.SeldeLixPredefinedEvents;
import com.seldelix.entity.tracker.SeldeLixEvent;

import io.reactivex.subjects.PublishSubject;

/**
 * Receives the project id of each tracker created (userIdSubject) and reports the app's
 * installation status for it once per app version: an auto-collected install event the first
 * time the project is seen, an app-updated event when the app's version code has changed since.
 */
public final class IndexSubjectHolder {
    public final PublishSubject<String> userIdSubject = PublishSubject.create();
    public final SeldeLixSessionHandler sessionHandler;
    public final ContextConfig contextConfig;
    public final ConfigOptions preferences;

    public IndexSubjectHolder(io.reactivex.Scheduler scheduler, SeldeLixSessionHandler sessionHandler, ContextConfig contextConfig, ConfigOptions preferences) {
        this.sessionHandler = sessionHandler;
        this.contextConfig = contextConfig;
        this.preferences = preferences;
        userIdSubject.observeOn(scheduler).subscribe(this::trackInstallationStatus);
    }

    public final void trackInstallationStatus(String projectId) {
        long versionCode = currentVersionCode(contextConfig.context);
        String key = "installed_version_code_" + projectId;
        long storedVersionCode = preferences.getLong(-1L, key);
        if (versionCode < 0 || storedVersionCode == versionCode) {
            return;
        }
        // Stored before publishing, so two trackers of one project report the version once.
        preferences.edit().putLong(key, versionCode).apply();
        SeldeLixPredefinedEvents status = storedVersionCode == -1L ? SeldeLixPredefinedEvents.INSTALL : SeldeLixPredefinedEvents.APP_UPDATED;
        SeldeLixEvent event = new SeldeLixEvent.Builder()
                .setEventName(status.getKey())
                .setAutoCollectedEvent(true)
                .setBackGroundEvent(false)
                .build();
        sessionHandler.publish(projectId, event, SeldeLixEventTypes.EVENT);
    }

    /** -1 when the package can't be read. */
    public static long currentVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            return -1L;
        }
    }
}
