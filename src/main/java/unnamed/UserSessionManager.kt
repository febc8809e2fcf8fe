package unnamed

/** Holds whether a signed-in user session is active; logout clears it. */
class UserSessionManager private constructor() {

    private var activeFlag: Boolean = false

    fun isActive(): Boolean = activeFlag

    fun setActive(active: Boolean) {
        activeFlag = active
    }

    companion object {
        private val shared: UserSessionManager by lazy { UserSessionManager() }

        @JvmStatic
        fun getInstance(): UserSessionManager = shared
    }
}
