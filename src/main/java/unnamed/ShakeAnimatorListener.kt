package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Shakes [view] again when [animator] ends, [times] more times; each replay is posted to the view
 * so it starts after the end callback returns.
 */
class ShakeAnimatorListener(private var times: Int, private val view: View, private val animator: Animator) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (times > 0) {
            times--
            view.post { animator.start() }
        }
    }
}
