package unnamed

/**
 * The crash shield as read by the billing and layout-observer code: the same record as CrashGuard,
 * so an object that has thrown under either name is skipped under both.
 */
object CrashShield {

    // Objects and classes whose guarded code has thrown; shared with CrashGuard.
    @JvmField
    val crashingObjects: MutableSet<Any?> = CrashGuard.crashingObjects

    // Guarded code checks this set before running; the same record under the observer's name.
    @JvmField
    val disabledObjects: MutableSet<Any?> = CrashGuard.crashingObjects

    @JvmStatic
    fun handleThrowable(obj: Any?, th: Throwable?) {
        CrashGuard.handleThrowable(obj, th)
    }
}
