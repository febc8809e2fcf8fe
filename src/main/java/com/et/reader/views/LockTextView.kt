/*
 * A text view wrapped in a FrameLayout that shows a data-bound value and can cover it with a lock
 * or blur overlay. Locked taps open one of several subscription paywalls, and every step sends
 * analytics events. The constructors call initAttributes, which inflates the binding and applies
 * the XML styling. bind then sets the UIStatus and the click handler. The TrialPaywallListener
 * callbacks come back from the paywalls and lead into handleCta, which tracks the CTA and then
 * opens the plan page or a deep link. Call setGA4RequiredData before taps happen, or the events
 * carry empty investor and tab names.
 */
package com.et.reader.views

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.et.fonts.FontFactory
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.GADimensions
import com.et.reader.sharkPortfolio.data.models.UIData
import com.et.reader.sharkPortfolio.data.models.UIStatus
import com.et.reader.sharkPortfolio.data.models.UIStatus.BLUR
import com.et.reader.sharkPortfolio.data.models.UIStatus.ENABLE
import com.et.reader.sharkPortfolio.data.models.UIStatus.LOCK
import com.et.reader.sharkPortfolio.views.SPSubscribeDialogFragment
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import unnamed.ActivityBase
import unnamed.BaseActivity2
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.constants.Constants.Fonts
import com.et.reader.analytics.GaModel
import unnamed.SharkPortfolioPaywallListener
import unnamed.StringUtils
import com.et.reader.helper.PrimeHelper
import com.et.reader.util.Utility
import unnamed.SubscriptionPlanHelper
import com.et.reader.activities.databinding.LockTextViewBinding as UiItemBinding
import com.et.reader.ETApp

/**
 * Also acts as the listener for the free-trial paywall sheet, so the paywall reports offer taps,
 * video requests, blocker display and dismissal back to this view.
 */
