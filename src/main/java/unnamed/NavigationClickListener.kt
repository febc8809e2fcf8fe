package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.StoryAnalytics
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.LoginFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utils
import com.et.reader.viewmodel.NewsLetterItemViewModel

/**
 * One click listener for several rows and screens; kind picks the branch and the type owner is
 * cast to. 0: a prime card's bookmark icon toggles the bookmark of the NewsItem in the icon's tag
 * (subscribed, logged-in users only). 1: the ET Markets widget's "view all" opens Gainers, Losers
 * or Movers after the button's tag. 2: the login screen's toolbar back closes the screen. 3: the
 * newsletter widget's button subscribes the user's email. 4: the remove-ads row's CTA opens the
 * free trial for trial users and the subscription flow for everyone else. 25 (activity, fragment):
 * a toolbar back press on the passkey list goes back through the activity.
 */
class NavigationClickListener(private val owner: Any?, private val kind: Int) : View.OnClickListener {

    private var extra: Any? = null

    constructor(kind: Int, owner: Any?, extra: Any?) : this(owner, kind) {
        this.extra = extra
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> onBookmarkClick(owner as BookmarkPrimeCard, view)
            1 -> {
                val widget = owner as EtMarketsWidget
                // Any tag other than the two named ones opens Movers.
                val tag = view.tag?.toString()
                when {
                    "gainers_tag".equals(tag, ignoreCase = true) -> widget.openMoversSegment("Gainers")
                    "losers_tag".equals(tag, ignoreCase = true) -> widget.openMoversSegment("Losers")
                    else -> widget.openMoversSegment("Movers")
                }
            }
            2 -> (owner as LoginFragment).refreshHeader()
            3 -> onNewsletterSubscribeClick(owner as NewsletterTrustedWidgetView)
            4 -> {
                // The owner is a RemoveAdsAdapter or its twin row RemoveAdsItem; both carry
                // showDivider and companyOrMsId.
                val item = owner as BaseFeedItemView
                val showDivider = if (item is RemoveAdsItem) item.showDivider else (item as RemoveAdsAdapter).showDivider
                val companyOrMsId = if (item is RemoveAdsItem) item.companyOrMsId else (item as RemoveAdsAdapter).companyOrMsId
                // Trial users go to the free trial, and everyone else goes to the paywall.
                if (SubscriptionTrialManager.isTrialUser()) {
                    (item.context as ETActivity).launchFreeTrial("remove_ads")
                } else {
                    launchRemoveAdsSubscription(item.context, showDivider, companyOrMsId)
                }
            }
            25 -> (owner as BaseActivity?)?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * The clicked view must be an ImageView whose tag holds the NewsItem. The icon changes only
     * after the manager reports success.
     */
    private fun onBookmarkClick(card: BookmarkPrimeCard, view: View) {
        if (!(PrimeHelper.getInstance().isUserSubscribed() && PrimeHelper.getInstance().isUserLoggedin())) {
            return
        }
        val context: Context = card.mContext
        if (!Utils.hasInternetAccess(context)) {
            Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            return
        }
        val sourceNewsItem = view.tag as NewsItem
        val bookmarkIv = view as ImageView
        BookmarkManager.getInstance().isBookmarked(sourceNewsItem, object : BookmarkResultListener {
            override fun resultStatus(added: Boolean) {
                if (!added) {
                    BookmarkManager.getInstance().addBookmark(sourceNewsItem, object : BookmarkResultListener {
                        override fun resultStatus(added: Boolean) {
                            if (added) {
                                (context as BaseActivity).showSnackBar("Article saved for later")
                                bookmarkIv.setImageResource(card.bookmarkSelectedIcon)
                                StoryAnalytics.trackArticleBookmarkFromList(context, sourceNewsItem,
                                    sourceNewsItem.gaSectionName, GADimensions.getPrimeHomePageGADimension(sourceNewsItem))
                            } else {
                                (context as BaseActivity).showSnackBar(failureMessage(context))
                            }
                        }
                    })
                } else {
                    BookmarkManager.getInstance().deleteBookmark(sourceNewsItem, object : BookmarkResultListener {
                        override fun resultStatus(unBookmarked: Boolean) {
                            if (unBookmarked) {
                                bookmarkIv.setImageResource(card.bookmarkNormalIcon)
                                (context as BaseActivity).showSnackBar("Article removed from bookmarks")
                                StoryAnalytics.trackArticleUnBookmarkFromList(context, sourceNewsItem,
                                    sourceNewsItem.gaSectionName, GADimensions.getPrimeHomePageGADimension(sourceNewsItem))
                            } else {
                                (context as BaseActivity).showSnackBar(failureMessage(context))
                            }
                        }
                    })
                }
            }
        })
    }

    private fun failureMessage(context: Context): String =
        if (!Utils.hasInternetAccess(context)) context.getString(R.string.no_internet_connection_found)
        else context.getString(R.string.someting_went_wrong)

    /**
     * Logged-in users use the SSO email and logged-out users the trimmed input; an empty value
     * falls back to the verified email. The observer detaches after its first status.
     */
    private fun onNewsletterSubscribeClick(widget: NewsletterTrustedWidgetView) {
        val context = widget.binding.root.context
        val binding = widget.binding
        val loggedIn = widget.loggedIn
        var emailId: String? =
            if (loggedIn) TILSDKSSOManager.getInstance().currentUserDetails?.emailId
            else binding.inputEmail.text.toString().trim()
        if (TextUtils.isEmpty(emailId)) {
            if (TILSDKSSOManager.getInstance().currentUserDetails != null &&
                !TextUtils.isEmpty(TILSDKSSOManager.getInstance().verifiedEmailId)) emailId =
                TILSDKSSOManager.getInstance().verifiedEmailId
        }
        if (TextUtils.isEmpty(emailId)) {
            if (loggedIn) Toast.makeText(context,
                context.resources.getString(R.string.unverified_email_feature_access_msg), Toast.LENGTH_LONG).show()
            else Toast.makeText(context,
                context.resources.getString(R.string.enter_you_email_id), Toast.LENGTH_LONG).show()
            return
        }
        if (!Utils.eMailValidation(emailId)) {
            Toast.makeText(context, "Please enter a valid email address.", Toast.LENGTH_SHORT).show()
            return
        }
        val viewModel: NewsLetterItemViewModel = widget.newsLetterItemViewModel
        viewModel.subscribe(emailId!!, widget.newsletterTrustedWidget.serviceId)
        viewModel.postLiveData.observe(context as LifecycleOwner,
            object : Observer<NewsLetterItemViewModel.SubscribeStatus> {
                override fun onChanged(value: NewsLetterItemViewModel.SubscribeStatus) {
                    if (value.status) {
                        binding.setButtonText(context.getString(R.string.subscribed_text))
                        binding.setSubscribed(true)
                        if (!loggedIn) {
                            // Read back on logged-out binds to hide the widget.
                            Utils.writeBooleanToUserSettingsPreferences(context,
                                "newsletter_subscribed_for_logout_user", true)
                        }
                        AnalyticsTracker.getInstance().trackEvent("ETtech newsletter App", "Subscribe",
                            if (loggedIn) "Loggedin" else "LoggedOut",
                            GADimensions.getETHomePageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA)
                    } else {
                        Toast.makeText(context, "Error while subscribing to Newsletter", Toast.LENGTH_SHORT).show()
                    }
                    viewModel.postLiveData.removeObserver(this)
                }
            })
    }

    /**
     * The select-item event is tracked before the subscription flow starts, with the same bundles
     * passed to that flow. showDivider true is the mid-list type, false the below-the-fold one.
     */
    private fun launchRemoveAdsSubscription(context: Context, showDivider: Boolean, companyOrMsId: String) {
        val screenType = if (showDivider) "mid_type" else "btf_type"
        val data = AnalyticsData("remove_ads", screenType, "ET Free")
        val jsonObj = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            companyOrMsId.ifEmpty { "remove_ads" },
            "remove_ads",
            "product_interventions",
            "remove_ads",
            "remove_ads"
        )
        val fromBundleClass = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "paywall_blocker_cta",
            RootFeedManager.getInstance().removeAdCTA,
            "",
            jsonObj
        )
        val bundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(
            "remove_ads",
            "remove_ads",
            "",
            data
        )
        bundle.putString("page_location", screenType)
        val cdpData = ClickStreamCustomDimension.getCDPDataForSubsCTA(RootFeedManager.getInstance().removeAdCTA, "", "remove_ads")
        val gaModel = GaModel(cdpData, FirebaseAnalyticsManager.getInstance().getSelectItemMap(fromBundleClass, bundle))
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        SubscriptionHelper.launchSubscriptionFlow(
            context,
            "ETADF",
            "remove_ads",
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(data),
            cdpData,
            fromBundleClass,
            bundle, false
        )
    }
}
