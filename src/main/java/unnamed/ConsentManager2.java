/*
 * Reads the IAB TCF values kept in the app preferences and logs them under the "compliance" tag.
 * It also turns the publisher purpose bits into a granted/denied map keyed by SDK id and stores
 * that map on CompliancePolicyHelper. getSdkConsentList is the fixed table linking each SDK id to
 * the purpose ids it needs, and logTcfConsentStrings checks that table against the publisher bits.
 * updateSdkConsentStatus asks CompliancePolicyHelper to update each SDK integration in a fixed
 * sequence, and isPurposeConsentGiven reads a boolean back from the helper's status map.
 * requestAdsConsent starts a Google UMP consent-info refresh whose outcome goes to separate
 * callback objects.
 */
package unnamed;

import com.et.reader.seldelix.SeldeLixHelper;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.SharedPreferences;

import com.et.reader.activities.ETActivity;
import com.et.reader.gdpr.CompliancePolicyHelper;
import com.et.reader.gdpr.GppStringDecoder;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.microsoft.clarity.Clarity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Pair;

public final class ConsentManager2 {

    /**
     * Builds a fresh table on every call. Each entry pairs an SDK name with the 1-based purpose
     * ids it needs and an id from 1 to 23, and no two entries share an id. An entry with an empty
     * purpose list needs nothing, so the check in logTcfConsentStrings marks it granted.
     */
    public static List getSdkConsentList() {
        SdkPurposeMapping[] elements = {new SdkPurposeMapping("Taboola Ads", kotlin.collections.CollectionsKt.listOf(1, 2, 3, 4, 7, 9, 10), 1), new SdkPurposeMapping("Amazon Ads", kotlin.collections.CollectionsKt.listOf(1, 2, 3, 4, 7, 9, 10), 2), new SdkPurposeMapping("Colombia Ads", kotlin.collections.CollectionsKt.listOf(1, 2, 3, 4, 7, 9, 10), 3), new SdkPurposeMapping("Google Ads", kotlin.collections.CollectionsKt.listOf(1, 2, 3, 4, 7, 9, 10), 4), new SdkPurposeMapping("Ibeat", kotlin.collections.CollectionsKt.listOf(1), 5), new SdkPurposeMapping("SeldeLix", kotlin.collections.CollectionsKt.listOf(1, 5, 6, 8, 9, 10, 11), 6), new SdkPurposeMapping("Appsflyer", kotlin.collections.CollectionsKt.listOf(8), 7), new SdkPurposeMapping("Comscore", kotlin.collections.CollectionsKt.listOf(1), 8), new SdkPurposeMapping("DMP", kotlin.collections.CollectionsKt.listOf(1, 2, 3, 4, 5, 6, 7), 9), new SdkPurposeMapping("Slike", kotlin.collections.CollectionsKt.listOf(1), 10), new SdkPurposeMapping("Talsano", kotlin.collections.CollectionsKt.listOf(1), 11), new SdkPurposeMapping("Content Insight", kotlin.collections.CollectionsKt.listOf(1), 12), new SdkPurposeMapping("InMobi", kotlin.collections.CollectionsKt.listOf(1, 2, 3, 4, 7, 9, 10), 13), new SdkPurposeMapping("DFP", kotlin.collections.CollectionsKt.listOf(1, 2, 3, 4, 7, 9, 10), 14), new SdkPurposeMapping("GoogleIMA", EmptyList.INSTANCE, 15), new SdkPurposeMapping("Firebase Crashlytics", kotlin.collections.CollectionsKt.listOf(1), 16), new SdkPurposeMapping("Firebase Analytics", kotlin.collections.CollectionsKt.listOf(1), 17), new SdkPurposeMapping("Microsoft Clarity", kotlin.collections.CollectionsKt.listOf(1), 18), new SdkPurposeMapping("Google Login", kotlin.collections.CollectionsKt.listOf(1), 19), new SdkPurposeMapping("Truecaller", kotlin.collections.CollectionsKt.listOf(1), 20), new SdkPurposeMapping("Pubmatic Ads", kotlin.collections.CollectionsKt.listOf(1, 2, 3, 4, 7, 9, 10), 21), new SdkPurposeMapping("Google Video Ads", kotlin.collections.CollectionsKt.listOf(1, 2, 3, 4, 7, 9, 10), 22), new SdkPurposeMapping("Singular SDK", kotlin.collections.CollectionsKt.listOf(8), 23)};
        return kotlin.collections.CollectionsKt.listOf(elements);
    }


