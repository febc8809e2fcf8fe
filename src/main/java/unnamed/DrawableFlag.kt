/*
 * Immutable value pairing a drawable icon with a boolean offline-sync flag.
 */
package unnamed

import android.graphics.drawable.Drawable

data class DrawableFlag(val iconDrawable: Drawable, val isOfflineSync: Boolean) {
}
