/*
 * Breadcrumb source that ignores the handler it receives; registering only queries the
 * FirebaseCrashlytics debug log level and discards the answer.
 */
package unnamed;

import android.util.Log;

public final class CrashlyticsLogger implements com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource {
    @Override
    public final void registerBreadcrumbHandler(com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler kd) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