    /**
     * When GDPR applies, logs each stored TCF value. When CCPA applies, logs the data-sharing
     * answer decoded from the GPP string and stores it. In the GDPR part, only the
     * publisher-consent block changes state, by handing the per-SDK map to setSdkStatus; every
     * other block only logs.
     */
    public static void logTcfConsentStrings(Context ctx) {
        CompliancePolicyHelper.Companion instancePool = CompliancePolicyHelper.Companion;
        instancePool.getInstance();
        if (CompliancePolicyHelper.Companion.getGdpr()) {
            SharedPreferences pref = PreferencesProvider.getAppPreferences(ctx);
            // Defaults to 1 when the key is absent, so an unset preference is logged as applying.
            int gdprApplies = pref.getInt("IABTCF_gdprApplies", 1);
            AppUtilities.logTrackingEvent("compliance", "IABTCF_gdprApplies: " + gdprApplies);
            String tcString = pref.getString("IABTCF_TCString", "");
            StringFormatter.logPrefixed("IABTCF_TCString: ", tcString, "compliance");

            String additionalConsent = pref.getString("IABTCF_AddtlConsent", "");
            StringFormatter.logPrefixed("IABTCF_AddtlConsent: ", additionalConsent, "compliance");
            // Only a non-empty additional-consent string is inspected, and only its first
            // character, which is logged together with whether it equals '2'.
            if (!(additionalConsent == null || additionalConsent.length() == 0)) {
                if (additionalConsent.length() == 0) {
                    ThrowHelper.throwNoSuchElementMessage("Char sequence is empty.");
                    return;
                }
                char first = additionalConsent.charAt(0);

                boolean isVersion2 = first == '2';

                AppUtilities.logTrackingEvent("compliance", "Additional Consent Version: " + first + " (Is Version 2: " + isVersion2 + ")");
            }


            String purposeConsents = pref.getString("IABTCF_PurposeConsents", "");
            StringFormatter.logPrefixed("IABTCF_PurposeConsents: ", purposeConsents, "compliance");

            // Each character becomes an entry keyed by its position: "101" gives {1=true, 2=false,
            // 3=true}. Any character other than '1' reads as false.
            if (!(purposeConsents == null || purposeConsents.length() == 0)) {
                int i = 0;
                ArrayList t = new ArrayList(purposeConsents.length());
                for (int i2 = 0; i2 < purposeConsents.length(); i2++) {

                    char c = purposeConsents.charAt(i2);

                    // Purpose ids are 1-based positions in the consent string
                    t.add(new Pair(Integer.valueOf(i += 1), Boolean.valueOf(c == '1')));
                }
                // toMap keeps the string's order, so the log lists purposes 1, 2, 3 and onward in
                // sequence.
                Map purposeConsentMap = kotlin.collections.MapsKt.toMap((Iterable) t);
                AppUtilities.logTrackingEvent("compliance", "Purpose Consent: " + purposeConsentMap);
            }

            String purposeLegitimateInterests = pref.getString("IABTCF_PurposeLegitimateInterests", "");
            StringFormatter.logPrefixed("IABTCF_PurposeLegitimateInterests: ", purposeLegitimateInterests, "compliance");

            String vendorConsents = pref.getString("IABTCF_VendorConsents", "");
            StringFormatter.logPrefixed("IABTCF_VendorConsents: ", vendorConsents, "compliance");

            String vendorLegitimateInterests = pref.getString("IABTCF_VendorLegitimateInterests", "");
            StringFormatter.logPrefixed("IABTCF_VendorLegitimateInterests: ", vendorLegitimateInterests, "compliance");

            String specialFeaturesOptIns = pref.getString("IABTCF_SpecialFeaturesOptIns", "");
            StringFormatter.logPrefixed("IABTCF_SpecialFeaturesOptIns: ", specialFeaturesOptIns, "compliance");

            String publisherConsentString = pref.getString("IABTCF_PublisherConsent", "");
            StringFormatter.logPrefixed("IABTCF_PublisherConsent: ", publisherConsentString, "compliance");

            // When the publisher string is empty or missing, this block is skipped, setSdkStatus
            // is not called, and the helper keeps whatever map it held before.
            if (!(publisherConsentString == null || publisherConsentString.length() == 0)) {
                int i4 = 0;
                ArrayList pairs = new ArrayList(publisherConsentString.length());

                for (int i5 = 0; i5 < publisherConsentString.length(); i5++) {
                    char c2 = publisherConsentString.charAt(i5);
                    Pair pair = new Pair(Integer.valueOf(i4 = i4 + 1), Boolean.valueOf(c2 == '1'));
                    pairs.add(pair);
                }
                Map publisherConsentMap = kotlin.collections.MapsKt.toMap((Iterable) pairs);
                if (publisherConsentMap == null) {
                    publisherConsentMap = kotlin.collections.MapsKt.emptyMap();
                }
                AppUtilities.logTrackingEvent("compliance", "Publisher Purpose Consent: " + publisherConsentMap);

                CompliancePolicyHelper policyHelper = instancePool.getInstance();
                // Every table entry is checked against publisherConsentMap. The resulting
                // LinkedHashMap keeps table order, ids 1 through 23.
                Iterable sdkList = getSdkConsentList();
                // SDK id -> true when every purpose the SDK needs has publisher consent
                LinkedHashMap consentStatus = new LinkedHashMap<>();
                Iterator iterator = sdkList.iterator();
                while (iterator.hasNext()) {
                    SdkPurposeMapping sdk = (SdkPurposeMapping) iterator.next();
                    int sdkId = sdk.sdkId;
                    SdkPurposeMapping match = null;
                    // Rescans a fresh copy of the table for the same id. Because ids are unique,
                    // the first hit is the entry just read, so match would be null only if an id
                    // had no entry.
                    Iterator candidates = getSdkConsentList().iterator();
                    while (candidates.hasNext()) {
                        SdkPurposeMapping candidate = (SdkPurposeMapping) candidates.next();
                        if (candidate.sdkId == sdkId) {
                            match = candidate;
                            break;
                        }
                    }
                    boolean granted;
                    List purposes;
                    // Example: with publisher bits "1111111111", an entry needing [1, 2, 3, 4, 7,
                    // 9, 10] is granted. With "1110" it stops at purpose 4 (false). A purpose past
                    // the end of the string finds null and also fails. An empty list skips the
                    // loop and stays true.
                    if (match != null && (purposes = match.purposeIds) != null) {
                        granted = true;
                        Iterator purposeIterator = purposes.iterator();
                        while (purposeIterator.hasNext()) {
                            Boolean consent = (Boolean) publisherConsentMap.get(((Number) purposeIterator.next()).intValue());
                            if (consent == null || !consent.booleanValue()) {
                                granted = false;
                                break;
                            }
                        }
                    } else {
                        granted = false;
                    }
                    consentStatus.put(sdk.sdkId, granted);
                }
                // This second pass only logs. It looks each id up again to print the SDK name, and
                // prints "Unknown" if no entry has that id.
                for (Map.Entry entry : (Set<Map.Entry>) consentStatus.entrySet()) {
                    int sdkId = ((Number) entry.getKey()).intValue();
                    boolean granted = (Boolean) entry.getValue();
                    SdkPurposeMapping sdk = null;
                    Iterator candidates = getSdkConsentList().iterator();
                    while (candidates.hasNext()) {
                        SdkPurposeMapping candidate = (SdkPurposeMapping) candidates.next();
                        if (candidate.sdkId == sdkId) {
                            sdk = candidate;
                            break;
                        }
                    }
                    String sdkName = sdk != null ? sdk.sdkName : "Unknown";
                    AppUtilities.logTrackingEvent("compliance",
                            new StringBuilder("SDK Consent Status - ").append(sdkName).append(" (ID: ").append(sdkId).append("): ").append(granted).toString());
                }
                // Passes the complete id-to-boolean map to the policy helper after every SDK has
                // been evaluated.
                policyHelper.setSdkStatus(consentStatus);
            }

            String publisherLegitimateInterests = pref.getString("IABTCF_PublisherLegitimateInterests", "");
            StringFormatter.logPrefixed("IABTCF_PublisherLegitimateInterests: ", publisherLegitimateInterests, "compliance");

            String publisherCustomPurposesConsents = pref.getString("IABTCF_PublisherCustomPurposesConsents", "");
            StringFormatter.logPrefixed("IABTCF_PublisherCustomPurposesConsents: ", publisherCustomPurposesConsents, "compliance");
        }
        instancePool.getInstance();
        if (CompliancePolicyHelper.Companion.getCcpa()) {
            // The first decode is only logged. The second decode goes through setDnsmiConsent,
            // which stores the flag on the helper before the value is logged.
            Context appContext = StringFormatter.getAppContext();
            AppUtilities.logTrackingEvent("compliance",
                    "updateDnsmiSelectedForCCPA :: GppStringDecoder :: dnsmiConsentGiven :: " + new GppStringDecoder(appContext).isDataSharingAllowed());
            Context appContext2 = StringFormatter.getAppContext();
            AppUtilities.logTrackingEvent("compliance",
                    "updateDnsmiSelectedForCCPA :: CompliancePolicyHelper.dnsmiConsentGiven :: "
                    + setDnsmiConsent(new GppStringDecoder(appContext2).isDataSharingAllowed()));
        }
    }


