package unnamed

import com.et.reader.ETApp

/**
 * Dismiss callback of the full-screen nudge video opened by StickyNudgeView.playPortraitVideo
 * (kind 19): the inline video resumes only while the live TV widget is off screen, then the view's
 * full-screen-dismissed listener runs.
 */
class NudgeVideoCallback(
    private val view: StickyNudgeView,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        if (!ETApp.isLiveTvWidgetInViewPort()) {
            view.resumeOrPlayVideo()
        }
        view.getOnFullScreenVideoDismissed()?.invoke()
    }
}
