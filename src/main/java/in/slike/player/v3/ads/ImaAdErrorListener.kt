/*
 * Receives IMA load errors for an ad creative and for the ad request.
 */
package `in`.slike.player.v3.ads

import com.google.ads.interactivemedia.v3.api.AdErrorEvent

internal interface ImaAdErrorListener {
    fun onAdCreativeLoadError(adErrorEvent: AdErrorEvent?)

    fun onAdLoadError(adErrorEvent: AdErrorEvent?)
}
