/*
 * Reads a GPP consent string stored in the app's private preferences and turns it into per-section
 * maps and yes/no privacy answers. The string is split on "~". The first segment is a
 * dot-separated header whose entries after the first are section ids, and each later segment is
 * paired by position with one id and sent to that id's decoder. The hasUserOptedOut methods
 * re-read and re-decode the stored value on every call, so they always see the latest saved
 * string. isDataSharingAllowed takes a separate path: it compares only the raw second segment with
 * two fixed values and allows sharing in every other case.
 */
package com.et.reader.gdpr

import android.content.Context
import android.content.SharedPreferences

import com.et.reader.util.Utils

class GppStringDecoder(private val context: Context) {

    private val GPP_PREFS_KEY = "com.et.reader.activities_preferences"
    /**
     * Lazy, so the preferences file is opened on first access rather than at construction, and
     * every later read goes through this one instance.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(GPP_PREFS_KEY, Context.MODE_PRIVATE)
    }

    companion object {
        /**
         * Pairs an SDK with the purpose ids it needs; isEnabled is the only mutable field and
         * starts false.
         */
        data class SdkPurposeMapping(
            val sdkId: Int,
            val sdkName: String,
            val purposeIds: List<Int>,
            var isEnabled: Boolean = false,
        )
    }


    /**
     * Returns true when any pattern for the given type appears anywhere in the text. The long
     * names are matched ignoring case, while the short letter codes must match case exactly. An
     * unknown type always yields false.
     */
    private fun containsOptOutSignal(data: String, type: String): Boolean {
        return when(type) {
            "sale" -> data.contains("saleOptOut=1", true) ||
                    data.contains("SaleOptOut", true) ||
                    data.contains("BOPA") ||
                    data.contains("BPA")
            "sharing" -> data.contains("sharingOptOut=1", true) ||
                    data.contains("SharingOptOut", true) ||
                    data.contains("BOQA") ||
                    data.contains("BQA")
            "targeted" -> data.contains("targetedAdvertisingOptOut=1", true) ||
                    data.contains("TargetedAdvertisingOptOut", true) ||
                    data.contains("BORA") ||
                    data.contains("BRA")
            else -> false
        }
    }

    /**
     * Decode GPP header to identify applicable sections
     */
    private fun decodeHeader(header: String): Map<String, Any> {
        // Stays empty if the header cannot be split, so callers must treat missing keys as "no
        // sections".
        val decoded = mutableMapOf<String, Any>()

        try {
            val parts = header.split(".")
            if (parts.isNotEmpty()) {
                // For header "H.uspv1.usnat", version becomes "H" and sectionIds becomes [uspv1,
                // usnat].
                decoded["version"] = parts[0]

                val sectionIds = if (parts.size > 1) {
                    parts.subList(1, parts.size)
                } else {
                    emptyList()
                }

                decoded["sectionIds"] = sectionIds
            }
        } catch (e: Exception) {
        }

        return decoded
    }

    /**
     * Dispatch section decoding by section id
     */
    private fun decodeSection(sectionString: String, sectionId: String): Map<String, Any> {
        // An unknown id keeps its segment unparsed under "raw" instead of failing.
        return when (sectionId) {
            "uspv1" -> decodeUspv1Section(sectionString)
            "tcfeuv2" -> decodeTcfSection(sectionString, "eu")
            "tcfcav1" -> decodeTcfSection(sectionString, "ca")
            "usnat" -> decodeUsnatSection(sectionString)
            else -> mapOf("raw" to sectionString)
        }
    }

    /**
     * Wrap a TCF (Transparency & Consent Framework) section with its region
     */
    private fun decodeTcfSection(sectionData: String, region: String): Map<String, Any> {
        // No fields are parsed here; the region tag is the only thing that tells EU and Canadian
        // sections apart.
        return mapOf(
            "region" to region,
            "raw" to sectionData
        )
    }

    /**
     * Decode USNAT section opt-out flags
     */
    private fun decodeUsnatSection(sectionData: String): Map<String, Any> {
        val result = mutableMapOf<String, Any>()

        try {
            // An empty segment reports no opt-out of any kind instead of scanning.
            if (sectionData.isEmpty()) {
                return mapOf(
                    "saleOptOut" to false,
                    "sharingOptOut" to false,
                    "targetedAdvertisingOptOut" to false
                )
            }

            // Check for opt-out signals
            val hasSaleOptOut = containsOptOutSignal(sectionData, "sale")
            val hasSharingOptOut = containsOptOutSignal(sectionData, "sharing")
            val hasTargetedAdsOptOut = containsOptOutSignal(sectionData, "targeted")

            // Values are Booleans, which is why callers compare these keys with true rather than
            // with "Y".
            result["saleOptOut"] = hasSaleOptOut
            result["sharingOptOut"] = hasSharingOptOut
            result["targetedAdvertisingOptOut"] = hasTargetedAdsOptOut

        } catch (e: Exception) {
            // Default to no opt-out if can't parse
            result["saleOptOut"] = false
            result["sharingOptOut"] = false
            result["targetedAdvertisingOptOut"] = false
        }

        return result
    }

    /**
     * Decode USPV1 section
     */
    private fun decodeUspv1Section(sectionData: String): Map<String, Any> {
        val result = mutableMapOf<String, Any>()

        try {
            // USPV1 format is: Version(1) + Notice(1) + Opt-out(1) + LSPA(1)
            if (sectionData.length >= 4) {
                result["version"] = sectionData[0].toString()
                result["noticeGiven"] = sectionData[1].toString()
                result["optOutSale"] = sectionData[2].toString()
                result["lspaCovered"] = sectionData[3].toString()
            } else {
                // Fallback defaults
                result["version"] = "1"
                result["noticeGiven"] = "N"
                result["optOutSale"] = "N"
                result["lspaCovered"] = "N"
            }
        } catch (e: Exception) {
            // Default values
            result["version"] = "1"
            result["noticeGiven"] = "N"
            result["optOutSale"] = "N"
            result["lspaCovered"] = "N"
        }

        return result
    }

    /**
     * Main function to decode complete GPP string
     */
    fun decodeGppString(gppString: String): Map<String, Any> {
        val decoded = mutableMapOf<String, Any>()

        try {
            // For "H.uspv1.usnat~1YNY~abc", segment 1 is paired with uspv1 and segment 2 with
            // usnat.
            val sections = gppString.split("~")
            if (sections.isEmpty()) return decoded

            // Decode header
            val header = sections[0]
            val decodedHeader = decodeHeader(header)
            decoded["header"] = decodedHeader

            // Get section IDs from header
            val sectionIds = decodedHeader["sectionIds"] as? List<String> ?: emptyList()

            // Decode each section
            for (i in 1 until sections.size) {
                // Segment i pairs with header id i-1. Segments with no matching id are skipped,
                // and ids with no segment simply produce no key.
                val sectionId = if (i-1 < sectionIds.size) sectionIds[i-1] else null
                if (sectionId != null) {
                    val sectionData = sections[i]
                    // A repeated id writes the same key again, so the later segment overwrites the
                    // earlier one.
                    decoded["section_$sectionId"] = decodeSection(sectionData, sectionId)
                }
            }

        } catch (e: Exception) {
        }

        return decoded
    }

    fun decodeGppStringAndGetSections(gppString: String): String {
        var finalResult = ""
        try {
            val sections = gppString.split("~")
            if (sections.isNotEmpty()) {
                // Returns the raw segment after the first "~" without decoding. If there is no
                // such segment, the index throws and the catch leaves the result as "".
                finalResult = sections[1]
            }
        } catch (e: Exception) {
        }
        return finalResult
    }

    /**
     * Extract raw GPP string from shared preferences
     */
    fun getRawGppString(): String? {
        // Returns null when the key is absent, and each caller treats null as its own default.
        return sharedPreferences.getString("IABGPP_HDR_GppString", null)
    }

    /**
     * Check if user has opted out of data sale based on GPP
     */
    fun hasUserOptedOutOfSale(): Boolean {
        val gppString = getRawGppString() ?: return false
        val decoded = decodeGppString(gppString)

        // Check USPV1 section for opt out signal
        val uspv1Section = decoded["section_uspv1"] as? Map<*, *>
        // Either section alone is enough. USPV1 stores "Y"/"N" strings, while USNAT stores
        // Booleans from containsOptOutSignal.
        if (uspv1Section != null && uspv1Section["optOutSale"] == "Y") {
            return true
        }

        // Check USNAT section for sale opt out signal
        val usnatSection = decoded["section_usnat"] as? Map<*, *>
        if (usnatSection != null && usnatSection["saleOptOut"] == true) {
            return true
        }

        return false
    }

    /**
     * Check if user has opted out of data sharing
     */
    fun hasUserOptedOutOfSharing(): Boolean {
        val gppString = getRawGppString() ?: return false
        val decoded = decodeGppString(gppString)

        // Check USNAT section for sharing opt out signal
        val usnatSection = decoded["section_usnat"] as? Map<*, *>
        // Only USNAT carries a sharing signal here. A string with just a USPV1 section therefore
        // always returns false.
        if (usnatSection != null && usnatSection["sharingOptOut"] == true) {
            return true
        }

        return false
    }

    /**
     * Check if user has opted out of targeted advertising
     */
    fun hasUserOptedOutOfTargetedAds(): Boolean {
        val gppString = getRawGppString() ?: return false
        val decoded = decodeGppString(gppString)

        // Check USNAT section for targeted ads opt out signal
        val usnatSection = decoded["section_usnat"] as? Map<*, *>
        // Like sharing, this reads only the USNAT section's Boolean, and a missing section gives
        // false.
        if (usnatSection != null && usnatSection["targetedAdvertisingOptOut"] == true) {
            return true
        }

        return false
    }

    fun isDataSharingAllowed(): Boolean {
        Utils.log("compliance", "CCPA :: gppString :: ${getRawGppString()}")
        // default allow
        val gppString = getRawGppString() ?: return true
        Utils.log("compliance", "CCPA :: gppString :: $gppString")
        val decodeGppStringAndSection = decodeGppStringAndGetSections(gppString)
        Utils.log("compliance", "CCPA :: decodeGppStringAndGetSections :: $decodeGppStringAndSection")
        return try {
            // Exact, case-sensitive match of the whole second segment. Only the second literal
            // blocks sharing, and any other content, including "", allows it.
            if (decodeGppStringAndSection == "BVQqAAAAAg") {
                Utils.log("compliance", "CCPA :: GPP_STRING_ALLOW_DATA_SHARING :: true")
                true
            } else if (decodeGppStringAndSection == "BVQVAAAAAg") {
                Utils.log("compliance", "CCPA :: GPP_STRING_ALLOW_DATA_SHARING :: false")
                false
            } else {
                Utils.log("compliance", "CCPA :: GPP string default value is true")
                true
            }
        } catch (e: Exception) {
            Utils.log("compliance", "CCPA :: Error checking data sharing status: ${e.message}")
            true // Default to allowing data sharing
        }
    }

    /**
     * Decodes the stored GPP string and runs every opt-out check
     */
    fun logAllGppPreferences() {
        // Every check below fetches and decodes the stored string again on its own, rather than
        // reusing this decode.
        val gppString = getRawGppString()

        if (gppString != null) {
            decodeGppString(gppString)
            hasUserOptedOutOfSale()
            hasUserOptedOutOfSharing()
            hasUserOptedOutOfTargetedAds()
        }
    }
}
