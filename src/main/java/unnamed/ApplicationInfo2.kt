/*
 * Immutable record of the app id, device model, SDK version string, OS release, log environment
 * and Android app details, with device fields defaulting from Build.
 */
package unnamed

import android.os.Build

data class ApplicationInfo2(
    val appId: String,
    val deviceModel: String = Build.MODEL,
    val sessionSdkVersion: String = "3.0.3",
    val osVersion: String = Build.VERSION.RELEASE,
    val logEnvironment: LogEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD,
    val androidAppInfo: AndroidAppInfo
) {
    /**
     * Prints under the name ApplicationInfo rather than the class name, listing every field in
     * declaration order.
     */
    override fun toString(): String =
        "ApplicationInfo(appId=$appId, deviceModel=$deviceModel, sessionSdkVersion=$sessionSdkVersion, osVersion=$osVersion, logEnvironment=$logEnvironment, androidAppInfo=$androidAppInfo)"
}
