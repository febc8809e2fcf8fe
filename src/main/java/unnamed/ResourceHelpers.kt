package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer

/** Resource and layout defaults the app's composables read. */
object ResourceHelpers {
    /** Children placed from the top, one after another (Column's default arrangement). */
    @JvmField
    val topArrangement: Arrangement.Vertical = Arrangement.Top

    /** The color resource [id] resolved for the current configuration, as a packed Color value. */
    @JvmStatic
    fun colorResource(composer: Composer, id: Int): ULong =
        ComposeResourceBridge.colorResource(composer, id).toULong()
}
