/*
 * Holds the theme mode, which defaults to SYSTEM, and an optional map of fonts from names to
 * Typeface.
 */
package `in`.til.ui.subscription.model.pojo

import android.graphics.Typeface

data class AppThemeConfig @JvmOverloads constructor(
    var themeType: ThemeType = ThemeType.SYSTEM,
    var fontsMap: HashMap<String, Typeface>? = null
)
