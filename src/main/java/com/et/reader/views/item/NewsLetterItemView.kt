/*
 * Shows a newsletter signup card in a recycler list and drives it from the view model's two
 * LiveData streams. Binding shrinks the card to one pixel and asks the view model for a newsletter
 * by the article's site section. The card expands when the first non-null feed arrives, and that
 * feed is kept for the subscribe button. A subscribe click checks the email, calls the view model
 * and logs an analytics event. The result returns through the post observer, which shows a thanks
 * state or a failure toast.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewNewsLetterItemBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsFeed
import com.et.reader.models.NewsItem
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.sso.library.models.User
import com.et.reader.util.Utils
import com.et.reader.viewmodel.NewsLetterItemViewModel

class NewsLetterItemView(context: Context?) : BaseRecyclerItemView(context) {
    /**
     * Together with lifeCycleOwner and newsItem, this must be assigned before setViewData, since
     * all three are lateinit and read there.
     */
    lateinit var viewModel: NewsLetterItemViewModel
    lateinit var lifeCycleOwner: LifecycleOwner
    /**
     * Written by the suggestions observer when a feed loads, and read by the subscribe click and
     * its analytics labels.
     */
    private var newsFeed: NewsFeed? = null
    /**
     * Holds the status observer added by the latest bind, so the next bind can detach it before
     * attaching its own.
     */
    private var postObserver: Observer<NewsLetterItemViewModel.SubscribeStatus>? = null
    override fun getLayoutId(): Int {
        return R.layout.view_news_letter_item
    }

    lateinit var newsItem : NewsItem

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        val binding = thisViewHolder?.getBinding() as ViewNewsLetterItemBinding
        // Keeps the card one pixel tall until a newsletter arrives; the suggestions observer then
        // sets WRAP_CONTENT.
        binding.getRoot().getLayoutParams().height = 1
        binding.tvBrowseNewsletters.setText(
            Html.fromHtml(
                mContext.getString(
                    R.string.browse_more_newsletters
                )
            )
        )

        val mViewModel = viewModel
        mViewModel.getNewsLetter(newsItem.analytics?.siteSection)
        viewModel.suggestionsLiveData.observe(lifeCycleOwner,
            object : Observer<NewsFeed?> {
                // Null values are skipped and the observer stays attached, so the card stays
                // collapsed until a real feed is delivered.
                override fun onChanged(newsFeed: NewsFeed?) {
                    if (newsFeed != null) {
                        binding.setHeading(newsFeed.serviceName)
                        binding.setDesc(newsFeed.serviceDesc)
                        binding.setShowThanks(false)
                        if (Utils.isUserLoggedIn()) {
                            val userDetails: User? =
                                TILSDKSSOManager.getInstance().getCurrentUserDetails()
                            binding.setEmail(userDetails?.getEmailId())
                        }
                        binding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT
                        this@NewsLetterItemView.newsFeed = newsFeed
                        // Only the first loaded newsletter is needed
                        viewModel.suggestionsLiveData.removeObserver(this)
                    }
                }
            })


        // Without this, a recycled view would gain one more observer on each bind, and every one
        // would react to the same status.
        postObserver?.let { viewModel.postLiveData.removeObserver(it) }
        // LiveData hands its current value to a new observer at once, so capturing it here lets
        // the observer tell that replay apart from a new result.
        val heldStatus = viewModel.postLiveData.value
        val statusObserver =
            androidx.lifecycle.Observer<NewsLetterItemViewModel.SubscribeStatus> { status ->
                // A failure held from before this bind was toasted already; a held success shows
                // the thanks again.
                if (status === heldStatus && !status.status) return@Observer
                val checkFeedItems: CheckFeedItems? =
                    RootFeedManager.getInstance().checkFeedItems
                // Progress is hidden for success and failure alike, undoing the spinner that the
                // subscribe click turned on.
                binding.setShowProgress(false)
                if (status.status) {
                    binding.setShowThanks(true)
                    if (Utils.isUserLoggedIn()) {
                        // The thanks text comes from the root feed's messaging and depends on
                        // login state at the moment the status arrives.
                        binding.setThanksHeading(checkFeedItems!!.getMessaging().newsletter.loggedInHeading)
                        binding.setThanksDesc(checkFeedItems!!.getMessaging().newsletter.loggedInSubheading)
                    } else {
                        binding.setThanksHeading(checkFeedItems!!.getMessaging().newsletter.notLoggedInHeading)
                        binding.setThanksDesc(checkFeedItems!!.getMessaging().newsletter.notLoggedInSubheading)
                    }
                } else {
                    Toast.makeText(
                        context,
                        checkFeedItems!!.getMessaging().newsletter.failureMsg,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        postObserver = statusObserver
        viewModel.postLiveData.observe(lifeCycleOwner, statusObserver)

        binding.btnSubscribe.setOnClickListener(View.OnClickListener {
            val email: String = binding.editEmail.getText().toString().trim()
            if (Utils.eMailValidation(email)) {
                binding.setShowProgress(true)
                // Sends the feed kept by the suggestions observer. The result arrives later
                // through postLiveData, not from this call.
                viewModel.subscribe(email, newsFeed!!)
                (context as BaseActivity).hideSoftKeyBoard()
                // The event label is the service name plus a suffix chosen by login state.
                if (Utils.isUserLoggedIn()) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "Android Articleshow Clicks",
                        "Newsletter Widget",
                        newsFeed?.serviceName + " - Logged - Verified",
                        GADimensions.getArticleShowPageWidgetGADimension(newsItem),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                } else {
                    AnalyticsTracker.getInstance().trackEvent(
                        "Android Articleshow Clicks",
                        "Newsletter Widget",
                        newsFeed?.serviceName + " - NonLogged - Email Submit",
                        GADimensions.getArticleShowPageWidgetGADimension(newsItem),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                }
            } else {
                Toast.makeText(
                    context,
                    "Please enter a valid email address.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        // Opens the newsletter management screen, which needs the context to be an ETActivity.
        binding.tvBrowseNewsletters.setOnClickListener(View.OnClickListener {
            (mContext as ETActivity).openManageNewsLetter()
        })
    }
}
