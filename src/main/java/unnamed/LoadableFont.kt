package unnamed

import android.content.Context
import androidx.compose.ui.text.font.Font

/**
 * A font whose typeface is loaded once from a context and then kept (the shape of Compose's
 * preloaded Android fonts, whose own class is internal to Compose): loaded marks that loading
 * ran, cachedTypeface keeps its result, which may be null.
 */
abstract class LoadableFont : Font {
    @JvmField
    var loaded: Boolean = false

    @JvmField
    var cachedTypeface: Any? = null

    /** Loads the platform typeface of this font, or null when it cannot be loaded. */
    abstract fun load(context: Context?): Any?
}
