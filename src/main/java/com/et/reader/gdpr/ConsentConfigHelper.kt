/*
 * Reads values out of a ConsentConfig without changing it. GDPR lookups search
 * config.gdpr.purposes or config.gdpr.sdks by id, and CCPA getters return texts from config.ccpa.
 * Purposes and SDKs are linked only through each purpose's sdkIds, which lets that link be walked
 * in either direction.
 */
package com.et.reader.gdpr

object ConsentConfigHelper {

    /**
     * find stops at the first match, so with a duplicate id the earlier purpose wins. A missing id
     * gives null.
     */
    fun getPurposeDescriptionById(config: ConsentConfig, purposeId: String): String? {
        return config.gdpr.purposes.find { it.id == purposeId }?.description
    }

    /**
     * Returns exactly three entries, each keyed by the same name as the ccpa field it copies.
     */
    fun getCCPAConfigValues(config: ConsentConfig): Map<String, String> {
        return mapOf(
            "allow_data_sharing_text" to config.ccpa.allow_data_sharing_text,
            "not_allow_data_sharing_text" to config.ccpa.not_allow_data_sharing_text,
            "manage_preferences_text" to config.ccpa.manage_preferences_text
        )
    }

    fun getAllowDataSharingText(config: ConsentConfig): String {
        return config.ccpa.allow_data_sharing_text
    }

    fun getNotAllowDataSharingText(config: ConsentConfig): String {
        return config.ccpa.not_allow_data_sharing_text
    }

    fun getManagePreferencesText(config: ConsentConfig): String {
        return config.ccpa.manage_preferences_text
    }

    /**
     * An unknown purpose id and a purpose with no SDKs both yield an empty list, never null.
     */
    fun getSdkIdsForPurpose(config: ConsentConfig, purposeId: String): List<String> {
        val purpose = config.gdpr.purposes.find { it.id == purposeId }
        return purpose?.sdkIds ?: emptyList()
    }

    fun getSdkNameById(config: ConsentConfig, sdkId: String): String? {
        return config.gdpr.sdks.find { it.id == sdkId }?.name
    }

    /**
     * Reverse of getSdkIdsForPurpose: it scans every purpose and keeps all that list the id,
     * giving an empty list when none do.
     */
    fun getPurposesForSdk(config: ConsentConfig, sdkId: String): List<Purpose> {
        return config.gdpr.purposes.filter { it.sdkIds.contains(sdkId) }
    }
}