    /**
     * Applies the current consent state to each SDK integration through CompliancePolicyHelper,
     * one call per integration in a fixed order. For integrations that are only read here, it logs
     * their consent flags alongside the CCPA and GDPR flags.
     */
    public static void updateSdkConsentStatus() {
        AppUtilities.logTrackingEvent("compliance", "updateSdkConsentStatus");
        CompliancePolicyHelper.Companion instancePool = CompliancePolicyHelper.Companion;
        instancePool.getInstance();
        CompliancePolicyHelper.getInstance().setTaboolaComplianceProperties();
        instancePool.getInstance();
        CompliancePolicyHelper.getInstance().updateAmazonAdsSdk();
        instancePool.getInstance();
        CompliancePolicyHelper.getInstance().setConsentParamsColombia();
        instancePool.getInstance();
        CompliancePolicyHelper.getInstance().updateGoogleAdsString();
        instancePool.getInstance();
        AppUtilities.logTrackingEvent("compliance", "ccpa :: " + CompliancePolicyHelper.Companion.getCcpa() + " gdpr :: " + CompliancePolicyHelper.Companion.getGdpr() + " isIbeatSdkConsentGiven :: " + CompliancePolicyHelper.getInstance().isIbeatSdkConsentGiven());
        instancePool.getInstance();
        CompliancePolicyHelper.getInstance().updateGrxSdk();
        instancePool.getInstance();
        CompliancePolicyHelper.getInstance().updateAppsflyerSdk();
        instancePool.getInstance();

        boolean ccpaApplies = CompliancePolicyHelper.Companion.getCcpa();
        boolean gdprApplies = CompliancePolicyHelper.Companion.getGdpr();
        com.et.reader.gdpr.GoogleCMPHelper.Companion analytics = com.et.reader.gdpr.GoogleCMPHelper.Companion;
        // Stays true when neither CCPA nor GDPR applies. Under CCPA it takes the stored
        // data-sharing flag; otherwise it takes the CMP helper's status for id 8.
        boolean isComscoreConsentGiven = true;
        if (CompliancePolicyHelper.getInstance().ccpaOrGDPR()) {
            if (CompliancePolicyHelper.Companion.getCcpa()) {
                analytics.getInstance();
                isComscoreConsentGiven = CompliancePolicyHelper.Companion.getDnsmiConsentGiven();
            } else {
                isComscoreConsentGiven = analytics.getInstance().getSdkStatus(8);
            }
        }
        AppUtilities.logTrackingEvent("compliance", "ccpa :: " + ccpaApplies + " gdpr :: " + gdprApplies + " isComscoreSdkConsentGiven :: " + isComscoreConsentGiven);
        instancePool.getInstance();
        CompliancePolicyHelper.getInstance().updateSlikeSdk();
        instancePool.getInstance();
        instancePool.getInstance();
        CompliancePolicyHelper.getInstance().updateTalsanoSdk();
        instancePool.getInstance();
        CompliancePolicyHelper.getInstance().updateDMPSdk();
        instancePool.getInstance();

        // Sets the SeldeLix id as a Crashlytics custom key before the Crashlytics consent flag is
        // logged.
        com.et.reader.firebase.CrashlyticsReport.setCustomKeyInCrashlytics("SeldeLix_Id", SeldeLixHelper.getInstance().getUuId());

        AppUtilities.logTrackingEvent("compliance", "ccpa :: " + CompliancePolicyHelper.Companion.getCcpa() + " gdpr :: " + CompliancePolicyHelper.Companion.getGdpr() + " isFirebaseCrashlyticsSdkConsentGiven :: " + CompliancePolicyHelper.getInstance().isFirebaseCrashlyticsSdkConsentGiven());
        instancePool.getInstance();
        AppUtilities.logTrackingEvent("compliance", "ccpa :: " + CompliancePolicyHelper.Companion.getCcpa() + " gdpr :: " + CompliancePolicyHelper.Companion.getGdpr() + " isFirebaseAnalyticsSdkConsentGiven :: " + CompliancePolicyHelper.getInstance().isFirebaseAnalyticsSdkConsentGiven());
        // Creates the shared tracker and the FirebaseAnalytics handle if either static field is
        // still null, so both are set before syncAnalyticsConsent runs.
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.firebaseAnalytics == null) {
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().getApplicationContext());
        }
        AnalyticsTracker.syncAnalyticsConsent();
        instancePool.getInstance();
        AppUtilities.logTrackingEvent("compliance", "isMsClaritySdkConsentGiven :: " + CompliancePolicyHelper.getInstance().isMsClaritySdkConsentGiven());
        AppUtilities.logTrackingEvent("compliance", "ccpa :: " + CompliancePolicyHelper.Companion.getCcpa() + " gdpr :: " + CompliancePolicyHelper.Companion.getGdpr() + " isMsClaritySdkConsentGiven :: " + CompliancePolicyHelper.getInstance().isMsClaritySdkConsentGiven());
        // Clarity is resumed when consent is given and paused otherwise.
        if (CompliancePolicyHelper.getInstance().isMsClaritySdkConsentGiven()) {
            Clarity.resume();
        } else {
            Clarity.pause();
        }
        instancePool.getInstance();
        CompliancePolicyHelper.getInstance().updateSingularSdkConsent();
    }

    /**
     * Looks the id up in the map returned by the policy helper's getSdkStatus. A missing entry
     * counts as not given.
     */
    public static boolean isPurposeConsentGiven(int purposeId) {
        CompliancePolicyHelper.Companion instancePool = CompliancePolicyHelper.Companion;
        Map map = (Map) instancePool.getInstance().getSdkStatus();

        Boolean bool = (Boolean) map.get(Integer.valueOf(purposeId));
        return bool != null ? bool.booleanValue() : false;
    }

    /**
     * Reads the cached UMP consent state only to log it, then starts a consent-info update.
     * fmListener is passed to both callback objects.
     */
    public final void requestAdsConsent(final ETActivity context, final FilterListener fmListener) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        boolean canRequestAds = consentInformation.canRequestAds();
        // True only when UMP reports that privacy options must be offered; any other status logs
        // false.
        boolean isPrivacyOptionsRequired = consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;


        AppUtilities.logTrackingEvent("compliance", "canRequestAds :: " + canRequestAds);
        AppUtilities.logTrackingEvent("compliance", "isPrivacyOptionsRequired :: " + isPrivacyOptionsRequired);
        AppUtilities.logTrackingEvent("compliance", "Google CMP Release Mode");
        // Built with no options, so no debug geography or test device is set on the request.
        final ConsentRequestParameters debugSettings = new ConsentRequestParameters.Builder().build();
        // Holds this manager, the activity and fmListener; its onConsentInfoUpdated is passed
        // below as the success callback.
        final ContextualCallback activityRef = new ContextualCallback(this, context, fmListener, 7);
        final CallbackDispatcher5 errorListener = new CallbackDispatcher5(this, fmListener);

        // The request runs on UMP's own executor; the result reaches activityRef on success or
        // errorListener on failure.
        consentInformation.requestConsentInfoUpdate(context, debugSettings, activityRef::onConsentInfoUpdated, errorListener);
    }

    /** Stores the CCPA data-sharing answer on the policy helper and returns it for the log line. */
    private static boolean setDnsmiConsent(boolean allowed) {
        CompliancePolicyHelper.Companion.setDnsmiConsentGiven(allowed);
        return allowed;
    }
}
