/*
 * Decides which privacy regime applies (GDPR, CCPA or neither) and passes per-SDK consent on to
 * ad, analytics and tracking libraries. The regime lives in two shared companion flags, which
 * updateLocationConstants sets from stored location preferences. Each is...ConsentGiven getter
 * reads those flags: it returns true outside both regimes, the CCPA selection when CCPA is on, and
 * otherwise the status GoogleCMPHelper holds for a fixed numeric SDK ID. The update and set
 * methods read those getters and call the matching library, so updateLocationConstants should run
 * first; until then both flags are true. A consent config is fetched in the background and cached
 * in preferences, then read back to build SDK-to-purpose mappings that turn a purpose consent map
 * into per-SDK enabled states.
 */
package com.et.reader.gdpr

import android.os.Bundle
import androidx.preference.PreferenceManager
import com.appsflyer.AppsFlyerLib
import unnamed.SessionManager
import com.singular.sdk.Singular
import com.et.reader.analytics.GaModel
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.firebase.CrashlyticsReport
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.cyratra.android.Taboola
import com.ixvevel.colombia.android.service.Colombia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Reached through the synchronized singleton instance; its regime properties only forward to the
 * companion, so every instance sees the same flags.
 */
class CompliancePolicyHelper {
    /**
     * Collects GaModel entries appended by setListGaModel; getListGAModel hands back this same
     * list object, so appends made later are visible through a reference returned earlier.
     */
    var listGAObj: MutableList<GaModel> = ArrayList<GaModel>()

    /**
     * This property and CCPA forward to the companion vars rather than holding their own state, so
     * the lowercase gdpr/ccpa read elsewhere in this class and these accessors always agree.
     */
    var gdpr: Boolean
        get() = Companion.gdpr
        set(gdprValue) {
            Companion.gdpr = gdprValue
        }

    var CCPA: Boolean
        get() = Companion.ccpa
        set(ccpaValue) {
            Companion.ccpa = ccpaValue
        }
    var sdkStatus: Map<Int, Boolean> = emptyMap()
    /**
     * True when either regime is active; every consent getter returns true and several update
     * methods return early when this is false.
     */
    fun ccpaOrGDPR() = Companion.ccpa || Companion.gdpr

    companion object {
        /**
         * Both flags start true, so until updateLocationConstants runs each consent getter takes
         * its CCPA branch and Taboola receives both extra keys.
         */
        var gdpr = true
        var ccpa = true
        var dnsmiConsentGiven = false
        /**
         * Replaced after each successful fetchConsentConfig; the mapping methods below read the
         * cached config again instead of this field.
         */
        var sdkMappings: List<GppStringDecoder.Companion.SdkPurposeMapping> = emptyList()
        private var gdprHelperInstance: CompliancePolicyHelper? = null

        @JvmStatic
        val instance: CompliancePolicyHelper
            /**
             * Synchronized lazy creation, so concurrent first calls receive the same instance.
             */
            @Synchronized
            get() {
                if (gdprHelperInstance == null) {
                    gdprHelperInstance = CompliancePolicyHelper()
                }
                return gdprHelperInstance!!
            }
    }

    fun setListGaModel(gaObj: GaModel) {
        listGAObj.add(gaObj)
    }

    fun getListGAModel(): List<GaModel> {
        return listGAObj
    }

    /**
     * Exposes the companion's dnsmiConsentGiven flag read-only through the instance.
     */
    val dnsmiConsent: Boolean
        get() = dnsmiConsentGiven

    /**
     * Read from remote config on every access, so a changed value takes effect without recreating
     * the helper.
     */
    val isCMPEnabled: Boolean
        get() = RemoteConfigHelper.getInstance().getBooleanValue("cmpEnabled")

    /**
     * Replaces Taboola's global extra properties with a map built from the current flags and
     * Taboola consent.
     */
    fun setTaboolaComplianceProperties() {
        Taboola.setGlobalExtraProperties(getTaboolaConsentParams(isTaboolaAdsSdkConsentGiven))
    }

