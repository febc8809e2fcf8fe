package unnamed

import android.view.PointerIcon
import android.view.View

object PointerIconHelper {

    /**
     * Non-system icons fall back to the arrow. Assignment is skipped when the icon is unchanged.
     */
    inline fun View.applyPointerIcon(icon: Defaults6) {
        val context = this.context

        val newIcon = if (icon is SystemPointerIcon) {
            PointerIcon.getSystemIcon(context, icon.iconType)
        } else {
            PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW)
        }

        if (pointerIcon != newIcon) {
            pointerIcon = newIcon
        }
    }
}
