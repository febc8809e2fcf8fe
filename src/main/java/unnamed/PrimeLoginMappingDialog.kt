/*
 * Shows a bottom sheet telling a user that a prime account was found for their ID and offering to
 * sign in with it. onCreateView reads the user ID and originating page from the arguments and
 * fills the texts from feed configuration with built-in fallbacks. It also wires the start and
 * close buttons and logs an impression. pageName and sectionName are set there and later read by
 * trackLoginJourney and buildLoginGa4Model, so those two give empty labels if called before the
 * view is created. dismissWithCallback and onCancel report closing to the optional callback, and
 * checkAndRecordArticleShown keeps display counters in user settings preferences.
 */
package unnamed
import com.et.reader.analytics.GaModel
import com.et.reader.activities.databinding.PrimeLoginMappingBottomSheetBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet.TrialPaywallListener as DismissCallback
import com.et.reader.util.Utils

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.ETActivity
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.GADimensions

class PrimeLoginMappingDialog : BottomSheetDialogFragment()  {

    companion object {
        /**
         * The keys are prefixed with the class's simple name, giving "PrimeLoginMappingDialog"
         * followed by the suffix, and callers must store the arguments under exactly these keys.
         */
        @JvmField
        val userIdKey: String = "${PrimeLoginMappingDialog::class.simpleName}" +
                "bundle_key_userid"
        @JvmField
        val popupPageNameKey: String = "${PrimeLoginMappingDialog::class.simpleName}" +
            "bundle_key_popup_initiated_pagename"
    }
    var pageName: String = ""
    var sectionName: String = ""

    var callback: DismissCallback? = null

