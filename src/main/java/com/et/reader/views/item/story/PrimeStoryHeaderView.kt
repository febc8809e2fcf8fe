/*
 * Binds the top of a premium article: headline, caption, section label, a swipeable media pager,
 * an optional audio row and a follow-topic button. setViewData is the entry point. It stores the
 * binding, starts the audio detail fetch and the topic keyword fetch, and builds the pager. Each
 * fetch reports through a LiveData observer that detaches after its first delivery and fills
 * podCastNewsItem or articleTopicItem, which the click handlers and refreshIfPodcastPlaying read
 * later. setArticleViewModel must be called before setViewData or the topic widget is skipped, and
 * mContext must be a BaseActivity because the view models and snackbars rely on it.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelStoreOwner

import com.bumptech.glide.load.resource.gif.GifDrawable
import androidx.databinding.DataBindingUtil
import androidx.core.text.PrecomputedTextCompat
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeItemStoryHeader2Binding
import com.et.reader.activities.databinding.ViewStoryImageBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.articleShow.viewmodel.ArticleShowViewModel
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.interfaces.OnShareImageBitmapListener
import com.et.reader.library.controls.CustomViewPager
import com.et.reader.library.controls.IndicatingViewPager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.PersonalizationManager
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.Item
import com.et.reader.models.RelatedVideos
import com.et.reader.models.SlikeIdToDataModel
import com.et.reader.models.SlikeIdToDataUnitModel
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.utils.MyETManager
import com.et.reader.myet.viewmodel.MyETViewModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.viewmodel.PrimeHeaderViewModel
import com.et.reader.views.item.BaseRecyclerItemView
import com.talrivo.model.dto.NewsItem
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService

import java.util.Locale

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PrimeStoryHeaderView constructor(context : Context?) : BaseStoryItemView(context),
    OnShareImageBitmapListener {

    /**
     * Null until setViewData runs; setState, the follow-button stylers, show/hideAddToMyET and the
     * bitmap getter do nothing or return null while it is null.
     */
    private var binding: ViewPrimeItemStoryHeader2Binding? = null
    /**
     * Lazy, so the MyET view model is looked up only on the first follow or unfollow tap.
     */
    private val myEtViewModel: MyETViewModel by lazy { createMyEtViewModel(context) }
    /**
     * Injected through setArticleViewModel; handleMyEtWidgetNew checks isInitialized and skips all
     * keyword work when it was never set.
     */
    private lateinit var articleViewModel: ArticleShowViewModel
    /**
     * Built from the audio detail response; the play button and refreshIfPodcastPlaying read it,
     * and it stays null when the response has no items.
     */
    private var podCastNewsItem: NewsItem? = null
    /**
     * Filled by articleKeywordsObserver; until then handleClickOnMyEtWidget ignores taps on the
     * follow button.
     */
    private var articleTopicItem: TopicItem? = null

    override fun getLayoutId(): Int {
        return R.layout.view_prime_item_story_header_2
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    fun setArticleViewModel(articleShowViewModel: ArticleShowViewModel) {
        articleViewModel = articleShowViewModel
    }

    /**
     * Both data and the holder's binding are hard casts, to the models NewsItem and
     * ViewPrimeItemStoryHeader2Binding. The caption set here is only a first value: when
     * handleImage runs, it replaces it with the first page's caption, or with null if there are no
     * pages.
     */
    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val newsItem = data as com.et.reader.models.NewsItem
        this.newsItem=newsItem
        val binding = thisViewHolder!!.binding as ViewPrimeItemStoryHeader2Binding
        this.binding = binding
        binding.storyItemClickListener = storyItemClickListener
        binding.storyHeadlineVar = newsItem.hl
        if (newsItem.caption != null && !TextUtils.isEmpty(newsItem.caption)) {
            binding.storyCaptionVar = Html.fromHtml(newsItem.caption).toString()
        }
        binding.isPrimePlus = newsItem.isPrimePlusArticle
        binding.isPrime = newsItem.isPrimeArticle
        // The section name is upper-cased with the device locale; when it is empty, the category
        // label keeps its previous value.
        if (!TextUtils.isEmpty(newsItem.sectionName)) {
            binding.categoryName = newsItem.sectionName.uppercase(Locale.getDefault())
        }
        // The podcast row starts hidden, and only the detail observer can turn it on once the
        // response has items.
        binding.showPodcast = false
        fetchSlikeDetails(binding, newsItem)
        binding.headerContainer.visibility = View.VISIBLE
        binding.etCommentaryStatus = this.newsItem.isEtCommentryHanlding

        binding.rlFollowTopic.setOnClickListener { handleClickOnMyEtWidget() }
        // In commentary mode no media pager is built, so the article caption set above stays
        // shown.
        if (this.newsItem != null && !this.newsItem.isEtCommentryHanlding) {
            handleImage(newsItem, binding)
        }
        handleMyEtWidgetNew(this.newsItem)
    }

    /**
     * Builds the detail URL from the related audio. A single item contributes its id; otherwise
     * the ids of every itemList entry are joined. The observer unregisters itself after its first
     * callback, whether or not that callback carried items.
     */
    private fun fetchSlikeDetails(binding: ViewDataBinding, newsItem: com.et.reader.models.NewsItem) {
        if (newsItem.relAudio == null) {
            return
        }
        var url = ""
        val baseUrl = RootFeedManager.getInstance().slikeDetailUrl
        if (newsItem.relAudio.item != null) {
            url = baseUrl + (newsItem.relAudio.item.adId) + "&feedtype=etjson"

        } else if (!newsItem.relAudio.itemList.isEmpty()) {
            val arrayList = ArrayList<String?>()
            val itemList = newsItem.relAudio.itemList
            for (item: Item in itemList) {
                arrayList.add(item.adId)
            }
            // Several ids are joined with commas, e.g. ids 12 and 34 give "12,34".
            url = baseUrl + arrayList.joinToString(",") + "&feedtype=etjson"
        }
        // Scoped to the activity, so every header in the same activity shares one
        // PrimeHeaderViewModel and its LiveData.
        val primeHeaderViewModel = ViewModelProviders.of(this.mContext as BaseActivity).get(
            PrimeHeaderViewModel::class.java
        )
        primeHeaderViewModel.fetchSlikeItemDetails(url)
        val mutableLiveData = primeHeaderViewModel.slikeItemDetailMutableLiveData
        mutableLiveData.observe(
            (this.mContext as BaseActivity),
            object : Observer<SlikeIdToDataModel?> {
                override fun onChanged(value: SlikeIdToDataModel?) {
                    if (value != null) {
                        if (value.items != null && !value.items.isEmpty()) {
                            podCastNewsItem = preparePodcastNewsItem(newsItem, value.items)
                            if (binding is ViewPrimeItemStoryHeader2Binding) {
                                binding.showPodcastTiming = true
                                binding.showPodcast = newsItem.relAudio != null
                                binding.podCastNewsItem = podCastNewsItem
                                binding.duration = getDuration(podCastNewsItem!!.duration)
                                // The initial state comes from what the activity is playing now,
                                // so reopening an article whose audio is running shows
                                // "LISTENING...".
                                setState(checkIfPodcastPlaying(podCastNewsItem!!))
                                binding.listenContainer.mediaPlayerLayout.setOnClickListener { v ->
                                    if (!TextUtils.isEmpty(newsItem.story)) {
                                        storyItemClickListener.podcastPlayPauseClick(v, podCastNewsItem)
                                    } else {
                                        (mContext as BaseActivity).showMessageSnackbar(resources.getString(R.string.audio_summary_exclusive_prime_members))
                                    }
                                }


                            }
                        }
                    }
                    primeHeaderViewModel.slikeItemDetailMutableLiveData
                        .removeObserver(this)
                }
            })
    }

    /**
     * Switches the listen row between idle and playing. Idle shows the duration, the "LISTEN"
     * label and the headphone icon; playing hides the duration and shows "LISTENING..." without
     * changing the icon.
     */
    private fun setState(isPlaying: Boolean) {
        val binding = this.binding
        if (binding != null) {
            binding.showPodcastTiming = !isPlaying
            if (!isPlaying) {
                binding.playingStatusText = "LISTEN"
                binding.listenContainer.listenImageView.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_prime_headphone
                    )
                )
            } else {
                binding.playingStatusText = "LISTENING..."
            }
        }
    }

    /**
     * True only when the activity's current playable has this item's id and the service state is
     * Playing; a paused or different item gives false.
     */
    private fun checkIfPodcastPlaying(newsItem: NewsItem): Boolean {
        val currentPodcastPlayable: PodcastPlayable? =
            (mContext as BaseActivity).currentPodcastPlayable
        return if (currentPodcastPlayable != null) newsItem.id ==
                currentPodcastPlayable.id && (mContext as BaseActivity).currentPodcastState == PodcastService.State.Playing else false
    }

    /**
     * Formats a seconds string as mm:ss. For "125", sec = 125 % 60 = 5 and min = 125 / 60 = 2,
     * giving "02:05". Fractions are dropped and minutes are never folded into hours, so "7260"
     * gives "121:00". An empty input returns an empty string.
     */
    private fun getDuration(duration: String?): String {
        var time: String = ""
        if (!TextUtils.isEmpty(duration)) {
            try {
                val dur: Double = duration!!.toDouble()
                val sec: Int = (dur % 60).toInt()
                val min: Int = (dur / 60).toInt()
                time =
                    (if (min < 10) "0${min}" else min.toString()) + ":" + (if (sec < 10) "0${sec}" else sec.toString())

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return time
    }

    /**
     * Returns a new item even when the list is empty, in which case only default fields are set.
     * The title comes from relAudio.item, or from the first itemList entry when item is null.
     */
    private fun preparePodcastNewsItem(
        newsItem: com.et.reader.models.NewsItem,
        slikeDetailList: List<SlikeIdToDataUnitModel>
    ): NewsItem? {
        val podcastNewsItem = NewsItem()
        val item = newsItem.relAudio.item ?: newsItem.relAudio.itemList[0]
        if (!slikeDetailList.isEmpty()) {
            // Every entry writes the same fields, so with several entries the last one's values
            // win; ag is the exception and is written only when non-empty.
            for (slikeData in slikeDetailList) {
                fillSlikeDataToPodcastItem(slikeData, podcastNewsItem, item, newsItem)
            }
        }
        return podcastNewsItem
    }

    private fun fillSlikeDataToPodcastItem(
        slikeData: SlikeIdToDataUnitModel,
        podcastNewsItem: NewsItem,
        item: Item,
        newsItem: com.et.reader.models.NewsItem
    ) {
        podcastNewsItem.vdu = slikeData.adu
        podcastNewsItem.audioId = slikeData.id
        podcastNewsItem.title = item.adRmname
        podcastNewsItem.hl = slikeData.hl
        podcastNewsItem.duration = slikeData.dur
        if (!TextUtils.isEmpty(slikeData.ag)) {
            podcastNewsItem.ag = slikeData.ag
        }
        // The podcast id is the article id, not the audio id, and both checkIfPodcastPlaying and
        // refreshIfPodcastPlaying match on it.
        podcastNewsItem.id = newsItem.id
        if (!TextUtils.isEmpty(newsItem.da)) {
            podcastNewsItem.da = newsItem.da
        }
        podcastNewsItem.playableType = PodcastPlayable.PLAYABLE_TYPE.PRIME

    }

    /**
     * Called with the player's current playable; it updates this header only when the ids match
     * ignoring case, so events for other articles' audio leave it unchanged.
     */
    fun refreshIfPodcastPlaying(podcastPlayable: PodcastPlayable, state: PodcastService.State) {
        if (podcastPlayable.id.equals(podCastNewsItem?.id, ignoreCase = true)) {
            setState(state == PodcastService.State.Playing)
        }
    }
    /**
     * Sends a follow or an unfollow depending on the topic's current isFollowed, then waits once
     * on updateFollowStatus. The pair's second value is the new follow state; it is written back
     * to articleTopicItem and the button is restyled to match.
     */
    private fun followUnfollowTopic(position: Int, topicItem: TopicItem)
    {
        myEtViewModel.resetFollowStatusLiveData()
        if (topicItem.isFollowed) {
            myEtViewModel.unFollowTopic(mContext, position, topicItem)
        } else {
            myEtViewModel.followTopic(mContext, position, topicItem)
        }

        val updateFollowStatus = myEtViewModel.updateFollowStatus

        updateFollowStatus.observe(context as BaseActivity, object : Observer<DataResponse<Pair<Int, Boolean>>?> {
            override fun onChanged(value: DataResponse<Pair<Int, Boolean>>?) {
                val pair=value?.data
                if (pair!=null)
                {
                    articleTopicItem?.isFollowed = pair.second
                    if (pair.second) {
                        setupUISelected()
                    } else {
                        setupUIUnSelected()
                    }

                }
                // Removed on its first callback, even one without data, so each tap leaves at most
                // one observer attached.
                myEtViewModel.updateFollowStatus.removeObserver(this)
            }

        }
        )

    }
    /**
     * Styles the button as followed: outlined background, tick icon, text colour and the "added"
     * label.
     */
    internal fun setupUISelected() {
        val binding = this.binding
        if (binding != null) {
            binding.rlFollowTopic.setBackground(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.transparent_bg_red_rounded_15dp
                )
            )
            binding.ivAction.setImageResource(R.drawable.ic_tick_black)
            binding.tvAction.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_textView
                )
            )
            binding.tvAction.setText(mContext.getString(R.string.added_to_my_et))
        }
    }

    /**
     * Styles the button as not followed: solid background, plus icon, white text and the "add"
     * label.
     */
    internal fun setupUIUnSelected() {
        val binding = this.binding
        if (binding != null) {
            binding.rlFollowTopic.setBackground(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.solid_bg_red_rounded_15dp
                )
            )
            binding.ivAction.setImageResource(R.drawable.ic_plus_white)
            binding.tvAction.setTextColor(ContextCompat.getColor(mContext, R.color.color_white))
            binding.tvAction.setText(mContext.getString(R.string.add_to_myet))
        }
    }
    companion object {

        /**
         * The cast requires the view's context to be a ViewModelStoreOwner; the model is shared
         * with everything else that uses that owner.
         */
        private fun createMyEtViewModel(context: Context?): MyETViewModel {
            return ViewModelProvider((context as ViewModelStoreOwner)).get(
                MyETViewModel::class.java
            )
        }
    }
    /**
     * Rebuilds the media pager from three sources in a fixed order: related videos, then embedded
     * slideshow images, then the lead image. For example, 2 related videos, 3 slides and a lead
     * image give 6 pages, with the lead image last.
     */
    private fun handleImage(
        newsItem: com.et.reader.models.NewsItem?,
        binding: ViewPrimeItemStoryHeader2Binding
    ) {
        // Clearing first stops a rebind from stacking a second pager into the same layout.
        binding.imagePagerLayout.removeAllViews()
        val pagerView: CustomViewPager = CustomViewPager(mContext)
        val imageUrlList: ArrayList<RelatedVideos> = ArrayList()
        val list: List<RelatedVideos>? = newsItem?.relatedVideos
        if (list != null && list.size > 0) {
            imageUrlList.addAll(list)
        }
        if (newsItem != null && newsItem.embedSlide != null && newsItem.embedSlide.embedSlideImages != null && newsItem.embedSlide.embedSlideImages.size > 0) {
            for (embedSlideImages in newsItem.embedSlide.embedSlideImages) {
                // Null slide entries are skipped, so there can be fewer pages than slides.
                if (embedSlideImages != null) {
                    val relatedVideos = RelatedVideos()
                    relatedVideos.thumb = embedSlideImages.imageUrl
                    relatedVideos.type = "slideshow"
                    relatedVideos.headline = embedSlideImages.headline
                    relatedVideos.videoCaption = embedSlideImages.caption
                    relatedVideos.detailFeed = embedSlideImages.slideUrl
                    relatedVideos.slidename = embedSlideImages.slideName
                    imageUrlList.add(relatedVideos)
                }
            }
        }
        // The lead image is added only when im is non-empty and noim is either empty or any value
        // other than "1".
        if (newsItem != null && !TextUtils.isEmpty(newsItem.im) && (TextUtils.isEmpty(newsItem.noim) ||
                    "1" != newsItem.noim)
        ) {
            val relatedVideos: RelatedVideos = RelatedVideos()
            relatedVideos.thumb = newsItem.im
            relatedVideos.videoCaption = newsItem.caption
            relatedVideos.type = "image"
            imageUrlList.add(relatedVideos)
        }
        if (imageUrlList.size > 0) {
            // Each page view is produced by getStoryImage for the list entry at that position.
            pagerView.setAdapterParams(imageUrlList.size) { position, _ ->
                getStoryImage(imageUrlList[position], newsItem)
            }
            pagerView.setFullScreenWidthAspectRatio(1.38f)
            val pagerIndicator = IndicatingViewPager(mContext)
            pagerIndicator.setRadius(10)
            pagerIndicator.setViewPager(pagerView)
            binding.imagePagerLayout.addView(pagerIndicator)
            // Page 0's caption is set here because ViewPager does not report the initial page
            // through onPageSelected.
            if (!TextUtils.isEmpty(imageUrlList[0].videoCaption)) {
                binding.storyCaptionVar = Html.fromHtml(imageUrlList[0].videoCaption).toString()
            }else{
                binding.storyCaptionVar = null

            }
            binding.executePendingBindings()

            pagerView.addOnPageChangeListener(
                ImagePageChangeListener(
                    imageUrlList,
                    binding,
                    pagerIndicator
                )
            )
        } else {
            // With no media, the caption is cleared too, overriding any article caption set in
            // setViewData.
            binding.storyCaptionVar = null
            binding.executePendingBindings()
        }
    }

    /**
     * Inflates one page and picks its badge and share target from type, compared ignoring case.
     * "video" and "slideshow" show an icon and share detailFeed, and only slideshows show the
     * title. Any other type hides the icon and shares thumb. The URL and type are stored as tags
     * on the share button, which uses this view as its click listener.
     */
    private fun getStoryImage(imageItem: RelatedVideos, newsItem: com.et.reader.models.NewsItem?): View {
        val binding: ViewStoryImageBinding = DataBindingUtil.inflate(
            mInflater,
            R.layout.view_story_image, null, false
        ) as ViewStoryImageBinding
        val view: View = binding.getRoot()
        val imageShare: ImageView = view.findViewById(R.id.iv_share)
        imageShare.setOnClickListener(this)
        imageShare.bringToFront()
        val imageZoom: ImageView = view.findViewById(R.id.imageZoom)
        val slideShowTv: AppCompatTextView = view.findViewById(R.id.slideshowTitle)
        if ("video".equals(imageItem.type, ignoreCase = true)) {
            imageZoom.setImageResource(R.drawable.ic_video_play_story_header)
            slideShowTv.setVisibility(View.GONE)
            imageZoom.setVisibility(View.VISIBLE)
            imageShare.setTag(R.string.url_type, imageItem.detailFeed)
        } else if ("slideshow".equals(imageItem.type, ignoreCase = true)) {
            imageZoom.setImageResource(R.drawable.ic_slide_show_white)
            slideShowTv.setVisibility(View.VISIBLE)
            imageZoom.setVisibility(View.VISIBLE)
            imageShare.setTag(R.string.url_type, imageItem.detailFeed)
        } else {
            imageZoom.setImageResource(R.drawable.ic_zoom_in)
            slideShowTv.setVisibility(View.GONE)
            imageZoom.setVisibility(View.GONE)
            imageShare.setTag(R.string.url_type, imageItem.thumb)
        }
        imageShare.setTag(R.string.type, imageItem.type)
        if (!TextUtils.isEmpty(imageItem.slidename)) {
            val text: Spanned = Html.fromHtml(imageItem.slidename)
            // The slide name is measured through a PrecomputedTextCompat future, which the text
            // view applies before it is measured.
            slideShowTv.setTextFuture(
                PrecomputedTextCompat.getTextFuture(
                    text,
                    TextViewCompat.getTextMetricsParams(slideShowTv), null
                )
            )
        } else {
            // Hidden here as well, so a slideshow page without a name shows no title bar.
            slideShowTv.setVisibility(View.GONE)
        }
        binding.setImageURL(imageItem.thumb)
        binding.setStoryItemClickListener(storyItemClickListener)
        binding.setRelatedVideo(imageItem)
        binding.agency = newsItem!!.imAg
        return view
    }
    /**
     * Does nothing until articleTopicItem exists. Signed-in users toggle the follow state; the
     * analytics label is read before the toggle, so it names the action taken. Other users trigger
     * a login-journey analytics event, and LoginActivity is started for a result only when
     * mContext is a BaseActivity.
     */
    private fun handleClickOnMyEtWidget() {
        val articleTopicItem = this.articleTopicItem
        if (articleTopicItem != null) {
            if (Utils.isUserLoggedIn()) {
                val toast =
                    if (articleTopicItem.isFollowed) mContext.getString(R.string.unfollow) else mContext.getString(
                        R.string.follow
                    )
                followUnfollowTopic(0, articleTopicItem)
                AnalyticsTracker.getInstance().trackEvent(
                    "MyET Clicks",
                    "Articleshow_top - " + toast,
                    "Topic Name - " + newsItem.wu,
                    null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            } else {
                val loginFlowGa4Model =
                    FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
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
                if (mContext is BaseActivity) {
                    val context: BaseActivity = (mContext as BaseActivity)
                    context.startActivityForResult(
                        intent,
                        9001
                    )
                }
            }
        }
    }

    override fun getLeadImageBitmap(): Bitmap? {
        return imageBitmap
    }

    /**
     * Finds the lead image by walking the views. The first child of imagePagerLayout should be the
     * IndicatingViewPager, whose first child is the CustomViewPager, whose first child holds
     * imgView. A bitmap drawable is returned as is, a GIF gives its first frame, and any other
     * drawable or a missing view gives null.
     */
    private val imageBitmap: Bitmap?
        private get() {
            var bitmap: Bitmap? = null
            val binding = this.binding
            if (binding != null) if (binding.imagePagerLayout.childCount > 0) {
                val imageView = binding.imagePagerLayout.getChildAt(0)
                if (imageView is IndicatingViewPager) {
                    val layout = imageView.getChildAt(0) as CustomViewPager
                    val layout2 = layout.getChildAt(0) as RelativeLayout?
                    val img = layout2?.findViewById<ImageView>(R.id.imgView)
                    val drawable = img?.drawable
                    if (drawable is BitmapDrawable) {
                        bitmap = drawable.bitmap
                    } else if (drawable is GifDrawable) {
                        bitmap = drawable.firstFrame
                    }
                }
            }
            return bitmap
        }

    /**
     * Shows the button only when For You is enabled and the binding exists. For verified
     * mobile-only users, only an explicit isMyETEnabled of false hides it. A missing switch object
     * or a null flag leaves it shown, because null != false is true.
     */
    internal fun showAddToMyET() {
        val binding = this.binding
        if (!Utility.isForYouEnabled()) {
            hideAddToMyET()
        } else if (binding != null) {
            var flag = true
            if (Utils.verifiedMobileOnlyUser()) {
                val mobileonlyUserSwiches: CheckFeedItems.ForMobileOnlyLoggedInUser? =
                    RootFeedManager.getInstance().getMobileLoggedInUserSwitch()
                if (mobileonlyUserSwiches != null) {
                    flag = mobileonlyUserSwiches.isMyETEnabled != false
                }
            }
            binding.showAddToMyEt = flag
        }
    }

    internal fun hideAddToMyET() {
        val binding = this.binding
        if (binding != null) {
            binding.showAddToMyEt = false
        }
    }
    /**
     * Fetches topic keywords only for a non-empty article id with empty adv_text, For You touch
     * points enabled and no cryptoDetails. In every other case it detaches the keywords observer
     * instead. Both paths need articleViewModel to have been set.
     */
    private fun handleMyEtWidgetNew(newsItem: com.et.reader.models.NewsItem) {
        if (newsItem.isEtCommentryHanlding) return
        if (newsItem.id != null && !TextUtils.isEmpty(newsItem.id) && (TextUtils.isEmpty(
                newsItem.adv_text
            )
                    && PersonalizationManager.getInstance().isForYouTouchPointsEnabled) && newsItem.cryptoDetails == null
        ) {
            if (::articleViewModel.isInitialized) {
                articleViewModel.resetArticleKeywords()
                val myEtKeywordUrl = RootFeedManager.getInstance().myETKeywordUrl
                articleViewModel.fetchArticleFollowKeywords(myEtKeywordUrl, newsItem.id)
                val mutableLiveData = articleViewModel.articleKeywords
                mutableLiveData.observe(
                    (context as BaseActivity),
                    articleKeywordsObserver
                )
            }
        } else {
            if (::articleViewModel.isInitialized) {
                articleViewModel.articleKeywords.removeObserver(
                    articleKeywordsObserver
                )
            }
        }
    }
    /**
     * One observer instance is reused across binds. Its work runs in a coroutine on MainScope, and
     * removeObserver at the end is called as soon as the launch is scheduled, which can be before
     * the block runs.
     */
    private val articleKeywordsObserver: Observer<DataResponse<List<String?>?>?> =
        object : Observer<DataResponse<List<String?>?>?> {
            override fun onChanged(value: DataResponse<List<String?>?>?) {
                MainScope().launch {
                    if (value is DataResponse.Success) {
                        val topicList: List<String?>? = value.data
                        if (topicList != null && topicList.isNotEmpty()) {
                            // The hero keyword is the article's heroTopic when present, otherwise
                            // the first keyword; for example, keywords ["markets", "ipo"] with no
                            // heroTopic give "markets".
                            var articleHeroKeyword: String? = ""
                            articleHeroKeyword = if (newsItem == null || newsItem!!.heroTopic == null || newsItem!!
                                    .heroTopic.isEmpty()
                            ) {
                                topicList[0]
                            } else {
                                newsItem!!.heroTopic
                            }
                            MyETManager
                                .setArticleKeywordListMap(newsItem!!.id, topicList as List<String>)
                            // The TopicItem needs the article id as an Int, so the id must be
                            // numeric at this point.
                            articleTopicItem = TopicItem(null, articleHeroKeyword, null,
                                newsItem!!.id.toInt() ,null, false)
                            val followTopicList: Set<TopicItem> =
                                MyETManager.allFollowedTopics
                            if (followTopicList.isEmpty()) {
                                setupUIUnSelected()
                            } else {
                                // Matching ignores case. The first match marks the topic followed,
                                // copies its category, applies the followed style and stops.
                                // Entries checked before it apply the unfollowed style, so the
                                // final look shows whether any followed topic matched.
                                for (item in followTopicList) {
                                    if (item.keyword.equals(articleHeroKeyword, ignoreCase = true)) {
                                        articleTopicItem?.isFollowed = true
                                        articleTopicItem?.category = item.category
                                        setupUISelected()
                                        break
                                    } else {
                                        setupUIUnSelected()
                                    }
                                }
                            }
                            if (binding != null) {
                                // Once keywords load, the section label above the headline is
                                // replaced by the topic keyword.
                                binding!!.categoryName = articleTopicItem?.keyword
                            }
                            showAddToMyET()
                        } else {
                            // An empty or null keyword list hides the button, and a failed
                            // response below does the same.
                            hideAddToMyET()
                        }
                    } else {
                        //  handle error case here
                        StringBuilder()
                            .append("Article Keyword List API failed for msid : ")
                            .append(newsItem.id)
                        hideAddToMyET()
                    }
                }
                articleViewModel.articleKeywords.removeObserver(this)
            }
        }


    }
