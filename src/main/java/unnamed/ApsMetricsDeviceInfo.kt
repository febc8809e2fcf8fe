/*
 * Holds a device description as five nullable strings, with platform and app type fixed to
 * "android" and "app" in init. Equality, hash and text form are written by hand over the five
 * constructor values.
 */
package unnamed

class ApsMetricsDeviceInfo(
    val platformCategory: String?,
    val screenSize: String?,
    val deviceType: String?,
    val connectionType: String?,
    val platformCategoryVersion: String?) {
    /**
     * These are not constructor parameters, and init assigns them once, so every instance has the
     * same two values.
     */
    val platform: String
    val appType: String

    init {
        this.platform = "android"
        this.appType = "app"
    }
    /**
     * Compares the five constructor values in order with null-aware checks. Platform and appType
     * are left out because they are the same on every instance.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ApsMetricsDeviceInfo) {
            return false
        }
        if (this.platformCategory != obj.platformCategory) {
            return false
        }
        if (this.screenSize != obj.screenSize) {
            return false
        }
        if (this.deviceType != obj.deviceType) {
            return false
        }
        if (this.connectionType != obj.connectionType) {
            return false
        }
        return this.platformCategoryVersion == obj.platformCategoryVersion
    }

    override fun hashCode(): Int {
        // Folds the same five values that equals compares, multiplying by 31 at each step and
        // counting null as 0, so equal objects hash alike. With all five null the result is 0.
        return (((((this.platformCategory?.hashCode() ?: 0) * 31 +
                (this.screenSize?.hashCode() ?: 0)) * 31 +
                (this.deviceType?.hashCode() ?: 0)) * 31 +
                (this.connectionType?.hashCode() ?: 0)) * 31 +
                (this.platformCategoryVersion?.hashCode() ?: 0))
    }

    override fun toString(): String {
        return "ApsMetricsDeviceInfo(platformCategory=" + this.platformCategory + ", screenSize=" + this.screenSize + ", deviceType=" + this.deviceType + "," +
                " connectionType=" + this.connectionType + ", platformCategoryVersion=" + this.platformCategoryVersion + ')'
    }

}
