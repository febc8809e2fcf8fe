/*
 * Binds an article's header: headline, section label, sponsored text, caption, crypto link,
 * market-expert block, a swipeable media pager and an add-to-follow topic button. setViewData
 * fills the binding and calls handleMyEtWidgetNew, which fetches article keywords through
 * articleViewModel. articleKeywordsObserver then picks a topic, builds articleTopicItem, compares
 * it with the followed topics and styles the button. A click on rlFollowTopic either follows or
 * unfollows through myEtViewModel or starts the login screen. setArticleViewModel must be called
 * before setViewData, or the keyword fetch and the topic button are skipped; getImageBitmap reads
 * the pager built by handleImage to supply a share bitmap.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.resource.gif.GifDrawable
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil
import androidx.core.text.PrecomputedTextCompat
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemStoryHeaderBinding
import com.et.reader.activities.databinding.ViewStoryImageBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.articleShow.viewmodel.ArticleShowViewModel
import com.et.reader.base.DataResponse
import com.et.reader.base.filterNotNullValues
import com.et.reader.feed.RootFeedManager
import com.et.reader.interfaces.OnShareImageBitmapListener
import com.et.reader.library.controls.CustomViewPager
import com.et.reader.library.controls.IndicatingViewPager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.RelatedVideos
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.viewmodel.MyETViewModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.myet.utils.MyETManager
import kotlinx.coroutines.MainScope
import kotlin.Pair

/**
 * Story header row that also acts as the share-bitmap source, through getLeadImageBitmap.
 */
@StabilityInferred(parameters = 0)
class StoryHeaderItemView : BaseStoryItemView, OnShareImageBitmapListener {

    constructor(context: Context?, newsItem: NewsItem?) : super(context, newsItem)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Topic shown on the follow button; stays null until a successful keyword response is handled,
     * and the click listener does nothing while it is null.
     */
    var articleTopicItem: TopicItem? = null
    /**
     * Assigned in setViewData; only getImageBitmap checks isInitialized, and every other method
     * assumes a bind has already happened.
     */
    lateinit var binding: ViewItemStoryHeaderBinding
    /**
     * Set only through setArticleViewModel; handleMyEtWidgetNew checks isInitialized and skips the
     * keyword fetch when it is unset.
     */
    private lateinit var articleViewModel: ArticleShowViewModel


