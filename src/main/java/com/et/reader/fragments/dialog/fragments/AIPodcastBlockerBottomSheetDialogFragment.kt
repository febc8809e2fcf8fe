/*
 * Shows a paywall bottom sheet that blocks the AI podcast or AI brief feature until the user
 * subscribes, signs in or restores a purchase. onCreate reads the optional blocker data and the
 * brief flag from the arguments. onViewCreated then builds the header, the benefit rows, the call
 * to action and the sign-in or restore row from that data, with built-in defaults, and logs an
 * impression. The host assigns the public newsItem, subscriptionHandler, articleShowHelper and
 * articleShowFragment fields, which the click paths use later and which are cleared on
 * onDestroyView or onDestroy. On dismiss, the sheet notifies articleShowFragment.
 */
package com.et.reader.fragments.dialog.fragments
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.fragments.ArticleShowFragment
import com.et.reader.articleShow.model.ArticleShowHelper
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.et.reader.views.item.story.listener.StoryItemClickListener
import com.et.reader.helper.PrimeHelper
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import com.et.reader.util.Utility
import unnamed.ClickHandler2
import com.et.reader.activities.databinding.ItemImageBenefitAiPodcastBlockerBinding
import com.et.reader.analytics.GaModel
import com.et.reader.activities.databinding.FragmentAiPodcastFeatureBlockerBottomBinding
import com.et.reader.activities.databinding.ItemTextBenefitAiPodcastBlockerBinding
import unnamed.DebouncedClickListener
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.activities.BaseActivity
import unnamed.AppUtilities

class AIPodcastBlockerBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private var binding: FragmentAiPodcastFeatureBlockerBottomBinding? = null
    /**
     * Prefix for both the impression event name and the plan page source label, which gives
     * "Subscription Flow ET Paywall Blocker Bottom Sheet".
     */
    val subscriptionFlowName: String = "Subscription Flow ET"
    var articleShowFragment: ArticleShowFragment? = null
    var subscriptionHandler: StoryItemClickListener? = null
    var articleShowHelper: ArticleShowHelper? = null

    var newsItem: NewsItem? = null
    private var blockerData: DynamicBlockerData? =null
    /**
     * Chooses between "AI Brief" and "AI Podcast" in the analytics labels, and picks the default
     * subheader; set in onCreate and false when the argument is absent.
     */
    var isAiBrief = false

    companion object{
        const val isAiBriefBlockerKey = "bundle_key_is_ai_brief_blocker"
        /**
         * Builds a new GaModel on each call; the same values feed the sign-in data binding and the
         * login page opened for a logged-out user.
         */
        fun buildLoginParams(): GaModel {
            return GaModel().apply {
                gaCategory = "ET Login"
                gaAction = "Sign in"
                gaLabel = "Article Box"
                gaDimension = GADimensions.getLoginFlowGADimension("Article Box","ArticleShow")
            }
        }
    }

    /**
     * Evaluated once on first use, so later assignments to newsItem after that don't change
     * this bundle.
     */
    private val analyticsBundle: Bundle by lazy {
        // If resolveSectionName returns null for the current newsItem, the section name falls back
        // to "articleshow".
        val analyticsData = AnalyticsData("prime_article", "articleshow")
        AnalyticsTracker.buildScreenViewBundle(
            analyticsData,
            "articleshow",
            "articleshow",
            AnalyticsTracker.resolveSectionName(newsItem) ?: "articleshow"
        )
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        super.onCancel(dialogInterface)
        // The host is told about the close in onDismiss, which follows a cancel.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null without arguments or without this key, and then every blockerData field
            // read in onViewCreated falls back to its default.
            blockerData = androidx.core.os.BundleCompat.getParcelable(it, "key_blocker_data", DynamicBlockerData::class.java) as DynamicBlockerData?
            isAiBrief = it.getBoolean(isAiBriefBlockerKey)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog must be a BottomSheetDialog, or this cast throws.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
        }
        dialog.setOnDismissListener {
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the dialog attaches the returned root view itself.
        val binding = FragmentAiPodcastFeatureBlockerBottomBinding.inflate(
            inflater,
            container,
            false
        )
        // Kept so onViewCreated, onResume and onCtaClick can reach the views; set back to null in
        // onDestroyView.
        this.binding = binding
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when the fragment itself is destroyed, unlike the handler and helper, which
        // go with the view.
        articleShowFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // After this, the click paths reach these through safe calls, so they do nothing until the
        // host assigns them again.
        subscriptionHandler = null
        articleShowHelper = null
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        articleShowFragment?.onBlockerDismissed()
    }

    override fun onResume() {
        super.onResume()
        // Makes data binding re-evaluate all variables, such as the visibility of the login and
        // restore row, each time the sheet resumes.
        binding?.invalidateAll()
    }

    override fun onStart() {
        super.onStart()
        // Nothing happens when there is no dialog or it is not a BottomSheetDialog.
        val bottomSheetDialog = dialog as? BottomSheetDialog
        // With skipCollapsed, hiding the sheet goes straight from expanded to hidden and never
        // rests half-open.
        bottomSheetDialog?.behavior?.skipCollapsed = true
        // 3 is BottomSheetBehavior's expanded state, so the sheet opens at full height.
        bottomSheetDialog?.behavior?.setState(3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a binding, no content is set and no impression is logged.
        val binding = binding?:return

        val prime = ResourcesCompat.getDrawable(resources, R.drawable.ic_et_prime_17dp,null)
        val subscriptionString = SpannableStringBuilder(resources.getString(R.string.subscribe_et_prime))
        // startIndex is -1 when the brand word is not inside the subscribe string, and then the
        // header shows plain text with no icon.
        val startIndex = subscriptionString.indexOf(resources.getString(R.string.etprime))

        if (prime != null && startIndex > -1) {
            prime.setBounds(0, 0, prime.intrinsicWidth, prime.intrinsicHeight)
            val imgSpan = ImageSpan(prime,  ImageSpan.ALIGN_BASELINE)
            // A space is inserted before the brand word, and the ImageSpan covers only that one
            // character; if the word starts at 10, the span covers [10, 11) and the icon draws
            // just before it.
            subscriptionString.insert(startIndex, " ")
            subscriptionString.setSpan(
                imgSpan, startIndex, startIndex + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvHeader.text = subscriptionString

        // blockerData.desc wins; only when it is null does isAiBrief choose between the two
        // built-in subheader strings.
        binding.tvSubHeader.text = blockerData?.desc ?: if (isAiBrief) {
            getString(R.string.unlock_ai_brief_and_premium_content)
        } else {
            getString(R.string.unlock_ai_podcast_and_premium_content)
        }

        // The default comma-separated list yields five text rows.
        val list = blockerData?.listDesc ?: "Exclusive Stories,Daily ePaper Access,Smart Market Tools,Curated Investment Ideas,Ad-lite Experience"
        val containerLayout = binding.llWhatsIncludedContainer
        // Clears any children already in the container, so it holds only the rows added below.
        containerLayout.removeAllViews()
        Utility.splitString(list, ",").toCollection(ArrayList()).forEach { validString ->
            val itemBinding = ItemTextBenefitAiPodcastBlockerBinding.inflate(
                layoutInflater,
                containerLayout,
                false
            )
            itemBinding.tvBenefit.text = validString
            containerLayout.addView(itemBinding.getRoot())
        }

        // The night-mode check chooses the dark or light image list; if the chosen list is null,
        // no image rows are added.
        val imageUrl = if(com.et.reader.util.Utils.isNightMode(context)){
            blockerData?.listImgDark
        }else{
            blockerData?.listImg
        }
        if (imageUrl != null) {
            // Image rows go into the same container after the text rows, one row per
            // comma-separated URL.
            Utility.splitString(imageUrl, ",").toCollection(ArrayList()).forEach { validString ->
                val imageItemBinding = ItemImageBenefitAiPodcastBlockerBinding.inflate(
                    layoutInflater,
                    containerLayout,
                    false
                )
                val options = com.bumptech.glide.request.RequestOptions()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)

                val requestManager = com.bumptech.glide.Glide.with(imageItemBinding.getRoot().context)
                requestManager.applyDefaultRequestOptions(options)
                requestManager
                    .load(validString)
                    .listener(object : com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
                        override fun onLoadFailed(
                            e: com.bumptech.glide.load.engine.GlideException?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning true tells Glide the failure is handled, so it sets no
                            // error drawable, and the row is hidden instead.
                            imageItemBinding.getRoot().setVisibility(View.GONE)
                            return true
                        }

                        override fun onResourceReady(
                            resource : android.graphics.drawable.Drawable,
                            model: Any,
                            target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?,
                            dataSource: com.bumptech.glide.load.DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageItemBinding.getRoot()
                                .setVisibility(View.VISIBLE)
                            // Returning false lets Glide go on and place the drawable into
                            // ivBenefit.
                            return false
                        }
                    })
                    .into(imageItemBinding.ivBenefit)
                containerLayout.addView(imageItemBinding.getRoot())
            }
        }

        binding.btnCta.text = blockerData?.ctaText ?: getString(R.string.join_now)

        // Three cases: logged in and subscribed hides the row; logged in but not subscribed offers
        // a restore; logged out offers sign-in.
        if(AppUtilities.isUserLoggedIn()){
            if(SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())){
                binding.setShowLoginRestoreView(false)
            }else{
                binding.setMemberText(getString(R.string.block_story_account_msg))
                binding.setSignInText(getString(R.string.restore_purchase))
                binding.setShowLoginRestoreView(true)
            }
        }else{
            binding.setMemberText(getString(R.string.block_story_account_msg))
            binding.setSignInText(getString(R.string.block_story_already_subscriber_signin))
            binding.setShowLoginRestoreView(true)
        }
        binding.setClickListener(subscriptionHandler)
        binding.setSignInGaObj(buildLoginParams())

        // Runs before the newsItem id and paywall type are read for the analytics bundle below.
        newsItem?.let { Utility.preparePodcastNewsItem(it) }

        // The item id becomes an empty string when newsItem is null.
        val dataFieldsGa = AnalyticsTracker.buildBrandItemBundle(
            newsItem?.id.orEmpty(),
            if(isAiBrief) "AI Brief" else "AI Podcast",
            "product_interventions",
            Utility.getPaywallType(newsItem),
            if (isAiBrief) "AI Brief" else "AI Podcast"
        )

        binding.btnCta.setOnClickListener(ClickHandler2(0, this, dataFieldsGa))
        val name = subscriptionFlowName + " " + "Paywall Blocker Bottom Sheet"
        val actionLabel = newsItem?.wu
        // This first read of analyticsBundle runs its lazy initializer, so the section name comes
        // from newsItem as it is at this moment.
        val finalBundle = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getViewItemListMap(dataFieldsGa, analyticsBundle)
        // The action label is newsItem.wu, which is null when there is no news item.
        val impressionEvent = GaModel(name, "Impression", actionLabel, null, null, null, finalBundle, null)
        AnalyticsTracker2.dispatch(impressionEvent, AnalyticsTarget.GA_SELDELIX)

        binding.alreadyMember.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Acts only while the row is visible, and checks the login state again at click
                // time rather than using the state from setup.
                if (binding.getShowLoginRestoreView() == true) {
                    if(AppUtilities.isUserLoggedIn()){
                        // Each restore outcome first dismisses the sheet, then asks the host
                        // activity, if it is a BaseActivity, to open the matching follow-up sheet.
                        PrimeHelper.getInstance().restorePurchase(context,"prime_article",object : RestorePurchaseListener {
                            override fun primeAccountDetected(primeMappingEligibleUser: String) {
                                this@AIPodcastBlockerBottomSheetDialogFragment.dismissAllowingStateLoss()
                                (activity as? BaseActivity)?.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", primeMappingEligibleUser)
                            }
                            override fun restoreSuccess(refreshView: Boolean) {
                                this@AIPodcastBlockerBottomSheetDialogFragment.dismissAllowingStateLoss()
                                (activity as? BaseActivity)?.openRestoreSuccessBottomSheet("prime_article")
                                // After a successful restore, the article views are refreshed, if
                                // the helper is still set.
                                articleShowHelper?.refreshViews()
                            }
                            override fun restoreFailed(isError: Boolean) {
                                this@AIPodcastBlockerBottomSheetDialogFragment.dismissAllowingStateLoss()
                                (activity as? BaseActivity)?.openRestoreFailureBottomSheet("prime_article")
                            }
                        })
                    }else{
                        // A logged-out user goes to the login page with the same GA parameters
                        // that the sign-in binding uses.
                        this@AIPodcastBlockerBottomSheetDialogFragment.dismissAllowingStateLoss()
                        subscriptionHandler?.openLoginPage(v, buildLoginParams())
                    }
                }
            }
        })
    }


    /**
     * The CTA closes the sheet and opens the plan page; the item bundle is the one the impression
     * event carries.
     */
    fun onCtaClick(v: View, itemBundle: Bundle?) {
        dismissAllowingStateLoss()
        // Falls back to an empty string when the binding is already gone.
        val ctaText = binding?.btnCta?.text?.toString() ?: ""
        // Passes an empty extra-parameter map, and the same source label as the impression event,
        // so both analytics records match.
        subscriptionHandler?.openPrimePlanPage(v, ctaText, HashMap<String, String>(), "$subscriptionFlowName Paywall Blocker Bottom Sheet", itemBundle, analyticsBundle)
    }

}
