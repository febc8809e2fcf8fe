/*
 * A list item view that shows topic chips inviting the user to personalise their feed, with a
 * layout and texts that differ by navigation tab. Each bind records the click-stream origin, picks
 * a layout manager and adapter for the tab, and fills the header texts from the feed config,
 * falling back to string resources. On the article screen it builds up to MAX_ITEMS chips from the
 * article's stored topics. For other tabs, or when no article is bound, it launches a task on the
 * activity's ForYouViewModel. toggleFollow follows or unfollows a chip through MyETViewModel for
 * logged-in users, and otherwise opens the login screen.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.myet.viewmodel.MyETViewModel
import com.et.reader.viewmodel.ForYouViewModel
import androidx.lifecycle.viewModelScope

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.util.Utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.ETActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewOnboardForYouBinding as OnboardForYouBinding
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.myet.model.response.TopicItem
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class OnboardForYouWidget(context: Context, private val tabType: NavigationTab) :
    BaseItemView(context) {
    /**
     * Upper bound on article chips: the filtered topic list is cut to this many by take.
     */
    val MAX_ITEMS = 5
    /**
     * Reassigned on every bind from the holder's binding, so setGaForViewAll, which reads
     * viewAllTv from it, must run after a bind.
     */
    private lateinit var mBinding: OnboardForYouBinding
    /**
     * Receives the chip position when an article-show chip is clicked, in place of the default
     * handler.
     */
    var newItemClickListener: ((Int) -> Unit)? = null
    private var newsItem: NewsItem? = null
    /**
     * Set from outside. bind checks isInitialized before building article chips, so an unset model
     * just leaves the widget collapsed.
     */
    lateinit var articleViewModel: StoryViewModel
    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.view_onboard_for_you
    }

    override fun bind(o: Any?, lm: ItemHolder2) {
        mBinding = lm.binding as OnboardForYouBinding
        newsItem = o as? NewsItem
        // Collapses the widget to 1 pixel on every bind, so a recycled view is not left expanded.
        // Only the article path with at least one chip restores WRAP_CONTENT.
        mBinding.root.layoutParams?.height = 1
        // Creates the navigation control on demand so the click-stream dimension has a target. The
        // page template comes from cdpProperties when that key exists, and is an empty string
        // otherwise.
        if (navigationControl == null)
            navigationControl = NavigationControl()
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            navigationControl!!,
            if (cdpProperties?.containsKey("page_template") == true) cdpProperties?.get("page_template") as String? else "",
            "for_you"
        )
        // Enum valueOf by name, so every tab reaching here needs a same-named constant in the
        // variant enum; otherwise it throws IllegalArgumentException.
        mBinding.viewType = com.et.reader.views.OnboardForYouItemView.OnboardFoYouVarient.valueOf(tabType.name)
        // For You gets a horizontal strip, Home gets centred wrapping rows and the article screen
        // a vertical list. Any other tab keeps its previous layout manager.
        when (tabType) {
            NavigationTab.FOR_YOU_TAB -> {
                mBinding.chipsRecycler.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            }

            NavigationTab.HOME_TAB -> {
                val flexboxLayoutManager = FlexboxLayoutManager(mContext)
                flexboxLayoutManager.flexDirection = FlexDirection.ROW
                flexboxLayoutManager.justifyContent = JustifyContent.CENTER
                mBinding.chipsRecycler.layoutManager = flexboxLayoutManager
            }

            NavigationTab.ARTICLE_SHOW -> {
                mBinding.chipsRecycler.layoutManager = LinearLayoutManager(mContext)
            }

            else -> {

            }
        }
        mBinding.viewAllScreenerContainer.setOnClickListener(this)
        // Both adapters are created lazily on first access here and share chipRouter.
        when (tabType) {
            NavigationTab.FOR_YOU_TAB, NavigationTab.HOME_TAB -> {
                mBinding.chipsRecycler.adapter = adapter
            }

            NavigationTab.ARTICLE_SHOW -> {
                mBinding.chipsRecycler.adapter = articleShowAdapter
            }

            else -> {

            }
        }
        // The config may be null. TextUtils.isEmpty treats null as empty, so every Home text falls
        // back to its resource string in that case.
        val topicSectionResponse = FeedConfigRepository.shared.getCheckFeedItems()
        val forYouSection = topicSectionResponse?.forYou
        if (tabType == NavigationTab.HOME_TAB) {
            mBinding.header.text = if (!TextUtils.isEmpty(forYouSection?.homeTitle)) forYouSection?.homeTitle
            else
                context.getString(R.string.myet)
            mBinding.subText1.text = if (!TextUtils.isEmpty(forYouSection?.obHomeTitle)) forYouSection?.obHomeTitle
            else
                context.getString(R.string.personalize_your_experience)
            mBinding.subText2.text = if (!TextUtils.isEmpty(forYouSection?.obHomeSubTitle)) forYouSection?.obHomeSubTitle
            else
                context.getString(R.string.choose_topics_you_like_read_stories_that_interest_you)
            mBinding.viewAllTv.text =
                if (!TextUtils.isEmpty(forYouSection?.obHomeCta)) forYouSection?.obHomeCta else context.getString(
                    R.string.read_stories_you_like
                )
        } else if (tabType == NavigationTab.FOR_YOU_TAB) {
            // Only the header and the call-to-action text are set here; the sub-texts keep
            // whatever the layout or an earlier bind left.
            mBinding.header.text = context.getString(R.string.personalize_your_experience)
            mBinding.viewAllTv.text = context.getString(R.string.manage_your_interests)
        } else if (tabType == NavigationTab.ARTICLE_SHOW) {
            mBinding.subText1.text = context.getString(R.string.onboard_item_view_header)
            mBinding.subText2.text = context.getString(R.string.onboard_item_view_sub_header)
        }
        if (tabType == NavigationTab.ARTICLE_SHOW) {
            if (newsItem != null) {
                // The stored list is cloned before use, so removing its first entry below does not
                // alter the store's own list. The cast requires the store to return an ArrayList.
                if (::articleViewModel.isInitialized &&
                    MyEtTopicStore.getTopicsForArticle(newsItem!!.id).isNotEmpty()
                ) {
                    val filtered = (MyEtTopicStore.getTopicsForArticle(newsItem!!.id) as ArrayList<String>)
                        .clone() as ArrayList<String>

                    // With no hero topic, the first stored topic is dropped. With one, the filter
                    // below removes matches ignoring case. Example: [A, B, C] with no hero gives
                    // [B, C]; with hero "b" it gives [A, C].
                    newsItem?.let {
                        if (it.heroTopic.isNullOrEmpty() && filtered.isNotEmpty()) {
                            filtered.removeAt(0)
                        }
                    }

                    // Also drops topics listed in topicKeywords, keeps the first five in stored
                    // order, and wraps each as an unfollowed TopicItem carrying the article id.
                    val items = filtered.filter {
                        !MyEtTopicStore.topicKeywords.contains(it) &&
                                !it.equals(newsItem!!.heroTopic, ignoreCase = true)
                    }.take(MAX_ITEMS).map {
                        TopicItem(1, it, "", newsItem?.id?.toInt(), isFollowed = false)
                    }
                    // This is the only place the widget is expanded and shown, and returning here
                    // skips launch.
                    if (items.isNotEmpty()) {
                        mBinding.root.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        articleShowAdapter.items = items
                        articleShowAdapter.notifyDataSetChanged()
                        mBinding.chipsRecycler.visibility = View.VISIBLE
                        return
                    }else{
                        if (tabType == NavigationTab.FOR_YOU_TAB){
                            mBinding.root.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                           return
                        }
                    }
                }
                // On the article screen with a bound item and no usable topics, the widget stays 1
                // pixel high and no task is started.
                return
            }
        }
        // Reached for Home, For You and other tabs, and for the article screen when no NewsItem
        // was bound.
        launch()
    }

    /**
     * Scoped to the hosting AppCompatActivity, so every widget in that activity shares one
     * ForYouViewModel. The cast fails if the context is not an AppCompatActivity.
     */
    private val viewModel: ForYouViewModel by lazy { androidx.lifecycle.ViewModelProvider(context as androidx.appcompat.app.AppCompatActivity).get(ForYouViewModel::class.java) }
    private val myEtViewModel: MyETViewModel by lazy {
        MyETViewModel()
    }

    private fun launch() {
        // Runs in viewModelScope, so the task is cancelled when the view model is cleared, not
        // when this view is recycled.
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, MultiStepSuspendTask(viewModel, null, 11), 3)
    }

    /**
     * The lazy body runs on first access in bind, after construction has already initialised
     * chipRouter, even though chipRouter is declared later.
     */
    private val adapter: TopicChipAdapter by lazy {
        TopicChipAdapter(
            context,
            chipRouter
        )
    }

    private val articleShowAdapter: TopicAdapter by lazy {
        TopicAdapter(context, chipRouter)
    }
    /**
     * The adapter delegates read clickListener only when first accessed in bind. By then this
     * property is already initialised, even though it is declared after them.
     */
    // The chip holders call toggleFollow on the router's target, this widget.
    private val chipRouter = CallbackRouter(this, 0)

    /**
     * Article-show item clicks go to newItemClickListener while other tabs use the base handling;
     * action clicks toggle follow on that position.
     */
    private val clickListener = object : TopicChipClickHandler() {
        override fun onItemClick(position: Int) {
            if (tabType == NavigationTab.ARTICLE_SHOW) {
                newItemClickListener?.invoke(position)
            } else {
                return super.onItemClick(position)
            }

        }

        override fun onActionClick(position: Int) {
            toggleFollow(position)
        }

        override fun onSecondaryActionClick(position: Int) {
            // No secondary action being used.
        }

        override fun onLabelClick(position: Int) {
            // No label click being used.
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Sends the GA event for a view-all click, using the current tab's GA data when available.
     */
    private fun setGaForViewAll(label: String) {
        // Category and dimensions come from the current TabbedFragment; any other fragment gives
        // an empty category and an empty map. mContext must be an ETActivity for the cast to
        // succeed.
        var gaDimensions: Map<String, String> = emptyMap()
        val fragment: BaseFragment? = (mContext as ETActivity).currentFragment
        val category: String
        if (fragment is TabbedFragment) {
            category = fragment.getGaCategory().toString()
            val dimensions = fragment.getMapGaDimension()
            if (dimensions != null) {
                gaDimensions = dimensions
            }
        } else {
            category = ""
        }
        // Example: label "Home" with button text "Read stories" gives "Home - Read stories". With
        // three topics on the device, the event label is "Topic Followed - 3".
        val action = label + " - " + mBinding.viewAllTv.text
        val eventLabel = "Topic Followed - " + com.et.reader.manager.PersonalizationManager.getInstance().topicsOnDevice.size
        AnalyticsTracker2.track(category, action, eventLabel, gaDimensions, AnalyticsTarget.GA_SELDELIX)
    }


    /**
     * Utility function to toggle follow on chip and notify adapter
     */
    fun toggleFollow(position: Int) {
        val sp = com.et.reader.util.Utils.getmSettings()
        // position indexes articleShowAdapter.items. The follow flag is flipped locally right
        // after the view model call, and both adapters are told the item at that position changed.
        if (Utils.isUserLoggedIn()) {
            if ((articleShowAdapter.items[position] as TopicItem).isFollowed) {
                myEtViewModel.unFollowTopic(context, position, (articleShowAdapter.items[position] as TopicItem))
                (articleShowAdapter.items[position] as TopicItem).isFollowed = false
                adapter.notifyItemChanged(position)
                articleShowAdapter.notifyItemChanged(position)

            } else {
                myEtViewModel.followTopic(context, position, (articleShowAdapter.items[position] as TopicItem))
                (articleShowAdapter.items[position] as TopicItem).isFollowed = true
                adapter.notifyItemChanged(position)
                articleShowAdapter.notifyItemChanged(position)
            }

        } else {
            // Logged out: builds a login analytics model, sends its journey-start properties to
            // GA, and passes the model to LoginActivity.
            FirebaseAnalyticsManager.getInstance()
            val analyticsEvent = AnalyticsTracker.createLoginModel(
                "my_et",
                "my_et",
                "my_et",
                "my_et",
                "my_et",
                "my_et",
                "onboarding_my_et"
            )

            FirebaseAnalyticsManager.getInstance()
            AnalyticsTracker2.dispatch(
                com.et.reader.analytics.GaModel(null, FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(analyticsEvent)),
                AnalyticsTarget.GA
            )
            val intent = Intent(mContext, LoginActivity::class.java)
            intent.putExtra("INTENT_EXTRA_LOGIN_GA4", analyticsEvent)

            // The login screen opens, with request code 9001, only when the context is a
            // BaseActivity2; otherwise nothing starts.
            if (mContext is BaseActivity2) {
                (mContext as BaseActivity2).startActivityForResult(intent, 9001)
            }

        }
    }

}
