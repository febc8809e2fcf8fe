/*
 * Handles a playback error on CorePlayerX by trying the multi-source fallback first, then saving
 * the current item index and position in restoreMedia, and finally reporting the error or checking
 * a live stream's status.
 */
package `in`.slike.player.v3.player

import android.telecom.Logging.EventManager

import androidx.media3.common.PlaybackException

import `in`.slike.player.v3core.ConfigLoader
import `in`.slike.player.v3core.livehandling.LiveStatusMDO
import `in`.slike.player.v3core.utils.Pair

private suspend fun CorePlayerX.onPlayerError(error: PlaybackException){
    if (willMultipleSources) {
        error.message?.let {
            // A true result ends handling here, so neither restoreMedia nor any report is touched.
            if (handleErrorMediaSource(it)) return
        }
    }
    this@onPlayerError.restoreMedia = Pair.create(player!!.currentMediaItemIndex, player!!.currentPosition)

    if (this@onPlayerError.handleErrors(error) && this@onPlayerError.eventManager != null) {
        this@onPlayerError.eventManager?.sendNonHandledError(this@onPlayerError.current, error)
    } else {
        this@onPlayerError.currentPlaying?.apply {
            if (ConfigLoader.get().getStream(id)?.isLive == 1 && eventManager != null) {
                eventManager?.getStreamStatus(id) { obj, e ->
                    obj?.let {
                        if (it is LiveStatusMDO) {
                            // Only these three evtstatus values pause playback, and any other
                            // status leaves it running.
                            if (it.evtstatus == -1 || it.evtstatus == 0 || it.evtstatus == 2) {
                                pause()
                            }
                        }
                    }
                }
            }
        }
    }
}
