package unnamed

/**
 * Keys a coordinator's layer read during its last observation, each with a state byte (0 read and
 * unchanged, 1 changed, 2 not read again, 3 removed), plus the two scratch sets that
 * [LayoutNodeCoordinator.commitPendingObservers] fills and empties on every call.
 */
class ScopeReadList {
    @JvmField
    var keys: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var states: ByteArray = ByteArray(16)

    @JvmField
    var size: Int = 0

    @JvmField
    val invalidatedSet = ObjectHashSet()

    @JvmField
    val removedKeys = ObjectHashSet()
}
