/*
 * Renders a home-page analyst recommendation header from a NewsItems feed entry and turns taps on
 * its items into navigation. bind stores the feed and fills the heading and description through
 * the data binding. It then attaches dataObserver to the host-scoped view model's analystLiveData,
 * starts that view model's fetch, and records a click-stream dimension and a widget impression.
 * onClick reads the NewsItem in the tapped view's tag, logs a click, and opens a slideshow, video,
 * web page or story according to the item's template. hostContext is cast to ViewModelStoreOwner,
 * LifecycleOwner and, on taps, BaseActivity2, so the host must be all of these.
 */
package unnamed

import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.market.viewmodel.HomeAnalystRecVM as AnalystRecViewModel
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import com.et.reader.activities.R
import com.et.reader.activities.VideoViewActivity
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.DailyBriefFragment
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem

import kotlinx.coroutines.launch

import java.util.Locale

class AnalystRecommendationWidget(context: Context) : BaseItemView(context) {
    lateinit var analystRecItemList: NewsItems
    lateinit var binding: com.et.reader.activities.databinding.HomeAnalystRecommendationHeaderBinding
    lateinit var analystRecViewModel: AnalystRecViewModel
    /**
     * One observer instance is reused across binds, so the removeObservers and observe pair in
     * bind registers the same object again rather than adding new ones.
     */
    val dataObserver = ViewUpdateObserver(this, 13)

    override fun isMultiTypedItem(): Boolean = true

    override fun getLayoutId(): Int = R.layout.home_analyst_recommendation_header

    /**
     * A null item returns early and leaves earlier state untouched. A non-null item must be a
     * NewsItems, and lm must hold a HomeAnalystRecommendationHeaderBinding, because both are hard
     * casts.
     */
    override fun bind(any: Any?, lm: ItemHolder2?) {
        if (any == null) return
        val data = any as NewsItems
        analystRecItemList = data
        binding = lm?.binding as com.et.reader.activities.databinding.HomeAnalystRecommendationHeaderBinding
        // ViewModelProvider returns the instance held in the host's store, so every widget bound
        // in the same host shares one view model and its LiveData.
        analystRecViewModel = ViewModelProvider(hostContext as ViewModelStoreOwner)[AnalystRecViewModel::class.java]

        // The section GA value replaces currentSection only when it is non-empty, so an empty or
        // null ga keeps the section the navigation control already had.
        navigationControl?.apply {
            if (!TextUtils.isEmpty(analystRecItemList.ga)) currentSection = analystRecItemList.ga
        }

        binding.heading = analystRecItemList.sectionName
        binding.desc = analystRecItemList.desc
        // bind can run again for a recycled view. Removing every observer this host registered on
        // analystLiveData first keeps a single active dataObserver instead of one per bind.
        analystRecViewModel.analystLiveData.removeObservers(hostContext as LifecycleOwner)
        analystRecViewModel.analystLiveData.observe(hostContext as LifecycleOwner, dataObserver)
        // The fetch runs in the view model's scope, so it survives this view being recycled and is
        // cancelled only when the view model is cleared.
        analystRecViewModel.viewModelScope.launch {
            analystRecViewModel.getData(context, analystRecItemList)
        }

        // A missing page_template key yields null, and null.toString() gives the text "null",
        // which is what gets passed on.
        val pageTemplate = cdpProperties["page_template"].toString()
        ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, pageTemplate, binding.heading.toString())

        val gaAction = "AOS MKT HP Impression"
        // For example, a sectionName of "Analyst Corner" gives "Analyst Corner Widget", and a null
        // name gives "null Widget".
        val widgetName = "${analystRecItemList.sectionName} Widget"
        val gaLabel = "Impression-Widget"
        sendWidgetImpressionGA(gaAction, widgetName, gaLabel, analystRecItemList.template)
    }

    /**
     * The tapped view's tag must be a NewsItem. The position tag may be absent, in which case the
     * label reads "Article - null- " followed by the item's ga.
     */
    override fun onClick(view: View) {
        val sectionItem = SectionItem()
        val item = view.tag as NewsItem
        val position = view.getTag(R.id.position)

        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.track(
            "AOS MKT HP Clicks", "Analyst Corner widget",
            "Article - $position- ${item.ga}",
            GADimensions.getHomePageGaDimension("Home"),
            AnalyticsTarget.GA_SELDELIX
        )

        // Templates are compared exactly and case-sensitively. A template that matches none of the
        // four branches is tracked but opens nothing.
        val template = item.template
        when {
            template == "slide" -> {
                val showCaseFragment = ShowCaseFragment()
                sectionItem.name = item.hl
                sectionItem.dn = item.hl
                sectionItem.tn = "Slide"
                sectionItem.du = item.slideShowUrl

                val feedConfigRepository = FeedConfigRepository.shared
                sectionItem.headerAd = feedConfigRepository.gamHaAdId
                sectionItem.footerAd = feedConfigRepository.gamFaAdId
                sectionItem.storyAd = feedConfigRepository.getStoryAdUrl()

                showCaseFragment.sectionItem = sectionItem
                // The title is set on the navigation control before the control is handed to the
                // fragment, so the fragment receives it already titled.
                navigationControl?.actionBarTitle = sectionItem.name
                showCaseFragment.setNavigationControl2(navigationControl)
                (hostContext as BaseActivity2).changeFragment(showCaseFragment)
            }
            template == "video" -> {
                val intent = Intent(hostContext, VideoViewActivity::class.java).apply {
                    putExtra("VideoDetailUrl", item.videoUrl)
                    putExtra("SlikePageTemplate", "video")
                    putExtra("navigationIntent", navigationControl)
                }
                hostContext.startActivity(intent)
            }
            template == "web" -> {
                val webViewFragment = CustomWebViewFragment()
                webViewFragment.sectionUrl = item.wu
                sectionItem.name = item.hl

                val feedConfigRepository = FeedConfigRepository.shared
                sectionItem.headerAd = feedConfigRepository.gamHaAdId
                sectionItem.footerAd = feedConfigRepository.gamFaAdId
                sectionItem.storyAd = feedConfigRepository.getStoryAdUrl()

                webViewFragment.sectionItem = sectionItem
                navigationControl?.actionBarTitle = sectionItem.name
                webViewFragment.setNavigationControl2(navigationControl)
                (hostContext as BaseActivity2).changeFragment(webViewFragment)
            }
            // The right side evaluates to "news", so only an all-lowercase template reaches this
            // branch.
            template == "News".lowercase(Locale.ROOT) -> {
                if (sectionItem.tn.equals("Brief", ignoreCase = true)) {
                    val dailyBriefFragment = DailyBriefFragment()
                    val newSectionItem = SectionItem()
                    newSectionItem.du = sectionItem.sectionUrl
                    newSectionItem.storyAd = FeedConfigRepository.shared.getStoryAdUrl()

                    navigationControl?.actionBarTitle = sectionItem.name
                    dailyBriefFragment.setNavigationControl2(navigationControl)
                    dailyBriefFragment.sectionItem = newSectionItem
                    (hostContext as BaseActivity2).changeFragment(dailyBriefFragment)
                } else {
                    val articleHolderFragment = ArticleHolderFragment()
                    articleHolderFragment.msId = item.id
                    articleHolderFragment.isStoryMode = false
                    articleHolderFragment.savedNewsItem = item
                    articleHolderFragment.setDustUrl(item.dustUrl)
                    articleHolderFragment.setNavigationControl2(navigationControl)
                    (hostContext as BaseActivity2).launchStoryPage(item, navigationControl, false)
                }
            }
        }
    }
}
