/*
 * Decides whether a Firebase Performance ApplicationInfo message can accompany a metric. isValid
 * fails on a null message or on a missing Google app id, app instance id or process state, and
 * calls LOGGER.flushLog before returning false.
 */
package unnamed;

import com.google.firebase.perf.v1.ApplicationInfo;

/**
 * Validates the application info attached to a metric.
 */
public final class ApplicationInfoValidator extends MetricValidator {
    public static final Logger3 LOGGER = Logger3.getInstance();

    /**
     * Application's {@link ApplicationInfo}
     */
    public final ApplicationInfo applicationInfo;

    public ApplicationInfoValidator(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean isValid() {
        final Logger3 logger3 = LOGGER;
        final ApplicationInfo info = applicationInfo;
        if (info == null) {
            logger3.flushLog();
            logger3.flushLog();
            return false;
        }
        if (!info.hasGoogleAppId()) {
            logger3.flushLog();
            logger3.flushLog();
            return false;
        }
        if (!info.hasAppInstanceId()) {
            logger3.flushLog();
            logger3.flushLog();
            return false;
        }
        if (!info.hasApplicationProcessState()) {
            logger3.flushLog();
            logger3.flushLog();
            return false;
        }
        // Android app info is optional. When it is absent the info is valid; when it is present it
        // must carry both a package name and an SDK version.
        if (!info.hasAndroidAppInfo()) {
            return true;
        }
        if (!info.getAndroidAppInfo().hasPackageName()) {
            logger3.flushLog();
            logger3.flushLog();
            return false;
        }
        if (!info.getAndroidAppInfo().hasSdkVersion()) {
            logger3.flushLog();
            logger3.flushLog();
            return false;
        }
        return true;
    }
}
