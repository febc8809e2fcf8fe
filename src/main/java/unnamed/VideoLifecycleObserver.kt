package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows the host activity for a paywall video of the print view: kind 0 is the portrait video
 * blocker, kind 1 the landscape free-trial blocker. The video pauses with the activity and picks up
 * again (or is rebuilt) when it resumes.
 */
class VideoLifecycleObserver(private val fragment: PrintViewFragment, val kind: Int) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        if (kind == 0) fragment.resumePortraitVideo() else fragment.resumeLandscapeVideo()
    }

    override fun onPause(owner: LifecycleOwner) {
        if (kind == 0) fragment.portraitVideoPlayer?.pause() else fragment.landscapeVideoPlayer?.pause()
    }
}
