/*
 * Immutable value pairing a device string with an app string.
 */
package `in`.til.mytimes.model.pojo

data class PlatformAgent(
    val device: String,
    val app: String,
)
