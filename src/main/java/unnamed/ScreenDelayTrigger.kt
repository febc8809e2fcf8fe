/*
 * Pairs a screen name with a delay counted in seconds.
 */
package unnamed

data class ScreenDelayTrigger(
    val screenName: String,
    val delayInSeconds: Int
)
