package unnamed

/**
 * The activity type fragments and views cast their host to when they use the shared shell
 * (toolbar title, back button, snackbars, fragment changes). It is a BaseActivity2, so a host
 * that is a HostActivity also passes the BaseActivity2 and BaseActivity casts. Screens of their
 * own (topic search, recos filter) extend it for the back handling and activity context of
 * AppBaseActivity.
 */
open class HostActivity : BaseActivity2() {
    /** Height of the visible status bar from the last window insets; 0 while it is hidden. */
    @JvmField
    var statusBarHeight = 0

    fun hidePaymentToast() {
    }
}
