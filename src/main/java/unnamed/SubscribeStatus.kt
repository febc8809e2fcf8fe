/*
 * Records whether a subscription is active plus a message, with value equality over both; message
 * starts empty and changes only by direct assignment.
 */
package unnamed

class SubscribeStatus {
    @JvmField
    var subscribed: Boolean = false

    @JvmField
    var message: String = ""

    constructor() {
        subscribed = false
    }

    constructor(status: Boolean) {
        subscribed = status
    }

    override fun toString(): String {
        return "SubscribeStatus(status=$subscribed, message=$message)"
    }

    override fun hashCode(): Int {
        var result: Int = subscribed.hashCode()
        result = result * 31 + message.hashCode()
        return result
    }

    /**
     * Compares both fields that hashCode uses, so equal objects share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubscribeStatus) {
            return false
        }
        return subscribed == other.subscribed && message == other.message
    }
}
