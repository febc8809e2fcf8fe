/*
 * Shows a bottom-sheet paywall for an immersive article, filled from the dynamic discount blocker
 * config and the user's login and subscription state. onCreateView inflates the binding and keeps
 * it in a field. onViewCreated then builds the view-item-list analytics bundle, binds the CTA,
 * price, offer and image values, dispatches an impression, sets the footer text and wires the
 * footer, title and more clicks. A footer tap either runs restore purchase (logged in) or logs a
 * login-journey event and opens login (logged out). trackCtaClick reuses the bundle stored by
 * onViewCreated, so it relies on that having run first.
 */
package com.et.reader.articleShow.fragments

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.ClickStreamCustomDimension
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.GADimensions
import com.et.reader.models.MessageConfigData

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import unnamed.AppPreferences as AppResources
import unnamed.AppUtilities
import unnamed.BaseActivity2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.ClearFlagsOnDismissListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.DataBinderRegistry
import unnamed.DebouncedClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.et.reader.analytics.GaModel
import unnamed.ImmersiveBenefitsBinding
import unnamed.Listener2
import unnamed.MessageConfigHolder
import unnamed.PaywallClickListener
import unnamed.ShowFlagsListener
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.RestorePurchaseListener
import unnamed.StringFormatter
import com.et.reader.helper.SubscriptionHelper

class ImmersiveBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read by refreshView and the click listeners; it is also handed to
     * PaywallClickListener.
     */
    var binding: ImmersiveBenefitsBinding? = null
    /**
     * Null until onViewCreated fills it; a trackCtaClick call before then passes null to
     * getSelectItemBundle.
     */
    private var analyticsBundle: Bundle? = null  // Store analytics bundle for reuse
    /**
     * Fixed values passed to getGA4MandatoryBundle on every buildAnalyticsBundle call.
     */
    private val analyticsData = AnalyticsData(
        "immersive_article",
        "articleshow",
        "immersive_article"
    )

    /**
     * Creates the shared AnalyticsTracker secondary instance and its FirebaseAnalytics handle only
     * if either is still null. It then returns a newly built GA4 mandatory bundle, which is not
     * stored, so each caller gets its own.
     */
    fun buildAnalyticsBundle(): Bundle {
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.firebaseAnalytics == null) {
            AnalyticsTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(ETApplication.getInstance().applicationContext)
        }
        return FirebaseAnalyticsManager.getInstance().getGA4MandatoryBundle(analyticsData)
    }

    /**
     * Track CTA button click for GA analytics
     */
    fun trackCtaClick(ctaText: String) {
        val firstParams = ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "prime_article",
            "click",
            ctaText,
            "",
            null
        )

        FirebaseAnalyticsManager.getInstance()
        // This select-item bundle is dispatched merged below and is also handed unmerged to the
        // subscription flow.
        val secondParams = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "paywall_blocker_cta",
            ctaText,
            "",
            analyticsBundle
        )

        // Merge screen view and app bundle parameters
        FirebaseAnalyticsManager.getInstance()
        val mergedParams = FirebaseAnalyticsManager.getInstance().getSelectItemMap(secondParams, buildAnalyticsBundle())

        // CTA clicks and impressions go to GA_SELDELIX. The login click below goes to GA only.
        AnalyticsTracker2.dispatch(
            GaModel(firstParams, mergedParams),
            AnalyticsTarget.GA_SELDELIX
        )

        // Start prime flow
        val config: MessageConfigData = MessageConfigHolder.config!!
        // MessageConfigHolder.config is force-unwrapped just above, so a null config throws before
        // the flow starts. The flow gets the unmerged select-item params, a fresh mandatory bundle
        // and false as its last argument.
        SubscriptionHelper.launchSubscriptionFlow(
            context,
            "ETARTICLES",
            "Immersive Bottom Sheet | $ctaText",
            GADimensions.getPrimeSubscriptionFlowGaDimensions(
                "immersive",
                "Immersive Story",
                "Immersive Bottom Sheet"
            ),
            ClickStreamCustomDimension.getCDPDataForSubsCTA(
                ctaText,
                "immersive_articleshow",
                "immersive_article"
            ),
            secondParams,
            buildAnalyticsBundle(),
            false
        )
    }

    /**
     * Called when the sheet is asked to show again while visible: the footer follows the current
     * login and subscription state (empty when subscribed, restore purchase when only logged in,
     * login when logged out).
     */
    fun refreshView() {
        // Returns without change when the view was never created.
        val binding = binding ?: return
        if (AppUtilities.isUserLoggedIn()) {
            val isSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())
            // If the fragment is detached, context is null and the footer text is set to null.
            binding.setFooterText(if (isSubscribed) "" else context?.getString(R.string.restore_purchase))
        } else {
            binding.setFooterText(context?.getString(R.string.login))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the sheet with the app theme and attaches show and dismiss listeners created with
        // the values 6 and 5.
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        dialog.setOnShowListener(ShowFlagsListener(6))
        dialog.setOnDismissListener(ClearFlagsOnDismissListener(5))
        // Back is consumed only on key-up while the context is a BaseActivity2: the sheet
        // dismisses and the activity's back handling runs, so one press closes both. Key-down of
        // back and all other keys return false and fall through to default handling.
        dialog.setOnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP && context is BaseActivity2) {
                    dismiss()
                    (context as BaseActivity2).onBackPressed()
                    return@setOnKeyListener true
                }
            }
            false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The `as` cast throws if the inflated layout yields a binding of another type.
        val binding = DataBinderRegistry.inflate(
            inflater,
            R.layout.immersive_bottom_sheet_fragment,
            container,
            false,
            null
        ) as ImmersiveBenefitsBinding
        this.binding = binding
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize analytics bundle once
        FirebaseAnalyticsManager.getInstance()
        // Built before any click is wired, so the impression below and later CTA clicks find it
        // set; every argument is the same immersive_article value.
        analyticsBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            "immersive_article",
            "immersive_article",
            "immersive_article",
            "immersive_article",
            "immersive_article"
        )

        // All binding, impression and click setup below is skipped when the binding is null.
        binding?.let { binding ->
            // dynamic discount config from manager based on source
            val dynamicBlockerData: DynamicBlockerData =
                DynamicDiscountManager.getBlocker("ETARTICLES", "immersive")
            val prefsMain = AppResources.prefs
            val isUserLoggedIn = AppUtilities.isUserLoggedIn()
            // Binding values and the impression run only while a context is attached; the footer
            // setup after this block still runs without one.
            context?.let { ctx ->
                val ctaText = dynamicBlockerData.ctaText

                binding.setButtonText(ctaText)
                binding.setPriceText(ctx.getString(R.string.many_more))
                val tvDiscount =
                    if (AppUtilities.isSaleEnabledInRegion()) dynamicBlockerData.offerText else ""
                binding.setOfferText(tvDiscount)
                // startImg becomes the default image and startImgDark the main image URL.
                binding.setDefaultImageUrl(dynamicBlockerData.startImg)
                binding.setImageUrl(dynamicBlockerData.startImgDark)

                // impression tracking
                val firstParams = ClickStreamCustomDimension.getEventWithCdpForBlocker(
                    "prime_article",
                    "impression",
                    ctaText.toString(),
                    dynamicBlockerData.offerText.toString(),
                    null
                )

                FirebaseAnalyticsManager.getInstance()
                // Impression params merge the stored view-item-list bundle with a fresh mandatory
                // bundle.
                val secondParams = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                    analyticsBundle,
                    buildAnalyticsBundle()
                )

                val mergedParams = secondParams

                AnalyticsTracker2.dispatch(
                    GaModel(firstParams, mergedParams),
                    AnalyticsTarget.GA_SELDELIX
                )
            }

            // update footer text based on login and subscription state
            val isLoggedIn: Boolean = AppUtilities.isUserLoggedIn()
            // refreshView repeats this choice, so the two must be changed together.
            if (isLoggedIn) {
                val subUI = PrimeHelper.getInstance()
                val isSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())
                if (isSubscribed) {
                    binding.setFooterText("")
                } else {
                    binding.setFooterText(context?.getString(R.string.restore_purchase))
                }
            } else {
                binding.setFooterText(context?.getString(R.string.login))
            }

            // Login state is read again at tap time rather than taken from the setup above, so a
            // login made while the sheet is open turns the tap into restore purchase.
            binding.footerView.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    val prefsMain = AppResources.prefs
                    val isUserLoggedIn = AppUtilities.isUserLoggedIn()
                    if (isUserLoggedIn) {
                        // Restore purchase flow for logged-in users
                        val subUI = PrimeHelper.getInstance()
                        // Restore outcomes open activity sheets only when the context is a
                        // BaseActivity2 and are otherwise ignored. Only success dismisses this
                        // sheet, using dismissAllowingStateLoss, which avoids the exception a
                        // plain dismiss throws after the host's state is saved.
                        subUI.restorePurchase(
                            context,
                            "immersive_article",
                            object : RestorePurchaseListener {
                                override fun primeAccountDetected(message: String) {
                                    (context as? BaseActivity2)?.openPrimeLoginMappingBottomSheet(
                                        "Restore Button_Same App_Login Saved",
                                        message
                                    )
                                }

                                override fun restoreSuccess(refreshView: Boolean) {
                                    dismissAllowingStateLoss()
                                    (context as? BaseActivity2)?.openRestoreSuccessBottomSheet("immersive_article")
                                }

                                override fun restoreFailed(isError: Boolean) {
                                    (context as? BaseActivity2)?.openRestoreFailureBottomSheet("prime_article")
                                }

                            })
                    } else {
                        // Log the login click and open login
                        FirebaseAnalyticsManager.getInstance()
                        // One model feeds both the login-journey event and the login page, so both
                        // record the same source values.
                        val model: LoginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                            "immersive",
                            "immersive_article",
                            "immersive", "immersive", "immersive", "immersive",
                            "immersive_article"
                        )

                        FirebaseAnalyticsManager.getInstance()
                        val analyticsBundle = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(model)
                        AnalyticsTracker2.dispatch(
                            GaModel(null, analyticsBundle),
                            AnalyticsTarget.GA
                        )

                        // Login opens only from a BaseActivity2 host, with request code 9009 and
                        // et_product set to immersive; the event above is sent either way.
                        if (context is BaseActivity2) {
                            (context as BaseActivity2).launchLoginPageForPrime(
                                "",
                                StringFormatter.singletonHashMap("et_product", "immersive"),
                                9009,
                                model
                            )
                        }
                    }
                }
            })

            // The title and more views share PaywallClickListener and are told apart by its last
            // argument, 0 or 1.
            binding.titleView.setOnClickListener(PaywallClickListener(this, binding, 0))

            binding.moreView.setOnClickListener(PaywallClickListener(this, binding, 1))
        }
    }




}
