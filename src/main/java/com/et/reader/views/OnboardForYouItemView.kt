/*
 * Shows a row of topic chips in one of three variants, and lets the user follow or unfollow those
 * topics. setViewData binds the holder and shrinks the root to one pixel high. It then records the
 * last click on the navigation control and calls initUI, which picks a layout manager, an adapter
 * and the texts for the variant, then loadData, which fills the list. In the article-show variant
 * the chips come from the article's keyword map, and the root grows back to wrap_content only when
 * at least one chip is left. Chip taps from either adapter arrive through one shared
 * OnChipSelection listener, which follows or unfollows through MyETViewModel, or starts login when
 * the user is signed out.
 */
package com.et.reader.views

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.ManageTopicActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewOnboardForYouBinding
import com.et.reader.adapter.ChipsAdapter
import com.et.reader.adapter.ForYouArticleShowAdapter
import com.et.reader.adapter.OnChipSelection
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.TalsanoHelper
import com.et.reader.articleShow.viewmodel.ArticleShowViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.ForYouFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.interfaces.OnNewsItemClickedListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.PersonalizationManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.utils.MyETManager
import com.et.reader.myet.viewmodel.MyETViewModel
import com.et.reader.util.Utils
import com.et.reader.viewmodel.ForYouViewModel
import com.et.reader.views.item.BaseRecyclerItemView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * varient is fixed for the life of the view and chooses the layout manager, the adapter, the texts
 * and the analytics labels.
 */
