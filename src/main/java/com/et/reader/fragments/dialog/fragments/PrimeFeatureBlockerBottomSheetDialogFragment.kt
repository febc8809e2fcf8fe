/*
 * Shows a paywall blocker as a bottom sheet over an article, filling its texts from
 * DynamicBlockerData in the arguments and falling back to string resources. The public fields
 * newsItem, actionHandler, articleShowHelper and articleShowFragment are read in onViewCreated and
 * later callbacks, so values set after the view is created don't reach the texts, analytics or
 * click wiring. On view creation it dispatches a "Blocker Impression" event and picks a login or
 * restore prompt. The CTA button goes to PrepareDataClickListener, which shares the binding, and
 * closing the sheet is reported back to articleShowFragment.
 */
package com.et.reader.fragments.dialog.fragments

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.helper.PrimeHelper

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.fragments.ArticleShowFragment
import com.et.reader.articleShow.model.ArticleShowHelper
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import unnamed.AnalyticsTracker2 as AnalyticsDispatcher
import unnamed.AnalyticsTarget
import unnamed.AppUtilities
import com.et.reader.views.item.story.listener.StoryItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.ClickHandler2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.et.reader.analytics.GaModel
import com.et.reader.activities.databinding.FragmentPrimeFeatureBlockerBottomBinding as MasterClassBinding
import com.et.reader.util.Utility

class PrimeFeatureBlockerBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; code outside that span null-checks it,
     * as onResume and onCtaClick do.
     */
    var binding: MasterClassBinding? = null
    /**
     * Read once in onCreate from the "key_blocker_data" argument; null means every text uses its
     * string-resource default.
     */
    private var blockerData: DynamicBlockerData? = null
    var articleShowFragment: ArticleShowFragment? = null
    var actionHandler: StoryItemClickListener? = null
    var articleShowHelper: ArticleShowHelper? = null
    /**
     * GA4 page-view bundle built in onViewCreated and sent again with the plan-page request in
     * onCtaClick.
     */
    var analyticsBundle: Bundle? = null
    val subscriptionFlowName = "Subscription Flow ET"
    var newsItem: NewsItem? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        blockerData = arguments?.let {
            // BundleCompat gives one typed getParcelable call across platform versions.
            androidx.core.os.BundleCompat.getParcelable(it, "key_blocker_data", DynamicBlockerData::class.java) as DynamicBlockerData?
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setOnShowListener { dialogInterface: DialogInterface ->
            (dialogInterface as BottomSheetDialog)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MasterClassBinding.inflate(inflater, container, false)
        // The !! holds because binding was assigned on the line above.
        return binding!!.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only when the fragment itself is destroyed; until then onDismiss uses it to
        // report that the blocker closed.
        articleShowFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view-scoped references are dropped with the view, so the fragment holds none of them
        // past it.
        binding = null
        actionHandler = null
        articleShowHelper = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        articleShowFragment?.onBlockerDismissed()
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates all binding expressions each time the sheet resumes.
        binding?.invalidateAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return

        // Print-edition articles are tracked under a separate screen name; the same test picks the
        // "epaper" content type further down.
        val screenName = if (Utility.isPrintEditionNews(newsItem)) "epaper_digital_view" else "prime_article"
        val productType = Utility.getETProductFromNewsItem(newsItem)
        val data = AnalyticsData(screenName, "articleshow", productType)
        FirebaseAnalyticsManager.getInstance()
        FirebaseAnalyticsManager.getInstance()
        val sectionName = FirebaseAnalyticsManager.getInstance().getSectionName(newsItem)
        analyticsBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView("articleshow", "articleshow", sectionName ?: "articleshow", data)

        // Each blocker text prefers the server value and falls back to a local string when
        // blockerData or that field is null.
        val subtext = blockerData?.header ?: getString(R.string.reduce_your_reading_time_to_half_listen_to_audio_stories)
        b.setHeader(subtext)

        val desc = blockerData?.subHeader ?: getString(R.string.join_etprime_and_get_complete_access)
        b.setSubHeader(desc)

        // The offer text is only bound while a sale is running
        if (AppUtilities.isSaleEnabledInRegion()) {
            b.setOfferText(blockerData?.offerText)
        }

        val date = blockerData?.ctaText ?: getString(R.string.join_now)
        b.setCtaText(date)

        // Subscribed logged-in readers get no prompt, unsubscribed ones are offered a purchase
        // restore, and logged-out readers are offered sign-in; the flag set here also gates
        // PrepareDataClickListener.
        if (AppUtilities.isUserLoggedIn()) {
            PrimeHelper.getInstance()
            if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                b.setShowLoginRestoreView(false)
            } else {
                b.setMemberText(getString(R.string.block_story_account_msg))
                b.setSignInText(getString(R.string.restore_purchase))
                b.setShowLoginRestoreView(true)
            }
        } else {
            b.setMemberText(getString(R.string.block_story_account_msg))
            b.setSignInText(getString(R.string.block_story_already_subscriber_signin))
            b.setShowLoginRestoreView(true)
        }

        b.closeBtn.setOnClickListener { dismissAllowingStateLoss() }
        b.setClickListener(actionHandler)
        // The same GaModel the login path of PrepareDataClickListener passes to openLoginPage.
        b.setSignInGaObj(buildLoginFlowParams())

        // A null newsItem counts as "content".
        val isEpaper = newsItem != null && Utility.isPrintEditionNews(newsItem)
        val contentType = if (isEpaper) "epaper" else "content"

        FirebaseAnalyticsManager.getInstance()
        val itemId = newsItem?.id ?: ""
        val itemHl = newsItem?.getHl() ?: ""
        val paywallType = Utility.getPaywallType(newsItem)
        val siteSection = newsItem?.getAnalytics()?.siteSection ?: ""

        // This bundle goes both to the alreadyMember click handler and into the impression event,
        // so both carry the same item fields; a missing id, headline or site section becomes an
        // empty string.
        val brandItemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(itemId, itemHl, contentType, paywallType, siteSection)

        b.alreadyMember.setOnClickListener(ClickHandler2(27, this, brandItemBundle))

        var label = "$subscriptionFlowName Paywall Blocker Bottom Sheet"
        val wu = newsItem?.wu

        FirebaseAnalyticsManager.getInstance()
        val viewItemListBundle = FirebaseAnalyticsManager.getInstance().getViewItemListMap(brandItemBundle, analyticsBundle)
        // Only label, action, wu and the merged item-list map are set; one impression is sent per
        // view creation.
        val gaModel = GaModel(label, "Blocker Impression", wu, null, null, null, viewItemListBundle, null)
        AnalyticsDispatcher.getInstance()
        AnalyticsDispatcher.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)

        // Wired last, after the showLoginRestoreView flag that the listener checks has been set.
        b.btnCta.setOnClickListener(PrepareDataClickListener(b, this))
    }

    /**
     * The plan CTA closes the sheet and opens the plan page; the item bundle is the one the
     * impression event carries.
     */
    fun onCtaClick(v: View, itemBundle: Bundle?) {
        dismissAllowingStateLoss()
        // An empty CTA text is passed when the view is already gone.
        val ctaText = binding?.btnCta?.text?.toString() ?: ""
        actionHandler?.openPrimePlanPage(v, ctaText, HashMap<String, String>(), "$subscriptionFlowName Paywall Blocker Bottom Sheet", itemBundle, analyticsBundle)
    }

    companion object {
        // Login flow tracking parameters for the article paywall
        @JvmStatic
        fun buildLoginFlowParams(): GaModel {
            // A new model is built on each call, so a caller changing its fields doesn't affect
            // others.
            val qv = GaModel()
            qv.gaCategory = "ET Login"
            qv.gaAction = "Sign in"
            qv.gaLabel = "Article Box"
            qv.gaDimension = GADimensions.getLoginFlowGADimension("Article Box", "ArticleShow")
            return qv
        }
    }
}
