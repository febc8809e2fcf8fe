package unnamed

import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Process-wide state of the app-events logger: the lock that guards the one-time timer setup, the
 * single background executor that runs the daily flush task, and whether an explicit
 * "fb_mobile_activate_app" event has been logged yet.
 */
object AppEventsLoggerState {
    private val staticLock = Any()

    /** Created once under [getLock]; stays null until the scheduled task is started. */
    @JvmStatic
    var scheduledExecutor: ScheduledThreadPoolExecutor? = null

    /** Set by the first explicit activate-app event and never cleared. */
    @JvmStatic
    var activateAppLogged: Boolean = false

    @JvmStatic
    fun getLock(): Any = staticLock
}
