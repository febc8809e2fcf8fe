/*
 * Renders an article's header row into a PrimeHeaderBinding2 and reacts to follow, podcast and
 * keyword events for it. bind stores the article and binding, then fills in the titles and flags.
 * When the article has related audio, it starts a shared audio-queue fetch. It then builds a paged
 * strip of related videos, slides and the lead image, and finally starts or clears personalised
 * keyword observation. The lead-image getter, setState and the companion helpers read the stored
 * binding and storyItem, so they show nothing until bind has run; articleViewModel must be
 * assigned before bind for the keyword fetch to happen.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.myet.viewmodel.MyETViewModel

import com.et.reader.util.Utils


import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.library.controls.CustomViewPager
import com.et.reader.library.controls.IndicatingViewPager as CircleIndicator
import com.et.reader.models.RelatedVideos
import com.et.reader.myet.model.response.TopicItem
import com.talrivo.model.dto.NewsItem
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.launch

class StoryHeaderItem(context: Context?) :
    BaseStoryItem(context), LeadImageProvider {
    /**
     * Compared, ignoring case, with the id of the podcast whose state changed.
     */
    var newsItem: NewsItem? = null
    /**
     * Null until the first bind; while null, the lead-image getter returns null and setState,
     * showAddedState and showAddState do nothing.
     */
    var binding: PrimeHeaderBinding2? = null
    /**
     * Read by onFollowClick, which ignores the click while this is null.
     */
    var topic: TopicItem? = null
    /** The article bound by [bind]; its header fields, commentary flag and topic url are read from it. */
    var storyItem: com.et.reader.models.NewsItem? = null
    /**
     * Created on first access from context as a ViewModelStoreOwner, so it is the instance kept in
     * that owner's store; a null context makes getViewModel throw.
     */
    val myEtViewModel: MyETViewModel by lazy { getViewModel(context as ViewModelStoreOwner?) }
    /**
     * Must be set from outside; bind tests isInitialized and skips all keyword work otherwise.
     */
    lateinit var articleViewModel: com.et.reader.articleShow.viewmodel.ArticleShowViewModel
    /**
     * Kept as one instance so the removeObserver call in bind detaches the same observer that
     * observe attached.
     */
    private val articleObserver = StoryHeaderObserver(this, 0)
    override fun getLayoutId(): Int = R.layout.view_prime_item_story_header_2

    /**
     * Reads the image from iconContainer, then its first child CircleIndicator, then child 0 of
     * its pager, then child 0's imgView. Returns null when binding is null, the container is
     * empty, the first child is not a CircleIndicator, or the drawable is neither bitmap nor
     * GifDrawable.
     */
    private val imageBitmap: Bitmap?
        get() {
            if (binding != null) {
                val frameLayout = binding!!.iconContainer
                if (frameLayout.childCount > 0) {
                    val firstChild = frameLayout.getChildAt(StoryHeaderItem.Companion.DEFAULT_FLAG)
                    if (firstChild is CircleIndicator) {
                        // The indicator's first child must be a CustomViewPager, or this non-null
                        // cast throws.
                        val customViewPager = firstChild.getChildAt(StoryHeaderItem.Companion.DEFAULT_FLAG) as CustomViewPager
                        val relativeLayout = customViewPager.getChildAt(StoryHeaderItem.Companion.DEFAULT_FLAG) as RelativeLayout?

                        val imageView = relativeLayout?.findViewById<ImageView>(R.id.imgView)
                        val drawable1 = imageView?.drawable
                        if (drawable1 is BitmapDrawable) {
                            val bitmapDrawable: BitmapDrawable = drawable1
                            return bitmapDrawable.bitmap
                        } else if (drawable1 is GifDrawable) {
                            return drawable1.firstFrame
                        }
                    }
                }
            }
            return null
        }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    /**
     * item must be a com.et.reader.models.NewsItem and holder must carry a PrimeHeaderBinding2, or
     * the casts throw. The steps run in order: header text and icons, the listen queue, the media
     * pager, then personalisation, which may return early.
     */
    override fun bind(item: Any?, holder: ItemHolder2?) {
        val storyHeader = item as com.et.reader.models.NewsItem
        this.storyItem = storyHeader
        binding = holder!!.binding as PrimeHeaderBinding2

        storyItemClickListener
        binding!!.setTitleText(storyHeader.getHl())

        var caption = storyHeader.getCaption()
        // Caption HTML is flattened to plain text; an empty caption leaves the subtitle as it was,
        // and the pager step below sets the subtitle again for non-commentary stories.
        if (!TextUtils.isEmpty(caption)) {
            caption = Html.fromHtml(caption).toString()
            binding!!.setSubtitleText(caption)
        }

        binding!!.setShowPrimaryIcon(storyHeader.isPrimePlusArticle())
        binding!!.setShowSecondaryIcon(storyHeader.isPrimeArticle())

        if (storyHeader.getSectionName() != null && storyHeader.getSectionName().length != 0) {

            var sectionName = storyHeader.getSectionName()
            // Upper-cased with the device locale; a null or empty section name leaves the action
            // text untouched.
            sectionName = (sectionName.uppercase(Locale.getDefault()))
            binding!!.setActionText(sectionName)
        }

        binding!!.setShowAction(false)



        //Listen of Now
        if (storyHeader.getRelAudio() != null) {

            val config = RootFeedManager.getInstance().rootFeedItems
            var urlPrefix = "https://feeds.example/getslikeurllist.cms?ids="
            // The configured slike_details prefix, when non-empty, replaces the built-in default.
            if (config != null && !TextUtils.isEmpty(config.slike_details)) {
                urlPrefix = config.slike_details
            }

            var mediaId = ""
            // A single related audio item wins over the list. Example: list items with adId 11 and
            // 12 give prefix + "11,12&feedtype=etjson"; with neither, mediaId stays empty.
            if (storyHeader.getRelAudio().item != null) {
                mediaId =
                    (urlPrefix + (storyHeader.getRelAudio().item.adId) + "&feedtype=etjson")
            } else if (!storyHeader.getRelAudio().itemList.isEmpty()) {
                val items = storyHeader.getRelAudio().itemList
                val ids = items.map { it.adId }
                mediaId = (urlPrefix + ids.joinToString(",") + "&feedtype=etjson")
            }

            // context must be a HostActivity; the holder comes from the activity's ViewModel
            // store, so every header bound in that activity shares it.
            val act = context as HostActivity
            val factory: ViewModelProvider.Factory = act.defaultViewModelProviderFactory
            val provider = ViewModelProvider(
                act.viewModelStore,
                factory,
                act.defaultViewModelCreationExtras
            )
            val playerQueueHolder = provider[PendingQueueHolder::class]

            // Each bind installs a fresh LiveData, so the observer added below sees only this
            // bind's result; a new LiveData has no value, so the block that follows runs.
            playerQueueHolder.pendingQueue = MutableLiveData<com.et.reader.models.SlikeIdToDataModel?>()
            if (playerQueueHolder.pendingQueue.value == null) {
                val repository = playerQueueHolder.repository
                val pendingQueue = playerQueueHolder.pendingQueue
                val url = mediaId
                // When offline or with no media ids, null is set at once; otherwise the repository
                // fetch runs in the app-wide coroutine scope and fills pendingQueue.
                if (!AppUtilities.isNetworkAvailable(ETApplication.getInstance().applicationContext)) {
                    pendingQueue.setValue(null)
                } else if (url.length == 0) {
                    pendingQueue.setValue(null)
                } else {
                    AppScopeHolder.getScope().launch { repository.fetchSlikeDetailsForNewsItem(url, pendingQueue as MutableLiveData<com.et.reader.models.SlikeIdToDataModel?>) }
                }
            }

            // Observed with the activity as lifecycle owner, so delivery stops once that activity
            // is destroyed.
            playerQueueHolder.pendingQueue
                .observe(context as HostActivity, PrimeWidgetObserver(this, storyHeader, binding!!, playerQueueHolder, 1))
        }//END Listen of NOW


        binding!!.rootLayout.setVisibility(View.VISIBLE)
        // The container is shown only for stories with commentary handling, and the pager below is
        // built only for the others.
        binding!!.setShowContainer(storyItem!!.isEtCommentryHanlding())

        binding!!.headerContainer.setOnClickListener(ClickActionListener4(this, 16))
        val story = storyItem

        if (story != null && !story.isEtCommentryHanlding()) {

            val frameLayout = binding!!.iconContainer
            // Clears the previous bind's indicator so a reused view never stacks pagers.
            frameLayout.removeAllViews()

            val viewPager = CustomViewPager(this.context)
            // Pages are ordered as related videos, then non-null slide images, then the lead
            // image. Example: two videos, three slides and a lead image give six pages, with the
            // lead image last.
            val videos: ArrayList<RelatedVideos> = ArrayList<RelatedVideos>()
            if (storyHeader.getRelatedVideos() != null && storyHeader.getRelatedVideos()!!.size > 0) {
                videos.addAll(storyHeader.getRelatedVideos())
            }

            if (storyHeader.getEmbedSlide() != null && storyHeader.getEmbedSlide().getEmbedSlideImages() != null && storyHeader.getEmbedSlide()
                    .getEmbedSlideImages().size > 0
            ) {
                for (image in storyHeader.getEmbedSlide().getEmbedSlideImages()) {
                    if (image != null) {
                        val myVideos = RelatedVideos(0)
                        myVideos.setThumb(image.getImageUrl())
                        myVideos.setType("slideshow")
                        myVideos.setHeadline(image.getHeadline())
                        myVideos.setVideoCaption(image.getCaption())
                        myVideos.setDetailFeed(image.getSlideUrl())
                        myVideos.setSlidename(image.getSlideName())
                        videos.add(myVideos)
                    }
                }
            }

            // The lead image is added when im is non-empty and noim is not "1", compared ignoring
            // case.
            if (!TextUtils.isEmpty(storyHeader.getIm()) && (TextUtils.isEmpty(storyHeader.getNoim()) || !"1".equals(
                    storyHeader.getNoim(), ignoreCase = true
                ))
            ) {
                val myVideos = RelatedVideos(0)
                myVideos.setThumb(storyHeader.getIm())
                myVideos.setVideoCaption(storyHeader.getCaption())
                myVideos.setType("image")
                videos.add(myVideos)
            }

            if (videos.size > 0) {
                viewPager.setPages(videos.size, ContextualCallback(this, videos, storyHeader, 14))
                viewPager.setFullScreenWidthAspectRatio(1.38f)

                val indicator = CircleIndicator(this.context)
                indicator.setRadius(10)
                indicator.setViewPager(viewPager)
                // Adding the indicator to iconContainer creates the view chain that the lead-image
                // getter walks.
                frameLayout.addView(indicator)
                // The subtitle follows the first page's caption, or is cleared when that page has
                // none.
                if (!TextUtils.isEmpty(videos.get(0).getVideoCaption())) {
                    binding!!.setSubtitleText(
                        Html.fromHtml(videos.get(0).getVideoCaption()).toString()
                    )
                } else {
                    binding!!.setSubtitleText(null)
                }
                binding!!.executePendingBindings()

                viewPager.addOnPageChangeListener(IndicatorPageChangeListener(videos, binding!!, indicator, 1))
            } else {
                // With no pages the container stays empty, so the lead-image getter returns null.
                binding!!.setSubtitleText(null)
                binding!!.executePendingBindings()
            }
        }

        //Personalisation
        val current = storyItem!!
        if (!current.isEtCommentryHanlding()) {

            val articleId = current.getId()

            // Keywords are fetched only for an article with a non-empty id, no adv text, For You
            // touchpoints enabled and no crypto details.
            if (articleId != null && articleId.length != 0 && TextUtils.isEmpty(current.getAdv_text())) {
                PersonalisationSdk.getInstance()
                if (PersonalisationSdk.isForYouTouchpointsEnabled() && current.getCryptoDetails() == null) {
                    if (::articleViewModel.isInitialized) {
                        // A fresh keywords holder on each bind, so the observer sees only this fetch.
                        articleViewModel.resetArticleKeywords()
                        val viewModel = articleViewModel
                        val url = RootFeedManager.getInstance().myETKeywordUrl
                        val id = current.getId()
                        viewModel.fetchArticleFollowKeywords(url, id)
                        articleViewModel.articleKeywords.observe(context as HostActivity, articleObserver)
                    }
                    // Returns even when articleViewModel is unset, so the observer removal below
                    // is skipped on this path.
                    return
                }
            }
            if (::articleViewModel.isInitialized) {
                // Articles that skip the fetch detach the shared observer, so keyword updates are
                // no longer delivered to it for this item.
                articleViewModel.articleKeywords.removeObserver(articleObserver)
            }
        }//END Personalisation
    }

    /**
     * Delegates to the imageBitmap getter, so it returns null until bind has built a pager with an
     * image.
     */
    override fun getLeadImageBitmap(): Bitmap? =
        this.imageBitmap

    fun onPodcastStateChanged(
        podcastPlayable: PodcastPlayable,
        stateOfAudio: PodcastService.State?
    ) {
        // Any state other than Playing, null included, counts as not playing.
        if (podcastPlayable.getId()
                .equals(newsItem?.id, ignoreCase = true)
        ) {
            setState(stateOfAudio == PodcastService.State.Playing)
        }
    }

    private fun setState(isPlaying: Boolean) {
        if (binding != null) {
            // Listening is disabled while playing; stopping restores the LISTEN label and the
            // headphone icon.
            binding!!.setListenEnabled(!isPlaying)

            if (isPlaying) {
                binding!!.setPrimaryText("LISTENING...")
            } else {
                binding!!.setPrimaryText("LISTEN")
                binding!!.listenWidget.icon.setImageDrawable(
                    resources.getDrawable(R.drawable.ic_prime_headphone)
                )
            }
        }
    }

    companion object {
        /**
         * Child index used by every lookup in the lead-image getter.
         */
        private val DEFAULT_FLAG = 0

        /**
         * Uses the owner's default factory; a null owner throws at the non-null assertion.
         */
        private fun getViewModel(
            context: ViewModelStoreOwner?
        ): MyETViewModel {
            val viewModelProvider = ViewModelProvider(context!!)
            return viewModelProvider.get(MyETViewModel::class.java)
        }

        /**
         * For a logged-in user, the GA label is taken from the follow state before the toggle, and
         * a new StoryHeaderObserver is attached for each click. The analytics label reads
         * storyItem, so bind must already have run. A logged-out user triggers a login-start
         * event, and LoginActivity is started with request code 9001 only when context is a
         * HostActivity.
         */
        fun onFollowClick(nv: StoryHeaderItem) {
            val topic = nv.topic
            if (topic != null) {
                if (Utils.isUserLoggedIn()) {
                    val isFollow = topic.isFollowed

                    val ga_action =
                        nv.context.getString(if (isFollow) R.string.unfollow else R.string.follow)

                    // Reset per click. The observer below attaches to the fresh status holder.
                    nv.myEtViewModel.resetFollowStatusLiveData()
                    if (topic.isFollowed) {
                        nv.myEtViewModel.unFollowTopic(nv.context, 0, topic)
                    } else {
                        nv.myEtViewModel.followTopic(nv.context, 0, topic)
                    }

                    nv.myEtViewModel.updateFollowStatus.observe(
                        nv.context as HostActivity,
                        StoryHeaderObserver(
                            nv, 1
                        )
                    )

                    AnalyticsTracker.getInstance()
                    AnalyticsTracker2.track(
                        "MyET Clicks",
                        "Articleshow_top - $ga_action",
                        "Topic Name - ${nv.storyItem!!.getWu()}",
                        null,
                        AnalyticsTarget.GA_SELDELIX
                    )
                } else {
                    val initiator = "articleshow"
                    AnalyticsTracker.getInstance()
                    val loginGA4Model =
                        AnalyticsTracker.createLoginModel(
                            "my_et",
                            "my_et",
                            "my_et",
                            "my_et",
                            "my_et",
                            "my_et",
                            initiator
                        )
                    AnalyticsTracker.getInstance()
                    val params = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginGA4Model)
                    com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(
                        com.et.reader.analytics.GaModel(null, params),
                        com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA
                    )
                    val intent = Intent(
                        nv.context, LoginActivity::class.java
                    )
                    intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginGA4Model)
                    val context = nv.context
                    if (context is HostActivity) {
                        (context as HostActivity).startActivityForResult(intent, 9001)
                    }
                }
            }
        }

        /**
         * Passes the flag straight to setState, where true shows LISTENING... and disables the
         * listen control.
         */
        fun updateState(nv: StoryHeaderItem, isToFollow: Boolean) {
            nv.setState(isToFollow)
        }

        /**
         * Shows the added look: a transparent red rounded background, a black tick and
         * color_textView text; does nothing before bind.
         */
        fun showAddedState(nv: StoryHeaderItem) {
            if (nv.binding != null) {
                val actionView: TextView = nv.binding!!.actionView

                nv.binding!!.headerContainer.setBackground(
                    nv.context.getDrawable(R.drawable.transparent_bg_red_rounded_15dp)
                )
                nv.binding!!.actionIcon.setImageResource(R.drawable.ic_tick_black)
                actionView.setTextColor(nv.context.getColor(R.color.color_textView))
                actionView.setText(nv.context.getString(R.string.added_to_my_et))
            }
        }

        /**
         * Reverse of showAddedState: a solid red background, a white plus icon and white text;
         * also does nothing while binding is null.
         */
        fun showAddState(nv: StoryHeaderItem) {
            if (nv.binding != null) {
                val actionView: TextView = nv.binding!!.actionView

                nv.binding!!.headerContainer.setBackground(
                    nv.context.getDrawable(R.drawable.solid_bg_red_rounded_15dp)
                )
                nv.binding!!.actionIcon.setImageResource(R.drawable.ic_plus_white)
                actionView.setTextColor(nv.context.getColor(R.color.color_white))
                actionView.setText(nv.context.getString(R.string.add_to_myet))
            }
        }
    }
}
