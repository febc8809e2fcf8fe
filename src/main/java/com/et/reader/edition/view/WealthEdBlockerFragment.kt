/*
 * Shows a bottom-sheet paywall for the wealth edition of the e-paper, filled from the discount
 * manager's "ETWEED" blocker config with string-resource fallbacks. The arguments read in onCreate
 * feed analytics that prepareData builds in onViewCreated, after onCreateView has inflated the
 * binding, so that call order must hold. prepareData picks the sign-in or restore row from login
 * and subscription state and wires the close, trial, restore/login and subscribe actions. It logs
 * one impression per view creation. Cancel and dismiss both notify an optional listener, and a
 * successful restore calls refreshCallback.
 */
package com.et.reader.edition.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.fonts.R
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.FragmentWealthEdBlockerBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * mContext is kept apart from requireContext() because it is cast to BaseActivity to open
 * follow-up sheets, login and trials; when it is not a BaseActivity those steps are skipped
 * silently. refreshCallback runs only after a successful restore.
 */
class WealthEdBlockerFragment(
    val mContext: Context,
    val refreshCallback: () -> Unit,
) : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentWealthEdBlockerBinding
    /**
     * Stays null until set, and the safe calls in onCancel and onDismiss then do nothing.
     */
    private var dismissListener: OnDismissListener? = null
    /**
     * Starts as "" but becomes null in onCreate when the argument or the arguments bundle is
     * missing; it is passed unchanged as the label of both the impression and click events.
     */
    private var keyFrom: String? = ""
    /**
     * Null from a missing argument is turned into "" when the view-item bundle is built in
     * prepareData.
     */
    private var pageUrl: String? = ""
    /**
     * Event category shared by the "Blocker Impression" and "Blocker_Clicked" events.
     */
    private var subscriptionFlowFunnel: String = "Subscription Flow ET"
    /**
     * Shared by the GA4 page view and the mandatory GA4 map, so both events report the same page
     * identity.
     */
    private val analyticsData = AnalyticsData(
        "epaper_wealth_edition",
        "wealth_edition",
        "epaper_wealth_edition"
    )


    interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * A back press or outside tap arrives here; the dialog then normally dismisses as well, so the
     * listener may hear from onCancel and onDismiss for one close.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissListener?.onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here rather than in prepareData so both values are set before onViewCreated builds
        // the analytics bundles.
        keyFrom = arguments?.getString("key_from")
        pageUrl = arguments?.getString("page_url")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // Looks up the Material library's internal sheet container by its id; if it is not
            // found the sheet keeps its default collapsed height instead of failing.
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.et.fonts.R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the lateinit binding; prepareData in onViewCreated reads it, so it must not run
        // earlier.
        binding = FragmentWealthEdBlockerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareData(binding)
    }

    private fun prepareData(binding: FragmentWealthEdBlockerBinding?) {
        if (binding != null) {
            binding.closeBtn.setOnClickListener {
                dismiss()
            }

            // planText, editionText and the image URLs are passed through even when null, while
            // desc and ctaText fall back to string resources.
            var blockerData = DynamicDiscountManager.getBlocker("ETWEED", "blocker")

            binding.bannerText = blockerData.desc ?: getString(com.et.reader.activities.R.string.wealth_edition_blocker_desc)
            binding.planText = blockerData.offerText
            binding.editionText = blockerData.subHeader
            binding.ctaText = blockerData.ctaText ?: getString(com.et.reader.activities.R.string.subscribe_to_et_prime)
            // Three cases: logged in and subscribed hides the row; logged in but not subscribed
            // offers restore purchase; logged out offers sign-in. Both visible cases share the
            // same member message.
            if (Utils.isUserLoggedIn()) {
                if (PrimeHelper.getInstance().isUserSubscribed) {
                    binding.showLoginOrRestoreView = false
                } else {
                    // show restore
                    binding.memberText = resources.getString(com.et.reader.activities.R.string.block_story_account_msg)
                    binding.signInText = resources.getString(com.et.reader.activities.R.string.restore_purchase)
                    binding.showLoginOrRestoreView = true
                }
            } else {
                binding.memberText = resources.getString(com.et.reader.activities.R.string.block_story_account_msg)
                binding.signInText =
                    resources.getString(com.et.reader.activities.R.string.block_story_already_subscriber_signin)
                binding.showLoginOrRestoreView = true
            }
            binding.tvTrial.visibility =
                if (SubscriptionTrialManager.eligibleForPaidTrial()) View.VISIBLE else View.GONE

            // In night mode the dark start image is used; the end image has no dark variant.
            binding.topImageURL =
                if (!Utils.isNightMode(requireContext())) blockerData.startImg else blockerData.startImgDark
            binding.bottomImageURL = blockerData.endImg

            binding.tvTrial.setOnClickListener {
                SubscriptionTrialManager.showTrialBottomSheet(
                    requireContext(),
                    "wealth_edition",
                    "paywall_blocker_cta",
                    "epaper"
                )
            }

            // OnSingleClickListener filters rapid repeat taps, so one tap cannot start two
            // restores or two logins.
            binding.alreadyMember.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    if (Utils.isUserLoggedIn()) {
                        // Each restore outcome first dismisses with state loss allowed, because
                        // the callback can arrive after the host has saved its state and a plain
                        // dismiss would then throw.
                        PrimeHelper.getInstance()
                            .restorePurchase(
                                mContext,
                                "epaper_wealth_edition",
                                object : RestorePurchaseListener {
                                    override fun primeAccountDetected(primeMappingEligibleUser: String) {
                                        dismissAllowingStateLoss()
                                        (mContext as? BaseActivity)?.openPrimeLoginMappingBottomSheet(
                                            "Restore Button_Same App_Login Saved",
                                            primeMappingEligibleUser
                                        )
                                    }

                                    override fun restoreFailed(isError: Boolean) {
                                        dismissAllowingStateLoss()
                                        (mContext as? BaseActivity)?.openRestoreFailureBottomSheet("epaper_wealth_edition")

                                    }

                                    override fun restoreSuccess(refreshView: Boolean) {
                                        dismissAllowingStateLoss()
                                        (mContext as? BaseActivity)?.openRestoreSuccessBottomSheet("epaper_wealth_edition")
                                        // Runs after the success sheet is requested, so the host
                                        // can reload the edition content now that access may have
                                        // changed.
                                        refreshCallback()

                                    }
                                })
                    } else {
                        // Logged-out path: logs a GA4 login-journey start, then opens the prime
                        // login page with request code 9001 for the host activity to match the
                        // result.
                        val loginFlowGa4Model =
                            FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                                "wealth_edition",
                                "epaper_wealth_edition",
                                "wealth_edition",
                                "wealth_edition",
                                "wealth_edition",
                                "wealth_edition",
                                "wealth_edition"
                            )

                        val ga4ViewItemMap = GaModel(
                            gaLabel = null,
                            ga4Properties = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model),
                        )
                        AnalyticsTracker.getInstance().trackEvent(
                            ga4ViewItemMap, AnalyticsTracker.AnalyticsStrategy.GA
                        )
                        (mContext as? BaseActivity)?.launchLoginPageForPrime(
                            "Wealth Edition Login", null, 9001, loginFlowGa4Model
                        )
                    }
                }
            })

            // Built once and reused: the impression event uses it directly, while each click works
            // on a copy.
            var properties = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                pageUrl ?: "", "magazine_edition", "epaper", "wealth_edition", "wealth_editionshow"
            )
            var ga4PageView = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                "EPaper/Home-Wealth Edition", "wealth_edition", "ePaper", analyticsData
            )
            // A free-trial-eligible user with a BaseActivity host gets a trial and nothing else.
            // Otherwise a user without ETWEED access goes through click logging and the
            // subscription flow. A user who already has access sees nothing happen on tap.
            binding.planPageListener = View.OnClickListener {
                if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    if (mContext is BaseActivity) {
                        mContext.generateUserTrial("wealth_edition", "paywall_blocker_cta", binding.ctaText ?:"", "epaper")
                        return@OnClickListener
                    }
                }

                val isPrime = PrimeHelper.getInstance().isFeatureAccessible("ETWEED")
                if (!isPrime) {
                    val primeSubscriptionFlowGaDimensions =
                        GADimensions.getPrimeSubscriptionFlowGaDimensions(
                            GADimensions.getETProductContentType(
                                GADimensions.PRODUCT_TYPE.WEALTH_EDITION
                            ), "WealthEdBlocker", ""
                        )


                    val clickCdpProperties =
                        Utility.createMapForClickStream(
                            "ePaper",
                            "ePaper",
                            "wealth edition",
                            ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                                "paywall",
                                "",
                                null,
                                false
                            )
                        )

                    // Copied so the select-item fields added below never reach the shared
                    // properties bundle. Repeated clicks therefore each start from the same base
                    // values.
                    var propertiesCopy =
                        Bundle(properties)
                    propertiesCopy = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                        "paywall_blocker_cta",
                        binding.ctaText ?: "",
                        "",
                        propertiesCopy
                    )

                    val ga4SelectItemMap = FirebaseAnalyticsManager.getInstance().getSelectItemMap(
                        propertiesCopy, ga4PageView
                    )

                    // The click event takes the CDP properties built above, with ETWEED added,
                    // plus the GA4 select-item map and the mandatory map.
                    AnalyticsTracker.getInstance().trackEvent(
                        GaModel(
                            subscriptionFlowFunnel,
                            "Blocker_Clicked",
                            keyFrom,
                            null,
                            null,
                            AnalyticsUtil.getEPaperCDPProperties(
                                clickCdpProperties, "ETWEED"
                            ),
                            ga4Properties = ga4SelectItemMap,
                            ga4CustomProperties = FirebaseAnalyticsManager.getInstance()
                                .getGA4MandatoryMap(analyticsData)
                        ),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )

                    // Receives the same propertiesCopy and page view that were logged, so the
                    // subscription funnel continues this click's analytics context.
                    // binding.ctaText.toString() yields "null" if the text were null, but ctaText
                    // always has a resource fallback.
                    SubscriptionHelper.launchSubscriptionFlow(
                        requireContext(),
                        "ETWEED",
                        "WealthEdBlocker",
                        primeSubscriptionFlowGaDimensions,
                        ClickStreamCustomDimension.getCDPDataForSubsCTA(
                            binding.ctaText.toString(),
                            "wealth_edition_blocker",
                            "epaper_wealth_edition"
                        ), propertiesCopy, ga4PageView,
                        false
                    )

                }
            }
            // Runs each time the view is created, for example after recreation, so one blocker
            // instance can log more than one impression.
            AnalyticsTracker.getInstance().trackEvent(
                GaModel(
                    subscriptionFlowFunnel,
                    "Blocker Impression",
                    keyFrom,
                    null,
                    null,
                    ClickStreamCustomDimension.getEventWithCdpForBlocker(
                        "", "impression", binding.ctaText.toString(), "", null
                    ),
                    ga4Properties = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                        properties,
                        ga4PageView
                    ),
                    ga4CustomProperties = FirebaseAnalyticsManager.getInstance()
                        .getGA4MandatoryMap(analyticsData)
                ),

                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            // Applies the binding variables set above at once, so the first frame shows the texts,
            // images and row visibility instead of empty views.
            binding.executePendingBindings()
        }
    }

}