    /**
     * The visibility flag is cleared unless the host is an ETActivity whose current fragment is an
     * ArticleHolderFragment; a null or other context clears it too.
     */
    fun dismissWithCallback() {
        dismiss()
        val activity = context
        val baseFragment = activity?.let {
            if (it is ETActivity) {
                it.currentFragment
            } else {
                null
            }
        }
        if (baseFragment !is ArticleHolderFragment) {
            com.et.reader.ETApp.setPrimeMappingBottomSheetVisible(false)
        }
        // The callback runs last, after the sheet is dismissed and the flag updated.
        callback?.onDismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = requireContext()
        val checkFeedDetailPojo: CheckFeedItems? =
            FeedConfigRepository.shared.getCheckFeedItems()
        val primeUserMapping = checkFeedDetailPojo?.userMapping
        // Missing arguments fall back to empty strings, so the sheet still renders.
        val userId = arguments?.getString(userIdKey) ?: ""
        val popupPageName = arguments?.getString(popupPageNameKey) ?: ""
        pageName = popupPageName
        sectionName = evaluatePageName(popupPageName)
        var userEmail = ""
        // The email is only taken when non-empty, so the placeholder below is otherwise replaced
        // with "".
        if (!TextUtils.isEmpty(AppUtilities.getContactEmail())) {
            userEmail = AppUtilities.getContactEmail().orEmpty()
        }
        val binding: PrimeLoginMappingBottomSheetBinding = PrimeLoginMappingBottomSheetBinding.inflate(LayoutInflater.from(context),container,false)
        binding.username = userId
        // Each text uses the feed value when present and the fixed English fallback when the
        // config or field is null.
        binding.hl = primeUserMapping?.header1?:"Prime Account Detected!"
        binding.hl2 = primeUserMapping?.header2?:"It seems like you're already an ETPrime member with"
        binding.ctaTxt = primeUserMapping?.ctaText?:"Sign in & Access ET Prime"
        val gaDimensions = GADimensions.getLoginMappingGADimension(sectionName).toMutableMap()
        binding.btnStartNow.setOnClickListener(ActionClickListener3(1, this, context))
        binding.ivClose.setOnClickListener(ActionClickListener3(2, this, gaDimensions))
        if (Utils.isUserLoggedIn()) {
            // Logged-in users see the text with the case-sensitive "{email}" placeholder replaced
            // by their contact email.
            binding.setMappingTxt(
                (primeUserMapping?.textLogin?:"Log out of your current logged-in account {email} and log in again using your ET Prime credentials  to enjoy all member benefits.").replace(
                    "{email}",
                    userEmail,
                    false
                )
            )
        } else {
            binding.setMappingTxt(
                primeUserMapping?.textNonLogin?:"Login using your ET Prime credentials to enjoy all member benefits"
            )
        }

        // An impression is logged each time the view is created, both as a login-journey event and
        // as a Relogin_Popup event.
        trackLoginJourney("relogin_impression")
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(
            "Relogin_Popup",
            "Relogin_impression",
            pageName,
            gaDimensions,
            com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        return binding.root
    }

    /**
     * Sends one login_journey event whose action is the given journey step, labelled with the
     * current pageName and dimensions derived from sectionName.
     */
    fun trackLoginJourney(loginJourney: String) {
        val gaModel: com.et.reader.analytics.GaModel = com.et.reader.analytics.GaModel(
            "login_journey",
            loginJourney,
            pageName,
            GADimensions.getLoginMandatoryGaDimension(
                loginJourney,
                buildLoginGa4Model(),
                GADimensions.getLoginMappingGADimension(sectionName),
                "", ""
            ),
            com.et.reader.analytics.ClickStreamCustomDimension.getLoginMandatoryCDPProperties(
                loginJourney,
                buildLoginGa4Model(),
                com.et.reader.analytics.ClickStreamCustomDimension.getLoginFlowEventProperties(
                    "login_journey",
                    loginJourney,
                    "ET Free",
                    ""
                ),
                "", ""
            )
        )
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(gaModel, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    fun buildLoginGa4Model(): LoginFlowGa4Model {

        // Every field except the page name is fixed, so events differ only by the page that opened
        // the sheet.
        return com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("prime_mapping",
            "other",
            "prime_mapping",
            "prime_mapping",
            pageName,
            "prime_mapping",
            "prime_mapping_bottom_sheet")
    }

    fun checkAndRecordArticleShown() {
        // The nullable cast accepts a null context but throws ClassCastException for a context
        // that is not an ETActivity.
        val activity = context as ETActivity?
        val baseFragment = activity?.currentFragment
        if (baseFragment is ArticleHolderFragment) {
            // On an article screen only the article counter is raised and the next allowed date
            // set; the early return keeps the general counter unchanged.
            val shownCount = Utils.getIntFromUserSettingsPreferences(ETApplication.instance.applicationContext,
                "prime_login_mapping_article_shown_count", 0)
            Utils.addIntToUserSettingsPreferences(ETApplication.instance.applicationContext,
                "prime_login_mapping_article_shown_count", shownCount + 1)
            val applicationContext = ETApplication.instance.applicationContext
            // the popup may be shown on articles again one day later
            Utils.writeLongToUserSettingsPreferences(applicationContext, "display_article_prime_mapping_future_date",
                System.currentTimeMillis() + 86400000L)
            return
        }
        // Elsewhere the general counter is read and stored again plus one, e.g. 2 becomes 3.
        val shownCount = Utils.getIntFromUserSettingsPreferences(ETApplication.instance.applicationContext,
            "prime_login_mapping_shown_count", 0)
        Utils.addIntToUserSettingsPreferences(ETApplication.instance.applicationContext,
            "prime_login_mapping_shown_count", shownCount + 1)
    }

    /**
     * Cancelling notifies the callback but, unlike dismissWithCallback, leaves the visibility flag
     * alone.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onDismiss()
    }

    /**
     * Maps the originating page to an analytics section by case-sensitive substring, first match
     * wins, in this order: "on_launch" gives "Home", then articleshow, print, company and
     * stockreport. E.g. "articleshow_print" gives "articleshow", while "Print" matches nothing and
     * is returned unchanged; an empty name gives "".
     */
    private fun evaluatePageName(pageName:String):String{
        var printConstant = "print"
        val companyConstant = "company"
        var articleShowConstant = "articleshow"
        if (pageName.isEmpty())return ""
        if (pageName.contains("on_launch",ignoreCase = false)){
            return "Home"
        }
        if (pageName.contains(articleShowConstant,ignoreCase = false)){
            return articleShowConstant
        }
        if (pageName.contains(printConstant,ignoreCase = false)){
            return printConstant
        }
        if (pageName.contains(companyConstant,ignoreCase = false)){
            return companyConstant
        }

        if (pageName.contains("stockreport",ignoreCase = false)){
            return "stockreport"
        }
        return pageName
    }
}
