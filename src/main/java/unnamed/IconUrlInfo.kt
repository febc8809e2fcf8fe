package unnamed

/**
 * The four MyTimes icon URLs (light / dark theme, normal / selected state) handed to the host in
 * MyTimesDisplayInfo. The no-argument form carries empty URLs.
 */
data class IconUrlInfo(
    val light: String = "",
    val lightSelected: String = "",
    val dark: String = "",
    val darkSelected: String = ""
)
