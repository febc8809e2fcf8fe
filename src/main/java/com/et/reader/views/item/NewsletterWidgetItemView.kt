/*
 * Shows a newsletter sign-up card with a horizontal strip of testimonial items, and subscribes an
 * email address when its button is tapped. setViewData takes the widget data from either a
 * NewsItem or a NewsItems and decides whether to collapse the card. If the card stays, it binds
 * the texts, wires the button and fills the strip through populateScrollView. Requests go through
 * an activity-scoped NewsLetterItemViewModel, and each request is followed by observing its
 * LiveData with an observer that removes itself after its first value. A preference flag written
 * after a logged-out subscription makes later binds collapse the card for logged-out users.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemNewsletterSubscribeBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.models.GADimensions
import com.et.reader.models.LeaderItems
import com.et.reader.models.NewsFeed
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.NewsletterTrustedWidget
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.Utils
import com.et.reader.viewmodel.NewsLetterItemViewModel
import com.obbenor.adapters.HorizontalListView
import java.util.HashMap

class NewsletterWidgetItemView(context: Context) : BaseRecyclerItemView(context) {
    lateinit var binding: ViewItemNewsletterSubscribeBinding
    lateinit var newsletterTrustedWidget: NewsletterTrustedWidget
    var widgetView = false
    var loggedIn: Boolean = false
    val newsLetterItemViewModel: NewsLetterItemViewModel
    var hideView: Boolean = false

    init {
        // The ViewModel is shared by everything using the same activity, and the cast throws if
        // the context is not a BaseActivity.
        newsLetterItemViewModel =
            ViewModelProvider(context as BaseActivity).get(NewsLetterItemViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_newsletter_subscribe
    }

    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        binding = thisViewHolder?.binding as ViewItemNewsletterSubscribeBinding
        loggedIn = Utils.isUserLoggedIn()
        // This runs before the null check, so the click-stream value is set even when there is
        // nothing to bind.
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            mapCdpProperties["page_template"]?.toString(),
            "newsletter_trustedwidget"
        )
        if (obj == null) {
            return
        }
        // A NewsItem gives the in-list form, which shows a top divider only when its pos converts
        // to 0. A NewsItems gives the widget form, which never shows the divider.
        if (obj is NewsItem) {
            newsletterTrustedWidget = obj.newsletterTrustedWidget
            binding.showTopDivider = obj.pos.toInt() == 0
            binding.widgetViewType = false
        } else if (obj is NewsItems) {
            newsletterTrustedWidget = obj.newsletterTrustedWidget
            binding.showTopDivider = false
            binding.widgetViewType = true
        }
       if (loggedIn){
           val emailId =
               if (!TextUtils.isEmpty(TILSDKSSOManager.getInstance().currentUserDetails?.emailId))
                   TILSDKSSOManager.getInstance().currentUserDetails?.emailId
               else ""
           newsLetterItemViewModel.getNewsLetter(newsletterTrustedWidget.secName, emailId ?: "")
           newsLetterItemViewModel.suggestionsLiveData.observe(
               context as BaseActivity,
               object : Observer<NewsFeed?> {
                   override fun onChanged(suggestionsLiveData: NewsFeed?) {
                       // The card collapses only when a non-null feed arrives whose serviceId
                       // differs from this widget's, and a null feed leaves it shown. Because the
                       // observer then removes itself, only the first value it receives acts.
                       if (suggestionsLiveData != null && suggestionsLiveData.serviceId != newsletterTrustedWidget.serviceId)
                           removeView()
                       newsLetterItemViewModel.suggestionsLiveData.removeObserver(this)
                   }
               })
       }else{
           // For logged-out users the card is collapsed once an earlier subscription on this
           // device wrote the flag true, and a missing flag reads as false.
           hideView = Utils.getBooleanFromUserSettingsPreferences(
               mContext,
               "newsletter_subscribed_for_logout_user",
               false
           )
       }
        // Returning here skips the texts, the click listener, the strip and the impression event.
        if (hideView) {
            removeView()
            return
        }
        binding.headline = newsletterTrustedWidget.hl
        binding.buttonText = newsletterTrustedWidget.subBtn
        binding.header = newsletterTrustedWidget.trustedItems.header
        binding.subHeader = newsletterTrustedWidget.trustedItems.subHeader
        binding.loggedIn = loggedIn
        binding.subscribed = false
        binding.btnContainer.setOnClickListener { view ->
            var emailId: String? =
                if (loggedIn) TILSDKSSOManager.getInstance().currentUserDetails?.emailId
                else binding.inputEmail.text.toString().trim()
            if (TextUtils.isEmpty(emailId)) {
                // An empty address falls back to the SSO verified email, but only when user
                // details are present.
                if (TILSDKSSOManager.getInstance().currentUserDetails != null &&
                    !TextUtils.isEmpty(TILSDKSSOManager.getInstance().verifiedEmailId)) emailId =
                    TILSDKSSOManager.getInstance().verifiedEmailId
            }
            if (TextUtils.isEmpty(emailId)) {
                // The message depends on login state: a logged-in user is told the email is
                // unverified, and a logged-out user is asked to enter one.
                if (loggedIn) Toast.makeText(
                    context,
                    resources.getString(R.string.unverified_email_feature_access_msg),
                    Toast.LENGTH_LONG
                ).show()
                else Toast.makeText(
                    context,
                    resources.getString(R.string.enter_you_email_id),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            // Only a well-formed address reaches the request, and emailId!! cannot fail here
            // because the emptiness check above has already returned on null.
            if (Utils.eMailValidation(emailId)) {
                newsLetterItemViewModel.subscribe(emailId!!, newsletterTrustedWidget.serviceId)
                newsLetterItemViewModel.postLiveData.observe(
                    context as BaseActivity,
                    object : Observer<NewsLetterItemViewModel.SubscribeStatus> {
                        override fun onChanged(subscriptionStatus: NewsLetterItemViewModel.SubscribeStatus) {
                            if (subscriptionStatus.status) {
                                // On success the button text changes and subscribed flips, so the
                                // bound layout can show the subscribed state.
                                binding.buttonText = mContext.getString(R.string.subscribed_text)
                                binding.subscribed = true
                                if (loggedIn) AnalyticsTracker.getInstance().trackEvent(
                                    "ETtech newsletter App",
                                    "Subscribe",
                                    "Loggedin",
                                    GADimensions.getETHomePageGADimension(),
                                    AnalyticsTracker.AnalyticsStrategy.GA
                                ) else {
                                    // Persisting this flag is what makes the logged-out branch
                                    // collapse the card on later binds.
                                    Utils.writeBooleanToUserSettingsPreferences(
                                        mContext,
                                        "newsletter_subscribed_for_logout_user",
                                        true
                                    )
                                    AnalyticsTracker.getInstance().trackEvent(
                                        "ETtech newsletter App",
                                        "Subscribe",
                                        "LoggedOut",
                                        GADimensions.getETHomePageGADimension(),
                                        AnalyticsTracker.AnalyticsStrategy.GA
                                    )
                                }
                            } else Toast.makeText(
                                mContext,
                                "Error while subscribing to Newsletter",
                                Toast.LENGTH_SHORT
                            ).show()
                            // Because the observer removes itself after the first status, each tap
                            // handles one response, and a later tap registers a new observer.
                            newsLetterItemViewModel.postLiveData.removeObserver(this)
                        }
                    })
            } else Toast.makeText(
                context,
                "Please enter a valid email address.",
                Toast.LENGTH_SHORT
            ).show()
        }
        populateScrollView(newsletterTrustedWidget.trustedItems.items)
        // This event is sent on every bind that reaches this point, so rebinding the same row
        // counts again.
        AnalyticsTracker.getInstance().trackEvent(
            "ETtech newsletter App",
            "Impression",
            "",
            GADimensions.getETHomePageGADimension(),
            AnalyticsTracker.AnalyticsStrategy.GA
        )
    }

    private fun removeView() {
        val layoutParams: ViewGroup.LayoutParams? = binding.root.layoutParams
        // Collapsing sets the row height to 1 pixel instead of removing the row from its parent,
        // and with no layout params nothing changes.
        layoutParams?.height = 1
    }

    private fun populateScrollView(items: List<LeaderItems>) {
        // The strip is told the item count up front and every position uses view type 0. Each
        // position gets a new NewsletterWidgetSingleItemView, built with that count and the
        // navigation control, which fills convertView or a new view from items[position].
        binding.hScrollView.setViewRecycleListener(
            items.size,
            object : CustomHScrollView.ViewRecycleListner {
                override fun getItemViewType(position: Int): Int {
                    return 0
                }

                override fun getCompatibleView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup?
                ): View? {
                    val newsletterWidgetSingleItemView = NewsletterWidgetSingleItemView(
                        context,
                        items.size
                    )
                    newsletterWidgetSingleItemView.setNavigationControl(mNavigationControl)
                    newsletterWidgetSingleItemView.position = position
                    return newsletterWidgetSingleItemView.getPopulatedView(
                        convertView,
                        parent,
                        items[position]
                    )
                }
            })
        binding.hScrollView.setOnScrollListener(object : HorizontalListView.OnScrollListener {
            override fun onScrollStateChanged(view: HorizontalListView, scrollState: Int) {
                // 1: the user started scrolling by touch
                if (scrollState == 1) {
                    AnalyticsTracker.getInstance()
                        .trackEvent(
                            "ETtech newsletter App",
                            "Swipe",
                            "Testimonials",
                            GADimensions.getETHomePageGADimension(),
                            AnalyticsTracker.AnalyticsStrategy.GA
                        )
                }
            }

            override fun onScroll(
                view: HorizontalListView, firstVisibleItem: Int,
                visibleItemCount: Int, totalItemCount: Int
            ) {
            }
        })
        // This applies the binding values set in setViewData at once rather than waiting for the
        // next frame.
        binding.executePendingBindings()
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        // Recycler impressions go through the base-class helper under the label "Newsletter
        // Trustedwidget" with an empty map. This is separate from the GA impression sent in
        // setViewData.
        homePageWidgetAnalytics(
            "Newsletter Trustedwidget",
            false,
            false,
            HashMap(),
            dataObject,
            position
        )
    }
}
