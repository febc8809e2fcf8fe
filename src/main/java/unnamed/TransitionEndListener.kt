/*
 * Starts a follow-up AnimatorSet when an animation ends, and can first swap two views between
 * their containers. The swap happens only when the source container's ad_tag matches the hashCode
 * of the VideoDetailActivity context or of the host's current fragment. Both containers are
 * cleared before that check, so when neither tag matches they stay empty.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.et.reader.activities.R
import com.et.reader.videoShowRevamp.view.VideoDetailActivity

class TransitionEndListener(
    private val swapViews: Boolean,
    private val sourceContainer: ViewGroup?,
    private val targetContainer: ViewGroup?,
    private val host: HostActivity?,
    private val context: Context?,
    private val sourceView: View?,
    private val targetView: View?,
    private val animatorSet: AnimatorSet?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        if (swapViews) {
            // When swapViews is true, the containers and the host must be non-null, because they
            // are unwrapped with !!.
            sourceContainer!!.removeAllViews()
            targetContainer!!.removeAllViews()
            val fragment: Fragment? = host!!.currentFragment
            if (context is VideoDetailActivity && sourceContainer.getTag(R.id.ad_tag) == context.hashCode()) {
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Each view goes into the other's container and fills it with MATCH_PARENT in both
                // directions.
                targetContainer.addView(sourceView, layoutParams)
                sourceContainer.addView(targetView, layoutParams)
            } else if (fragment != null && sourceContainer.getTag(R.id.ad_tag) == fragment.hashCode()) {
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                targetContainer.addView(sourceView, layoutParams)
                sourceContainer.addView(targetView, layoutParams)
            }
        }
        // Runs whether or not views were swapped, and needs a non-null animatorSet.
        animatorSet!!.start()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
