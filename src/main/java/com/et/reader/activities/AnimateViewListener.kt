/*
 * When an animation ends, this listener can put fresh views back into two containers and then
 * always starts a fade-out animation set. Views are added back only if isViewAdded is true and the
 * container's R.id.ad_tag value matches the current owner. That owner is the VideoDetailActivity
 * context if there is one, otherwise the activity's current fragment.
 */
package com.et.reader.activities

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.et.reader.videoShowRevamp.view.VideoDetailActivity

class AnimateViewListener(
    private val isViewAdded: Boolean,
    private val container: ViewGroup,
    private val removeAdContainer: ViewGroup,
    private val activity: BaseActivity,
    private val context: Context,
    private val removeAdViewLayout: View,
    private val mView: View,
    private val fadeOutAnimator: AnimatorSet
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        if (isViewAdded) {
            // Both containers are emptied before the tag check, so if no owner matches, they stay
            // empty.
            container.removeAllViews()
            removeAdContainer.removeAllViews()
            val currentFragment =
                activity.getCurrentFragment()
            // The tag matches only if it was set to this context's hashCode.
            if (context is VideoDetailActivity && container.getTag(R.id.ad_tag) == context.hashCode()) {
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Both views get match-parent params: removeAdViewLayout goes into
                // removeAdContainer and mView into container.
                removeAdContainer.addView(removeAdViewLayout, layoutParams)
                container.addView(mView, layoutParams)
            } else {
                // If there is no current fragment, no views are added back.
                if (currentFragment != null) {
                    if (container.getTag(R.id.ad_tag) == currentFragment.hashCode()) {
                        val params = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        removeAdContainer.addView(
                            removeAdViewLayout, params
                        )
                        container.addView(mView, params)
                    }
                }
            }
        }
        // This starts whether or not any views were swapped, and even when isViewAdded is false.
        fadeOutAnimator.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
