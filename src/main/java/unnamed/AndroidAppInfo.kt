/*
 * Holds an app's package name, version name, build version and process details, and gives them
 * value equality and hashing; toString and hashCode also fold in the device manufacturer, which is
 * read from Build.MANUFACTURER on each call instead of being stored in the object.
 */
package unnamed

import android.os.Build

class AndroidAppInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val currentProcessDetails: ProcessDetails2,
    val appProcessDetails: ArrayList<ProcessDetails2>
) {

    /**
     * The printed label is AndroidApplicationInfo, not the class name, so search logs for that
     * text.
     */
    override fun toString(): String {
        return "AndroidApplicationInfo(" +
                "packageName=$packageName, " +
                "versionName=$versionName, " +
                "appBuildVersion=$appBuildVersion, " +
                "deviceManufacturer=${Build.MANUFACTURER}, " +
                "currentProcessDetails=$currentProcessDetails, " +
                "appProcessDetails=$appProcessDetails" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidAppInfo) return false
        return (
                (packageName == other.packageName) &&
                        (versionName == other.versionName) &&
                        (appBuildVersion == other.appBuildVersion) &&
                        (Build.MANUFACTURER == Build.MANUFACTURER) &&
                        (currentProcessDetails == other.currentProcessDetails) &&
                        (appProcessDetails == other.appProcessDetails)
                )
    }

    /**
     * Fields are combined in declaration order with the usual 31 multiplier; Build.MANUFACTURER is
     * the same for every instance in one process, so it shifts all hashes equally and never tells
     * two objects apart.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + appBuildVersion.hashCode()
        result = 31 * result + Build.MANUFACTURER.hashCode()
        result = 31 * result + currentProcessDetails.hashCode()
        result = 31 * result + appProcessDetails.hashCode()
        return result
    }
}
