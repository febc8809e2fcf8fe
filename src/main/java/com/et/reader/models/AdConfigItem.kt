/*
 * Holds the inputs for one banner ad request: the context, the view group the ad sits in, the ad
 * unit id, the ad sizes and the targeting strings. The PubMatic loadBannerAds overload reads the
 * context, unit id and size array to build its event handler and banner view, and passes keyword,
 * section path, msid and template on to build the targeting map. Equality and hashing are written
 * by hand so that the size array is judged by what it holds.
 */
package com.et.reader.models

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.et.reader.manager.AdManager
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.common.POBAdSize

data class AdConfigItem(
    val context: Context,
    val template: String?,
    val parentViewGroup: ViewGroup,
    val adUnitId: String,
    val sectionPath: String?,
    val bottomAd: Boolean,
    val frameLayout: FrameLayout?,
    val backFillEnabled: Boolean,
    val keyword: String?,
    val adsizeArray: Array<AdSize>,
    val msid: String?,
    val adType : AdManager.DfpAdType,
    val gaLabel : String?,
    val pobAdSize : POBAdSize?) {

    // pobAdSize is left out of equality and hashing; the array is compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other type, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as AdConfigItem

        if (context != other.context) return false
        if (template != other.template) return false
        if (parentViewGroup != other.parentViewGroup) return false
        if (adUnitId != other.adUnitId) return false
        if (sectionPath != other.sectionPath) return false
        if (bottomAd != other.bottomAd) return false
        if (frameLayout != other.frameLayout) return false
        if (backFillEnabled != other.backFillEnabled) return false
        if (keyword != other.keyword) return false
        if (!adsizeArray.contentEquals(other.adsizeArray)) return false
        if (msid != other.msid) return false
        if (adType != other.adType) return false
        if (gaLabel != other.gaLabel) return false

        return true
    }

    /**
     * Folds the same fields in the same order as equals, each step as 31 * result + field hash,
     * with a null field adding 0; if context hashes to 1 and template is null, result is 31 before
     * parentViewGroup is added.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + (template?.hashCode() ?: 0)
        result = 31 * result + parentViewGroup.hashCode()
        result = 31 * result + adUnitId.hashCode()
        result = 31 * result + (sectionPath?.hashCode() ?: 0)
        result = 31 * result + bottomAd.hashCode()
        result = 31 * result + (frameLayout?.hashCode() ?: 0)
        result = 31 * result + backFillEnabled.hashCode()
        result = 31 * result + (keyword?.hashCode() ?: 0)
        // contentHashCode pairs with contentEquals above, so items whose arrays hold equal sizes
        // hash alike and stay usable as map keys.
        result = 31 * result + adsizeArray.contentHashCode()
        result = 31 * result + (msid?.hashCode() ?: 0)
        result = 31 * result + adType.hashCode()
        result = 31 * result + (gaLabel?.hashCode() ?: 0)
        return result
    }
}
