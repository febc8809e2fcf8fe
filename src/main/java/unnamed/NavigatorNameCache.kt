package unnamed

/**
 * Navigator class to its @Navigator.Name value, filled on first lookup.
 */
object NavigatorNameCache {
    @JvmField
    val names = HashMap<Class<*>, String?>()
}
