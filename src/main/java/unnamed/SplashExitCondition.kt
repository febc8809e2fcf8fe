package unnamed

/**
 * Decides whether the splash screen stays on screen. It is asked before every frame is drawn, and
 * the first frame is drawn once it returns false.
 */
fun interface SplashExitCondition {
    fun shouldKeepOnScreen(): Boolean
}
