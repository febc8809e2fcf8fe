/*
 * Platform labels whose keys can differ from the constant names, as in "TOI+".
 */
package `in`.til.mytimes.model.pojo

enum class AppPlatform(val key: String) {
    ET("ET"),
    TOI("TOI+"),
    TIMESPRIME("TimesPrime"),
}
