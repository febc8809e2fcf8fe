/*
 * Shows a paywall blocker as a bottom sheet over an article and fills its data-binding layout from
 * the blocker config, an optional offer cohort and the feed config. It also logs one impression
 * each time the view is created. Before the view is created, the host must set newsItem and may
 * set listener, cohort and articleShowHelper. onCreateDialog sizes the sheet, onCreateView
 * inflates the binding, and onViewCreated binds text, images and benefit rows and wires the
 * buttons. The close, trial, plan and restore paths dismiss the sheet, and every dismissal reaches
 * both listener and dismissListener.
 */
package com.et.reader.fragments.dialog.fragments

import unnamed.AppUtilities
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.ClickStreamCustomDimension
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams

import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.model.ArticleShowHelper
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicOffers.model.DynamicOffersResponse
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem

import com.google.android.material.bottomsheet.BottomSheetBehavior

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import unnamed.ActivityBase
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.AppUtils
import com.et.reader.views.item.story.listener.StoryItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.DataBinderRegistry
import unnamed.DebouncedClickListener
import unnamed.FeedConfigRepository
import com.et.reader.analytics.GaModel
import com.et.reader.activities.databinding.ItemOfferPrimeBlockerBottomBinding as ItemHeaderBinding
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.activities.databinding.FragmentPrimeBlockerBottomBinding as ListItemBinding2
import com.et.reader.helper.PrimeHelper
import com.et.reader.util.Utility

/**
 * The framework recreates fragments through the no-arg constructor, so values passed to the
 * secondary constructor are not restored in that case.
 */
class PrimeBlockerBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    var listener: PrimeBlockerBottomSheetDialogListener? = null
    var actionHandler: StoryItemClickListener? = null
    var articleShowHelper: ArticleShowHelper? = null
    var binding: ListItemBinding2? = null
    /**
     * Used as the GA category of the impression event sent from onViewCreated.
     */
    val flowName = "Subscription Flow ET"
    /**
     * The article the blocker covers; onViewCreated dereferences it with !!, so it must be set
     * before the view is created.
     */
    var newsItem: NewsItem? = null
    /**
     * Offer cohort whose two paywall lines replace the sale header and subheader, but only when
     * the user is dynamic-offer eligible and both lines are non-empty.
     */
    var cohort: DynamicOffersResponse.Cohort? = null

    /** Told when the sheet goes away, e.g. so the story screen stops watching its scroll. */
    var dismissListener: OnDismissListener? = null

    /** Host form used by PrimeStoryFragment: its dismiss callback and its paywall click handler. */
    constructor(dismissListener: OnDismissListener, actionHandler: StoryItemClickListener) : this() {
        this.dismissListener = dismissListener
        this.actionHandler = actionHandler
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * DialogFragment follows a cancel with onDismiss, which tells the listener, so a back press or
     * outside tap delivers onDismissed once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The bottom sheet view is looked up once the dialog is shown, and the sheet is sized
        // then.
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as? BottomSheetDialog)?.let { dialogInterface ->
                dialogInterface.findViewById<View?>(com.et.reader.activities.R.id.design_bottom_sheet)?.let { bottomSheet ->
                    bottomSheet.updateLayoutParams<ViewGroup.LayoutParams> {
                        // The height is 87% of the screen height, truncated; a display 2000 px
                        // tall gives 1740 px.
                        height = (bottomSheet.resources.displayMetrics.heightPixels * 0.87f).toInt()
                    }

                    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    // Peek height equals the full sheet height, so the collapsed state already
                    // shows the whole sheet, and skipCollapsed makes a drag down hide it instead
                    // of stopping at a smaller size.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    bottomSheetBehavior.peekHeight = (bottomSheet.resources.displayMetrics.heightPixels * 0.87f).toInt()
                    bottomSheetBehavior.skipCollapsed = true
                    bottomSheetBehavior.isFitToContents = true
                    // Zero dim leaves the article behind the sheet undimmed.
                    dialogInterface.window?.setDimAmount(0f)
                }
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept for onViewCreated and onResume and is released in onDestroyView.
        val binding = DataBinderRegistry.inflate(inflater, R.layout.fragment_prime_blocker_bottom, container, false, null) as ListItemBinding2
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // listener outlives the view and is cleared only when the fragment itself is destroyed.
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, onResume's binding?. call does nothing, and the view-scoped handlers are
        // dropped with the view.
        binding = null
        actionHandler = null
        articleShowHelper = null

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dismissAllowingStateLoss calls in the click handlers also end here, so the listener
        // gets onDismissed as well as their own outcome callback.
        listener?.onDismissed()
        dismissListener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        // Forces data binding to re-evaluate all its expressions against the variables set in
        // onViewCreated.
        binding?.invalidateAll()
    }

    /**
     * One benefit row: a text line and the image shown with it, paired by index in onViewCreated.
     */
    data class PrimeBlockerBottomBenefit(val heading: String?, val imgUrl: String?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        /**
         * Blocker config for the article paywall; its fields fill the headers, sale block, colors
         * and benefit rows below.
         */
        val blockerList = DynamicDiscountManager.getBlocker("ETARTICLES", "blocker")
        if (binding != null) {
            val layout = binding.benefitsContainer
            binding.memberText = resources.getString(R.string.block_story_account_msg)
            // There are three cases. A logged-out user sees the sign-in text. A logged-in user
            // without a subscription sees restore purchase. A subscribed user sees neither, and
            // alreadyMember's click handler acts only when the text is shown.
            if(AppUtilities.isUserLoggedIn()) {
                PrimeHelper.getInstance()
                if(!SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance()))
                {
                    binding.signInText = resources.getString(R.string.restore_purchase)
                    binding.showLoginOrRestoreText = true
                }else{
                    binding.showLoginOrRestoreText = false
                }
            }else{
                binding.signInText = resources.getString(R.string.block_story_already_subscriber_signin)
                binding.showLoginOrRestoreText = true
            }

            val activity = requireActivity() as ActivityBase
            binding.header = blockerList.header
            binding.subHeader = blockerList.subHeader
            binding.startYourTrial = blockerList.saleCtaText
            binding.closeBtn.setOnClickListener {
                // Pressing back after dismissing also takes the host activity back, so the article
                // is left as well.
                dismissAllowingStateLoss()
                requireActivity().onBackPressed()
            }
            val cadArr: Array<String?> = (arrayOfNulls(1))


            val activity1 = requireActivity()

            val feedConfigRepository = FeedConfigRepository.shared
            val feedItems = feedConfigRepository.checkFeedItems
            var url: String? = ""
            // The cross image URL stays empty unless both the light and dark variants are set;
            // when both are set, the one for the current theme is used.
            if (feedItems?.articleBottomBlockerItem != null && !TextUtils.isEmpty(feedItems.articleBottomBlockerItem.crossImg) && !TextUtils.isEmpty(feedItems.articleBottomBlockerItem.crossImgDark)) {
                url = if (AppUtilities.isNightTheme(activity1)) feedItems.articleBottomBlockerItem.crossImgDark else feedItems.articleBottomBlockerItem.crossImg
            }
            cadArr[0] = url
            binding.crossImgUrl = cadArr[0]
            // Cohort text needs both eligibility and two non-empty lines; otherwise the blocker
            // config's sale texts are used.
            if (AppUtilities.isDynamicOfferEligible()) {
                if (cohort != null && !TextUtils.isEmpty(cohort?.paywallTextLine1) && !TextUtils.isEmpty(cohort?.paywallTextLine2)) {
                    binding.saleHeader = cohort?.paywallTextLine1
                    binding.saleSubHeader = cohort?.paywallTextLine2
                } else {
                    binding.saleHeader = blockerList.saleHeader
                    binding.saleSubHeader = blockerList.saleSubHeader
                }
            } else {
                binding.saleHeader = blockerList.saleHeader
                binding.saleSubHeader = blockerList.saleSubHeader
            }
            binding.saleSubHeaderDesc = blockerList.saleDesc
            binding.offerMsg = ""
            // Each visual value below is picked by theme: dark variants at night, light ones
            // otherwise.
            binding.saleLeftImgUrl = if (AppUtilities.isNightTheme(context)) blockerList.startImgDark else blockerList.startImg
            binding.saleRightImgUrl = if (AppUtilities.isNightTheme(context)) blockerList.endImgDark else blockerList.endImg
            binding.borderColor = if (AppUtilities.isNightTheme(context)) blockerList.borderColorDark else blockerList.borderColor
            binding.backgroundColor = if (AppUtilities.isNightTheme(context)) blockerList.bgColorDark else blockerList.bgColor
            binding.clickListener = actionHandler
            binding.signInGaObj = createLoginAnalytics()
            // Starts the container empty before one row is added per benefit.
            layout.removeAllViews()
            blockerList.listDesc?.let {
                // Benefit texts and their images arrive as single strings joined by _divider_.
                val qvArr3 = Utility.splitString(it, "_divider_")
                val arrayList = ArrayList<String?>()
                qvArr3.toCollection(arrayList)


                val arrayList2 = ArrayList<String?>()
                if (AppUtilities.isNightTheme(context)) {
                    blockerList.listImgDark?.let {
                        val qvArr4 = Utility.splitString(it, "_divider_")
                        qvArr4.toCollection(arrayList2)
                    }
                } else {
                    blockerList.listImg?.let {
                        val qvArr5 = Utility.splitString(it, "_divider_")
                        qvArr5.toCollection(arrayList2)
                    }
                }


                // Text i is paired with image i, and a text without an image gets an empty URL.
                // For example, texts A_divider_B_divider_C with images x_divider_y give (A,x),
                // (B,y), (C,""). Extra images are ignored, and a null listDesc adds no rows.
                val primeBlockerBottomBenefitList = arrayList.mapIndexed { i, str ->
                    val url = if (i in arrayList2.indices) arrayList2.get(i) else ""
                    PrimeBlockerBottomBenefit(heading = str, imgUrl = url)
                }

                val iterator = primeBlockerBottomBenefitList.iterator()
                while (iterator.hasNext()) {
                    val primeBlockerBottomBenefit = iterator.next()
                    // Each row is its own inflated item binding, added to the container in list
                    // order.
                    val layoutManager = ItemHeaderBinding.inflate(layoutInflater)
                    layoutManager.text = primeBlockerBottomBenefit.heading
                    layoutManager.imgUrl = primeBlockerBottomBenefit.imgUrl
                    layout.addView(layoutManager.root)
                }

            }
            val item: NewsItem? = newsItem
            // Throws if newsItem was not set.
            val productType: String? = Utility.getETProductFromNewsItem(item!!)
            val analyticsData = AnalyticsData("prime_blocker_bottom_sheet", "articleshow", productType)
            // Print-edition stories are tagged epaper in the GA4 item bundle; all others are
            // tagged content.
            val str = if (Utility.isPrintEditionNews(item)) "epaper" else "content"
            FirebaseAnalyticsManager.getInstance()
            val brandItem =
                FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                    item.id ?: "",
                    item.hl ?: "",
                    str,
                    Utility.getPaywallType(item),
                    item.analytics?.siteSection ?: ""
                )
            FirebaseAnalyticsManager.getInstance()
            val cta = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", binding.crossImgUrl ?: "", "", brandItem)
            FirebaseAnalyticsManager.getInstance()
            FirebaseAnalyticsManager.getInstance()
            val screen = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                "articleshow",
                "articleshow",
                FirebaseAnalyticsManager.getInstance().getSectionName(newsItem) ?: "articleshow",
                analyticsData
            )

            // Trial CTA: dismisses the sheet and asks the host for login through onLoginRequired.
            binding.tvTrial
                .setOnClickListener {
                    dismissAllowingStateLoss()
                    listener?.onLoginRequired()
                }

            // View plan: dismisses the sheet and reports onRestorePurchase to the host.
            binding.viewPlan
                .setOnClickListener {
                    dismissAllowingStateLoss()
                    listener?.onRestorePurchase()
                }

            // Impression label: the article's web URL, falling back to its id and then to an empty
            // string.
            val str2: String = item?.wu ?: item?.id ?: ""
            val gaDimension = AppUtils.nonNullPairs(
                GADimensions.getPrimeSubscriptionFlowGaDimensions(
                    "articleshow_bottom_dialog",
                    item.id ?: "", item
                )
            )
            val ga4EventMap = buildAnalyticsMap("Blocker Impression", binding.crossImgUrl ?: "")
            FirebaseAnalyticsManager.getInstance()
            val bundleData = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                brandItem,
                screen
            )
            FirebaseAnalyticsManager.getInstance()
            val additionalParameter = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null)
            // One impression event per view creation, combining GA dimensions, the clickstream
            // map, and GA4 page and item data.
            val gaUb = GaModel(
                flowName, "Blocker Impression", str2,
                gaDimension,
                customPropertiesClickStream = ga4EventMap,
                ga4Properties = bundleData,
                ga4CustomProperties = additionalParameter)
            AnalyticsTracker2.dispatch(gaUb, AnalyticsTarget.GA_SELDELIX)
            binding.alreadyMember
                .setOnClickListener(object : DebouncedClickListener() {
                    override fun onSingleClick(view: View) {

                        if (binding.showLoginOrRestoreText!!) {
                            // Login state is read again at click time rather than taken from what
                            // the sheet showed.
                            if (!AppUtilities.isUserLoggedIn()) {
                                actionHandler?.openLoginPage(
                                    view, createLoginAnalytics()
                                )
                            } else {
                                    // Each restore outcome below dismisses the sheet before
                                    // telling the listener.
                                    PrimeHelper.getInstance().restorePurchase(context, "prime_article", object : RestorePurchaseListener {
                                        override fun restoreFailed(isError: Boolean) {
                                            // The same fixed message is sent whatever isError is.
                                            val message = "Oops, something went wrong. Please try after sometime."
                                            dismissAllowingStateLoss()
                                            listener?.onError(message)
                                        }

                                        override fun restoreSuccess(refreshView: Boolean) {
                                            dismissAllowingStateLoss()
                                            listener?.onSubscribed()
                                            // Lets the article screen redraw for the now
                                            // subscribed user; nothing happens if no helper was
                                            // set.
                                            articleShowHelper?.refreshViews()
                                        }

                                        // An existing prime account on the purchase needs a login first.
                                        override fun primeAccountDetected(primeMappingEligibleUser: String) {
                                            dismissAllowingStateLoss()
                                            listener?.onLoginRequired()
                                        }

                                    })
                            }
                        }

                    }
                })

        }

    }
companion object{
    /**
     * Login click analytics, used both as the binding's signInGaObj and when alreadyMember opens
     * the login page.
     */
    fun createLoginAnalytics(): GaModel {
        return GaModel().apply {
            gaCategory = "ET Login"
            gaAction = "Sign in"
            gaLabel = "Article Box"
            gaDimension = AppUtils.nonNullPairs(
                GADimensions.getLoginFlowGADimension(
                    "Article Box",
                    "ArticleShow"
                )
            )
        }
    }
}

    /**
     * Passes id and property through with the fixed prime_article and articleshow values, plus the
     * current newsItem's CDP data; if newsItem is unset, null CDP is passed.
     */
    fun buildAnalyticsMap(id: String, property: String): HashMap<String, String> {
        return ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "prime_article",
            id,
            property,
            "",
            Utility.buildAnalyticsParams(
                "articleshow",
                "articleshow",
                "article blocker",
                newsItem?.analyticsCDP
            )
        )
    }
}
