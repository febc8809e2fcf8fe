/*
 * Global-layout listener that acts only for kind 4: it waits until an ArticleShareView's content
 * layout has a measured height and then builds its slide-up and slide-down animations; any other
 * kind does nothing.
 */
package unnamed

import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation


class LayoutCallback(
    val target: Any, val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            4 -> articleShareOnGlobalLayout()
        }
    }





    /**
     * The listener removes itself first so the setup runs once. With a height of 200 the offset is
     * 250, so show moves from 0 to -250 and hide moves back; fillAfter keeps the end position.
     */
    private fun articleShareOnGlobalLayout() {
        val articleShareView = target as ArticleShareView //Animation for slide up

        articleShareView.contentLayout.getViewTreeObserver()
            .removeOnGlobalLayoutListener(this)
        articleShareView.swipeOffset = (articleShareView.contentLayout.getHeight()
                + 50)
        articleShareView.showAnimation = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            0f,  // fromYDelta
            -articleShareView.swipeOffset.toFloat() // toYDelta
        )
        articleShareView.showAnimation.setDuration(50)
        articleShareView.showAnimation.setRepeatCount(0)
        articleShareView.showAnimation.setFillAfter(true)
        articleShareView.showAnimation.setAnimationListener(articleShareView.upAnimator)

        //Animation for slide down
        articleShareView.hideAnimation = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            -articleShareView.swipeOffset.toFloat(),  // fromYDelta
            0f // toYDelta
        )
        articleShareView.hideAnimation.setDuration(50)
        articleShareView.hideAnimation.setRepeatCount(0)
        articleShareView.hideAnimation.setFillAfter(true)
        articleShareView.hideAnimation.setAnimationListener(articleShareView.downAnimator)
    }

}