class OnboardForYouItemView(context: Context?, private val varient: OnboardFoYouVarient) :
    BaseRecyclerItemView(context) {

    /**
     * Assigned only in setViewData, so every helper that reads it must run after that call, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ViewOnboardForYouBinding
    private val TAG: String = "OnboardForYouItemView"
    var newItemClickListener: OnNewsItemClickedListener? = null

    /**
     * A single scrolling row, used for FOR_YOU_TAB.
     */
    private fun createHorizontalLayoutMgr() {
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.chipsRecycler.setLayoutManager(layoutManager)
    }

    /**
     * Acts only in HOME_TAB. If any chip is selected, the view-all container gets red styling and
     * this view as its click listener. Otherwise it gets grey styling and no listener, so it
     * cannot be tapped until a chip is picked.
     */
    private fun enableDisableViewAll() {
        if (this.varient == OnboardFoYouVarient.HOME_TAB) {
            var flag = false
            val iterator = adapter.list.iterator()
            // The scan stops at the first selected item; an empty list leaves flag false and gives
            // the disabled look.
            while (true) {
                if (iterator.hasNext()) {
                    if (iterator.next().isSelected) {
                        flag = true
                        break
                    }
                } else {
                    break
                }
            }
            if (flag) {
                mBinding.viewAllScreenerContainer
                    .setBackground(mContext.getDrawable(R.drawable.transparent_rectangle_bg_red_border))
                mBinding.viewAllTv
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_ed193b))
                mBinding.viewAllScreenerContainer.setOnClickListener(this)
                mBinding.viewAllArrow
                    .setColorFilter(
                        ContextCompat.getColor(
                            mContext,
                            com.talrivo.R.color.color_ed193b_b0162f
                        )
                    )
            } else {
                mBinding.viewAllScreenerContainer
                    .setBackground(
                        mContext.getDrawable(
                            R.drawable.transparent_bg_disabled_border_rounded_corners
                        )
                    )
                mBinding.viewAllTv
                    .setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_cecece_656565
                        )
                    )
                mBinding.viewAllScreenerContainer.setOnClickListener(null)
                mBinding.viewAllArrow
                    .setColorFilter(
                        ContextCompat.getColor(mContext, R.color.color_cecece_656565)
                    )
            }
        }
    }

    /**
     * Wraps chips into centered rows, used for HOME_TAB.
     */
    private fun flexLayoutMgr() {
        val manager = FlexboxLayoutManager(mContext)
        manager.setFlexDirection(FlexDirection.ROW)
        manager.setJustifyContent(JustifyContent.CENTER)
        mBinding.chipsRecycler.setLayoutManager(manager)
    }

    /**
     * adapterPosition indexes articleShowAdapter.list and is cast to TopicItem, so an entry of
     * another type throws ClassCastException.
     */
    private fun handleTopic(adapterPosition: Int) {
        if (Utils.isUserLoggedIn()) {
            val teamItem = articleShowAdapter.list[adapterPosition] as TopicItem
            if (teamItem.isFollowed) {
                // The follow flag is flipped locally straight after the view-model call, without
                // waiting for its result, so the chip redraws at once.
                myEtViewModel.unFollowTopic(context, adapterPosition, teamItem)
                (articleShowAdapter.list[adapterPosition] as TopicItem).isFollowed = false
                // Both adapters are told about the same position; only the one attached to
                // chipsRecycler redraws on screen.
                adapter.notifyItemChanged(adapterPosition)
                articleShowAdapter.notifyItemChanged(adapterPosition)

            } else {

                myEtViewModel.followTopic(context, adapterPosition, teamItem)
                (articleShowAdapter.list[adapterPosition] as TopicItem).isFollowed = true
                adapter.notifyItemChanged(adapterPosition)
                articleShowAdapter.notifyItemChanged(adapterPosition)
            }
        } else {
            // When signed out, a login-journey GA event is sent, and the same GA4 model then rides
            // to LoginActivity as an intent extra.
            val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance()
                .getLoginFlowGa4Model(
                    "my_et",
                    "my_et",
                    "my_et",
                    "my_et",
                    "my_et",
                    "my_et",
                    "onboarding_my_et"
                )
            val gaModel = GaModel(
                null,
                FirebaseAnalyticsManager.getInstance()
                    .getLoginJourneyStartProperties(loginFlowGa4Model)
            )
            AnalyticsTracker.getInstance()
                .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA)
            val intent = Intent(mContext, LoginActivity::class.java)
            intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
            // Login starts only when the context is a BaseActivity, with request code 9001; the
            // result goes to that activity, not to this view.
            if (mContext is BaseActivity) {
                (mContext as BaseActivity).startActivityForResult(
                    intent,
                    9001
                )
            }
        }
    }


    /**
     * Lazy, so the cast runs on first use; the context must be an AppCompatActivity, and the model
     * is shared with everything else scoped to that activity.
     */
    private val viewModel: ForYouViewModel by lazy {
        ViewModelProvider(context as AppCompatActivity).get(ForYouViewModel::class.java)
    }

    /**
     * Taken from the same activity store, so follow and unfollow calls reach the instance other
     * screens of that activity use.
     */
    private val myEtViewModel: MyETViewModel by lazy {
        ViewModelProvider(mContext as ViewModelStoreOwner).get(MyETViewModel::class.java)
    }

    /**
     * One listener serves both adapters; only handleTopics does any work.
     */
    private val listner = object : OnChipSelection {
        override fun openManagerScreen() {
        }

        override fun handleTopics(adptPosition: Int) {
            handleTopic(adptPosition)
        }
    }


    /**
     * Lazy, so each adapter is built on its first use in initUI, once mContext is set.
     */
    private val adapter by lazy {
        ChipsAdapter(mContext, listner)
    }

    private val articleShowAdapter by lazy {
        ForYouArticleShowAdapter(mContext, listner)
    }

    /**
     * Caps the number of article-show chips.
     */
    val MAX_ITEMS = 5

    /* This will init the UI inside the item view*/
    private fun initUI() {
        // Hands the variant to the binding, so the layout can pick which parts to show.
        mBinding.setViewType(varient)

        if (varient == OnboardFoYouVarient.FOR_YOU_TAB) {
            createHorizontalLayoutMgr()
        } else if (varient == OnboardFoYouVarient.HOME_TAB) {
            flexLayoutMgr()
        } else if (varient == OnboardFoYouVarient.ARTICLE_SHOW) {
            verticalLayoutMgr()
        }

        // Every variant first gets this view as the container's listener; in HOME_TAB,
        // enableDisableViewAll can later replace or remove it.
        mBinding.viewAllScreenerContainer.setOnClickListener(this)
        if (varient == OnboardFoYouVarient.FOR_YOU_TAB || varient == OnboardFoYouVarient.HOME_TAB) {
            mBinding.chipsRecycler.setAdapter(adapter)
        } else if (varient == OnboardFoYouVarient.ARTICLE_SHOW) {
            mBinding.chipsRecycler.setAdapter(articleShowAdapter)
        }

        // Runs after the adapter is attached; the texts do not depend on list contents.
        setStrings()
    }

    /**
     * Builds a ForYouFragment with a "For You" section and the current navigation control. It logs
     * the view-all event before the switch, and needs a BaseActivity context.
     */
    private fun moveToForYou() {
        val forYouFragment = ForYouFragment()
        forYouFragment.setNavigationControl(mNavigationControl)
        val sectionItem = SectionItem()
        sectionItem.setName("For You")
        setGaForViewAll(sectionItem.name)
        forYouFragment.sectionItem = sectionItem
        (mContext as BaseActivity).changeFragment(forYouFragment)
    }

    /**
     * The label is the topic id plus the new state, e.g. "markets" with selected true gives
     * "markets followed".
     */
    private fun sendGAForChips(selected: Boolean, topicId: String) {
        var gaCategory: String?
        var gaAction: String?
        var mapGaDimension: Map<String, String>? = null
        // Only HOME_TAB sends the home-page dimension map. The other variants pass null and also
        // send a Talsano event.
        when (varient) {
            OnboardFoYouVarient.HOME_TAB -> {
                gaCategory = "AOS HP Clicks"
                gaAction = "ForYou"
                mapGaDimension = GADimensions.getETHomePageGADimension()
            }
            OnboardFoYouVarient.FOR_YOU_TAB -> {
                gaCategory = "ForYou page_topics selected"
                gaAction = "Click"
                TalsanoHelper.sendEvent("topic_followed_fy")
            }
            OnboardFoYouVarient.ARTICLE_SHOW -> {
                gaCategory = "Android Articleshow Clicks"
                gaAction = "ForYou widget"
                TalsanoHelper.sendEvent("topic_followed_as")
            }
        }
        // Picks the label suffix from the new follow state, so a follow and an unfollow of the
        // same topic give different labels.
        val suffix = if (selected) " followed" else " unfollowed"
        val value = topicId + suffix
        AnalyticsTracker.getInstance().trackEvent(
            gaCategory,
            gaAction,
            value,
            mapGaDimension,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Category and dimensions come from the current fragment only when it is a TabbedFragment;
     * otherwise they stay an empty string and an empty map. The cast throws if the context is not
     * an ETActivity.
     */
    private fun setGaForViewAll(sectionName: String) {
        var category = ""
        var mapGaDimension: Map<String, String> = emptyMap()
        val activity = mContext as ETActivity
        val currentFragment = activity.currentFragment
        if (currentFragment is TabbedFragment) {
            category = currentFragment.getGaCategory().toString()
            mapGaDimension = currentFragment.getMapGaDimension() ?: emptyMap()
        }
        // E.g. section "For You" with the view-all text on screen gives "For You - " followed by
        // that text.
        val action = "$sectionName - ${mBinding.viewAllTv.text}"
        // Appends the string form of the topics stored on the device.
        val label =
            "Topic Followed - " + PersonalizationManager.getInstance()
                .topicsOnDevice
        AnalyticsTracker.getInstance().trackEvent(
            category,
            action,
            label,
            mapGaDimension,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /* Here we will add the dynamic text to the text views*/

    private fun setStrings() {

        // The safe-call chain yields null if the manager or its feed data is missing, and every
        // HOME_TAB text then falls back to its resource.
        val forYou = RootFeedManager.getInstance()?.checkFeedItemsData?.forYou


        if (varient == OnboardFoYouVarient.HOME_TAB) {

            val mfeedForYou = forYou


            // Each HOME_TAB text uses the feed value when present; TextUtils.isEmpty treats null
            // like an empty string, so both fall back to the string resource.
            mBinding.header.setText(
                if (TextUtils.isEmpty(mfeedForYou?.homeTitle)) context.getString(R.string.myet) else mfeedForYou?.homeTitle
            )
            mBinding.subText1.setText(
                if (TextUtils.isEmpty(mfeedForYou?.obHomeTitle)) context.getString(
                    R.string.personalize_your_experience
                ) else mfeedForYou?.obHomeTitle
            )
            mBinding.subText2.setText(
                if (TextUtils.isEmpty(mfeedForYou?.obHomeSubTitle)) context.getString(
                    R.string.choose_topics_you_like_read_stories_that_interest_you
                ) else mfeedForYou?.obHomeSubTitle
            )
            mBinding.viewAllTv.setText(
                if (TextUtils.isEmpty(mfeedForYou?.obHomeCta)) context.getString(R.string.read_stories_you_like) else mfeedForYou?.obHomeCta
            )
        } else if (varient === OnboardFoYouVarient.FOR_YOU_TAB) {
            // FOR_YOU_TAB sets only the header and the view-all text; the sub texts keep what the
            // layout defines.
            mBinding.header.setText(context.getString(R.string.personalize_your_experience))
            mBinding.viewAllTv.setText(context.getString(R.string.manage_your_interests))
        } else if (varient === OnboardFoYouVarient.ARTICLE_SHOW) {

            // ARTICLE_SHOW sets only the two sub texts.
            mBinding.subText1.setText(context.getString(R.string.onboard_item_view_header))
            mBinding.subText2.setText(context.getString(R.string.onboard_item_view_sub_header))
        }

    }

    /**
     * A vertical list, used for ARTICLE_SHOW.
     */
    private fun verticalLayoutMgr() {
        val layoutManager = LinearLayoutManager(mContext)
        mBinding.chipsRecycler.setLayoutManager(layoutManager)

    }

    override fun getLayoutId(): Int {
        return R.layout.view_onboard_for_you
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Must be set through setArticleViewModel before binding. Without it, the article-show branch
     * of loadData does nothing and the root stays one pixel high.
     */
    private var articleViewModel: ArticleShowViewModel? = null
    private var newsItem: NewsItem? = null


    /**
     * Other variants, and article show without a news item, fall through to
     * viewModel.loadTopicsData, which fills nothing in this view directly.
     */
    fun loadData() {
        if (varient == OnboardFoYouVarient.ARTICLE_SHOW && newsItem != null) {
            // When in articleshow we want to hide the entire widget if no topics
            newsItem?.let { it ->
                articleViewModel?.let { avm ->
                    if (MyETManager.getArticleKeywordListFromMap(it.id).isNotEmpty()) {
                        // The keywords are read again and copied into a new ArrayList, so the
                        // removal below does not touch the list the manager holds.
                        val listSeed = MyETManager.getArticleKeywordListFromMap(it.id)
                        val list = ArrayList(listSeed)
                        val isHeroTopicEmpty = newsItem?.let { item -> item.heroTopic.isNullOrEmpty() }
                        // With no hero topic, the first keyword is dropped, e.g. [A, B, C] becomes
                        // [B, C].
                        if (isHeroTopicEmpty == true && list.isNotEmpty()) list.removeAt(0)

                        // Drops topics already in allTopicsList and the hero topic (ignoring
                        // case), then keeps the first MAX_ITEMS. E.g. 8 keywords with 2 already
                        // listed leave 6, cut to 5.
                        val list2 = list.filterNot {
                            MyETManager.allTopicsList.contains(it) ||
                                    (it.equals(other = newsItem?.heroTopic, true))
                        }.take(MAX_ITEMS)
                        // The article id is parsed with toInt, which throws NumberFormatException
                        // for a non-numeric id; every chip starts unfollowed.
                        val pp = list2.map {
                            TopicItem(
                                1,
                                it, "",
                                newsItem?.id?.toInt(),
                                null,
                                false
                            )
                        }
                        // Only a non-empty list restores wrap_content height and shows the
                        // recycler; otherwise the widget stays at the one-pixel height set in
                        // setViewData.
                        if (pp.isNotEmpty()) {
                            val params = mBinding.root.layoutParams
                            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            articleShowAdapter.updateList(pp)
                            mBinding.chipsRecycler.visibility = View.VISIBLE
                        } else if (varient == OnboardFoYouVarient.FOR_YOU_TAB) {
                            val params = mBinding.root.layoutParams
                            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                }
            }
        } else viewModel.loadTopicsData()
    }

    override fun setViewData(businessObject: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // The !! throws if the holder is null; the binding is stored for every later helper.
        mBinding = thisViewHolder!!.binding as ViewOnboardForYouBinding

        // Anything other than a NewsItem clears newsItem, so a recycled view does not keep the
        // previous article.
        if (businessObject is NewsItem) {
            newsItem = businessObject
        } else {
            newsItem = null
        }

        // Collapses the item until loadData has chips to show.
        mBinding.root.layoutParams?.height = 1

        // Created when missing so the click-stream call below always has a control to write to.
        if (mNavigationControl == null) {
            mNavigationControl = NavigationControl()
        }
        var pageTemplate: String? = ""
        // The page template defaults to an empty string when the CDP map is null or has no such
        // key.
        if (mapCdpProperties != null && mapCdpProperties.containsKey("page_template"))
            pageTemplate = mapCdpProperties["page_template"]
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            pageTemplate,
            "for_you"
        )

        // initUI must come first, so the adapter is attached before loadData calls updateList.
        initUI()
        loadData()
    }

    override fun onClick(v: View?) {
    }

    /**
     * Opens ManageTopicActivity with request code 9501; needs a BaseActivity context, or the cast
     * throws.
     */
    fun openManageTopicsScreen() {
        val manageTopicsIntent = Intent(context, ManageTopicActivity::class.java)
        (mContext as BaseActivity).startActivityForResult(
            manageTopicsIntent,
            9501
        )
    }

    /**
     * Variants: the home tab, the For You tab and the article-show page.
     */
    enum class OnboardFoYouVarient {
        HOME_TAB, FOR_YOU_TAB, ARTICLE_SHOW
    }

    /**
     * Call before setViewData, for the article-show variant.
     */
    fun setArticleViewModel(vm: ArticleShowViewModel) {
        articleViewModel = vm
    }

}