    /**
     * Resolved on first use from the hosting context, which must be a ViewModelStoreOwner or the
     * cast throws; the instance is scoped to that owner, not to this row.
     */
    private val myEtViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(MyETViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_story_header
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Sends a follow request when the topic is not followed and an unfollow request otherwise,
     * after resetting the shared status data. Position is passed through to the view model and
     * comes back as the pair's first value; only the second value, the new followed state, is read
     * here.
     */
    private fun followUnfollowTopic(position: Int, topicItem: TopicItem) {
        myEtViewModel.resetFollowStatusLiveData()
        if (topicItem.isFollowed) {
            myEtViewModel.unFollowTopic(mContext, position, topicItem)
        } else {
            myEtViewModel.followTopic(mContext, position, topicItem)
        }

        // The observer removes itself after its first callback, so each click attaches exactly one
        // observer. An emission without data still detaches it and leaves the button style
        // unchanged.
        myEtViewModel.updateFollowStatus.observe(context as BaseActivity,
            object : Observer<DataResponse<Pair<Int, Boolean>>?> {
                override fun onChanged(value: DataResponse<Pair<Int, Boolean>>?) {
                    val data = value?.data
                    if (data != null) {
                        // Storing the new state means the next click takes the opposite action.
                        articleTopicItem?.isFollowed = data.second
                        if (data.second) {
                            setupUISelected()
                        } else {
                            setupUIUnSelected()
                        }
                    }
                    myEtViewModel.updateFollowStatus.removeObserver(this)
                }
            })
    }

    fun setArticleViewModel(vm: ArticleShowViewModel) {
        articleViewModel = vm
    }

    /**
     * The holder's binding must be a ViewItemStoryHeaderBinding and businessObject must be a
     * NewsItem, or the casts throw. The binding is assigned before handleMyEtWidgetNew, which
     * writes to it.
     */
    override fun setViewData(businessObject: Any, thisViewHolder: BaseRecyclerItemView.ThisViewHolder) {
        newsItem = businessObject as NewsItem
        binding = thisViewHolder.binding!! as ViewItemStoryHeaderBinding

        // The lifecycle owner lets LiveData-backed binding expressions update; the context must be
        // a BaseActivity.
        binding.lifecycleOwner = (context as BaseActivity)
        binding.storyHeadline = newsItem!!.hl
        handleMyEtWidgetNew(newsItem!!)

        // The caption is visible by default; handleImage or the market-expert branch below may
        // turn it off again.
        binding.storyCaptionStatus = true
        binding.storyCaption = newsItem!!.caption
        binding.storySection2 = newsItem!!.adv_text
        binding.bwdr = newsItem!!.bwdr
        newsItem!!.cryptoDetails?.let {
            binding.cryptoUrl = it.brandUrl
            binding.gaObjCrypto = getGaObjectForCrypto(it.brandUrl)
        }
        binding.clickListener = storyItemClickListener
        // clr holds hex digits without the leading '#', so "FF0000" becomes "#FF0000"; a value
        // Color cannot parse is ignored and the default headline colour stays.
        if (!TextUtils.isEmpty(newsItem!!.clr)) {
            try {
                binding.bwdrHeadline.setTextColor(Color.parseColor("#" + newsItem!!.clr));
            } catch (e: IllegalArgumentException) {
            }
        }
        // Market-expert stories skip the media pager entirely and hide the caption.
        if (newsItem!!.marketExpert == null) {
            handleImage(newsItem)
        } else {
            binding.storyCaptionStatus = false
            binding.marketExpert = newsItem!!.marketExpert
        }

        // The topic is read when the click happens, so the button stays inert until the keyword
        // observer has created articleTopicItem.
        binding.rlFollowTopic.setOnClickListener {
            articleTopicItem?.let {
                if (Utils.isUserLoggedIn()) {
                    // The label is chosen from the state before the request, so it names the
                    // action being taken (unfollow when already followed).
                    val actionStr =
                        if (it.isFollowed) mContext.getString(R.string.unfollow)
                        else mContext.getString(R.string.follow)
                    followUnfollowTopic(0, it)
                    AnalyticsTracker.getInstance().trackEvent(
                        "MyET Clicks", "Articleshow_top - $actionStr",
                        "Topic Name - " + newsItem.wu, null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                } else {
                    // Logged-out users get a login-journey start event, then the login screen
                    // receives the same GA4 model as an extra. The activity is started only when
                    // mContext is a BaseActivity; with 9001 as the request code.
                    val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance()
                        .getLoginFlowGa4Model(
                            "my_et",
                            "my_et",
                            "my_et",
                            "my_et",
                            "my_et",
                            "my_et",
                            "articleshow"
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
                    if (mContext is BaseActivity)
                        (mContext as BaseActivity).startActivityForResult(
                            intent,
                            9001
                        )
                }
            }
        }

    }

    /**
     * Builds a click event with a fixed category, action and label; its dimensions come from the
     * current article, with null values filtered out.
     */
    private fun getGaObjectForCrypto(gaLabel: String?): GaModel {
        val model = GaModel()
        model.gaCategory = "Logo Clicked"
        model.gaAction = "coinswitch"
        model.gaLabel = "articleshow"
        model.gaDimension =
            filterNotNullValues(GADimensions.getArticleShowPageWidgetGADimension(newsItem))
        return model
    }
    /**
     * Share callback; returns null when no lead image bitmap can be found.
     */
    override fun getLeadImageBitmap(): Bitmap? {
        return getImageBitmap()
    }
    /**
     * Walks the hierarchy built by handleImage: the first child of imagePagerLayout (the
     * IndicatingViewPager), its first child (the CustomViewPager), that pager's first child page,
     * then imgView inside it. It returns null when the binding is unset, no pager was added, or
     * the drawable is neither a bitmap nor a GIF.
     */
    private fun getImageBitmap(): Bitmap? {
        var bitmap: Bitmap? = null
        if (::binding.isInitialized) {
            val childCount = binding.imagePagerLayout.childCount
            if (childCount > 0) {
                val viewPager = binding.imagePagerLayout.getChildAt(0)
                if (viewPager is IndicatingViewPager) {
                    val imagePager = viewPager.getChildAt(0) as CustomViewPager
                    val curritem = imagePager.getChildAt(0) as RelativeLayout?
                    val imgView = curritem?.findViewById<ImageView>(R.id.imgView)
                    val imgDrawable = imgView?.drawable
                    if (imgDrawable is BitmapDrawable) {
                        bitmap = imgDrawable.bitmap
                    }else if(imgDrawable is GifDrawable)
                        // For an animated GIF only its first frame is shared.
                        bitmap = imgDrawable.firstFrame
                }
            }
        }
        return bitmap
    }
    /**
     * Shows the section name first; a successful keyword response later replaces it with the
     * chosen topic.
     */
    private fun handleMyEtWidgetNew(newsItem: NewsItem) {
        binding.storySection1 = (newsItem.sectionName)

        // Keywords are fetched only for stories with neither sponsored text nor crypto details.
        // Otherwise any pending keyword observer is detached, so a late response cannot fill the
        // topic button.
        if (TextUtils.isEmpty(newsItem.adv_text) && newsItem.cryptoDetails == null) {
            if (::articleViewModel.isInitialized) {
                // Resets the keyword data before fetching and observing, the same pattern used for
                // follow status.
                articleViewModel.resetArticleKeywords()
                articleViewModel.fetchArticleFollowKeywords(
                    RootFeedManager.getInstance().myETKeywordUrl,
                    newsItem.id
                )
                articleViewModel.articleKeywords.observe(
                    context as BaseActivity,
                    articleKeywordsObserver
                )
            }
        } else {
            if (::articleViewModel.isInitialized) {
                articleViewModel.articleKeywords.removeObserver(articleKeywordsObserver)
            }
        }
    }

    /**
     * Inflates one pager page for a media item. Video and slideshow pages show an overlay icon,
     * and their share button carries detailFeed. Plain images hide the icon and share their
     * thumbnail URL. The share button's tags hold that URL and the item type for this view's click
     * handling.
     */
    private fun getStoryImage(imageItem: RelatedVideos, model: NewsItem?): View{
        val view = DataBindingUtil.inflate(
            mInflater, R.layout.view_story_image,
            null, false
        ) as ViewStoryImageBinding
        val root = view.getRoot()
        val shareImg = root.findViewById<ImageView>(R.id.iv_share)
        shareImg.setOnClickListener(this)
        // Keeps the share icon drawn above the image inside the page root.
        shareImg.bringToFront()
        val zoomImage = root.findViewById<ImageView>(R.id.imageZoom)
        val slideshowTitle = root.findViewById<AppCompatTextView>(R.id.slideshowTitle)
        if ("video".equals(imageItem.type, ignoreCase = true)) {
            zoomImage.setImageResource(R.drawable.ic_video_play_story_header)
            slideshowTitle.visibility = View.GONE
            zoomImage.visibility = View.VISIBLE
            shareImg.setTag(R.string.url_type, imageItem.detailFeed)
        } else if ("slideshow".equals(imageItem.type, ignoreCase = true)) {
            zoomImage.setImageResource(R.drawable.ic_slide_show_white)
            slideshowTitle.visibility = View.VISIBLE
            zoomImage.visibility = View.VISIBLE
            shareImg.setTag(R.string.url_type, imageItem.detailFeed)
        } else {
            zoomImage.setImageResource(R.drawable.ic_zoom_in)
            slideshowTitle.visibility = View.GONE
            zoomImage.visibility = View.GONE
            shareImg.setTag(R.string.url_type, imageItem.thumb)
        }
        shareImg.setTag(R.string.type, imageItem.type)
        // Slide names are HTML, and their text layout is precomputed off the main thread through
        // PrecomputedTextCompat; pages without a name hide the title.
        if (!TextUtils.isEmpty(imageItem.slidename)) {
            slideshowTitle.setTextFuture(
                PrecomputedTextCompat.getTextFuture(
                    Html.fromHtml(imageItem.slidename),
                    TextViewCompat.getTextMetricsParams(slideshowTitle),
                    null
                )
            )
        } else {
            slideshowTitle.visibility = View.GONE
        }
        view.setImageURL(imageItem.thumb)
        view.setStoryItemClickListener(storyItemClickListener)
        view.relatedVideo = imageItem
        // handleImage only creates pages when model is non-null, so this assertion holds for pages
        // it builds.
        view.agency = model!!.imAg
        return root
    }

    /**
     * Handles one keyword response. The body runs in a main-thread coroutine, while removeObserver
     * below runs synchronously first, so each observe call receives one emission.
     */
    private val articleKeywordsObserver = object : Observer<DataResponse<List<String?>?>?> {
        override fun onChanged(listDataResponse: DataResponse<List<String?>?>?) {
            MainScope().launch {
                if (listDataResponse is DataResponse.Success<List<String?>?>) {
                    val keywords =
                        (listDataResponse as DataResponse.Success<List<String?>?>).data as List<String>?
                    if (!keywords.isNullOrEmpty()) {
                        // A non-empty hero topic wins over the keyword list; for example, with an
                        // empty hero topic and keywords ["markets", "tax"], the topic is
                        // "markets".
                        var sectionKeyword: String? = ""
                        if (newsItem?.getHeroTopic() != null && !TextUtils.isEmpty(newsItem?.getHeroTopic())){
                            sectionKeyword = newsItem?.getHeroTopic()
                        }
                        else {
                            sectionKeyword = keywords[0]
                        }
                        // Caches the full keyword list under the article id.
                        MyETManager.setArticleKeywordListMap(
                            newsItem!!.id,
                            keywords
                        )
                        // The article id is converted with toInt, so it must be numeric text or a
                        // NumberFormatException is thrown. The item starts out unfollowed.
                        articleTopicItem = TopicItem(
                            null,
                            sectionKeyword,
                            null,
                            newsItem!!.id.toInt(),
                            null,
                            false
                        )
                        // Compares case-insensitively against every followed topic. A match marks
                        // the item followed, copies the followed item's category, selects the
                        // button and stops. Each non-matching entry before that sets the
                        // unselected style, so the button ends unselected when nothing matches.
                        val existingKeywords =
                            MyETManager.allFollowedTopics
                        if (existingKeywords.isEmpty()) {
                            setupUIUnSelected()
                        } else {
                            for (followedTopicItem in existingKeywords) {
                                if (followedTopicItem.keyword.equals(
                                        sectionKeyword,
                                        true
                                    )
                                ) {
                                    articleTopicItem?.isFollowed = true
                                    articleTopicItem?.category = followedTopicItem.category
                                    setupUISelected()
                                    break
                                } else {
                                    setupUIUnSelected()
                                }
                            }
                        }
                        // The section label switches to the chosen topic once the button is shown.
                        binding.storySection1 = (articleTopicItem?.keyword)
                        showAddToMyET()
                    } else {
                        hideAddToMyET()
                    }
                } else {
                    // Any response that is not a Success, such as loading or error, hides the
                    // follow widget.
                    hideAddToMyET()
                }
            }
            articleViewModel.articleKeywords.removeObserver(this)
        }

    }

    internal fun hideAddToMyET() {
        binding.showAddToMyEt = false
    }

    /**
     * The widget is hidden when isForYouEnabled is false. Otherwise it is hidden only for a
     * verified mobile-only user whose mobile switch exists and has isMyETEnabled equal to false; a
     * missing switch, or a null flag, leaves it shown.
     */
    internal fun showAddToMyET() {
        if (!Utility.isForYouEnabled()) {
            hideAddToMyET()
        } else {
            // Verified mobile-only users see the widget unless the feed switch turns MyET off
            binding.showAddToMyEt = !Utils.verifiedMobileOnlyUser()
                    || RootFeedManager.getInstance().getMobileLoggedInUserSwitch() == null
                    || RootFeedManager.getInstance().getMobileLoggedInUserSwitch()?.isMyETEnabled != false
        }
    }

    /**
     * Followed style: transparent rounded background, a tick icon and the "added" label.
     */
    internal fun setupUISelected() {
        binding.rlFollowTopic.background =
            ContextCompat.getDrawable(mContext, R.drawable.transparent_bg_red_rounded_15dp)
        binding.ivAction.setImageResource(R.drawable.ic_tick_black)
        binding.tvAction.setTextColor(ContextCompat.getColor(mContext, R.color.color_textView))
        binding.tvAction.text = mContext.getString(R.string.added_to_my_et)
    }

    /**
     * Not-followed style: solid red background, a white plus icon and the "add" label.
     */
    internal fun setupUIUnSelected() {
        binding.rlFollowTopic.background =
            ContextCompat.getDrawable(mContext, R.drawable.solid_bg_red_rounded_15dp)
        binding.ivAction.setImageResource(R.drawable.ic_plus_white)
        binding.tvAction.setTextColor(ContextCompat.getColor(mContext, R.color.color_white))
        binding.tvAction.text = mContext.getString(R.string.add_to_myet)
    }
    /**
     * Commentary items hide the caption and get no pager. The pager is built only while
     * imagePagerLayout is empty, so a rebound view keeps the pager it already has. Pages are
     * ordered as related videos, then embedded slides, then the lead image; for example, one
     * video, two slides and an image give four pages with the video first.
     */
    private fun handleImage(model: NewsItem?) {
        if (model != null && model.isEtCommentryHanlding()) {
            binding.storyCaptionStatus = false
            return
        }
        val length = binding.imagePagerLayout.childCount
        if (length == 0) {
            val viewPager = CustomViewPager(mContext)
            val mediaList: MutableList<RelatedVideos?> = ArrayList()
            if ((model != null
                        && model.relatedVideos != null
                        && model.relatedVideos.size > 0)
            ) {
                mediaList.addAll(model.relatedVideos)
            }
            if ((model != null
                        && model.embedSlide != null
                        && model.embedSlide.embedSlideImages != null
                        && model.embedSlide.embedSlideImages.size > 0)
            ) {
                for (embedSlideItem in model.embedSlide.embedSlideImages) {
                    if (embedSlideItem != null) {
                        var slideItem: RelatedVideos = RelatedVideos()
                        slideItem.thumb = (embedSlideItem.imageUrl)
                        slideItem.type = "slideshow"
                        slideItem.headline = (embedSlideItem.headline)
                        slideItem.videoCaption = (embedSlideItem.caption)
                        slideItem.detailFeed = (embedSlideItem.slideUrl)
                        slideItem.slidename = (embedSlideItem.slideName)
                        mediaList.add(slideItem)
                    }
                }
            }
            // The lead image is added when im is non-empty and noim is anything other than "1",
            // compared case-insensitively.
            if ((model != null
                        && !TextUtils.isEmpty(model.im)
                        && (TextUtils.isEmpty(model.noim) || !("1".equals(model.noim, ignoreCase = true))))) {
                val imageItem: RelatedVideos = RelatedVideos()
                imageItem.thumb = (model.im)
                imageItem.videoCaption = (model.caption )
                imageItem.type = "image"
                mediaList.add(imageItem)
            }
            if (mediaList.size > 0) {
                // Each page is created on demand by getStoryImage for its position in mediaList.
                viewPager.setAdapterParams(mediaList.size) { position, parent ->
                    getStoryImage(mediaList.get(position)!!, model)
                }
                viewPager.setFullScreenWidthAspectRatio(1.38f)
                val indicatingViewPager = IndicatingViewPager(mContext)
                indicatingViewPager.setRadius(10)
                indicatingViewPager.setViewPager(viewPager)
                binding.imagePagerLayout.addView(indicatingViewPager)

                // The caption starts with the first item's videoCaption, HTML stripped to plain
                // text, or is hidden when that caption is empty.
                if (!TextUtils.isEmpty(mediaList[0]?.videoCaption)) {
                    binding.storyCaption =
                        (Html.fromHtml(
                            mediaList[0]!!.videoCaption
                        ).toString())
                    binding.storyCaptionStatus = true
                } else {
                    binding.storyCaptionStatus = false
                }
                // Applies the caption change at once rather than on the next frame.
                binding.executePendingBindings()
                viewPager.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    // On every page switch the caption follows the selected item, or is hidden
                    // when that item has none, and the dot indicator is moved to the new position.
                    override fun onPageSelected(position: Int) {
                        if (!TextUtils.isEmpty(mediaList[position]!!.videoCaption)) {
                            if (!TextUtils.isEmpty(mediaList[position]!!.videoCaption)) {
                                binding.storyCaption =
                                    (Html.fromHtml(
                                        mediaList[position]!!.videoCaption
                                    ).toString())
                                binding.storyCaptionStatus = true
                            }
                        } else {
                            binding.storyCaptionStatus = false
                        }
                        binding.executePendingBindings()
                        indicatingViewPager.onIndicatorPageChangeListener(position)
                    }

                    override fun onPageScrolled(
                        arg0: Int, arg1: Float,
                        arg2: Int
                    ) {
                    }

                    override fun onPageScrollStateChanged(arg0: Int) {}
                })
            } else {
                // When no media was found, the caption is hidden and no pager is added.
                binding.storyCaptionStatus = false

                binding.executePendingBindings()
            }
        }
    }

}
