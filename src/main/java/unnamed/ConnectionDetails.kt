package unnamed

/**
 * The network block of an offline signal record: connection type (1 other, 2 wifi, 3 cellular as
 * ValueHolder4 maps the "cnt" value) and cellular generation class (1 unknown, 2 2G, 3 3G, 4 4G).
 * The setters are statics on the details, as the builder's callers use them.
 */
class ConnectionDetails {
    @JvmField
    var connectionType: Int = 0

    @JvmField
    var cellularGeneration: Int = 0

    class Builder {
        @JvmField
        var instance: ConnectionDetails = ConnectionDetails()

        private var built = false

        /** After build() the details are handed out, so the next change starts from a copy. */
        fun ensureMutable() {
            if (built) {
                val copy = ConnectionDetails()
                copy.connectionType = instance.connectionType
                copy.cellularGeneration = instance.cellularGeneration
                instance = copy
                built = false
            }
        }

        fun build(): ConnectionDetails {
            built = true
            return instance
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun setConnectionType(details: ConnectionDetails, type: Int) {
            details.connectionType = type
        }

        @JvmStatic
        fun setCellularGeneration(details: ConnectionDetails, generation: Int) {
            details.cellularGeneration = generation
        }
    }
}