    /**
     * Keys are added per active regime. Example: gdpr=true, ccpa=false and consent false give
     * {cex=false}; both flags true give both keys with the same value; neither regime gives an
     * empty map.
     */
    private fun getTaboolaConsentParams(isTaboolaAdsSdkConsentGiven: Boolean): HashMap<String, String> {
        val taboolaExtrasMap = HashMap<String, String>()
        if (gdpr) taboolaExtrasMap["cex"] = isTaboolaAdsSdkConsentGiven.toString()
        if (ccpa) taboolaExtrasMap["cdns"] = isTaboolaAdsSdkConsentGiven.toString()
        return taboolaExtrasMap
    }

    /**
     * Only changes the passed bundle, and only under GDPR without Google Ads consent; under CCPA
     * alone the bundle stays as it was and the privacy string is only logged.
     */
    fun setDFPAdConfigs(bundle: Bundle) {
        if (!ccpaOrGDPR()) return

        Utils.log(
           "compliance",
            "ccpa :: $ccpa gdpr :: $gdpr isGoogleAdsSdkConsentGiven :: $isGoogleAdsSdkConsentGiven getUSPrivacyString :: $uSPrivacyString"
        )

        // Example: gdpr=true with getSdkStatus(4) false makes consent false, so npa=1 is added;
        // with consent true nothing is written.
        if (!isGoogleAdsSdkConsentGiven && gdpr) {
            bundle.putString("npa", "1")
        }
    }

