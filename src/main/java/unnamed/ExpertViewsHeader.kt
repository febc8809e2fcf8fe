/*
 * Shows a home-page section header for a group of news items and opens the right screen when one
 * of its stories is tapped. bind gets a NewsItemViewModel from the host's ViewModelStore, attaches
 * the observer to the host lifecycle and gives the view model the item. It then starts a coroutine
 * task on the view model's scope and reports a widget impression. onClick reads the tapped story
 * from the view's tag and, by its template, either swaps in a fragment through BaseActivity2 or
 * starts VideoViewActivity. The host context must be a ViewModelStoreOwner, a LifecycleOwner and a
 * BaseActivity2, or the casts throw.
 */
package unnamed

import com.et.reader.analytics.ClickStreamCustomDimension
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.et.reader.activities.R
import com.et.reader.activities.VideoViewActivity
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.DailyBriefFragment
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import java.util.Locale

class ExpertViewsHeader(context: Context) : BaseItemView(context) {
    /**
     * Assigned in bind. lauchCoroutineTask reads it, so it may only run after that assignment, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var expertViewModel: NewsItemViewModel
    lateinit var expertItem: NewsItems
    lateinit var binding: com.et.reader.activities.databinding.HomeExpertViewsHeaderBinding

    override fun getLayoutId(): Int {
        return R.layout.home_expert_views_header
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun bind(item: Any?, holder: ItemHolder2) {
        // A null item returns before any lateinit field is assigned, so the view keeps its earlier
        // state.
        if (item == null) return;
        binding = holder.binding as com.et.reader.activities.databinding.HomeExpertViewsHeaderBinding
        // All views bound to the same host share one store, so ViewModelProvider.get returns the
        // same NewsItemViewModel instance to each of them.
        var viewModelStoreOwner = hostContext as ViewModelStoreOwner
        var viewModelStore = viewModelStoreOwner.viewModelStore
        // If the owner offers no default factory, NewInstanceFactory is used, and it needs a
        // no-argument constructor.
        var factory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            viewModelStoreOwner.defaultViewModelProviderFactory
        else
            androidx.lifecycle.ViewModelProvider.NewInstanceFactory()
        var creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            viewModelStoreOwner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
        var viewModelProvider = androidx.lifecycle.ViewModelProvider(viewModelStore, factory, creationExtras)
        expertViewModel = viewModelProvider.get(NewsItemViewModel::class.java) as NewsItemViewModel
        expertItem = item as NewsItems
        // The current section changes only when the item has a non-empty ga value.
        if (navigationControl != null && !TextUtils.isEmpty(expertItem.ga))
            navigationControl?.setCurrentSection(expertItem.ga)
        binding.setHeading(expertItem.sectionName)
        if (navigationControl != null)
            // Casting to Any? makes toString give the text "null" for a missing value, so the call
            // still runs when page_template or the heading is absent.
            ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl!!,
                (cdpProperties.get("page_template") as Any?).toString(), (binding.heading as Any?).toString())
        // Detaching before observing stops repeated binds on the same host from stacking up
        // observer registrations.
        expertViewModel.eventFlowAlias.removeObservers(hostContext as LifecycleOwner)
        expertViewModel.eventFlowAlias.observe(hostContext as LifecycleOwner, observer)
        // Set before the task below is launched, so the view model already holds this item when
        // the task starts.
        expertViewModel.newsItem = expertItem

        lauchCoroutineTask()
        binding.expertViewHeader.setOnClickListener(DispatchClickListener(this, 18))
        sendWidgetImpressionGA("AOS MKT HP Impression",
            CompatHelpers.concatPair(expertItem.sectionName, " Widget"), "Impression-Widget", expertItem.template)
    }

    /**
     * Made once per view, so every bind registers this same instance.
     */
    val observer = ViewUpdateObserver(this, 15)
    /**
     * v.tag must hold a NewsItem, or the cast throws. With position 3 and ga "x", the label is
     * "Article - 3- x". A missing position tag gives "Article - null- x".
     */
    override fun onClick(v: View) {
        var sectionItem = SectionItem()
        var newsItem = v.tag as NewsItem
        val adapterPosition: Any? = v.getTag(R.id.position)
        var ga =
            "Article - $adapterPosition- " + newsItem.ga
        val dimensions = GADimensions.getHomePageGaDimension("Home")
        AnalyticsTracker2.track(
            "AOS MKT HP Clicks",
            "Expert Views widget",
            ga,
            dimensions,
            AnalyticsTarget.GA_SELDELIX
        )
        // The template must match "slide", "video", "web" or "news" exactly. Any other template
        // only records the click above.
        if ("slide" == newsItem.template) {
            var showCaseFragment: BaseFragment = ShowCaseFragment()
            sectionItem.name = newsItem.hl
            sectionItem.dn = newsItem.hl
            sectionItem.tn = "Slide"
            sectionItem.du = newsItem.slideShowUrl

            // Ad slots come from the shared feed configuration, and the web branch sets them the
            // same way.
            sectionItem.headerAd = FeedConfigRepository.shared.gamHaAdId
            sectionItem.footerAd = FeedConfigRepository.shared.gamFaAdId
            sectionItem.storyAd = FeedConfigRepository.shared.getStoryAdUrl()
            showCaseFragment.sectionItem = sectionItem
            if (navigationControl != null) navigationControl!!.actionBarTitle = sectionItem.name
            showCaseFragment.setNavigationControl2(navigationControl)
            (hostContext as BaseActivity2).changeFragment(showCaseFragment)
        } else if ("video" == newsItem.template) {
            // Video opens a new activity rather than swapping a fragment, and the navigation
            // control goes with it as an intent extra.
            val videoIntent = Intent(hostContext, VideoViewActivity::class.java)
            videoIntent.putExtra("VideoDetailUrl", newsItem.videoUrl)
            videoIntent.putExtra("SlikePageTemplate", "video")
            videoIntent.putExtra(
                "navigationIntent",
                navigationControl
            )
            hostContext.startActivity(videoIntent)
        } else if ("web" == newsItem.template) {
            val customFragment = CustomWebViewFragment()
            customFragment.sectionUrl = newsItem.wu
            sectionItem.headerAd = FeedConfigRepository.shared.gamHaAdId
            sectionItem.footerAd = FeedConfigRepository.shared.gamFaAdId
            sectionItem.storyAd = FeedConfigRepository.shared.getStoryAdUrl()

            customFragment.sectionItem = sectionItem
            if (navigationControl != null) navigationControl!!.actionBarTitle = sectionItem.name
            customFragment.setNavigationControl2(navigationControl)
            (hostContext as BaseActivity2).changeFragment(customFragment)
        } else if ("News".lowercase(Locale.ROOT) == newsItem.template) {
            if (sectionItem.tn.contains("Brief", ignoreCase = true)) {
                val dailyBriefFragment: BaseFragment = DailyBriefFragment()
                val item = SectionItem()
                item.du = sectionItem.sectionUrl
                item.storyAd = FeedConfigRepository.shared.getStoryAdUrl()
                if (navigationControl != null) navigationControl!!.actionBarTitle =
                    sectionItem.name
                dailyBriefFragment.setNavigationControl2(navigationControl)
                dailyBriefFragment.sectionItem = item
                (hostContext as BaseActivity2).changeFragment(dailyBriefFragment)
            } else {
                var articleHolderFragment = ArticleHolderFragment()
                articleHolderFragment.isStoryMode = false
                // The tapped story is passed as a whole, along with its id and dust URL, to the
                // article screen.
                articleHolderFragment.savedNewsItem = newsItem
                articleHolderFragment.msId = newsItem.id
                articleHolderFragment.setDustUrl(newsItem.dustUrl)
                articleHolderFragment.setNavigationControl2(navigationControl)
                // Prime is checked first, so a story flagged both ways gets only isPrime.
                if (newsItem.isPrimeArticle) {
                    articleHolderFragment.isPrime = true
                } else if (newsItem.isPrimePlusArticle) {
                    articleHolderFragment.isPrimePlus = true
                }
                (getContext() as BaseActivity2).changeFragment(articleHolderFragment)
            }
        }
    }

    /**
     * Because the task runs on viewModelScope, it is cancelled when the view model is cleared.
     */
    private fun lauchCoroutineTask() {
        CoroutineLauncher.launch(expertViewModel.viewModelScope,
            block = CoroutineTaskRunner(context, expertViewModel, null, 15))
    }
}
