/*
 * Shows a bottom sheet telling the user that a Prime account was found for them and asking them to
 * sign in with it. The caller puts a user id and the initiating page name into the arguments
 * through setBottomSheetArguments. onCreateView reads them, fills the binding from
 * RootFeedManager's mapping object (with built-in fallback text) and logs impression events. The
 * CTA either starts LoginActivity for a logged-out user or signs the current user out through
 * TILSDKSSOManager, whose success callback then launches the Prime login. Both CTA paths, and the
 * close button, dismiss the sheet, notify the optional listener and bump the shown counters kept
 * by PrimeMappingUtils.
 */
package com.et.reader.views

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.PrimeLoginMappingBottomSheetBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.base.filterNotNullValues
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.listener.BottomSheetViewListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.PrimeMappingUtils
import com.et.reader.util.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PrimeMappingBottomSheet : BottomSheetDialogFragment, BottomSheetViewListener {

    /**
     * Callback fired both when the sheet closes through dismissBottomSheet and when the dialog is
     * cancelled.
     */
    interface OnDismissPrimeMappingListener {
        fun onDismissPrimeMappingListener()
    }

    /**
     * Only the secondary constructor sets this; while it is null, dismissals notify nobody.
     */
    private var dismissListener: OnDismissPrimeMappingListener? = null
    /**
     * Replaced in onCreateView from the arguments, then used as the analytics label and the login
     * position extra.
     */
    var popUpInitiatedPageName: String = ""
    /**
     * Derived from popUpInitiatedPageName in onCreateView; it only feeds the login-mapping GA
     * dimension.
     */
    private var loginPopUpInitiatedPageName: String = ""

    constructor() : super()

    constructor(dismissListener: OnDismissPrimeMappingListener) : this() {
        this.dismissListener = dismissListener
    }

    companion object {
        val TAG = PrimeMappingBottomSheet::class.simpleName
        /**
         * The keys are prefixed with the class simple name so they stay distinct from other
         * entries in the bundle.
         */
        val BUNDLE_KEY_USERID = TAG + "bundle_key_userid"

        val BUNDLE_KEY_POPUP_INITIATED_PAGE_NAME =
            TAG + "bundle_key_popup_initiated_pagename"

        /**
         * Must run before the sheet is shown so that onCreateView can read both values; a missing
         * key falls back to "" there.
         */
        @JvmStatic
        fun setBottomSheetArguments(
            dialogFragment: PrimeMappingBottomSheet,
            userId: String,
            popUpInitiatedPageName: String
        ) {
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_USERID, userId)
            bundle.putString(BUNDLE_KEY_POPUP_INITIATED_PAGE_NAME, popUpInitiatedPageName)
            dialogFragment.arguments = bundle
        }
    }

    /**
     * Builds a fresh GA4 login-flow model on every call, with fixed "prime_mapping" values plus
     * the current initiating page name.
     */
    fun getLoginFlowGa4Model(): LoginFlowGa4Model {
        return FirebaseAnalyticsManager.getInstance()
            .getLoginFlowGa4Model(
                "prime_mapping",
                "other",
                "prime_mapping",
                "prime_mapping",
                popUpInitiatedPageName,
                "prime_mapping",
                "prime_mapping_bottom_sheet"
            )
    }

    /**
     * The context is captured before the asynchronous sign-out because the click listener
     * dismisses the sheet right after calling this method, so the callbacks must not depend on the
     * fragment still being attached.
     */
    private fun logoutUser() {
        val ctx = context
        TILSDKSSOManager.getInstance()
            .signOutUser(ctx,
                PrimeHelper.getInstance().isUserSubscribed(), object : TILSDKSSOManager.OnSSOLogout {
                    // Counters are reset even when the context is gone. The activity reset, the
                    // tracking and the login launch run only when the sheet was attached to a
                    // BaseActivity as sign-out started.
                    override fun onSSOLogoutSuccess(isSuccess: Boolean) {
                        //localReset
                        PrimeMappingUtils.resetPrimeMappingShownCounters(
                            ETApplication.getInstance().applicationContext
                        )
                        ctx?.let {
                            if (it is BaseActivity) {
                                it.resetDataOnLogout()
                                val mGADimension = getLoginFlowGa4Model()
                                val map = FirebaseAnalyticsManager.getInstance()
                                    .getLoginJourneyStartProperties(mGADimension)
                                val model = GaModel(
                                    gaCategory = "ET Login",
                                    gaAction = "Sign in",
                                    gaLabel = popUpInitiatedPageName,
                                    gaDimension = null,
                                    customProperties = null,
                                    customPropertiesClickStream = null,
                                    ga4Properties = map
                                )

                                AnalyticsTracker.getInstance()
                                    .trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA)

                                // Starts the Prime login with request code 9001, the same code the
                                // logged-out path passes to startActivityForResult.
                                it.launchLoginPageForPrime("", HashMap(), 9001, mGADimension)
                            }
                        }
                    }

                    // On failure only a snackbar is shown, and only when the context is a
                    // BaseActivity; the shown counters are not reset here.
                    override fun onSSOLogoutFailed(isFailed: Boolean) {
                        ctx?.let {
                            (it as? BaseActivity)?.showMessageSnackbar(
                                it.getString(R.string.sso_error_msg)
                            )
                        }
                    }
                })

    }

    /**
     * Click-stream properties for the login_journey category, with the event name passed through
     * and "ET Free" fixed.
     */
    private fun getLoginFlowCDP(event: String): HashMap<String, String> {
        return ClickStreamCustomDimension.getLoginFlowEventProperties(
            "login_journey",
            event, "ET Free", ""
        )
    }

    /**
     * Merges the mandatory login GA dimensions, including the login-mapping dimension for
     * loginPopUpInitiatedPageName, with the matching click-stream properties, then sends one event
     * under the GA_SELDELIX strategy.
     */
    private fun trackAnalyticsV2(googleAnalyticsEvent: String) {
        val clmCallDimension = GADimensions.getLoginMandatoryGaDimension(
            googleAnalyticsEvent,
            getLoginFlowGa4Model(),
            GADimensions.getLoginMappingGADimension(loginPopUpInitiatedPageName),
            "",
            ""
        )

        val model = GaModel(
            "login_journey",
            googleAnalyticsEvent,
            popUpInitiatedPageName,
            clmCallDimension,
            ClickStreamCustomDimension.getLoginMandatoryCDPProperties(
                googleAnalyticsEvent,
                getLoginFlowGa4Model(),
                getLoginFlowCDP(googleAnalyticsEvent),
                "",
                ""
            )
        )

        AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Article pages keep their own counter plus a date, while every other page uses the general
     * counter; a null context makes the check false, so the general counter is updated.
     */
    private fun updateCountForSheetShown() {
        val activity = context as ETActivity?
        if (activity?.currentFragment is ArticleHolderFragment) {
            PrimeMappingUtils.updateCountForArticlePrimeMappingShown()
            PrimeMappingUtils.updateDateToShowArticlePrimeMapping()
        } else {
            PrimeMappingUtils.updateCountForPrimeMappingShown()
        }
    }

    /**
     * The global visibility flag is cleared only when the current fragment is not an
     * ArticleHolderFragment, but the listener is notified either way.
     */
    override fun dismissBottomSheet() {
        dismiss()
        val activity = context as ETActivity?
        if (activity?.currentFragment !is ArticleHolderFragment) {
            ETApp.setPrimeMappingBottomSheetVisible(false)
        }
        dismissListener?.onDismissPrimeMappingListener()
    }

    /**
     * A cancel does not go through dismissBottomSheet, so the visibility flag and the counters
     * stay untouched and only the listener is told.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissListener?.onDismissPrimeMappingListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached to a context.
        val c = requireContext()
        val primeUserMappingObj =
            RootFeedManager.getInstance().primeUserMappingObj

        // Missing arguments leave both values as empty strings.
        val username: String = arguments?.getString(BUNDLE_KEY_USERID) ?: ""
        popUpInitiatedPageName = arguments?.getString(BUNDLE_KEY_POPUP_INITIATED_PAGE_NAME) ?: ""
        loginPopUpInitiatedPageName =
            PrimeMappingUtils.getLoginPopupInitiatedPageName(popUpInitiatedPageName)
        var email = ""
        // The email stays empty when no primary email or mobile number is returned.
        if (!TextUtils.isEmpty(Utils.getUserPrimaryEmailIdOrMobileNo())) {
            email = Utils.getUserPrimaryEmailIdOrMobileNo()
        }
        val binding: PrimeLoginMappingBottomSheetBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(c),
                R.layout.prime_login_mapping_bottom_sheet,
                container,
                false
            ) as PrimeLoginMappingBottomSheetBinding
        binding.username = username
        // Each header falls back to its built-in text when the feed object or that field is null.
        binding.hl = primeUserMappingObj?.header1 ?: "Prime Account Detected!"
        binding.hl2 = primeUserMappingObj?.header2
            ?: "It seems like you're already an ETPrime member with"
        binding.ctaTxt = primeUserMappingObj?.ctaText ?: "Sign in & Access ET Prime"


        // Null values are filtered out, and the mutable copy is reused by both the close-click
        // event and the impression event.
        val clmCDP = filterNotNullValues(
            GADimensions.getLoginMappingGADimension(
                loginPopUpInitiatedPageName
            )
        )
        val gADimName = clmCDP.toMutableMap()

        // The click is tracked first. A logged-out user gets LoginActivity started from the
        // hosting ETActivity, so the result goes to the activity and not to this sheet. A
        // logged-in user is signed out first, and the login is launched from the logout callback.
        binding.btnStartNow.setOnClickListener { v: View? ->

            trackAnalyticsV2("relogin_popup_clicked")
            if (!Utils.isUserLoggedIn()) {
                val loginIntent = Intent(c, LoginActivity::class.java)
                loginIntent.putExtra("LABEL_LOGIN_POSITION", popUpInitiatedPageName)
                loginIntent.putExtra("INTENT_EXTRA_LOGIN_GA4", getLoginFlowGa4Model())
                (c as ETActivity).startActivityForResult(loginIntent, 9001)
            } else {
                logoutUser()
            }
            dismissBottomSheet()
            updateCountForSheetShown()
        }
        binding.ivClose.setOnClickListener { v: View? ->
            AnalyticsTracker.getInstance()
                .trackEvent(
                    "Relogin_Popup",
                    "Relogin_cross_button_clicked",
                    popUpInitiatedPageName,
                    gADimName,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            dismissBottomSheet()
            updateCountForSheetShown()
        }
        // For a logged-in user, the {email} placeholder is replaced, matching case, with the
        // stored email or mobile number.
        if (Utils.isUserLoggedIn()) {
            val text =
                primeUserMappingObj?.textLogin
                    ?: "Log out of your current logged-in account {email} and log in again using your ET Prime credentials  to enjoy all member benefits."
            binding.mappingTxt = text.replace("{email}", email, false)
        } else {
            binding.mappingTxt = primeUserMappingObj?.textNonLogin
                ?: "Login using your ET Prime credentials to enjoy all member benefits"
        }
        // The impression is recorded twice: once through trackAnalyticsV2 under login_journey and
        // once as a Relogin_Popup event.
        trackAnalyticsV2("relogin_impression")
        AnalyticsTracker.getInstance()
            .trackEvent(
                "Relogin_Popup",
                "Relogin_impression",
                popUpInitiatedPageName,
                gADimName,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        return binding.root
    }
}
