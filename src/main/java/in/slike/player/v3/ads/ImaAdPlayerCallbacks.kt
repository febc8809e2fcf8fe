/*
 * Gives one implementer both the IMA error callbacks and ad events paired with their AdObject;
 * every argument may be null.
 */
package `in`.slike.player.v3.ads

import `in`.slike.player.v3core.mdos.AdObject
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent

internal interface ImaAdPlayerCallbacks : ImaAdErrorListener {
    override fun onAdCreativeLoadError(adErrorEvent: AdErrorEvent?)

    fun onAdEvent(adEvent: AdEvent?, adObject: AdObject?)

    override fun onAdLoadError(adErrorEvent: AdErrorEvent?)
}
