/*
 * Shows a home-page widget of prime news items: setViewData takes a NewsItems, links each item to
 * the shared list, sets the header and call-to-action text, and fills a LinearLayout with up to
 * three hero views plus one pager view for the remaining items. Child views report clicks through
 * a callback that stores the clicked view in itemViewClicked. When the current fragment resumes,
 * that view's icon state is refreshed and the reference is cleared. The call-to-action opens a
 * tabbed fragment. Each bind that has items logs an impression event and registers
 * partial-impression tracking on attach and detach.
 */
package com.et.reader.primehome.view.primeWidget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeHomePageItemBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.primehome.view.PartialImpressionHelper
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

import java.util.HashMap

@StabilityInferred(parameters = 0)
class PrimeHomePageItemView(context: Context?) : BaseRecyclerItemView(context) {
    /**
     * Stored by setAdapterAndPosition and passed to homePageWidgetAnalytics when a partial
     * impression fires.
     */
    var adapterPosition = 0
    /**
     * Set by the click callbacks of hero and pager child views; read and cleared in
     * refreshIconState.
     */
    var itemViewClicked: BaseRecyclerItemView? = null
    private  var newsItems: NewsItems? = null
    /**
     * Stays empty unless a bound deeplink contains "intelligent-investing"; feeds the
     * AnalyticsData built in getGADimensionMap.
     */
    var etProduct:String=""
    /**
     * Used as the header text, inside the click event category and in partial-impression
     * analytics.
     */
    private var label: String = ""

    override fun getLayoutId(): Int {
        return R.layout.view_prime_home_page_item
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Only the position is kept; the adapter and obj are ignored.
     */
    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        adapterPosition = position
    }


    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
            val mBinding =  thisViewHolder!!.binding as ViewPrimeHomePageItemBinding
            // Any obj that is not a NewsItems returns silently and leaves the view as it was.
            val newsItem =  obj as? NewsItems ?: return
            newsItems = newsItem
            val newsItemsList = initDetails(newsItems)
        // With no items, the label, click listener and both impression paths are all skipped.
        if (newsItemsList.isEmpty()){
            return
        }

