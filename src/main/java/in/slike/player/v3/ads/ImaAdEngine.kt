/*
 * Declares what the player asks of an IMA ad engine: ad playback control and muting, fullscreen
 * and aspect handling, teardown, progress-driven midroll handling and checks for missed or running
 * ads. tryToPlayAd takes a non-null config and ad status, while playerProgress accepts nulls for
 * every object argument.
 */
package `in`.slike.player.v3.ads

import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3core.ui.RenderingObjects
import `in`.slike.player.v3core.IAdStatus
import `in`.slike.player.v3core.IMediaStatus

internal interface ImaAdEngine {
    fun playAd()

    fun resumeAd()

    fun pauseAd()

    fun showFullscreen()

    fun exitFullscreen()

    fun destroyAdIfRunning()

    fun setAspectRatio()

    fun playerProgress(
        config: MediaConfig?,
        renderingObjects: RenderingObjects?,
        type: Int,
        mediaStatus: IMediaStatus?,
        id: String?,
        midrollPos: Int,
        adStatus: IAdStatus?
    )

    fun getNearestPoint(pos: Long, midRollArray: LongArray, midRoll: BooleanArray): Int

    fun isOpportunityMissed(
        position: Long,
        missedDeferredPrerollMs: Long,
        deferredMode: Int
    ): Boolean

    fun isAdInProgress(): Boolean

    fun tryToPlayAd(
        config: MediaConfig,
        renderingObjects: RenderingObjects?,
        type: Int,
        position: Long,
        status: IMediaStatus?,
        adStatus: IAdStatus
    )

    fun mute(mute: Boolean)
}
