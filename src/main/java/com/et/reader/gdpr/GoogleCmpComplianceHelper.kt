/*
 * Drives Google's User Messaging Platform consent flow and turns the IAB TCF values it leaves in
 * default SharedPreferences into per-SDK on/off flags. initGoogleCMP requests a consent info
 * update and then shows the consent form if one is required, while setCompliance wires a settings
 * label to reopen the privacy options form. Whenever either form closes, with or without error,
 * readGoogleCMPPreferences logs the stored IABTCF keys and, under GDPR, stores SDK status in
 * CompliancePolicyHelper.instance.sdkStatus. updateSdkConsentStatus then runs
 * CompliancePolicyHelper's per-SDK update methods. The helper keeps no state of its own;
 * getSdkStatus reads the shared map back.
 */
package com.et.reader.gdpr

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.application.ETApplication
import com.et.reader.util.Utils
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Stateless wrapper: every result it produces is written to CompliancePolicyHelper, so any number
 * of instances see the same consent state.
 */
class GoogleCmpComplianceHelper {
    /**
     * One row of the SDK table: sdkId is the key used in sdkStatus, and purposeIds are 1-based
     * positions in the publisher consent string that must all be consented for the SDK to be
     * enabled.
     */
    data class SdkPurposeMapping(
        val sdkId: Int,
        val sdkName: String,
        val purposeIds: List<Int>, // Purpose IDs mapped to this SDK
        var isEnabled: Boolean = false
    )

    /**
     * Evaluates every row of the table, so the returned map always holds an entry for ids 1 to 23,
     * each true or false, even when the consent string is short.
     */
    private fun getAllSdkConsentStatus(purposeConsentMap: Map<Int, Boolean>): Map<Int, Boolean> {
        /**
         * associate keeps the last value for a repeated key, while isSdkEnabled uses find and
         * takes the first row for an id, so ids in the table must stay unique.
         */
        val sdkStatusMap = getSdkPurposeMappings().associate { mapping ->
            mapping.sdkId to isSdkEnabled(mapping.sdkId, purposeConsentMap)
        }
        logAllSdkConsentStatus(sdkStatusMap)
        return sdkStatusMap
    }

    /**
     * Builds a fresh list on every call, and isSdkEnabled and logAllSdkConsentStatus call it once
     * per lookup. An empty purpose list, as for id 15, makes that SDK enabled whatever the user
     * chose.
     */
    private fun getSdkPurposeMappings(): List<SdkPurposeMapping> {
        return listOf(
            SdkPurposeMapping(
                1,
                "Taboola Ads",
                listOf(1, 2, 3, 4, 7, 9, 10)
            ),
            SdkPurposeMapping(
                2,
                "Amazon Ads",
                listOf(1, 2, 3, 4, 7, 9, 10)
            ),
            SdkPurposeMapping(
                3,
                "Colombia Ads",
                listOf(1, 2, 3, 4, 7, 9, 10)
            ),
            SdkPurposeMapping(
                4,
                "Google Ads",
                listOf(1, 2, 3, 4, 7, 9, 10),
            ),
            SdkPurposeMapping(
                5,
                "Ibeat",
                listOf(
                    1,
                ),
                false
            ),
            SdkPurposeMapping(
                6,
                "SeldeLix",
                listOf(1, 5, 6, 8, 9, 10, 11),
                false
            ),
            SdkPurposeMapping(
                7,
                "Appsflyer",
                listOf(
                    8
                ),
                false
            ),
            SdkPurposeMapping(
                8,
                "Comscore",
                listOf(
                    1,
                ),
                false
            ),
            SdkPurposeMapping(
                9,
                "DMP",
                listOf(1, 2, 3, 4, 5, 6, 7),
                false
            ),
            SdkPurposeMapping(
                10,
                "Slike",
                listOf(
                    1,
                ),
                false
            ),
            SdkPurposeMapping(
                11,
                "Talsano",
                listOf(
                    1,
                ),
                false
            ),
            SdkPurposeMapping(
                12,
                "Content Insight",
                listOf(
                    1,
                ),
                false
            ),
            SdkPurposeMapping(
                13,
                "InMobi",
                listOf(1, 2, 3, 4, 7, 9, 10),
                false
            ),
            SdkPurposeMapping(
                14,
                "DFP",
                listOf(1, 2, 3, 4, 7, 9, 10),
                false
            ),
            SdkPurposeMapping(
                15,
                "GoogleIMA",
                listOf(),
                false
            ),
            SdkPurposeMapping(
                16,
                "Firebase Crashlytics",
                listOf(
                    1,
                ),
                false
            ),
            SdkPurposeMapping(
                17,
                "Firebase Analytics",
                listOf(
                    1,
                ),
                false
            ),
            SdkPurposeMapping(
                18,
                "Microsoft Clarity",
                listOf(
                    1,
                ),
                false
            ),
            SdkPurposeMapping(
                19,
                "Google Login",
                listOf(
                    1,
                ),
                false
            ),
            SdkPurposeMapping(
                20,
                "Truecaller",
                listOf(
                    1,
                ),
                false
            ),
            SdkPurposeMapping(
                21,
                "Pubmatic Ads",
                listOf(1, 2, 3, 4, 7, 9, 10)
            ),
            SdkPurposeMapping(
                22,
                "Google Video Ads",
                listOf(1, 2, 3, 4, 7, 9, 10)
            ),
            SdkPurposeMapping(
                23,
                "Singular SDK",
                listOf(
                    8
                ),
                false
            )
        )
    }

