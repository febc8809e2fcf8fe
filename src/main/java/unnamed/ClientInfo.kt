package unnamed

/**
 * The client info of an ads clearcut log record; it carries the SDK version details. The setter is
 * a static on the info, as the builder's callers use it.
 */
class ClientInfo {
    @JvmField
    var versionDetails: VersionDetails? = null

    /** A builder starting from a copy of this info. */
    fun toBuilder(): ClientInfoBuilder {
        val builder = ClientInfoBuilder()
        builder.instance.versionDetails = versionDetails
        return builder
    }

    companion object {
        @JvmStatic
        fun setVersionDetails(info: ClientInfo, details: VersionDetails) {
            info.versionDetails = details
        }
    }
}

/** Builds a ClientInfo; changes go to [instance], which build() hands out. */
class ClientInfoBuilder {
    @JvmField
    var instance: ClientInfo = ClientInfo()

    private var built = false

    /** After build() the info is handed out, so the next change starts from a copy. */
    fun ensureMutable() {
        if (built) {
            val copy = ClientInfo()
            copy.versionDetails = instance.versionDetails
            instance = copy
            built = false
        }
    }

    fun build(): ClientInfo {
        built = true
        return instance
    }
}
