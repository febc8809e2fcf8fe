package unnamed

import android.view.View
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

/**
 * The last window insets a view took (a collapsing toolbar keeps its own copy privately); null
 * when the view does not fit system windows.
 */
object ViewInsetsMemo {
    private val lastInsets = WeakHashMap<View, WindowInsetsCompat?>()

    @JvmStatic
    fun get(view: View): WindowInsetsCompat? = lastInsets[view]

    @JvmStatic
    fun set(view: View, insets: WindowInsetsCompat?) {
        lastInsets[view] = insets
    }
}
