/*
 * Identifies the host app, with key giving each constant's string form.
 */
package `in`.til.mytimes.model.pojo

enum class AppName(val key: String) {
    ET("ET"),
    TOI("TOI"),
    TIMES_PRIME("TIMES_PRIME")
}
