package unnamed

/**
 * The ads SDK version block of a clearcut log record's client info: buddy APK version, client jar
 * version and jar type (0 client jar, 2 anything else). The setters are statics on the details, as
 * the builder's callers use them.
 */
class VersionDetails {
    @JvmField
    var buddyApkVersion: Int = 0

    @JvmField
    var clientJarVersion: Int = 0

    @JvmField
    var jarType: Int = 0

    class Builder {
        @JvmField
        var instance: VersionDetails = VersionDetails()

        private var built = false

        /** After build() the details are handed out, so the next change starts from a copy. */
        fun ensureMutable() {
            if (built) {
                val copy = VersionDetails()
                copy.buddyApkVersion = instance.buddyApkVersion
                copy.clientJarVersion = instance.clientJarVersion
                copy.jarType = instance.jarType
                instance = copy
                built = false
            }
        }

        fun build(): VersionDetails {
            built = true
            return instance
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun setBuddyApkVersion(details: VersionDetails, version: Int) {
            details.buddyApkVersion = version
        }

        @JvmStatic
        fun setClientJarVersion(details: VersionDetails, version: Int) {
            details.clientJarVersion = version
        }

        @JvmStatic
        fun setJarType(details: VersionDetails, type: Int) {
            details.jarType = type
        }
    }
}
