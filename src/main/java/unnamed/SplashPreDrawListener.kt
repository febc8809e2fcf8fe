package unnamed

import android.view.View
import android.view.ViewTreeObserver

/**
 * Holds back drawing of contentView while the splash holder's condition (its secondary slot) asks
 * to keep the splash on screen. Once the condition lets go, the listener removes itself and the
 * frame is drawn.
 */
class SplashPreDrawListener(
    private val holder: MultiRoleHolder,
    private val contentView: View
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if ((holder.secondary as SplashExitCondition).shouldKeepOnScreen()) {
            return false
        }
        contentView.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