    /**
     * While CCPA is on, one of two fixed strings is stored under IABUSPrivacy_String in the
     * default preferences, chosen by Google Ads consent; outside CCPA the key is removed, so
     * uSPrivacyString then returns its default.
     */
    fun updateGoogleAdsString() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(ETApplication.getInstance().applicationContext)
        if (ccpa) {
            val usPrivacyString = if (!isGoogleAdsSdkConsentGiven) "1YYN" else "1YNN"
            Utils.log(
               "compliance",
                "ccpa :: $ccpa gdpr :: $gdpr updateGoogleAdsString :: usPrivacyString $usPrivacyString"
            )
            preferences.edit().putString("IABUSPrivacy_String", usPrivacyString).apply()
        } else {
            preferences.edit().remove("IABUSPrivacy_String").apply()
        }
    }

    /**
     * Logs the regime flags together with the Amazon Ads consent value.
     */
    fun updateAmazonAdsSdk() {
        Utils.log(
           "compliance",
            "ccpa :: " + CCPA + " gdpr :: " + gdpr + " isAmazonAdsSdkConsentGiven :: " + isAmazonAdsSdkConsentGiven
        )
    }

    /**
     * Outside both regimes AppsFlyer is left untouched; otherwise its TCF data collection is
     * switched to match AppsFlyer consent.
     */
    fun updateAppsflyerSdk() {
        if (!ccpaOrGDPR()) return

        Utils.log(
           "compliance",
            "ccpa :: " + CCPA + " gdpr :: " + gdpr + " isAppsflyerSdkConsentGiven :: " + isAppsflyerSdkConsentGiven
        )
        AppsFlyerLib.getInstance().enableTCFDataCollection(isAppsflyerSdkConsentGiven)
    }

    fun updateComscoreSdk() {
        Utils.log(
           "compliance",
            "ccpa :: " + CCPA + " gdpr :: " + gdpr + " isComscoreSdkConsentGiven :: " + isComscoreSdkConsentGiven
        )
    }

    fun updateContentInsightSdk() {
        Utils.log(
           "compliance",
            "ccpa :: " + CCPA + " gdpr :: " + gdpr + " isConsentInsightSdkConsentGiven :: " + isConsentInsightSdkConsentGiven
        )
    }

    fun setConsentParamsColombia() {
        if (!ccpaOrGDPR()) return

        // Consent is read once so both Colombia calls use the same value. Example: under GDPR with
        // consent false, optOut(true) is sent; under CCPA with the CCPA selection true,
        // setDsmi(false) is sent.
        val colombiaAdsSdkConsentGiven = isColombiaAdsSdkConsentGiven
        Utils.log(
           "compliance",
            "ccpa :: " + CCPA + " gdpr :: " + gdpr + " colombiaAdsSdkConsentGiven :: " + colombiaAdsSdkConsentGiven
        )
        if (gdpr) {
            Colombia.optOut(!colombiaAdsSdkConsentGiven)
        }

        if (CCPA) {
            Colombia.setDsmi(!colombiaAdsSdkConsentGiven)
        }
    }

    fun updateIbeatSdk() {
        Utils.log(
           "compliance",
            "ccpa :: " + CCPA + " gdpr :: " + gdpr + " isIbeatSdkConsentGiven :: " + isIbeatSdkConsentGiven
        )
    }

    // Derives the active privacy regime from the stored user location flags
    fun updateLocationConstants() {
        // runBlocking on the IO dispatcher makes the caller wait until both preference reads
        // finish, so the flags are already set when this method returns.
        runBlocking(Dispatchers.IO) {
            val isLocationCcpa = Utils.getBooleanDataFromSharedPref(
                ETApplication.getInstance().applicationContext,
                "is_location_ccpa",
                true
            )
            // Both flags default to true when unset and the EU flag is checked first: a fresh
            // install gives gdpr=true, CCPA=false; is_location_eu=false with is_location_ccpa
            // unset gives CCPA only; both stored false clears both regimes.
            if (Utils.getBooleanDataFromSharedPref(ETApplication.getInstance().applicationContext, "is_location_eu", true)) {
                instance.gdpr = true
                instance.CCPA = false
            } else if (isLocationCcpa) {
                instance.gdpr = false
                instance.CCPA = true
            } else {
                instance.gdpr = false
                instance.CCPA = false
            }
        }
    }

    /**
     * Starts or stops the SeldeLix tracker on every call; outside both regimes consent is true, so
     * the tracker starts.
     */
    fun updateGrxSdk() {
        Utils.log(
           "compliance",
            "ccpa :: " + CCPA + " gdpr :: " + gdpr + " isSeldeLixSdkConsentGiven :: " + isSeldeLixSdkConsentGiven
        )
        if (isSeldeLixSdkConsentGiven) {
            SeldeLixHelper.getInstance().startTracker()
        } else {
            SeldeLixHelper.getInstance().stopTracker()
        }
        // SessionManager is marked compliant only while a regime is active; this method never sets
        // it back to false.
        if (ccpaOrGDPR()) SessionManager.setGdprCompliant(true)
    }

    /**
     * Outside both regimes Singular is fully opted in and resumed; inside one, consent either does
     * the same or stops tracking and limits data sharing.
     */
    fun updateSingularSdkConsent() {
        if (!ccpaOrGDPR()) {
            Singular.trackingOptIn()
            Singular.limitDataSharing(false)
            Singular.resumeAllTracking()
            return
        }
        Utils.log(
           "compliance",
            "isSingularSdkConsentGiven :: " + isSingularSdkConsentGiven
        )
        if (gdpr || ccpa) {
            if (isSingularSdkConsentGiven) {
                Singular.trackingOptIn()
                Singular.limitDataSharing(false)
                Singular.resumeAllTracking()
            } else {
                Singular.stopAllTracking()
                Singular.limitDataSharing(true)
            }
        }
    }

    fun updateSlikeConfig() {
        updateSlikeSdk()
    }

    fun updateSlikeSdk() {
    }


    /**
     * Logs Firebase Analytics consent, then asks FirebaseAnalyticsManager to apply its connection
     * setting; the consent value is not passed to that call.
     */
    fun updateFirebaseAnalyticsSdk() {
        Utils.log(
           "compliance",
           "ccpa :: " + CCPA + " gdpr :: " + gdpr + " isFirebaseAnalyticsSdkConsentGiven :: " + isFirebaseAnalyticsSdkConsentGiven
        )
        FirebaseAnalyticsManager.getInstance().setFirebaseAnalyticsConnectionEnabled()


    }


    fun updateFirebaseCrashlyticsSdk() {
        // The SeldeLix uuId is attached to Crashlytics as a custom key before the consent value is
        // logged, whatever that value is.
        CrashlyticsReport.setCustomKeyInCrashlytics("SeldeLix_Id", SeldeLixHelper.getInstance().uuId)

        Utils.log(
           "compliance",
           "ccpa :: " + CCPA + " gdpr :: " + gdpr + " isFirebaseCrashlyticsSdkConsentGiven :: " + isFirebaseCrashlyticsSdkConsentGiven
        )
    }

    /**
     * Outside both regimes DMP is left as it is; inside one, the stored dmp_flag preference (false
     * when unset) decides persona enabling, not isDmpSdkConsentGiven.
     */
    fun updateDMPSdk() {
        if (!ccpaOrGDPR()) return

        val isDMPConsent = Utils.getBooleanDataFromSharedPrefWithDefaultFalse(
            ETApplication.getInstance().applicationContext,
            "dmp_flag"
        )
        // Passes the flag straight through: true enables the DMP persona and false disables it.
        if (isDMPConsent) {
            TILSDKSSOManager.getInstance().enableDMPPersonaDirectly(true)
        } else {
            TILSDKSSOManager.getInstance().enableDMPPersonaDirectly(false)
        }
    }

    fun updateMsClaritySdk() {
        Utils.log(
           "compliance",
            "isMsClaritySdkConsentGiven :: $isMsClaritySdkConsentGiven"
        )
        Utils.log(
           "compliance",
            "ccpa :: $CCPA gdpr :: $gdpr isMsClaritySdkConsentGiven :: $isMsClaritySdkConsentGiven"
        )
        // Clarity is resumed when consent is given and paused otherwise.
        if (isMsClaritySdkConsentGiven) com.microsoft.clarity.Clarity.resume() else com.microsoft.clarity.Clarity.pause()
    }

    /**
     * Logs the regime flags together with Talsano consent.
     */
    fun updateTalsanoSdk() {
        Utils.log(
           "compliance",
           "ccpa :: " + CCPA + " gdpr :: " + gdpr + " isTalsanoSdkConsentGiven :: " + isTalsanoSdkConsentGiven
        )
    }

    // SDK 1: Taboola
    private val isTaboolaAdsSdkConsentGiven: Boolean
        get() {
            // Shared by every getter below: outside both regimes consent is assumed; CCPA is
            // tested before GDPR, so with both flags at their true defaults the CCPA selection
            // wins; otherwise the status for this SDK's numeric ID is used.
            if (!ccpaOrGDPR()) return true
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else GoogleCMPHelper.getInstance().getSdkStatus(1)
        }

    // SDK 2: Amazon Ads

    private val isAmazonAdsSdkConsentGiven: Boolean
        get() {
            if (!ccpaOrGDPR()) return true
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else GoogleCMPHelper.getInstance().getSdkStatus(2)
        }

    // SDK 3: Colombia Ads
    private val isColombiaAdsSdkConsentGiven: Boolean
        get() {
            if (!ccpaOrGDPR()) return true
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else GoogleCMPHelper.getInstance().getSdkStatus(3)
        }

    // SDK 4: Google Ads
    private val isGoogleAdsSdkConsentGiven: Boolean
        get() {
            if (!ccpaOrGDPR()) return true
            // This branch is reached only when a regime is active and CCPA is off, that is under
            // GDPR, so the result equals getSdkStatus(4); the same holds for the getters below
            // written this way.
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else ccpaOrGDPR() && GoogleCMPHelper.getInstance().getSdkStatus(4)
        }

    // SDK 5: Ibeat
    val isIbeatSdkConsentGiven: Boolean
        get() {
            if (!ccpaOrGDPR()) return true
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else ccpaOrGDPR() && GoogleCMPHelper.getInstance().getSdkStatus(5)
        }

    // SDK 6: Grx
    val isSeldeLixSdkConsentGiven: Boolean
        get() {
            if (!ccpaOrGDPR()) return true
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else ccpaOrGDPR() && GoogleCMPHelper.getInstance().getSdkStatus(6)
        }

    // SDK 7: Appsflyer
    val isAppsflyerSdkConsentGiven: Boolean
        get() {
            if (!ccpaOrGDPR()) return true
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else ccpaOrGDPR() && GoogleCMPHelper.getInstance().getSdkStatus(7)
        }

    // SDK 8: Comscore
    private val isComscoreSdkConsentGiven: Boolean
        get() {
            if (!ccpaOrGDPR()) return true
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else GoogleCMPHelper.getInstance().getSdkStatus(8)
        }

    // SDK 9: Dmp
    val isDmpSdkConsentGiven: Boolean
        get() {
            if (!ccpaOrGDPR()) return true
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else ccpaOrGDPR() && GoogleCMPHelper.getInstance().getSdkStatus(9)
        }
    // SDK 10: Slike
    private val isSlikeSdkConsentGiven: Boolean
        get() {
            if (!ccpaOrGDPR()) return true
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else GoogleCMPHelper.getInstance().getSdkStatus(10)
        }
    // SDK 11: Talsano
    val isTalsanoSdkConsentGiven: Boolean
        get() {
            if (!ccpaOrGDPR()) return true
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else GoogleCMPHelper.getInstance().getSdkStatus(11)
        }

    // SDK 12: Consent Insight
    val isConsentInsightSdkConsentGiven: Boolean
        get() {
            if (!ccpaOrGDPR()) return true
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else GoogleCMPHelper.getInstance().getSdkStatus(12)
        }

    // SDK 16: Crashlytics
    val isFirebaseCrashlyticsSdkConsentGiven: Boolean
        get() {
            if (!ccpaOrGDPR()) return true
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else ccpaOrGDPR() && GoogleCMPHelper.getInstance().getSdkStatus(16)
        }

    // SDK 17: Analytics
    val isFirebaseAnalyticsSdkConsentGiven: Boolean
        get() {
            if (!ccpaOrGDPR()) return true
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else ccpaOrGDPR() && GoogleCMPHelper.getInstance().getSdkStatus(17)
        }

    // SDK 18: MsClarity
    val isMsClaritySdkConsentGiven: Boolean
        get() {
            if (!ccpaOrGDPR()) return true
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else GoogleCMPHelper.getInstance().getSdkStatus(18)
        }

    // SDK 23: Singular
    val isSingularSdkConsentGiven: Boolean
        get() {
            if (!ccpaOrGDPR()) return true
            return if (CCPA) GoogleCMPHelper.getInstance().getDnsmiSelectedForCCPA()
            else ccpaOrGDPR() && GoogleCMPHelper.getInstance().getSdkStatus(23)
        }

     /**
      * Returns what updateGoogleAdsString stored, or the fixed default when the key is absent; the
      * !! relies on that non-null default.
      */
     private val uSPrivacyString: String
        get() {
            val preferences = PreferenceManager.getDefaultSharedPreferences(ETApplication.getInstance().applicationContext)
            return preferences.getString("IABUSPrivacy_String", "1YNN")!!
        }

    fun fetchConsentConfig() {
        Utils.log("compliance", "fetchConsentConfig ")
        // Returns at once; collection runs on a new IO scope that no lifecycle owns, so results
        // can arrive after the caller has moved on.
        CoroutineScope(Dispatchers.IO).launch {
            ConsentConfigRepository().fetchConsentConfig().collect { result ->
                when (result) {
                    is DataResponse.Success -> {
                        val consentConfig = (result as DataResponse.Success<*>).data
                        Utils.log("compliance", "fetchConsentConfig :: DataResponse.Success :: $consentConfig")
                        // Caching must happen before sdkMappings is rebuilt, because
                        // getSdkPurposeMappings reads the config back from this preference rather
                        // than using the fetched object.
                        Utils.writeObjectToUserSettingsPreferencesWithApply(
                            ETApplication.getInstance().applicationContext,
                            "compliance_policy_url_response",
                            consentConfig as ConsentConfig
                        )
                        sdkMappings = getSdkPurposeMappings()
                    }
                    is DataResponse.Loading -> {
                        Utils.log("compliance", "fetchConsentConfig :: DataResponse.Loading")
                    }
                    is DataResponse.Error -> {
                        Utils.log("compliance", "fetchConsentConfig :: DataResponse.Error :: ${result.error}")
                    }
                    // A null emission is only logged; the cache and mappings keep their previous
                    // values, as they do for Loading, Error and NoInternet.
                    null -> {
                        Utils.log("compliance", "fetchConsentConfig :: DataResponse.null")
                    }
                    is DataResponse.NoInternet -> {
                        Utils.log("compliance", "fetchConsentConfig :: DataResponse.Error :: No Internet")
                    }
                }
            }
        }
    }

    fun getConsentText(): String? {
        // Reads the cached config on each call; a missing config or an empty comment_text gives
        // the default text.
        val consentConfig = Utils.readObjectFromUserSettingsPreferences(
            ETApplication.getInstance().applicationContext,
            "compliance_policy_url_response",
            ConsentConfig::class.java
        )

        return if (consentConfig?.comment_text.isNullOrEmpty()) {
            "Please do not include personal or sensitive data." // Default text
        } else {
            consentConfig?.comment_text
        }
    }

    fun getConsentConfigUrl() : String {
        val nVersion = Utils.getVersionCode(ETApplication.getInstance().applicationContext)
        // The URL from the root feed wins; otherwise a built-in feed URL is returned with andver
        // set to the app version code, for example andver=250 for version code 250.
        if (RootFeedManager.getInstance() != null) {
            val rootFeedItems = RootFeedManager.getInstance().rootFeedItems
            return rootFeedItems?.gdprSdkPurposeUrl
                ?: ("https://feeds.example/js_feed/feed_ccpa_gdpr.cms?feedtype=etjson&andver=" + nVersion + "&platform=android")
        }
        return "https://feeds.example/js_feed/feed_ccpa_gdpr.cms?feedtype=etjson&andver=" + nVersion + "&platform=android"
    }

    fun getConsentConfigUrlUpd() : String {
        // Returns the update marker from the root feed, or "1" when the root feed items or the
        // value are absent.
        val rootFeedItems = RootFeedManager.getInstance().rootFeedItems
        return rootFeedItems?.gdprSdkPurposeUpd ?:"1" // default to 1
    }
    fun getConsentConfigUrlDeleteDownload(): String {
        val consentConfig = Utils.readObjectFromUserSettingsPreferences(
            ETApplication.getInstance().applicationContext,
            "compliance_policy_url_response",
            ConsentConfig::class.java
        )
        // A missing config or an empty delete_download_url gives the built-in form URL; the elvis
        // in the else branch only satisfies the nullable type.
        return if (consentConfig?.delete_download_url.isNullOrEmpty()) {
            "https://m.site.example/gdprform.cms"
        } else {
            consentConfig?.delete_download_url?: "https://m.site.example/gdprform.cms"
        }
    }

    fun getPersonalPreferencesText(): String {
        val consentConfig = Utils.readObjectFromUserSettingsPreferences(
            ETApplication.getInstance().applicationContext,
            "compliance_policy_url_response",
            ConsentConfig::class.java
        )
        // CCPA is checked first, so with both flags true the CCPA text is shown; a missing config
        // or text gives a fixed fallback for the chosen regime.
        return if (ccpa) {
            consentConfig?.ccpa?.manage_preferences_text ?: "Do not sell my personal information"
        } else {
            consentConfig?.gdpr?.manage_preferences_text ?: "Do not track personal data"
        }

    }

    fun getSdkPurposeMappings(): List<GppStringDecoder.Companion.SdkPurposeMapping> {
        try {
            // Rebuilt from the cache on every call; only the gdpr section is used, and each sdk
            // receives the ids of every purpose whose sdkIds contain its id.
            val consentConfig = Utils.readObjectFromUserSettingsPreferences(
                ETApplication.getInstance().applicationContext,
                "compliance_policy_url_response",
               ConsentConfig::class.java
            )

            if (consentConfig == null) {
                Utils.log("compliance", "No cached ConsentConfig found, returning empty mappings")
                return emptyList()
            }

            // Example: sdks [id "6"] with purposes [{id "1", sdkIds ["6","7"]}, {id "3", sdkIds
            // ["7"]}] give SdkPurposeMapping(6, name, [1]); an sdk matched by no purpose gets an
            // empty list.
            val mappings = consentConfig.gdpr.sdks.map { sdk ->
                val purposesForSdk = consentConfig.gdpr.purposes
                    .filter { purpose -> purpose.sdkIds.contains(sdk.id) }

                // String ids go through toInt(); a non-numeric sdk or purpose id throws, and the
                // catch then returns an empty list for all sdks.
                val sdkIdInt = sdk.id.toInt()
                val mapping = GppStringDecoder.Companion.SdkPurposeMapping(
                    sdkId = sdkIdInt,
                    sdkName = sdk.name,
                    purposeIds = purposesForSdk.map { it.id.toInt() }
                )
                Utils.log("compliance", "Created mapping for SDK ${sdk.name} (ID: ${sdk.id}) with purposes: ${mapping.purposeIds}")
                mapping
            }
            Utils.log("compliance", "Final mapping created :: $mappings")
            return mappings

        } catch (e: Exception) {
            // Any exception discards every mapping, not only the one that failed.
            Utils.log("compliance", "Error creating SDK-Purpose mappings: ${e.message}")
            return emptyList()
        }
    }

    /**
     * Evaluates a single SDK's enabled state using a precomputed purpose map.
     * Returns true only when all purposes linked to the SDK are given; an SDK
     * without linked purposes counts as enabled, an unknown SDK as disabled.
     *
     * @param sdkId The SDK ID to check
     * @param purposeConsentMap Precomputed map of purposeId to consent state
     * @return true if SDK should be enabled, false otherwise
     */
    private fun isSdkEnabled(
        sdkId: Int,
        purposeConsentMap: Map<Int, Boolean>
    ): Boolean {
        // Mappings are read from the cache again on each call. Example: purposeIds [1,2] with map
        // {1=true} give false because 2 is absent; {1=true, 2=false} also give false; {1=true,
        // 2=true} give true.
        val mapping = getSdkPurposeMappings().find { it.sdkId == sdkId } ?: return false
        return mapping.purposeIds.all { purposeId ->
            purposeConsentMap[purposeId] == true
        }
    }

    fun logAllSdkConsentStatus(purposeConsentMap: Map<Int, Boolean>) {
        val sdkStatus = getAllSdkConsentStatus(purposeConsentMap)
        sdkStatus.forEach { (sdkId, isEnabled) ->
            val sdkName = getSdkPurposeMappings().find { it.sdkId == sdkId }?.sdkName ?: "Unknown"
            Utils.log("compliance", "SDK Consent Status - $sdkName (ID: $sdkId): $isEnabled")
        }
    }

    /**
     * Gets the consent status for all configured SDKs.
     *
     * @param purposeConsentMap Precomputed map of purposeId to consent state
     * @return Map of SDK ID to consent status (true = enabled, false = disabled)
     */
    private fun getAllSdkConsentStatus(
        purposeConsentMap: Map<Int, Boolean>
    ): Map<Int, Boolean> {
        // associate keeps the last entry for a repeated sdkId. Example: mappings 1 with purposes
        // [1] and 6 with purposes [1,2], given {1=true, 2=false}, yield {1=true, 6=false}.
        return getSdkPurposeMappings().associate { mapping ->
            mapping.sdkId to isSdkEnabled(
                sdkId = mapping.sdkId,
                purposeConsentMap = purposeConsentMap
            )
        }
    }
}