    /**
     * Enabled only if every listed purpose maps to exactly true. Example with purposes
     * 1,2,3,4,7,9,10: string "1111011111" gives purpose 5 false, which is not listed, so the SDK
     * stays enabled; "1011111111" gives purpose 2 false, so it is disabled.
     */
    private fun isSdkEnabled(sdkId: Int, purposeConsentMap: Map<Int, Boolean>): Boolean {
        return getSdkPurposeMappings().find { it.sdkId == sdkId }?.let { sdkPurposeMapping ->
            val purposeIds = sdkPurposeMapping.purposeIds
            if (purposeIds.isEmpty()) {
                return@let true // An SDK without required purposes is always enabled
            } else {
                // A purpose missing from the map yields null, not true, so a consent string
                // shorter than the highest listed purpose (for example 9 characters against
                // purpose 10) disables the SDK.
                purposeIds.all { purposeConsentMap[it] == true }
            }
        } ?: false // Default to false if sdkId is not found

    }

    /**
     * Records a "Banner Shown" event tagged "App Start" before asking UMP to show the form; UMP
     * only displays it when consent is required, and the callback fires either at once or after
     * the user dismisses it.
     */
    private fun loadAndShowConsentForm(
        context: FragmentActivity,
        consentCallback: ConsentInterfaces.OnConsentListener
    ) {
        Utils.log("compliance", "loadAndShowConsentFormIfRequired ::")

        CompliancePolicyHelper.instance.setListGaModel(GaModel(
            "CMP",
            if (CompliancePolicyHelper.instance.CCPA) "CCPA Banner Shown" else "GDPR Banner Shown",
            "App Start"
        ))

        // Both branches refresh the stored consent, then the SDK settings, and only then notify
        // consentCallback, so the listener always sees up-to-date sdkStatus.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(context) { error ->
            if (error != null) {
                // Consent has not been gathered.
                Utils.log(
                    "compliance",
                    "loadAndShowConsentFormIfRequired :: Error loading consent form"
                )
                // The event label carries the UMP error code and message; the stored consent is
                // still reread, because earlier choices may already be saved in preferences.
                CompliancePolicyHelper.instance.setListGaModel(GaModel(
                    "CMP",
                    if (CompliancePolicyHelper.instance.CCPA) "CCPA Options Selected" else "GDPR Options Selected",
                    "Error - " + error.errorCode + " - " + error.message
                ))

                // update info
                readGoogleCMPPreferences(context)
                updateSdkConsentStatus()
                consentCallback.onFailure("Error loading consent form :: $error")

            } else {
                Utils.log(
                    "compliance",
                    "loadAndShowConsentFormIfRequired :: Consent form loaded :: consentCallback.onSuccess()"
                )
                CompliancePolicyHelper.instance.setListGaModel(GaModel(
                    "CMP",
                    if (CompliancePolicyHelper.instance.CCPA) "CCPA Options Selected" else "GDPR Options Selected",
                    "Success"
                ))

                // update info
                readGoogleCMPPreferences(context)
                updateSdkConsentStatus()
                consentCallback.onSuccess()
            }
        }
    }

    /**
     * Despite the parameter name, this receives the SDK status map keyed by sdkId; ids not in the
     * table are logged as "Unknown".
     */
    private fun logAllSdkConsentStatus(purposeConsentMap: Map<Int, Boolean>) {
        purposeConsentMap.forEach { (sdkId, isEnabled) ->
            val sdkName =
                getSdkPurposeMappings().find { it.sdkId == sdkId }?.sdkName ?: "Unknown"
            Utils.log("compliance", "SDK Consent Status - $sdkName (ID: $sdkId): $isEnabled")
        }
    }

    /**
     * Settings-page flow: unlike the startup flow, events here go straight to AnalyticsTracker
     * with the GA_SELDELIX strategy instead of through setListGaModel.
     */
    private fun openConsentPreferencesUI(fragmentActivity: FragmentActivity) {
        // Show the Google CMP UI for managing privacy and consent settings
        showPrivacyOptionsForm(fragmentActivity) { formError ->
            if (formError == null) {
                Utils.log("compliance", "showGoogleCMPUI() :: onSuccess")
                val gaModel = GaModel(
                    "CMP",
                    if (CompliancePolicyHelper.instance.CCPA) "CCPA Options Selected" else "GDPR Options Selected",
                    "Success"
                )
                AnalyticsTracker.getInstance()
                    .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                readGoogleCMPPreferences(fragmentActivity)
                updateSdkConsentStatus()
            } else {
                Utils.log("compliance", "showGoogleCMPUI() :: onFailure :: " + formError.message)
                // On failure the user gets a toast, but consent is still reread and SDKs updated
                // so their state matches whatever the preferences now hold.
                val toast = Toast.makeText(
                    fragmentActivity,
                    "Error in loading Privacy options form. Please try again later.",
                    Toast.LENGTH_LONG
                )
                toast.show()
                val gaModel = GaModel(
                    "CMP",
                    if (CompliancePolicyHelper.instance.CCPA) "CCPA Options Selected" else "GDPR Options Selected",
                    "Error - " + formError.errorCode + " - " + formError.message
                )
                readGoogleCMPPreferences(fragmentActivity)
                updateSdkConsentStatus()
                AnalyticsTracker.getInstance()
                    .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }
        }
    }

    /**
     * Reads the additional consent string; a missing key falls back to the empty default and skips
     * parsing.
     */
    private fun readAndLogAdditionalConsent(preferences: SharedPreferences) {
        val additionalConsent = preferences.getString("IABTCF_AddtlConsent", "")
        Utils.log("compliance", "IABTCF_AddtlConsent: $additionalConsent")

        // Parse additional consent details
        if (!additionalConsent.isNullOrEmpty()) {
            // The first character is logged as the version
            val additionalConsentVersion = additionalConsent.first()

            Utils.log(
                "compliance", "Additional Consent Version: " +
                        additionalConsentVersion + " (Is Version 2: " + (additionalConsentVersion == '2') + ")"
            )
        }
    }

    /**
     * When the key is absent the default 1 is logged, treating GDPR as applying.
     */
    private fun readAndLogGdprApplies(preferences: SharedPreferences) {
        val gdprApplies = preferences.getInt("IABTCF_gdprApplies", 1)
        Utils.log("compliance", "IABTCF_gdprApplies: $gdprApplies")
    }

    private fun readAndLogLegitimateInterestPurposes(preferences: SharedPreferences) {
        val legitimateInterestPurposes =
            preferences.getString("IABTCF_PurposeLegitimateInterests", "")
        Utils.log("compliance", "IABTCF_PurposeLegitimateInterests: $legitimateInterestPurposes")
    }

    private fun readAndLogPublisherCustomPurposes(preferences: SharedPreferences) {
        val publisherCustomPurposes =
            preferences.getString("IABTCF_PublisherCustomPurposesConsents", "")
        Utils.log(
            "compliance",
            "IABTCF_PublisherCustomPurposesConsents: $publisherCustomPurposes"
        )
    }

    private fun readAndLogPublisherLegitimateInterests(preferences: SharedPreferences) {
        val publisherLegitimateInterests =
            preferences.getString("IABTCF_PublisherLegitimateInterests", "")
        Utils.log("compliance", "IABTCF_PublisherLegitimateInterests: $publisherLegitimateInterests")
    }

    /**
     * The only reader here that changes state: each character at index i becomes purpose i + 1,
     * true only for '1'. Example "101" gives {1=true, 2=false, 3=true}.
     */
    private fun readAndLogPublisherPurposes(preferences: SharedPreferences) {
        val publisherPurposes = preferences.getString("IABTCF_PublisherConsent", "")
        Utils.log("compliance", "IABTCF_PublisherConsent: $publisherPurposes")

        // An empty or missing string leaves CompliancePolicyHelper.instance.sdkStatus as it was,
        // so statuses from an earlier read persist.
        if (!publisherPurposes.isNullOrEmpty()) {
            val publisherPurposeConsentMap = publisherPurposes.mapIndexed { index, char ->
                index + 1 to (char == '1')
            }.toMap() ?: emptyMap()
            Utils.log("compliance", "Publisher Purpose Consent: $publisherPurposeConsentMap")

            // Log consents for all SDKs
            val sdkStatusMap = getAllSdkConsentStatus(publisherPurposeConsentMap)
            // Replaces the whole shared map, so getSdkStatus answers from this latest read.
            CompliancePolicyHelper.instance.sdkStatus = sdkStatusMap
        }
    }

    /**
     * Decodes the purpose consent string with the same index + 1 rule as the publisher consent
     * string and logs the resulting map.
     */
    private fun readAndLogPurposeConsents(preferences: SharedPreferences) {
        val purposeConsents = preferences.getString("IABTCF_PurposeConsents", "")
        Utils.log("compliance", "IABTCF_PurposeConsents: $purposeConsents")
        if (!purposeConsents.isNullOrEmpty()) {
            val purposeConsentMap =
                purposeConsents.mapIndexed { index, char -> index + 1 to (char == '1') }.toMap()
            Utils.log("compliance", "Purpose Consent: $purposeConsentMap")
        }
    }

    private fun readAndLogSpecialFeatureOptions(preferences: SharedPreferences) {
        val specialFeaturesOptIns = preferences.getString("IABTCF_SpecialFeaturesOptIns", "")
        Utils.log("compliance", "IABTCF_SpecialFeaturesOptIns: $specialFeaturesOptIns")
    }

    /**
     * Multiple Functions to read and log specific consent strings
     */
    private fun readAndLogTcString(preferences: SharedPreferences) {
        // Logs the raw TC string, or an empty string when the CMP has not stored one.
        val tcString = preferences.getString("IABTCF_TCString", "")
        Utils.log("compliance", "IABTCF_TCString: $tcString")
    }

    private fun readAndLogVendorConsents(preferences: SharedPreferences) {
        val vendorConsents = preferences.getString("IABTCF_VendorConsents", "")
        Utils.log("compliance", "IABTCF_VendorConsents: $vendorConsents")
    }

    private fun readAndLogVendorLegitimateInterests(preferences: SharedPreferences) {
        val vendorLegitimateInterests = preferences.getString("IABTCF_VendorLegitimateInterests", "")
        Utils.log("compliance", "IABTCF_VendorLegitimateInterests: $vendorLegitimateInterests")
    }

    /**
     * The gdpr and CCPA flags are checked independently, so both branches can run in one call, or
     * neither.
     */
    private fun readGoogleCMPPreferences(context: Context) {
        if (CompliancePolicyHelper.instance.gdpr) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            readAndLogGdprApplies(preferences)
            readAndLogTcString(preferences)
            readAndLogAdditionalConsent(preferences)
            readAndLogPurposeConsents(preferences)
            readAndLogLegitimateInterestPurposes(preferences)
            readAndLogVendorConsents(preferences)
            readAndLogVendorLegitimateInterests(preferences)
            readAndLogSpecialFeatureOptions(preferences)
            // Must stay in this sequence before callers run updateSdkConsentStatus, since this
            // call is where sdkStatus is refreshed.
            readAndLogPublisherPurposes(preferences)
            readAndLogPublisherLegitimateInterests(preferences)
            readAndLogPublisherCustomPurposes(preferences)
        }
        // Under CCPA the TCF keys are not read at all; only the data-sharing flag from
        // GppStringDecoder is refreshed.
        if (CompliancePolicyHelper.instance.CCPA)
            updateDnsmiSelectedForCCPA()

    }

    /**
     * Logs a "Banner Shown" event tagged "Settings" before UMP opens the form; the listener later
     * receives null on success or a FormError.
     */
    private fun showPrivacyOptionsForm(
        activity: Activity,
        listener: ConsentForm.OnConsentFormDismissedListener
    ) {
        AnalyticsTracker.getInstance()
            .trackEvent(
                GaModel(
                    "CMP",
                    if (CompliancePolicyHelper.instance.CCPA) "CCPA Banner Shown" else "GDPR Banner Shown",
                    "Settings"
                ),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener)
    }

    /**
     * Update CompliancePolicyHelper.dnsmiConsentGiven as per CCPA
     */

    private fun updateDnsmiSelectedForCCPA() {
        // Builds GppStringDecoder from the application context, so it does not depend on the
        // activity that triggered the refresh.
        Utils.log(
            "compliance",
            "updateDnsmiSelectedForCCPA :: GppStringDecoder :: dnsmiConsentGiven :: " + GppStringDecoder(
                ETApplication.getInstance().applicationContext
            ).isDataSharingAllowed()
        )
        // Stored on CompliancePolicyHelper itself rather than on instance; the value comes from a
        // second decoder, separate from the one just logged.
        CompliancePolicyHelper.dnsmiConsentGiven =
            GppStringDecoder(ETApplication.getInstance().applicationContext).isDataSharingAllowed()
        Utils.log(
            "compliance",
            "updateDnsmiSelectedForCCPA :: CompliancePolicyHelper.dnsmiConsentGiven :: " + CompliancePolicyHelper.dnsmiConsentGiven
        )
    }

    /**
     * Update SDK Consent Status on basis of latest Consent Status
     */

    private fun updateSdkConsentStatus() {
        // Every flow here calls this only after readGoogleCMPPreferences, so sdkStatus and
        // dnsmiConsentGiven are already refreshed when these update methods run.
        Utils.log("compliance", "updateSdkConsentStatus")
        // Taboola, Amazon, Colombia and Google Ads come first, matching ids 1 to 4 of the table;
        // the rest follow one call per SDK.
        CompliancePolicyHelper.instance.setTaboolaComplianceProperties()

        CompliancePolicyHelper.instance.updateAmazonAdsSdk()

        CompliancePolicyHelper.instance.setConsentParamsColombia()

        CompliancePolicyHelper.instance.updateGoogleAdsString()

        CompliancePolicyHelper.instance.updateIbeatSdk()

        CompliancePolicyHelper.instance.updateGrxSdk()

        CompliancePolicyHelper.instance.updateAppsflyerSdk()

        CompliancePolicyHelper.instance.updateComscoreSdk()

        CompliancePolicyHelper.instance.updateDMPSdk()

        CompliancePolicyHelper.instance.updateSlikeSdk()
        CompliancePolicyHelper.instance.updateTalsanoSdk()
        CompliancePolicyHelper.instance.updateContentInsightSdk()
        CompliancePolicyHelper.instance.updateFirebaseCrashlyticsSdk()
        CompliancePolicyHelper.instance.updateFirebaseAnalyticsSdk()
        CompliancePolicyHelper.instance.updateMsClaritySdk()
        CompliancePolicyHelper.instance.updateSingularSdkConsent()

    }

    /**
     * Returns false for any id without a recorded status, for example before the first GDPR read
     * or when the publisher consent string was empty.
     */
    fun getSdkStatus(sdkId: Int): Boolean {
        return CompliancePolicyHelper.instance.sdkStatus[sdkId] ?: false
    }

    /**
     * Function to initialize Google CMP and check if ad requests can be made immediately
     */
    fun initGoogleCMP(
        activity: FragmentActivity,
        consentCallback: ConsentInterfaces.OnConsentListener
    ) {
        // canRequestAds and the privacy-options status are read before the update request, so they
        // reflect consent cached from an earlier session and are only logged.
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)

        // Check if ad requests can be made
        val canRequestAds = consentInformation.canRequestAds()

        // Check if a privacy options entry point is required.
        val isPrivacyOptionsRequired: Boolean =
            consentInformation.getPrivacyOptionsRequirementStatus() ==
                    ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        Utils.log("compliance", "canRequestAds :: $canRequestAds")
        Utils.log("compliance", "isPrivacyOptionsRequired :: $isPrivacyOptionsRequired")
        Utils.log(
            "compliance",
            "Google CMP Release Mode"
        )

        // Built with no debug geography or test device, so UMP decides from the real device
        // location.
        val params = com.google.android.ump.ConsentRequestParameters.Builder()
        // Request an update for the consent information.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params.build(),
            {
                Utils.log("compliance", "OnConsentInfoUpdateSuccessListener")
                // Runs only after the consent info update succeeds, because UMP needs fresh info
                // to decide whether the form is required.
                loadAndShowConsentForm(activity, consentCallback)
            },
            { requestConsentError ->
                Utils.log("compliance", "OnConsentInfoUpdateFailureListener")
                // This failure path notifies the listener without rereading preferences or
                // updating SDKs, unlike both outcomes of the form flow.
                consentCallback.onFailure("OnConsentInfoUpdateFailureListener :: " + requestConsentError.errorCode + " :: " + requestConsentError.message)
            })
    }

    /**
     * A missing key counts as GDPR applying; any stored value other than 1, such as 0, returns
     * false.
     */
    fun isGdprApplies(preferences: SharedPreferences): Boolean {
        val gdprApplies = preferences.getInt("IABTCF_gdprApplies", 1)
        return gdprApplies == 1
    }

    /**
     * The label text is fixed when this is called, and setOnClickListener replaces any listener
     * already on the view.
     */
    fun setCompliance(tvCompliance: TextView, fragmentActivity: FragmentActivity) {
        val displayName =
            CompliancePolicyHelper.instance.getPersonalPreferencesText()
        tvCompliance.text = displayName
        tvCompliance.setOnClickListener { v: View? ->
            Utils.log(
                "compliance",
                " $displayName Click On Settings Page : openConsentPreferencesUI"
            )
            // Each click opens the privacy options form again and, once it closes, refreshes
            // consent and SDK settings.
            openConsentPreferencesUI(fragmentActivity)
        }
    }
}
