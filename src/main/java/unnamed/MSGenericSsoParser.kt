package unnamed

/**
 * SSO-side state of the launch login-mapping flow. Once a mapping popup has been offered, the
 * automatic login counts as handled for this process.
 */
object MSGenericSsoParser {

    @Volatile
    private var autoLoginManaged = false

    @JvmStatic
    fun setHasAutoLoginManaged(managed: Boolean) {
        autoLoginManaged = managed
    }
}
