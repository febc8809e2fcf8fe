/*
 * Shows a cancellable, full-width subscription blocker dialog for the big bull portfolio screen
 * and reports analytics about it. onCreate reads the blocker texts, investor name and tab name
 * from the arguments. onViewCreated binds those texts into the generic blocker layout, sends one
 * blocker impression event and wires the close button, the trial CTA and a sign-in link to shared
 * click handlers. trackPrimePageClick sends an impression or click event built from the same names
 * and the fixed analyticsData. Both events combine the two bundle builders into one GA4
 * view-item-list map.
 */
package com.et.reader.sharkPortfolio.views

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.ClickStreamCustomDimension
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.GADimensions

import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import unnamed.BlockerClickListener
import unnamed.CompatHelpers
import com.et.reader.ETApp
import com.et.reader.analytics.GaModel
import com.et.reader.activities.databinding.ViewGenericBlockerBinding
import unnamed.LinkClickSpan
import com.et.reader.helper.PrimeHelper
import com.et.reader.util.Utility

class SPSubscribeDialogFragment : DialogFragment() {

    lateinit var binding: ViewGenericBlockerBinding
    /**
     * Filled from the "key_blocker_data" argument and null when that argument is absent; every
     * text bound from it then falls back to null, and the offer message falls back to empty.
     */
    var blockerData : DynamicBlockerData? = null
    /**
     * investorName and tabName come from the arguments and default to empty; they feed the
     * tracking bundle and the click event, and the tab name ends up in event actions and item list
     * names.
     */
    var investorName: String = ""
    var tabName:String=""
    var fromKey: Boolean = false
    val productContentType = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.BIG_BULLS_PORTFOLIO)
    /**
     * Fixed page descriptor, shared by the blocker page-view bundle and by the default GA4 custom
     * parameters of both events.
     */
    val analyticsData = AnalyticsData("big_bull_portfolio", "Overview", productContentType)

    companion object {
        // Builds the view-item-list bundle for one investor on one tab; the same concatTwo result
        // of "bigbull_" and the tab name is passed as both the second and the fifth argument.
        fun buildBigBullTrackingBundle(investorName: String, tabName: String): android.os.Bundle {
            // The instance getter lazily creates the tracker and its Firebase instance
            return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                investorName,
                CompatHelpers.concatTwo("bigbull_", tabName),
                "market_tools",
                "bigbull",
                CompatHelpers.concatTwo("bigbull_", tabName)
            )
        }
    }

    /**
     * Page-view bundle for the blocker itself; it is paired with buildBigBullTrackingBundle
     * whenever an event's GA4 view-item-list map is built.
     */
    fun buildBlockerTrackingBundle(): android.os.Bundle {
        return FirebaseAnalyticsManager.getInstance().getGa4PageView(
            "big_bull_portfolio",
            "Blocker",
            "big_bull_portfolio",
            analyticsData
        )
    }

    /**
     * An empty eventName marks an impression: the category uses "Impression" and the action label
     * becomes "Blocker Impression". Any other name counts as a click. For example, eventName
     * "Subscribe" with tabName "Holdings" gives the action "Subscribe_Holdings", and an empty name
     * gives "Blocker Impression_Holdings".
     */
    fun trackPrimePageClick(eventName: String) {
        val screenOrEvent = if (eventName.isEmpty()) "Impression" else "Clicks"
        val eventLabel = if (eventName.isEmpty()) "Blocker Impression" else eventName
        val gaCategory = CompatHelpers.concatThree("AOS Big Bull ", screenOrEvent, " Prime Page")
        val gaAction = eventLabel + "_" + tabName

        val gaDimensions = GADimensions.getPrimeL2ProductGaDimension(
            context,
            "Big Bull Prime Page"
        )

        // The click-stream parameters carry the tab and the investor name with a fixed page label.
        val primeParams = Utility.buildAnalyticsParams(tabName, "Prime-Home Page V2", investorName, null)
        FirebaseAnalyticsManager.getInstance()
        // The GA4 payload merges the investor's item list bundle with the blocker page view, which
        // is the same pair the impression in onViewCreated sends.
        val viewItemListEvent = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
            buildBigBullTrackingBundle(investorName, tabName),
            buildBlockerTrackingBundle()
        )
        FirebaseAnalyticsManager.getInstance()
        val defaultParams = AnalyticsTracker.mergeDefaultParams(analyticsData, null)

        // Sent with an empty label; its category, action and click-stream parameters set it apart
        // from the impression sent on view creation.
        AnalyticsTracker2.dispatch(
            GaModel(
                gaCategory = gaCategory,
                gaAction = gaAction,
                gaLabel = "",
                gaDimension = gaDimensions,
                customProperties = null,
                customPropertiesClickStream = primeParams,
                ga4Properties = viewItemListEvent,
                ga4CustomProperties = defaultParams
            ),
            AnalyticsTarget.GA_SELDELIX
        )
    }

    /**
     * Missing strings become empty and a missing flag becomes false, so the later builders never
     * receive null names.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        blockerData = arguments?.getParcelable("key_blocker_data")
        investorName = arguments?.getString("investor_name", "").orEmpty()
        tabName = arguments?.getString("tab_name", "").orEmpty()
        fromKey =  arguments?.getBoolean("key_from", false) ?: false
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        // attachToRoot is false because the dialog fragment places the returned root itself.
        binding = ViewGenericBlockerBinding.inflate(inflater,container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ETApp.updateMarketToolsCount()

        // The window size is set here, once the dialog exists, so the blocker spans the screen
        // width and grows only as tall as its content.
        val window = dialog?.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Both the back press and a touch outside close the dialog.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        binding.apply {
            title = blockerData?.header
            desc = blockerData?.subHeader
            ctaText = blockerData?.ctaText
            // The offer message appears only where a sale is enabled in the region; elsewhere it
            // is empty, and a null offerText also becomes empty.
            offerMsg = if (PrimeHelper.isSaleEnabledInRegion()) blockerData?.offerText.orEmpty() else ""
            // Without LinkMovementMethod, clickable spans inside offerDesc would not react to
            // taps.
            offerDesc.movementMethod = LinkMovementMethod.getInstance()

            val blockerCta = blockerData?.ctaText
            val blockerOffer = blockerData?.offerText
            // A blocker type of 1 counts as subscribed. That switches the flow name from
            // "subscription_feature" to "upgrade_blocker" and is passed on as the subscribed flag.
            val subscribed = Utility.getTypeForBlocker("ETSHKP") == 1
            val eventParams = (ClickStreamCustomDimension.getEventWithCdpForBlocker(
                "",
                "impression",
                blockerCta ?: "",
                "",
                Utility.buildAnalyticsParamsWithFlag("Big Bulls Portfolio", "Overview", "big_bull_portfolio", false, ClickStreamCustomDimension.getBlockerFlowEventProperties(
                    "big_bull_portfolio",
                    if (subscribed) "upgrade_blocker" else "subscription_feature",
                    subscribed,
                    blockerCta,
                    blockerOffer,
                    null,
                    "impression"
                )
                )
            ))

            FirebaseAnalyticsManager.getInstance()
            // paramsMap and defaultParams come from the same call on analyticsData; the first
            // fills the dimension slot and the second the GA4 custom properties.
            val paramsMap = AnalyticsTracker.mergeDefaultParams(analyticsData, null)
            FirebaseAnalyticsManager.getInstance()
            val viewItemListEvent = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                buildBigBullTrackingBundle(investorName, tabName),
                buildBlockerTrackingBundle()
            )
            FirebaseAnalyticsManager.getInstance()
            val defaultParams = AnalyticsTracker.mergeDefaultParams(analyticsData, null)

            // One impression is sent each time the view is created, so recreating the view reports
            // it again.
            AnalyticsTracker2.dispatch(
                GaModel(
                    "Subscription Flow ET",
                    "Blocker Impression",
                    "Big Bulls Portfolio",
                    paramsMap,
                    null,
                    customPropertiesClickStream = eventParams,
                    ga4Properties = viewItemListEvent,
                    ga4CustomProperties = defaultParams
                ),
                AnalyticsTarget.GA_SELDELIX
            )

            val signInText = getString(R.string.already_subscribe_signin)
            val spannable = SpannableString(signInText)
            // Everything after the '?' becomes the sign-in link
            val start = signInText.indexOf("?") + 1
            // With no '?' in the text, indexOf gives -1 and start becomes 0, so the whole string
            // is linked. For a text such as "Member? Sign in", the span starts at the space after
            // the '?'.
            if (start >= 0) {
                spannable.setSpan(
                    LinkClickSpan(1, this@SPSubscribeDialogFragment, signInText),
                    start,
                    signInText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The close button is looked up by id and may be absent, in which case it gets no
            // handler. It gets click code 0, while the trial CTA gets 1, the same code the sign-in
            // span uses.
            root.findViewById<View>(R.id.closeButton)?.setOnClickListener(BlockerClickListener(this@SPSubscribeDialogFragment, 0))

            setSignInText(spannable)

            startFreeTrial.setOnClickListener(BlockerClickListener(this@SPSubscribeDialogFragment, 1))
        }
    }
}
