/*
 * Starts and configures the app's analytics, ad, crash-reporting and session-recording SDKs.
 * initSdks runs the start-up sequence in a fixed order, and initSdkAndSetConfigOnThread runs that
 * sequence on a new worker thread. initSdksAfterTimeInterval later starts Taboola and Clarity on
 * the main thread. Consent flags in CompliancePolicyHelper, plus the Clarity flag in
 * RootFeedManager's feed data, decide whether Clarity runs and which trackers get the compliance
 * events. instance returns one shared object that is created on first read.
 */
package com.et.reader.manager

import android.os.Handler
import android.os.Looper
import com.et.reader.ETApp
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.firebase.CrashlyticsReport
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.seldelix.SeldeLixEventProperty
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.helper.AmazonAdHelper
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.cyratra.android.TBLPublisherInfo
import com.cyratra.android.Taboola
import com.ixvevel.colombia.android.service.CmInitListener
import com.ixvevel.colombia.android.service.Colombia

class SDKManager {

    var TAG: String = SDKManager::class.java.name

    /**
     * Sends the splash screen view to GA and SeldeLix, then sends each compliance event model that
     * CompliancePolicyHelper has queued. If any call throws, the exception goes to Crashlytics and
     * the events after it in the list are not sent.
     */
    private fun handleGAInitAndConfigAtAppStart() {
        try {
            GoogleAnalyticsManager.getInstance()
            val ga4ScreenViewMandatoryProperties =
                FirebaseAnalyticsManager.getInstance()
                    .getGa4ScreenViewMandatoryProperties(
                        "splash",
                        "splash"
                    ) //Screen view
            val splashProperty = ClickStreamCustomDimension.getSplashScreenProperties("splash")
            val analyticsScreenViewModel = AnalyticsScreenViewModel(
                "splash",
                null,
                null,
                splashProperty,
                null,
                ga4ScreenViewMandatoryProperties
            )
            AnalyticsTracker.getInstance()
                .trackScreenView(
                    analyticsScreenViewModel,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            Utils.log("compliance",
                "handleGAInitAndConfigAtAppStart :: listGAObj  size :: ${CompliancePolicyHelper.instance.getListGAModel()}")
            // A null or empty list skips the loop. The loop then reads the list from the helper
            // again.
            if (!CompliancePolicyHelper.instance.getListGAModel()
                    .isNullOrEmpty()
            ) {
                for (gaModel in CompliancePolicyHelper.instance
                    .getListGAModel()) {
                    // EuApi and CMP events reach GA only when ccpaOrGDPR() is true; otherwise they
                    // go to SeldeLix alone. Every other category always goes to both.
                    if (gaModel.gaCategory == "EuApi" || gaModel.gaCategory == "CMP") {
                        if (CompliancePolicyHelper.instance.ccpaOrGDPR()) {
                            AnalyticsTracker.getInstance()
                                .trackEvent(
                                    gaModel,
                                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                )
                        } else {
                            AnalyticsTracker.getInstance()
                                .trackEvent(
                                    gaModel,
                                    AnalyticsTracker.AnalyticsStrategy.SELDELIX
                                )
                        }
                    } else {
                        AnalyticsTracker.getInstance()
                            .trackEvent(
                                gaModel,
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                            )
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Colombia Ad Sdk initialization
     */
    private fun initializeColombia() {
        // initAsync returns before start-up finishes. Consent parameters reach Colombia only in
        // onSuccess, so a failed start-up leaves them unset.
        Colombia.initAsync(
            ETApplication.getInstance().applicationContext,
            object : CmInitListener() {
                override fun onSuccess() {
                    Utils.log("Ad_COLOMBIA_SDK", "Columbia Initialization Succsess")
                    CompliancePolicyHelper.instance.setConsentParamsColombia()
                }

                override fun onFailed() {
                    Utils.log("Ad_COLOMBIA_SDK", "Columbia Initialization Fail")
                    super.onFailed()
                }
            })
    }


    /**
     * Method to check if seldeLix is enabled or not, based on the consent given
     *
     * @return boolean
     */
    fun seldeLixEnabled(): Boolean {
        return CompliancePolicyHelper.instance.isSeldeLixSdkConsentGiven
    }

    /**
     * SeldeLix is initialised first because setInitialConfigurations reads its uuId for
     * Crashlytics and the start-up tracking below sends events through SeldeLix strategies.
     */
    fun initSdks() {
        // The Firebase Analytics connection is enabled first, before any of the tracking calls
        // that follow.
        FirebaseAnalyticsManager.getInstance()
            .setFirebaseAnalyticsConnectionEnabled()

        SeldeLixHelper.getInstance().initSeldeLixTracker()
        AmazonAdHelper.getInstance().initializeAdRegistration()
        setInitialConfigurations()
        handleGAInitAndConfigAtAppStart()
        // Taboola compliance properties are set here and set again in initTaboolaSdk right after
        // Taboola.init.
        CompliancePolicyHelper.instance.setTaboolaComplianceProperties()
        initializeColombia()
        // Runs straight after Colombia's start-up begins, without waiting for its callback.
        CompliancePolicyHelper.instance.updateSingularSdkConsent()
    }

    /**
     * Runs initSdks on a worker thread so the splash screen is not held up by SDK start-up.
     */
    fun initSdkAndSetConfigOnThread() {
        // Each call starts a new thread, so calling this twice runs the whole sequence twice, in
        // parallel. Exceptions thrown by initSdks go to Crashlytics instead of ending the thread
        // with a crash.
        Thread {
            try {
                initSdks()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }.start()
    }

    /**
     * Starts the SDKs that are not needed for the first screen (Taboola, Clarity) after the given
     * delay in milliseconds, on the main thread.
     */
    fun initSdksAfterTimeInterval(delayMillis: Long) {
        // Posting to the main looper keeps the Taboola and Clarity calls on the main thread even
        // when this is called from a worker. With a delay of 3000 they run about three seconds
        // after posting; with 0 they run on the next pass of the loop.
        Handler(Looper.getMainLooper()).postDelayed({
            initTaboolaSdk()
            setIMSClaritySdkConfigs()
        }, delayMillis)
    }

    fun initTaboolaSdk() {
        val pubInfo = TBLPublisherInfo("TABOOLA_PUBLISHER_NAME")
        Taboola.init(pubInfo)
        CompliancePolicyHelper.instance.setTaboolaComplianceProperties()
    }

    fun sendClarityEvent(pageName: String) {

        // Clarity is used only when consent is given and the feed data is loaded. A null
        // isMsClarityEnabled counts as enabled, but null feed data counts as disabled. For
        // example, consent given, feed loaded and a flag of null lets the tags be set, while a
        // flag of false does not.
        if ((CompliancePolicyHelper.instance.isMsClaritySdkConsentGiven) && (RootFeedManager.getInstance().checkFeedItemsData != null && RootFeedManager.getInstance().checkFeedItemsData?.isMsClarityEnabled != false)) {
            Utils.log("CLARITY", "pagename :: " + pageName)
            Clarity.setCustomTag(
                "usertype",
                Utility.getUserType()
            )
            Clarity.setCustomTag("pagename", pageName)
            // The planpagetype tag is set only for these two page names. Every other page gets
            // only usertype and pagename.
            if (!pageName.isEmpty() && (pageName == "Plan Page" || pageName == "Thank You Page")) {
                val planPageType = Utility.getPlanPageExperimentType()
                Utils.log(
                    "CLARITY",
                    "planpagetype :: $planPageType"
                )
                Clarity.setCustomTag("planpagetype", planPageType.toString())
            }
        } else {
            Utils.log("CLARITY", "sendClarityEvent :: Not enabled")
        }
    }

    fun setIMSClaritySdkConfigs() {
        // Uses the same gate as sendClarityEvent. A failed initialization is only logged, not sent
        // to Crashlytics.
        if ((CompliancePolicyHelper.instance.isMsClaritySdkConsentGiven) && (RootFeedManager.getInstance().checkFeedItemsData != null && RootFeedManager.getInstance().checkFeedItemsData?.isMsClarityEnabled != false)) {
            try {
                Utils.log("CLARITY", "Clarity SDK :: Starting initialization")
                val clarityConfig = ClarityConfig("CLARITY_PROJECT_ID")
                Utils.log("CLARITY", "Clarity SDK :: Config created, initializing...")
                Clarity.initialize(ETApplication.getInstance(), clarityConfig)
                Utils.log("CLARITY", "Clarity SDK :: Initialized successfully")
            } catch (e: Exception) {
                Utils.log("CLARITY", "Error in initializing Clarity SDK " + e.message)
            }
        } else {
            Utils.log("CLARITY", "Clarity SDK :: Not enabled")
        }
    }

    /**
     * Resets per-launch state such as the footer ad, interstitial values and notification count.
     * The SeldeLix uuId is read at the moment this runs and written to Crashlytics as SeldeLix_Id.
     */
    fun setInitialConfigurations() {
        ETApp.setFooterAdVisible(true)
        AdManager.getInstance().resetInterstitialValues()
        ETApp.resetNotificationCount()
        SeldeLixEventProperty.updateLastVisitedDate()
        CompliancePolicyHelper.instance.updateGoogleAdsString()
        CrashlyticsReport.setCustomKeyInCrashlytics(
            "SeldeLix_Id",
            SeldeLixHelper.getInstance().uuId
        )
    }

    companion object {
        /**
         * Filled on the first read of instance and returned on every later read, so the getter
         * never returns null even though its type is nullable.
         */
        private var sdkManager: SDKManager? = null
        @JvmStatic
        val instance: SDKManager?
            get() {
                if (sdkManager == null) {
                    sdkManager = SDKManager()
                }
                return sdkManager
            }
    }
}
