/*
 * Holds four icon URL strings, each defaulting to empty.
 */
package unnamed

data class IconUrls(
    val iconLight: String = "",
    val iconLightSelected: String = "",
    val iconDark: String = "",
    val iconDarkSelected: String = ""
)