class LockTextView : FrameLayout,
    FreeTrialPaywallBottomSheet.TrialPaywallListener {
    /**
     * Set from styled attribute index 2 in initAttributes: a value of 1 makes bind pick the large
     * lock and blur drawables.
     */
    private var isLarge = false
    private var maxLines = 0
    private var minLines = 0
    /**
     * -1 and 0 mean "not set" for these three: the matching setters only apply positive values, so
     * the TextView keeps its layout defaults.
     */
    private var ellipsize = -1
    /**
     * Read by the click handler each time a tap happens, not copied when the handler is installed,
     * so a later bind changes what an existing handler does.
     */
    private var uiStatus: UIStatus = ENABLE

    private val defaultFontIndex = 1

    /**
     * Index into fontPaths (six entries, 0..5); any other attribute value would fall outside the
     * array.
     */
    private var fontIndex = defaultFontIndex
    private lateinit var binding: UiItemBinding
    private var lockClickListener: View.OnClickListener? = null
    /**
     * Holds a color resource id, not a color int; setTextColor resolves it through
     * context.getColor.
     */
    private var textColor = -1

    /**
     * Public fields for Java callers; these values feed the GA4 item bundle and the subscribe
     * dialog arguments.
     */
    @JvmField
    var investorName: String = ""

    @JvmField
    var tabName: String = ""

    /**
     * When true, offer taps send the Big Bull prime page events; when false they send a single
     * card-blocker click event.
     */
    @JvmField
    var fromSource: Boolean = false

    override fun onOfferTapped(blocker: DynamicBlockerData) {
        // GA
        if (fromSource) {
            // An empty CTA text is treated as an impression. For example, "" gives category "AOS
            // Big Bull Impression Prime Page" with label "Blocker Impression". "Start Trial" gives
            // "AOS Big Bull Clicks Prime Page", and the tracking name is built from "Start Trial",
            // "_" and tabName.
            val ctaText = blocker.ctaText.orEmpty()
            val trackingAction = if (ctaText.isEmpty()) "Impression" else "Clicks"
            val label = if (ctaText.isEmpty()) "Blocker Impression" else ctaText
            val eventCategory = "AOS Big Bull " + trackingAction + " Prime Page"
            val eventLabel = StringUtils.buildTrackingName(label, "_", tabName)
            val gaDimens = GADimensions.getPrimeL2ProductGaDimension(
                context,
                "Big Bull Prime Page"
            )
            val pageParams = Utility.buildAnalyticsParams(
                tabName,
                "Prime-Home Page V2",
                investorName,
                null
            )
            val ga4View = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                buildGa4Bundle(
                    investorName,
                    tabName
                ),
                getGa4PageView()
            )
            val defaultParams = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null)
            AnalyticsTracker2.dispatch(
                GaModel(
                    gaCategory = eventCategory,
                    gaAction = eventLabel,
                    gaLabel = "",
                    gaDimension = gaDimens,
                    customProperties = null,
                    customPropertiesClickStream = pageParams,
                    ga4Properties = ga4View,
                    ga4CustomProperties = defaultParams
                ),
                AnalyticsTarget.GA_SELDELIX
            )
        } else {
            // GA
            AnalyticsTracker2.track(
                "Blocker",
                "Click",
                "Blocker :: Shark Portfolio Card Blocker",
                null,
                AnalyticsTarget.GA_SELDELIX
            )
        }

        // GA
        val primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.BIG_BULLS_PORTFOLIO),
            "SharkPortfolioBlocker", ""
        )
        // This subscription-flow event is sent on every offer tap, whichever branch ran above.
        AnalyticsTracker2.dispatch(
            GaModel(
                "Subscription Flow ET - Free Trial",
                "Flow Started | SYFT",
                blocker.ctaText + " - SharkPortfolioBlocker",
                primeSubscriptionFlowGaDimensions
            ),
            AnalyticsTarget.GA_SELDELIX
        )

        // Final CTA flow
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            (context as? BaseActivity2)?.generateUserTrial(
                source = "big_bull_portfolio",
                category3 = "",
                ctaText = blocker.ctaText.orEmpty(),
                itemBrand = "market_tools"
            )
        } else {
            handleCta(blocker.ctaText.orEmpty(), blocker.ctaDeeplink.orEmpty())
        }
    }

    /**
     * Only records a video_click event; playback itself is left to the paywall.
     */
    override fun onVideoRequested() {
        val primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.BIG_BULLS_PORTFOLIO),
            "SharkPortfolioBlocker", ""
        )
        AnalyticsTracker2.dispatch(
            GaModel(
                "Subscription Flow ET - Free Trial",
                "video_click",
                "Blocker :: Shark Portfolio Card Blocker",
                primeSubscriptionFlowGaDimensions
            ),
            AnalyticsTarget.GA_SELDELIX
        )
    }

    /**
     * When the blocker is shown, the CTA is handled with the secondary deep link. If that link is
     * empty, handleCta opens the plan page directly.
     */
    override fun onBlockerShown(blocker: DynamicBlockerData) {
        handleCta(blocker.ctaText.orEmpty(), blocker.secondaryCtaDeeplink.orEmpty())
    }


    override fun onDismissed() {
        // Finds the first SharkPortfolioFragment in the activity. The result is null if the
        // context is not an ActivityBase or no such fragment is attached. In that case the
        // safe-call below skips the disclaimer.
        val sharkPortfolioFragment = (context as? ActivityBase)?.supportFragmentManager
            ?.fragments
            ?.firstOrNull { it is SharkPortfolioFragment } as? SharkPortfolioFragment

        if (sharkPortfolioFragment?.isBlockerEnabled == true) {
            // Resumes the video disclaimer that the LOCK tap path stopped before showing a
            // paywall.
            sharkPortfolioFragment.blockerView?.playVideoDisclaimer()
        }
    }

    /**
     * All three constructors end in initAttributes. With null attrs, every styled value falls back
     * to the defaults given in initAttributes.
     */
    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttributes(attrs)
    }

    fun initAttributes(attrs: AttributeSet?) {
        val layoutInflater = LayoutInflater.from(context)
        // The binding is inflated and attached before the attributes are read, because every
        // setter below writes to binding.textView.
        binding = UiItemBinding.inflate(layoutInflater, this, true)

        // The styled attributes are read by index into R.styleable.LockTextView. Each getter's
        // second argument is the value used when the attribute is absent.
        context.obtainStyledAttributes(attrs, R.styleable.LockTextView).apply {
            fontIndex = getInt(0, defaultFontIndex)
            textColor = getResourceId(6, R.color.color_000000_e4e4e4)
            val defaultSize = this@LockTextView.resources.getDimensionPixelSize(R.dimen.text_size_12)
            // getDimensionPixelSize already converts to pixels, which is why setTextSize uses
            // COMPLEX_UNIT_PX.
            val primaryTextSize = getDimensionPixelSize(8, defaultSize)
            getDimensionPixelSize(7, defaultSize)
            val position = getInt(5, 0)
            binding.autoText = position
            ellipsize = getInt(1, -1)
            val count = getInt(2, 0)
            maxLines = getInt(3, 0)
            minLines = getInt(4, 0)
            isLarge = count == 1
            val ctx = context
            // These setters run after all attributes are read, because they use the fields
            // assigned just above.
            setFonts(ctx)
            setTextColor(textColor)
            setTextSize(primaryTextSize.toFloat())
            setMaxLine(maxLines)
            setMinLine(minLines)
            setEllipsize(ellipsize)
            // Frees the TypedArray; it must not be read after this call.
            recycle()
        }
    }

    private fun setEllipsize(value: Int) {
        if (value > 0) {
            // The attribute value is taken as an ordinal into TruncateAt.values(), so it must
            // match the enum's declaration order.
            binding.textView.setEllipsize(TextUtils.TruncateAt.values()[value])
        }
    }

    private fun setFonts(context: Context) {
        // Loads the typeface for the attribute-chosen index; with no attribute, index 1 is used.
        val typeface = FontFactory.getFont(context, fontPaths[fontIndex])
        binding.textView.typeface = typeface
    }

    private fun setMaxLine(value: Int) {
        if (value > 0) {
            binding.textView.maxLines = value
        }
    }

    private fun setMinLine(value: Int) {
        if (value > 0) {
            binding.textView.minLines = value
        }
    }

    private fun setTextColor(value: Int) {
        binding.textView.setTextColor(context.getColor(value))
    }

    private fun setTextSize(size: Float) {
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * Call this for each item, because the click handler and overlay both depend on the state set
     * here. itemCount supplies the UIStatus and the bound data; the two Fonts and isEnabled are
     * passed straight into the binding variables.
     */
    fun bind(
        itemCount: UIData?,
        primaryAttr: Fonts,
        secondaryAttr: Fonts,
        isEnabled: Boolean?
    ) {
        // A null item is shown as ENABLE: no overlay, and taps go only to a lock listener if one
        // was set.
        uiStatus = itemCount?.UIState ?: ENABLE

        // The handler is installed only for a locked or blurred item, or when a lock listener
        // exists. An ENABLE item with no listener keeps whatever handler an earlier bind
        // installed, and that handler reads the current uiStatus.
        if (uiStatus != ENABLE || lockClickListener != null) {
            setOnClickListener { clickedView ->
                when (uiStatus) {
                    // An unlocked item forwards the tap to the external listener from
                    // setLockClickListener.
                    ENABLE -> {
                        this.lockClickListener?.onClick(clickedView)
                    }

                    // A locked tap first sends an engagement event. It then tries three paywalls
                    // in order and shows only the first that applies: the free-trial paywall, then
                    // the video blocker, then the subscribe dialog.
                    LOCK -> {
                        val primeSubscriptionFlowGaDimensions =
                            GADimensions.getPrimeSubscriptionFlowGaDimensions(
                                GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.BIG_BULLS_PORTFOLIO),
                                "SharkPortfolioBlocker",
                                ""
                            )

                        /*
                        * GA Event for engagement
                        * */
                        AnalyticsTracker2.dispatch(
                            GaModel(
                                "AOS SR+ mercury_engagement",
                                "card_click",
                                "bigbull_lock_click",
                                primeSubscriptionFlowGaDimensions
                            ),
                            AnalyticsTarget.GA_SELDELIX
                        )


                        // Free-trial path: sends a blocker impression event that carries GA4
                        // view-item data, click-stream properties and the mandatory GA4 map. It
                        // then stops the portfolio video and shows the trial paywall with this
                        // view as its listener.
                        if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
                            val ga4ViewItemList = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                                buildGa4Bundle(
                                    investorName,
                                    tabName
                                ),
                                getGa4PageView()
                            )
                            val defaultParams = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null)

                            // ── Extract common block data ─────────────────────────────────────
                            val blockName = "subscription_feature"
                            // Both the blocker data and the access state are looked up under the
                            // same ETSHKP key.
                            val blockData = DynamicDiscountManager.getBlocker("ETSHKP", "trialBlocker")
                            val accessState = Utility.getTypeForBlocker("ETSHKP")
                            // When the access type is 1, the impression is reported as
                            // "upgrade_blocker"; any other value reports "subscription_feature".
                            val isUpgradeBlocker = accessState == 1
                            val blockerType = if (isUpgradeBlocker) "upgrade_blocker" else blockName

                            // ── Build AnalyticsParams ────────────────────────────────────────
                            val analyticsParams = ClickStreamCustomDimension.getBlockerFlowEventProperties(
                                "big_bull_portfolio",
                                blockerType,
                                isUpgradeBlocker,
                                blockData.ctaText,
                                "",
                                null,
                                "impression"
                            )

                            // ── Build clickParams from analyticsParams ───────────────────────
                            val clickParams = ClickStreamCustomDimension.getEventWithCdpForBlocker(
                                "",

                                "impression",
                                blockData.ctaText.orEmpty(),
                                "",
                                Utility.buildAnalyticsParamsWithFlag(
                                    level1 = "Big Bulls Portfolio",
                                    template = "Overview",
                                    url = "big_bull_portfolio",
                                    isEventTrackingAllowed = false,
                                    extra = analyticsParams
                                )
                            )
                            val defaultParamsForCtaClick = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null)


                            // GA
                            val gaEvent = GaModel(
                                gaCategory = "Subscription Flow ET - Free Trial",
                                gaAction = "Blocker Impression",
                                gaLabel = "Big Bulls Portfolio",
                                gaDimension = defaultParams,
                                customProperties = null,
                                customPropertiesClickStream = clickParams,
                                ga4Properties = ga4ViewItemList,
                                ga4CustomProperties = defaultParamsForCtaClick
                            )

                            AnalyticsTracker2.dispatch(
                                gaEvent,
                                AnalyticsTarget.GA_SELDELIX
                            )

                            val sharkPortfolioFragment = ((context as? ActivityBase)
                                ?.supportFragmentManager
                                ?.fragments
                                ?.firstOrNull {
                                    it is SharkPortfolioFragment
                                } as? SharkPortfolioFragment)

                            if (sharkPortfolioFragment?.isBlockerEnabled == true) {
                                // The video is stopped before the paywall opens; onDismissed
                                // restarts the disclaimer.
                                sharkPortfolioFragment.blockerView?.stopVideo()
                            }

                            // Show free trial paywall
                            Utility.showTrialPaywall(
                                context,
                                blockData,
                                this@LockTextView)
                            // Returns from the click lambda only, so neither of the later paywalls
                            // is shown.
                            return@setOnClickListener
                        }


                        val sharkPortfolioFragment = ((context as? ActivityBase)?.supportFragmentManager?.fragments?.firstOrNull {
                            it is SharkPortfolioFragment} as? SharkPortfolioFragment)

                        // Video blocker path: uses the "videoBlocker" variant of the ETSHKP
                        // blocker. The listener passed in wraps both this view and the fragment
                        // found above, which may be null.
                        if (Utility.shouldShowVideoBlocker()) {
                            val blockData =
                                DynamicDiscountManager.getBlocker("ETSHKP", "videoBlocker")

                            if (sharkPortfolioFragment?.isBlockerEnabled == true) {
                                sharkPortfolioFragment.blockerView?.stopVideo()
                            }

                            Utility.showPaywallVideoBlocker(
                                "ETSHKP",
                                context,
                                blockData,
                                SharkPortfolioPaywallListener(this@LockTextView, sharkPortfolioFragment)
                            )
                            return@setOnClickListener
                        }

                        // Fallback path: shows the subscribe dialog with the plain "blocker"
                        // variant. It runs only when the context is a BaseActivity2.
                        val blockData = DynamicDiscountManager.getBlocker("ETSHKP", "blocker")
                        (context as? BaseActivity2)?.let { it1 ->
                            // Reuse an already existing dialog if there is one
                            val prevInstance = it1.supportFragmentManager
                                .findFragmentByTag("SubscribeDialog")
                                ?.let { (it as? SPSubscribeDialogFragment) }

                            // The dialog reads the investor, tab, source flag and blocker data
                            // from these arguments, so setGA4RequiredData must already have run.
                            val bundle = Bundle().apply {
                                putString("investor_name", investorName)
                                putString("tab_name", tabName)
                                putBoolean("key_from", fromSource)
                                putParcelable("key_blocker_data", blockData)
                            }

                            // An existing dialog found under the "SubscribeDialog" tag is reused,
                            // so repeated taps do not stack dialogs. If it is already added,
                            // nothing is shown again.
                            val dialog = (prevInstance ?: SPSubscribeDialogFragment()).apply {
                                this.arguments = bundle
                            }

                            if (dialog.isAdded) return@let
                            dialog.show(
                                it1.supportFragmentManager,
                                "SubscribeDialog"
                            )
                        }
                    }

                    else -> {}
                }

            }
        }


        // Only LOCK and BLUR get an overlay; isLarge picks the size. For example, LOCK with
        // attribute count 1 gives ic_blur_lock_large, and BLUR with count 0 gives ic_blur_small.
        val iconResId = when (uiStatus) {
            LOCK -> {
                if (isLarge) R.drawable.ic_blur_lock_large else R.drawable.ic_blur_lock_small
            }

            BLUR -> {
                if (isLarge) R.drawable.ic_blur_large else R.drawable.ic_blur_small
            }

            else -> {
                null
            }
        }
        binding.uiData = itemCount
        binding.actualFont = primaryAttr
        binding.trendFont = secondaryAttr
        // Passes the color resource id, not a resolved color, to the binding.
        binding.trendColor = textColor
        binding.resizeTrend = isEnabled
        // For ENABLE the overlay is hidden and its drawable cleared, so a recycled view does not
        // keep an earlier lock image.
        binding.blurBg.visibility = if (iconResId == null) GONE else VISIBLE
        if (iconResId == null) binding.blurBg.setImageDrawable(null) else binding.blurBg.setImageResource(
            iconResId
        )
        // Applies the binding changes right away rather than on the next frame, so the view is
        // correct as soon as bind returns.
        binding.executePendingBindings()
    }

    /**
     * Sets the investor and tab the GA4 click and view events report, and fromSource (offer taps
     * are tracked for the Big Bull prime page only when it is true).
     */
    fun setGA4RequiredData(investorName: String, tabName: String, fromSource: Boolean = false) {
        this.investorName = investorName
        this.tabName = tabName
        this.fromSource = fromSource
    }

    /**
     * Marks the view clickable at once, but bind decides whether a click handler exists. A
     * listener set after an ENABLE bind only takes effect on the next bind.
     */
    fun setLockClickListener(l: View.OnClickListener?) {
        lockClickListener = l
        isClickable = true
        isFocusable = true
    }

    /**
     * Shared page context for every GA4 mandatory map and screen-view bundle built in this class.
     */
    @JvmField val analyticsData = AnalyticsData(
        featureName = "big_bull_portfolio",
        pageTemplate = "Overview",
        etProduct = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.BIG_BULLS_PORTFOLIO)
    )

    /**
     * Property initializers run before the body of any secondary constructor, so this array is
     * ready when initAttributes calls setFonts. Indices 0 and 1 share a file, as do 4 and 5.
     */
    private val fontPaths = arrayOf(
        "fonts/Montserrat-Regular.ttf",
        "fonts/Montserrat-Regular.ttf",
        "fonts/Montserrat-Medium.ttf",
        "fonts/Montserrat-SemiBold.ttf",
        "fonts/Montserrat-Bold.ttf",
        "fonts/Montserrat-Bold.ttf"
    )

    /**
     * The screen name gains "_PaywallWithVideo" when the video blocker applies. The list and item
     * ids are prefixed with "bigbull_", so tabName "holdings" gives "bigbull_holdings".
     */
    fun buildGa4Bundle(investorName: String, tabName: String): Bundle {
        val currentScreenName = "market_tools" +
                (if (Utility.shouldShowVideoBlocker()) "_PaywallWithVideo" else "")
        return AnalyticsTracker.buildBrandItemBundle(
            investorName,
            "bigbull_" + tabName,
            currentScreenName,
            "bigbull",
            "bigbull_" + tabName
        )
    }

    /**
     * Describes the blocker screen itself; it is paired with the item bundle in impression and CTA
     * events.
     */
    fun getGa4PageView(): Bundle {
        return AnalyticsTracker.buildScreenViewBundle(
            analyticsData,
            screenName = "big_bull_portfolio",
            pageTemplate = "Blocker",
            subSectionName = "big_bull_portfolio"
        )
    }

    /**
     * Tracks a paywall CTA and then routes it. An empty deep link opens the ETSHKP plan page. A
     * plan-page deep link saves the GA4 bundles on ETApp and then follows the link. Any other link
     * is just followed, with no Blocker_Clicked event.
     */
    fun handleCta(ctaText: String, deeplink: String) {
        // GA
        val analyticsTracker = AnalyticsTracker.getInstance()
        val gaTracker = AnalyticsTracker2.getInstance()
        val subConfig = PrimeHelper.getInstance()
        val isEmpty = deeplink.isEmpty()
        val isPlansDeeplink = Utility.isPlanPageDeepLinks(deeplink)
        val userType = "paywall"

        val primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.BIG_BULLS_PORTFOLIO),
            "SharkPortfolioBlocker", ""
        ).also {
            // Adds last_source to the dimensions map used when the plan page opens.
            it["last_source"] = "SharkPortfolioBlocker"
        }

        // True for a subscriber who still lacks ETSHKP access. The CTA is then reported as
        // "upgrade_blocker" instead of "paywall".
        val flag = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance()) && !subConfig.isFeatureAccessible("ETSHKP")
        val userTypeName = if (flag) "upgrade_blocker" else userType
        val ctaParams = ClickStreamCustomDimension.getCDPDataForSubsCTA(ctaText, "shark_portfolio_blocker", "big_bull_portfolio")
        ctaParams.putAll(ClickStreamCustomDimension.getSubscriptionFlowEventProperties(userTypeName, "", null, flag))

        val blockerBundle =
            FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                "paywall_blocker_cta",
                ctaText,
                "",
                buildGa4Bundle(
                    investorName,
                    tabName
                )
            )
        val pageBundle = getGa4PageView()
        // The Blocker_Clicked event is sent only for the two plan-page outcomes, both the empty
        // link and a plan deep link.
        if (isEmpty || isPlansDeeplink) {
            val planEvent = GaModel(
                gaCategory = "Subscription Flow ET_Big Bulls Portfolio",
                gaAction = "Blocker_Clicked",
                gaLabel = "",
                gaDimension = null,
                customProperties = null,
                customPropertiesClickStream = ctaParams,
                ga4Properties = AnalyticsTracker.buildSelectItemEvent(blockerBundle, pageBundle),
                ga4CustomProperties = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null)
            )
            AnalyticsTracker2.dispatch(planEvent, AnalyticsTarget.GA_SELDELIX)
        }

        if (isEmpty) {
            // Passes the same CTA parameters and GA4 bundles to the plan page so its later events
            // match this click.
            SubscriptionPlanHelper.showPlanPage(
                context,
                "ETSHKP",
                ctaText + " - SharkPortfolioBlocker",
                primeSubscriptionFlowGaDimensions,
                ctaParams,
                itemBundle = blockerBundle,
                sourceBundle = pageBundle,
                enableFlow = false
            )
            // Stops here so an empty deep link is never passed to the deep-link manager.
            return
        }

        if (isPlansDeeplink) {
            // Stored before the deep link is handled, so the plan page it opens can read the item
            // and page bundles.
            ETApp.savedBundle = blockerBundle
            ETApp.setGa4PageViewBundle(pageBundle)
        }
        DeepLinkingManager.getInstance()
            .handleDeepLinkingSupport(context, deeplink)
    }
}
