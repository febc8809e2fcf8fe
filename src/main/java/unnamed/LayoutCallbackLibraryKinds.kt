/*
 * LayoutCallbackLibraryKinds: the kinds 0, 1, 2, 3, 5, 6 of LayoutCallback, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kind 7 (the else branch: the embedded YouTube view's size), created only by the SDK copy
 * EmbeddedYouTubePlayer.
 * Moved here unchanged from LayoutCallback; not built (build/library-kinds.txt, README).
 */
package unnamed

import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation

import androidx.appcompat.widget.AppCompatSpinner

/**
 * Global-layout listener that casts target to the type its kind expects and updates that view or
 * popup after a layout pass. Kinds 0, 3 and 5 remove themselves after their first run, and the
 * else branch does so once its view exists. Kinds 1, 2 and 6 stay registered and run after every
 * layout.
 */
class LayoutCallbackLibraryKinds(
    val target: Any, val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Kind 4 has no branch of its own, so it goes to the else handler like any other unlisted
        // value. A target of the wrong type throws ClassCastException.
        when (kind) {
            0 -> spinnerOnGlobalLayout()
            1 -> spinnerPopupOnGlobalLayout()
            2 -> cascadingPopupOnGlobalLayout()
            3 -> masterClassOnGlobalLayout()
            5 -> expandableTextViewOnGlobalLayout()
            6 -> listPopupOnGlobalLayout()
            else -> youTubeViewOnGlobalLayout()
        }
    }

    private fun spinnerOnGlobalLayout() {
        val spinner = target as AppCompatSpinner
        // The popup is shown only if it is not already showing, using the spinner's current text
        // direction and alignment. Removing the listener afterwards makes this happen once per
        // registration.
        if (!spinner.internalPopup.isShowing()) {
            spinner.mPopup.show(
                spinner.textDirection,
                spinner.textAlignment
            )
        }
        val vto = spinner.getViewTreeObserver()
        if (vto != null) {
            vto.removeOnGlobalLayoutListener(this)
        }
    }

    private fun spinnerPopupOnGlobalLayout() {
        val p = target as SpinnerPopupWindow
        val anchor = p.spinner
        // Checked on every layout. While the anchor is attached and at least partly visible,
        // getGlobalVisibleRect fills p.visibleRect, and the width is recomputed before the popup
        // is shown again at the new place. A detached or fully clipped anchor dismisses the popup.
        if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(p.visibleRect)) {
            p.computeContentWidth()
            p.show()
        } else {
            p.dismiss()
        }
    }

    private fun cascadingPopupOnGlobalLayout() {
        val m = target as CascadingMenuPopup
        val popups = m.showingPopups
        // Does nothing when the menu is closed, has no popups, or its first popup is modal.
        if (!m.isShowing() || popups.size <= 0 || (popups[0] as CascadingMenuEntry).window.isModal()) {
            return
        }
        // If the menu is showing and not modal, a missing or hidden anchor dismisses the whole
        // menu. Otherwise every popup in the cascade is shown again so each one follows the
        // anchor.
        val anchor = m.shownAnchorView
        if (anchor == null || !anchor.isShown()) {
            m.dismiss()
        } else {
            for (info in popups) {
                (info as CascadingMenuEntry).window.show()
            }
        }
    }

    private fun masterClassOnGlobalLayout() {
        val masterClassWidget = target as MasterClassWidget
        // The listener is removed before tracking, so trackVisibleCard runs exactly once, after
        // the list's first layout, when its children have sizes.
        masterClassWidget.binding.masterListView.getViewTreeObserver()
            .removeOnGlobalLayoutListener(this)
        MasterClassWidget.trackVisibleCard(masterClassWidget)
    }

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

    private fun expandableTextViewOnGlobalLayout() {
        val view = target as ExpandableTextView
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        try {
            // A lineLimit of 0 uses the end offset of the first line. A positive limit uses the
            // end of line lineLimit-1, but only if the text has at least that many lines;
            // otherwise lineEnd is -1. For example, a limit of 3 with 5 lines gives the third
            // line's end, and with 2 lines gives -1.
            if (view.lineLimit == 0) {
                view.lineEnd = view.getLayout().getLineEnd(0)
            } else if (view.lineLimit > 0
                && view.getLineCount() >= view.lineLimit
            ) {
                view.lineEnd = view
                    .getLayout().getLineEnd(view.lineLimit - 1)
            } else {
                view.lineEnd = -1
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        view.updateText()
    }

    private fun listPopupOnGlobalLayout() {
        val p = target as DropdownPopupWindow
        val popup = p.popup
        // Acts only while this popup is showing and its inner popup is not hidden. A null or
        // hidden anchor then dismisses it; otherwise it is shown again to follow the anchor.
        if (p.isShowing() && !popup.isHidden) {
            val anchor = p.anchorView
            if (anchor == null || !anchor.isShown()) {
                p.dismiss()
            } else {
                popup.show()
            }
        }
    }

    private fun youTubeViewOnGlobalLayout() {
        val youTubeView = (target as EmbeddedYouTubePlayer).youTubeView
        // While the view is null, the listener stays registered and tries again on the next
        // layout. Once the view exists, its measured width and height in pixels are written into
        // the shared player config and the listener is removed.
        if (youTubeView != null) {
            youTubeView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            `in`.slike.player.v3core.ConfigLoader.get().playerConfig.setPlayer_width(youTubeView.getMeasuredWidth())
            `in`.slike.player.v3core.ConfigLoader.get().playerConfig.setPlayer_height(
                youTubeView.getMeasuredHeight())
        }
    }
}
