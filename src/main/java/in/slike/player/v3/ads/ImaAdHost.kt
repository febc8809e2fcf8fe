/*
 * Wraps one ImaAdEngineImp created for the given Context and forwards ad calls to it: play
 * attempts, pause, resume, mute, fullscreen, progress ticks and missed-opportunity checks. Each
 * forward goes through the nullable engine reference. Once clearResources has destroyed any
 * running ad and dropped the engine, later calls do nothing, and the queries fall back to -1,
 * false or null.
 */
package `in`.slike.player.v3.ads

import android.content.Context
import `in`.slike.player.v3core.IAdStatus
import `in`.slike.player.v3core.IMediaStatus
import `in`.slike.player.v3core.configs.MediaConfig
import `in`.slike.player.v3core.ui.RenderingObjects

class ImaAdHost(val context: Context) {
    internal var imaAdEngine: ImaAdEngine?=null
    private var isAdInProgress = false

    private val TAG: String? = "ImaAdHost"

    init {
        // Creates the engine once at construction. getIMAAdEngine also assigns the field itself
        // inside apply, so both assignments store the same instance.
        imaAdEngine = imaAdEngine ?: getIMAAdEngine()
    }

    private fun getIMAAdEngine(): ImaAdEngine = ImaAdEngineImp(context).apply {
        imaAdEngine = this
    }

    fun getNearestPoint(pos: Long, midRollArray: LongArray, midRoll: BooleanArray): Int {
        // Returns the engine's index for pos against the mid-roll positions and flags, or -1 once
        // the engine has been cleared.
        return imaAdEngine?.getNearestPoint(pos , midRollArray, midRoll) ?:-1
    }

    fun tryToPlayAd(
        config: MediaConfig,
        renderingObjects: RenderingObjects,
        type: Int,
        position: Long,
        status: IMediaStatus?,
        adStatus: IAdStatus
    ) {
        imaAdEngine?.tryToPlayAd(config, renderingObjects,type , position, status, adStatus)
    }

    fun playAd() {

    }

    /**
     * Function to call to Pause a Playing ad not pause any ad if not playing
     */
    fun pauseAd() {
        imaAdEngine?.pauseAd()
    }

    fun destroyAdIfRunning() {
        imaAdEngine?.destroyAdIfRunning()
    }

    fun clearResources() {
        // Destroys any running ad before the field is nulled, since afterwards the forward could
        // no longer reach the engine. The engine is not recreated, so this host does nothing after
        // clearing.
        destroyAdIfRunning()
        imaAdEngine = null
    }

    fun resumeAd() {
        imaAdEngine?.resumeAd()
    }

    fun showFullscreen() {
        imaAdEngine?.showFullscreen()
    }

    fun exitFullscreen() {
        imaAdEngine?.exitFullscreen()
    }

    fun setAspectRatio() {
        imaAdEngine?.setAspectRatio()
    }

    /**
     * Function to call to Mute or Unmute an Ad based on passed mute param not mute any ad if not playing
     */
    fun mute(mute: Boolean) {
        imaAdEngine?.mute(mute)
    }

    /**
     * Function to determine if Ad is being playing or not
     */
    fun isAdInProgress(): Boolean {
        // Refreshes the cached flag from the engine on every call; a cleared engine reports false.
        isAdInProgress = imaAdEngine?.isAdInProgress()?:false
        return isAdInProgress
    }

    fun isOpportunityMissed(
        position: Long,
        missedDeferredPrerollMs: Long,
        deferredMode: Int
    ): Boolean? {
        // Null rather than false means there was no engine to decide.
        return imaAdEngine?.isOpportunityMissed(position, missedDeferredPrerollMs, deferredMode)
    }

    fun playerProgress(
        config: MediaConfig?,
        renderingObjects: RenderingObjects?,
        type: Int,
        mediaStatus: IMediaStatus?,
        id: String?,
        midrollPos : Int,
        adStatus: IAdStatus
    ) {
        imaAdEngine?.playerProgress(config, renderingObjects,type, mediaStatus, id , midrollPos ,adStatus)
    }

}