        // A null or empty section name falls back to the et_prime string.
        label = if(newsItems?.sectionName.isNullOrEmpty()){
            mContext.getString(R.string.et_prime)
        }else{
             newsItems?.sectionName ?: ""
        }
        newsItems?.apply {
            if (deeplink != null && deeplink!!.contains("intelligent-investing")) {
                etProduct = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.INTELLIGENT_INVEST)
            }
        }
        mBinding.etPrimeTv.text = label
            mBinding.btnText = if(newsItems?.ctaText.isNullOrEmpty()){
                mContext.getString(R.string.view_all_et_prime_stories)
            }else{
                newsItems?.ctaText
            }
            // Child views are built only when the container is empty, so later binds reuse the
            // first children and do not add the observer again. With 5 items, items 1 to 3 become
            // hero views, and items 4 and 5 go to one pager view, which gets item 4 as its item
            // view.
            if(mBinding.llTopPrimeNews.childCount==0){
                newsItemsList.take(3).forEachIndexed { index, item -> addItemView(mBinding, item, index) }
                val moreStories = newsItemsList.drop(3)
                if (moreStories.isNotEmpty()) addMoreNewsItemView(mBinding, moreStories.first(), moreStories)
                addLifeCycleObserver()
            }

        mBinding.viewPrintEdition.setOnClickListener {
            // The category follows the label, so a section "Markets" logs "HP_Markets".
            AnalyticsTracker.getInstance().trackEvent("HP_${label}","Click","CTA_view_all",getGADimensionMap(),AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            newsItems?.let { loadPrimeL2Page(it) }
        }
        triggerImpressionGa()
        setupPartialImpressionTracking(mBinding.root)
    }


    private fun addItemView(mBinding: ViewPrimeHomePageItemBinding, newsItem: NewsItem, index: Int) {
        // The callback records whichever hero was clicked, so its icon can be refreshed on resume.
        val primeHeroView = PaidPrimeTopNewsHeroView(mContext) { view -> itemViewClicked = view }.apply {
            navigationControl = mNavigationControl
            position = index
        }
        val heroItemView = primeHeroView.getItemView(newsItem)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Set margins (start and end) between items
            setMargins(
                Utils.convertDpToPixelInt(15f, mContext), // Left margin
                0,                                        // Top margin
                Utils.convertDpToPixelInt(15f, mContext), // Right margin
                0                                         // Bottom margin
            )
        }
        mBinding.llTopPrimeNews.addView(heroItemView, layoutParams)
        // Runs once for each hero added.
        setCDPAnalytics("Prime Home Page")
    }

    private fun getGADimensionMap(): HashMap<String, String> {
        val analyticsData = AnalyticsData("Subscriber Home", "SubscriberHome", etProduct)
        // Copies the subscriber-home dimensions into a new HashMap before the GA4 mandatory fields
        // are merged in.
        var map = HashMap(GADimensions.getSubscriberHomeGADimension(null, mContext))
        map = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, map)
        return map
    }

    private fun addMoreNewsItemView(mBinding: ViewPrimeHomePageItemBinding, newsItem: NewsItem, moreNewsList: List<NewsItem>) {
        val moreNewsView = NewsPagerItemView(mContext) { view -> itemViewClicked = view }.apply {
            newsList = moreNewsList
            heading = mContext.resources.getString(R.string.more_stories_prime_edition)
        }
        val moreNewsItemView = moreNewsView.getItemView(newsItem)
        mBinding.llTopPrimeNews.addView(moreNewsItemView)
        setCDPAnalytics(mContext.resources.getString(R.string.more_stories_prime_edition))
    }

    private fun setCDPAnalytics(widgetName: String) {
        val hashMap = HashMap<String, String>()
        hashMap["last_widget"] = widgetName
        hashMap["page_template"] = (hashMap["page_template"] as String?).toString()
        ClickStreamCustomDimension.setPropertiesInNavigationControl(mNavigationControl, hashMap)
    }

    /**
     * Reacts only to ON_RESUME; all other events are ignored.
     */
    private val activityLifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> refreshIconState()
            else -> { }
        }
    }

    private fun addLifeCycleObserver(){
        // The observer is added only when the context is a BaseActivity with a current fragment;
        // otherwise refreshIconState never runs.
        if (mContext is BaseActivity && (mContext as BaseActivity).currentFragment != null) {
            (mContext as BaseActivity).currentFragment?.lifecycle?.addObserver(activityLifecycleEventObserver)
        }
    }

    private fun initDetails(newsItems: NewsItems?): List<NewsItem> {
        // A null NewsItems or a null or empty list gives an empty result.
        if (newsItems?.arrlistItem.isNullOrEmpty()) return emptyList()
        val preparedList = mutableListOf<NewsItem>()
        // Changes the items in place: each item's newsCollection points to the full list, and the
        // same objects are returned.
        newsItems?.arrlistItem?.forEachIndexed { _, item ->
            item.apply { newsCollection = newsItems.arrlistItem }.also { preparedList.add(it) }
        }
        return preparedList
    }

    private fun refreshIconState() {
        // Only hero and pager views are refreshed. Clearing the reference afterwards means each
        // click causes at most one refresh.
        if(itemViewClicked != null){
            when (itemViewClicked) {
                is PaidPrimeTopNewsHeroView -> {
                    (itemViewClicked as PaidPrimeTopNewsHeroView).refreshIconState()
                }
                is NewsPagerItemView -> {
                    (itemViewClicked as NewsPagerItemView).refreshIconState()
                }
            }
            itemViewClicked = null
        }
    }

    private fun loadPrimeL2Page(newsItems: NewsItems) {
        val primeTabbedFragment = PrimeTabbedFragment()
        // Deeplink and section name are applied only when both are present; otherwise the fragment
        // keeps its defaults.
        if (!newsItems.deeplink.isNullOrEmpty() && !newsItems.sectionName.isNullOrEmpty()) {
            primeTabbedFragment.deeplinkURL = newsItems.deeplink
            primeTabbedFragment.sectionName = newsItems.sectionName
        }
        // Replaces this view's navigation control with a new left-menu one, and the fragment gets
        // the same object.
        mNavigationControl = NavigationControl()
        mNavigationControl!!.isFromLeftMenu = true
        val isBottomNavigationVisible = primeTabbedFragment.isBottomNavigationVisible()
        primeTabbedFragment.navigationControl = mNavigationControl
        (context as BaseActivity).changeFragment(primeTabbedFragment, null, false, true, isBottomNavigationVisible)
    }

    /**
     * Creates a new helper on each call. Tracking starts when the root attaches to a window and
     * stops when it detaches.
     */
    private fun setupPartialImpressionTracking(rootView: View) {
        // Initialize helper with its default delay
        val impressionHelper = PartialImpressionHelper(
            onImpressionTracked = { onPartialImpressionTracked() }
        )

        // Set up lifecycle/attach listeners for the view
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                impressionHelper.startTracking()
            }

            override fun onViewDetachedFromWindow(v: View) {
                impressionHelper.stopTracking()
            }
        })
    }
    private fun triggerImpressionGa(){
        // The category is fixed as "HP_ETPrime", unlike the click event, which uses the label.
        AnalyticsTracker.getInstance().trackEvent("HP_" + "ETPrime" , "Impression","", getGADimensionMap(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
    private fun onPartialImpressionTracked() {
        val hashMap = HashMap<String,String>()
        hashMap["headline"] = "HomePrimeWidget"
        // Uses the label, newsItems and adapterPosition from the latest bind.
        homePageWidgetAnalytics(label, false, false, hashMap, newsItems, adapterPosition)
    }
}
