/*
 * Bundles everything needed to request one ad: the Android context, ad unit, allowed sizes, ad
 * type, and targeting such as keywords, key-value maps and audience arrays. Data classes compare
 * arrays by reference, so equals and hashCode are overridden to compare the three array fields by
 * content. Several fields are var, so changing one after the item is used as a hash key changes
 * its hash.
 */
package com.et.reader.ads.config

import android.content.Context
import com.et.reader.manager.AdManager
import com.google.android.gms.ads.AdSize

data class AdConfigItem(
    val context: Context,
    val template: String?,
    var adUnitId: String,
    val sectionPath: String?,
    val bottomAd: Boolean,
    val backFillEnabled: Boolean,
    val keyword: String?,
    val adsizeArray: Array<AdSize>,
    val msid: String?,
    val adType: AdManager.DfpAdType,
    val gaLabel: String?,
    var adMobRequest: Boolean,
    var metaKeyword: String?,
    var mapAdsKey: HashMap<String, String>?,
    var lotameArray: Array<String>? = arrayOf(),
    var timesappstats: Array<String>? = arrayOf(),
    var isNativeAds: Boolean = false
) {
    // Array properties are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass, so it falls out here as unequal before the cast.
        if (javaClass != other?.javaClass) return false

        other as AdConfigItem

        if (context != other.context) return false
        if (template != other.template) return false
        if (adUnitId != other.adUnitId) return false
        if (sectionPath != other.sectionPath) return false
        if (bottomAd != other.bottomAd) return false
        if (backFillEnabled != other.backFillEnabled) return false
        if (keyword != other.keyword) return false
        if (!adsizeArray.contentEquals(other.adsizeArray)) return false
        if (msid != other.msid) return false
        if (adType != other.adType) return false
        if (gaLabel != other.gaLabel) return false
        if (adMobRequest != other.adMobRequest) return false
        if (metaKeyword != other.metaKeyword) return false
        if (mapAdsKey != other.mapAdsKey) return false
        // The nullable contentEquals treats two null arrays as equal, but a null array and an
        // empty one as different.
        if (!lotameArray.contentEquals(other.lotameArray)) return false
        if (!timesappstats.contentEquals(other.timesappstats)) return false
        return isNativeAds == other.isNativeAds
    }

    override fun hashCode(): Int {
        // Uses the same fields in the same order as equals, so equal items always hash alike; each
        // step multiplies by 31 and adds the next field's hash, with null fields adding 0.
        var result = context.hashCode()
        result = 31 * result + (template?.hashCode() ?: 0)
        result = 31 * result + adUnitId.hashCode()
        result = 31 * result + (sectionPath?.hashCode() ?: 0)
        result = 31 * result + bottomAd.hashCode()
        result = 31 * result + backFillEnabled.hashCode()
        result = 31 * result + (keyword?.hashCode() ?: 0)
        result = 31 * result + adsizeArray.contentHashCode()
        result = 31 * result + (msid?.hashCode() ?: 0)
        result = 31 * result + adType.hashCode()
        result = 31 * result + (gaLabel?.hashCode() ?: 0)
        result = 31 * result + adMobRequest.hashCode()
        result = 31 * result + (metaKeyword?.hashCode() ?: 0)
        result = 31 * result + (mapAdsKey?.hashCode() ?: 0)
        // A null array hashes to 0 and an empty one to 1, matching the null-versus-empty split in
        // equals.
        result = 31 * result + lotameArray.contentHashCode()
        result = 31 * result + timesappstats.contentHashCode()
        result = 31 * result + isNativeAds.hashCode()
        return result
    }
}
