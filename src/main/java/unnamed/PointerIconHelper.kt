/*
 * Converts a Compose pointer icon into an Android system pointer icon for a View. An Android-typed
 * icon keeps its own type, and any other icon falls back to the arrow. The view's icon is
 * reassigned only when it differs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")

package unnamed

import android.view.PointerIcon
import android.view.View
import androidx.compose.ui.input.pointer.AndroidPointerIconType
import androidx.compose.ui.input.pointer.PointerIcon as ComposePointerIcon

object PointerIconHelper {

    inline fun View.applyPointerIcon(icon: ComposePointerIcon) {
        val context = this.context

        val newIcon = if (icon is AndroidPointerIconType) {
            PointerIcon.getSystemIcon(context, icon.type)
        } else {
            PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW)
        }

        if (pointerIcon != newIcon) {
            pointerIcon = newIcon
        }
    }
}
