package unnamed

/**
 * The default splash condition, in place until a real one is attached: it never holds the splash,
 * so the first frame is drawn at once. kind is the variant index given by the caller.
 */
class SplashCondition(val kind: Int) : SplashExitCondition {
    override fun shouldKeepOnScreen(): Boolean = false
}
