/*
 * Binds the header row of an article: headline, sections, caption, crypto logo, headline colour, a
 * swipeable media pager and a follow-topic button. When the item has neither adv_text nor
 * cryptoDetails, bind starts a topic fetch on articleViewModel. articleObserver then stores the
 * result in topic and redraws the button. onFollowClicked uses that topic to follow or unfollow
 * through myEtViewModel, or starts login when no user is signed in. imageBitmap reads the pager's
 * first image to serve as the lead image. articleViewModel must be set before bind, or no topic is
 * fetched.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.activities.databinding.ViewItemStoryHeaderBinding as StoryHeaderBinding
import unnamed.AnalyticsTarget
import com.et.reader.myet.viewmodel.MyETViewModel


import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.library.controls.CustomViewPager
import com.et.reader.library.controls.IndicatingViewPager as CircleIndicator
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.RelatedVideos
import com.et.reader.myet.model.response.TopicItem
import kotlinx.coroutines.launch

class StoryHeaderViewItem(item: NewsItem, context: Context) : BaseStoryItem(item, context),
    LeadImageProvider {
    /**
     * Assigned in bind. The button styling methods and imageBitmap use it, so they need a bind
     * first.
     */
    lateinit var binding: StoryHeaderBinding
    /**
     * Checked with isInitialized in bind. If it is never set, no topic is fetched, topic stays
     * null and follow clicks do nothing.
     */
    lateinit var articleViewModel: StoryViewModel
    /**
     * Scoped to the host activity. The cast throws ClassCastException on first use if context is
     * not a HostActivity.
     */
    private val myEtViewModel: MyETViewModel by lazy {
        ViewModelProvider(context as HostActivity)[MyETViewModel::class.java]
    }
    var topic: TopicItem? = null
    /**
     * A null topic counts as not followed and shows the "add" look.
     */
    val articleObserver = Observer<TopicItem?> { topicItem ->
        topic = topicItem
        if (topicItem?.isFollowed == true) showAddedToMyEt() else showAddToMyEt()
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Does nothing until a topic has arrived. The label is read before the follow call, so it
     * names the action taken: "follow" when the topic was not followed.
     */
    fun onFollowClicked() {
        val item = topic ?: return
        if (com.et.reader.util.Utils.isUserLoggedIn()) {
            val followed = item.isFollowed
            val label = context.getString(if (followed) R.string.unfollow else R.string.follow)
            // Resets the status before the follow or unfollow call, so the observer below reacts
            // to the outcome of this click.
            myEtViewModel.resetFollowStatusLiveData()
            if (item.isFollowed) {
                myEtViewModel.unFollowTopic(context, 0, item)
            } else {
                myEtViewModel.followTopic(context, 0, item)
            }
            // Redraws from topic's own isFollowed flag and ignores the emitted value.
            myEtViewModel.updateFollowStatus.observe(hostContext as HostActivity, Observer<Any?> {
                if (topic?.isFollowed == true) showAddedToMyEt() else showAddToMyEt()
            })
            // For example, with the follow string the action is "Articleshow_top - " plus that
            // string, and the label uses newsItem.wu.
            AnalyticsManager.getInstance().trackEvent(
                "MyET Clicks",
                "Articleshow_top - " + label,
                "Topic Name - " + newsItem.wu,
                null,
                AnalyticsTarget.GA_SELDELIX
            )
            // Stops here so a signed-in user never reaches the login flow below.
            return
        }
        // Signed-out path: builds a GA4 login model, tracks the start of the login journey and
        // passes the model to LoginActivity.
        val model = com.et.reader.manager.FirebaseAnalyticsManager.getInstance()
            .getLoginFlowGa4Model("my_et", "my_et", "my_et", "my_et", "my_et", "my_et", "articleshow")
        val params = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(model)
        val event = com.et.reader.analytics.GaModel(null, params)
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(event, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA)
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", model)
        (context as? HostActivity)?.startActivityForResult(intent, 9001)
    }

    private fun showAddedToMyEt() {
        binding.rlFollowTopic.background = context.getDrawable(R.drawable.transparent_bg_red_rounded_15dp)
        binding.ivAction.setImageResource(R.drawable.ic_tick_black)
        binding.tvAction.setTextColor(context.getColor(R.color.color_textView))
        binding.tvAction.text = context.getString(R.string.added_to_my_et)
    }

    private fun showAddToMyEt() {
        binding.rlFollowTopic.background = context.getDrawable(R.drawable.solid_bg_red_rounded_15dp)
        binding.ivAction.setImageResource(R.drawable.ic_plus_white)
        binding.tvAction.setTextColor(context.getColor(R.color.color_white))
        binding.tvAction.text = context.getString(R.string.add_to_myet)
    }

    /**
     * Called for each item shown in this row, so a reused row gets a new NewsItem here. A
     * non-NewsItem throws ClassCastException.
     */
    override fun bind(o: Any, lm: ItemHolder2) {
        newsItem = o as NewsItem
        binding = lm.binding as StoryHeaderBinding
        val activity = hostContext as HostActivity

        // Lets LiveData-backed binding expressions update with the activity's lifecycle.
        binding.lifecycleOwner = activity
        binding.setStoryHeadline(newsItem.hl)
        binding.setStorySection1(newsItem.sectionName)
        // Topics are fetched only for items with no adv_text and no crypto details. For other
        // items the observer is removed, so a reused row stops reacting to an earlier item's
        // topic.
        if (TextUtils.isEmpty(newsItem.adv_text) && newsItem.cryptoDetails == null) {
            if (::articleViewModel.isInitialized) {
                // Both properties get the same new Counter2(1) object before the fetch starts.
                articleViewModel.articleTopic = Counter2(1).also { articleViewModel.mutableArticleTopic = it }
                val viewModel = articleViewModel
                val url = com.et.reader.feed.RootFeedManager.getInstance().myETKeywordUrl
                val id: String = newsItem.id
                // Runs in the view model's scope, so the fetch is cancelled when that view model
                // is cleared. url and id are read into locals before launch.
                viewModel.viewModelScope.launch { viewModel.fetchArticleTopic(url, id) }
                articleViewModel.articleTopic.observe(activity, articleObserver)
            }
        } else if (::articleViewModel.isInitialized) {
            articleViewModel.articleTopic.removeObserver(articleObserver)
        }
        // The caption is shown by default. The market expert, commentary and pager branches below
        // may hide it.
        binding.setStoryCaptionStatus(true)
        binding.setStoryCaption(newsItem.caption)
        binding.setStorySection2(newsItem.adv_text)
        binding.setBwdr(newsItem.bwdr)

        //coinswitch
        val cryptoDetails = newsItem?.cryptoDetails
        // The logo URL and its GA model are set only when crypto details exist.
        if (cryptoDetails != null) {
            binding.setCryptoUrl(cryptoDetails.brandUrl)
            binding.setGaObjCrypto(com.et.reader.analytics.GaModel().apply {
                gaCategory = "Logo Clicked"
                gaAction = "coinswitch"
                gaLabel = "articleshow"
                // Copies the item's widget dimensions into a new HashMap.
                gaDimension = HashMap(GADimensions.getArticleShowPageWidgetGADimension(newsItem))
            })
        }
        binding.setClickListener(storyItemClickListener)

        // clr has no leading '#'. For example, "C0392B" is parsed as "#C0392B". A malformed value
        // throws IllegalArgumentException, which is caught, so the headline keeps its colour.
        if (!TextUtils.isEmpty(newsItem.clr)) {
            try {
                binding.bwdrHeadline.setTextColor(Color.parseColor("#" + newsItem.clr))
            } catch (e: IllegalArgumentException) {
            }
        }
        // Three cases. With a market expert, that view shows and the caption hides. With
        // commentary handling, only the caption hides. Otherwise, the media pager is built.
        if (newsItem.marketExpert == null) {
            if (newsItem.isEtCommentryHanlding) {
                binding.setStoryCaptionStatus(false)
            } else {
                val viewGroup = binding.imagePagerLayout
                // Builds the pager only while the layout is empty, so binding the same view again
                // does not add a second pager.
                if (viewGroup.childCount == 0) {
                    val customViewPager = CustomViewPager(context)
                    // Page order is related videos, then slideshow images, then the lead image.
                    // For example, 2 videos, 1 slide and an image give 4 pages, with the image at
                    // index 3.
                    val videos = ArrayList<RelatedVideos>()
                    if (newsItem.relatedVideos != null && newsItem.relatedVideos.size > 0) {
                        videos.addAll(newsItem.relatedVideos)
                    }
                    if (newsItem.embedSlide != null && newsItem.embedSlide.embedSlideImages != null && newsItem.embedSlide.embedSlideImages.size > 0) {
                        for (embedSlideImage in newsItem.embedSlide.embedSlideImages) {
                            // Null slides are skipped.
                            if (embedSlideImage != null) {
                                val celebs = RelatedVideos()
                                celebs.setThumb(embedSlideImage.imageUrl)
                                celebs.setType("slideshow")
                                celebs.setHeadline(embedSlideImage.headline)
                                celebs.setVideoCaption(embedSlideImage.caption)
                                celebs.setDetailFeed(embedSlideImage.slideUrl)
                                celebs.setSlidename(embedSlideImage.slideName)
                                videos.add(celebs)
                            }
                        }
                    }
                    // The lead image is added when im is non-empty and noim is empty or anything
                    // other than "1" (ignoring case). For example, noim "0" adds it and noim "1"
                    // skips it.
                    if (!TextUtils.isEmpty(newsItem.im) && (TextUtils.isEmpty(newsItem.noim) || "1".equals(
                            newsItem.noim,
                            ignoreCase = true
                        ).not())
                    ) {
                        val celebs = RelatedVideos()
                        celebs.setThumb(newsItem.im)
                        celebs.setVideoCaption(newsItem.caption)
                        celebs.setType("image")
                        videos.add(celebs)
                    }
                    // With no media, the else branch hides the caption and no pager is attached.
                    if (videos.size > 0) {
                        customViewPager.setAdapterParams(
                            videos.size
                        ) { position, _ -> ContextualCallback(this, videos, newsItem, 14).createPageView(position) }
                        customViewPager.setFullScreenWidthAspectRatio(1.38f)
                        // Only the indicator is added to the layout. imageBitmap expects the
                        // indicator's first child to be the pager.
                        val circleIndicator = CircleIndicator(context)
                        circleIndicator.setRadius(10)
                        circleIndicator.setViewPager(customViewPager)
                        viewGroup.addView(circleIndicator)
                        // The caption follows the first page. Html.fromHtml turns its markup into
                        // plain text, and an empty caption hides the row.
                        if (!TextUtils.isEmpty(videos[0].videoCaption)) {
                            binding.setStoryCaption(
                                Html.fromHtml(videos[0].videoCaption).toString()
                            )
                            binding.setStoryCaptionStatus(true)
                        } else {
                            binding.setStoryCaptionStatus(false)
                        }
                        // Applies the caption changes now instead of on the next frame.
                        binding.executePendingBindings()
                        customViewPager.addOnPageChangeListener(object :
                            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
                            override fun onPageSelected(position: Int) {
                                // A page without a caption hides the caption row.
                                if (!TextUtils.isEmpty(videos[position].videoCaption)) {
                                    binding.setStoryCaption(
                                        Html.fromHtml(videos[position].videoCaption).toString()
                                    )
                                    binding.setStoryCaptionStatus(true)
                                } else {
                                    binding.setStoryCaptionStatus(false)
                                }
                                binding.executePendingBindings()
                                // Keeps the indicator dot in step with the selected page.
                                circleIndicator.onIndicatorPageChangeListener(position)
                            }

                            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}

                            override fun onPageScrollStateChanged(arg0: Int) {}
                        })
                    } else {
                        binding.setStoryCaptionStatus(false)
                        binding.executePendingBindings()
                    }
                }
            }
        } else {
            binding.setStoryCaptionStatus(false)
            binding.setMarketExpert(newsItem.marketExpert)
        }
        binding.rlFollowTopic.setOnClickListener(ClickDispatcher3(this, 20))
    }


    /**
     * Walks the layout as indicator, then pager, then first page layout, then imgView. Returns
     * null before the first bind, when the layout is empty or when the first child is not an
     * indicator. The cast to CustomViewPager throws if the indicator's first child is something
     * else.
     */
    private val imageBitmap: Bitmap?
        get() {
            var bitmap: Bitmap? = null
            if (::binding.isInitialized) {
                val viewGroup = binding.imagePagerLayout
                if (viewGroup.childCount > 0) {
                    val view = viewGroup.getChildAt(0)
                    if (view is CircleIndicator) {
                        val relativeLayout = view.getChildAt(0) as CustomViewPager
                        val view1 = relativeLayout.getChildAt(0) as RelativeLayout?
                        val imageView = view1?.findViewById<ImageView>(R.id.imgView)
                        val drawable = imageView?.drawable
                        // Only BitmapDrawable and GifDrawable yield a bitmap. Any other
                        // drawable leaves the result null.
                        if (drawable is BitmapDrawable) {
                            bitmap = drawable.bitmap
                        } else if (drawable is com.bumptech.glide.load.resource.gif.GifDrawable) {
                            // A GIF gives its first frame rather than the frame being shown.
                            bitmap = drawable.firstFrame
                        }
                    }
                }
            }
            return bitmap
        }

    override fun getLayoutId(): Int {
        return R.layout.view_item_story_header
    }

    /**
     * Supplies the LeadImageProvider bitmap. It is null in the cases described for imageBitmap.
     */
    override fun getLeadImageBitmap(): Bitmap? {
        return imageBitmap
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
