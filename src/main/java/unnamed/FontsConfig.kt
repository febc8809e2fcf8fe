package unnamed

import android.graphics.Typeface

/**
 * UI options of the MyTimes SDK configuration: the host's fonts by name and whether the web pages
 * follow dark mode (null counts as enabled).
 */
data class FontsConfig(
    val fonts: HashMap<String, Typeface?>? = null,
    val darkMode: Boolean? = null
)
