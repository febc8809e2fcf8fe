package unnamed

/**
 * Holds the shared MultiRoleHolder of one kind (the instance behind MultiRoleHolder.getInstance),
 * created on first use; clear() drops it so the next obtain() builds a fresh one. Written from its
 * callers (MultiRoleHolder's companion, VideoViewActivity).
 */
class HolderFactory(private val kind: Int) {
    private var instance: MultiRoleHolder? = null

    @Synchronized
    fun obtain(): MultiRoleHolder {
        return instance ?: MultiRoleHolder(kind).also { instance = it }
    }

    @Synchronized
    fun clear() {
        instance = null
    }
}
