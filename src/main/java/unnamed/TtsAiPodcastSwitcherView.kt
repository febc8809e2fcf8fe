/*
 * A story list item that fills a frame container with either an AI podcast view or a
 * text-to-speech view for one NewsItem. bind gets a ViewModel for this article. When AI briefs are
 * on and the user is logged in, it shows the podcast at once if audioId is set, or fetches an
 * overview and shows the podcast once that arrives. Every other case, and a fetch error, goes to
 * showTtsView. The chosen child is kept in currentItemView so lifecycle calls reach it, and bind
 * must set containerHolder before any child view can be attached.
 */
package unnamed

import com.et.reader.activities.databinding.ItemViewTtsAiPodcastSwitcherViewBinding as FrameLayoutBinding2
import com.et.reader.articleShow.viewmodel.ArticleAudioSummaryViewModel

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.NewsItem
import com.google.gson.Gson
import kotlinx.coroutines.launch
import java.util.Objects
import unnamed.DataBindingBase2 as ViewBindingBase
import com.et.reader.activities.databinding.ItemViewAiPodcastArticleShowBinding
import com.et.reader.activities.databinding.ItemViewTtsArticleShowBinding as TtsArticleShowBinding

class TtsAiPodcastSwitcherView(private val item: NewsItem, mContext: Context) :
    BaseStoryItem(item, mContext) {
    /**
     * Stays null until bind finds a matching binding. The show methods use safe calls on it, so
     * while it is null they build a child but attach nothing.
     */
    private var containerHolder: FrameLayoutBinding2? = null
    /**
     * The children's click handlers read this field when a click happens, so a listener set after
     * a view is shown still takes effect.
     */
    private var ttsClickListener: (() -> Unit)? = null
    private var aiPodcastClickListener: (() -> Unit)? = null
    /**
     * Replaced by each successful call to showAiPodcastView or showTtsView. The lifecycle
     * forwarding methods below act on whichever child is current.
     */
    var currentItemView: BaseStoryItem? = null
    /**
     * Assigned at the start of every bind, and read only there.
     */
    private lateinit var articleAudioSummaryViewModel: ArticleAudioSummaryViewModel

    override fun getLayoutId(): Int {
        return R.layout.item_view_tts_ai_podcast_switcher_view
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    fun getTtsViewClickListener(): (() -> Unit)? = ttsClickListener

    fun setTtsViewClickListener(onClickListener: (() -> Unit)?) {
        this.ttsClickListener = onClickListener
    }

    fun getAiPodcastViewClickListener(): (() -> Unit)? = aiPodcastClickListener

    fun setAiPodcastViewClickListener(onClickListener: (() -> Unit)?) {
        this.aiPodcastClickListener = onClickListener
    }

    /**
     * Only a TTS child receives resume and pause; a podcast child gets neither.
     */
    override fun onResumeRecyclerItemView() {
        if (currentItemView is TtsArticleItem) {
            (currentItemView as TtsArticleItem).onResume()
        }
    }

    override fun onPauseRecyclerItemView() {
        if (currentItemView is TtsArticleItem) {
            (currentItemView as TtsArticleItem).onPause()
        }
    }

    /**
     * Both child types receive the detach event, after the base class has handled it.
     */
    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        if (currentItemView is TtsArticleItem) {
            (currentItemView as TtsArticleItem).onViewDetachedFromWindow()
        }
        if (currentItemView is AiPodcastArticleItemView) {
            (currentItemView as AiPodcastArticleItemView).onViewDetachedFromWindow()
        }
    }

    override fun bind(item: Any?, lvh: ItemHolder2) {
        // mContext must implement ViewModelStoreOwner, and later LifecycleOwner; otherwise these
        // casts throw ClassCastException.
        val activity = this.mContext as ViewModelStoreOwner
        val factory: Factory =
            if (activity is HasDefaultViewModelProviderFactory) activity.defaultViewModelProviderFactory else ViewModelProvider.NewInstanceFactory.instance
        val creationExtras: CreationExtras =
            if (activity is HasDefaultViewModelProviderFactory) activity.defaultViewModelCreationExtras else CreationExtras.Empty
        val viewModelProvider = ViewModelProvider(activity.viewModelStore, factory, creationExtras)
        // The key is the article id. Rebinding the same article reuses one ViewModel from the
        // activity's store, while different articles each get their own.
        this.articleAudioSummaryViewModel =
            viewModelProvider.get(this.item.id, ArticleAudioSummaryViewModel::class) as ArticleAudioSummaryViewModel

        // The safe cast leaves containerHolder null when the holder's binding has another type.
        this.containerHolder = lvh.binding as? FrameLayoutBinding2


        val feedConfig = FeedConfigRepository.shared
        if (FeedConfigRepository.isAiBriefEnabled() && com.et.reader.util.Utils.isUserLoggedIn()) {
            if (this.item.audioId == null) {
                // Observers are removed first so that repeated binds do not stack several
                // observers on overviewData, each attaching a view.
                articleAudioSummaryViewModel.overviewData.removeObservers((activity as LifecycleOwner))
                this.articleAudioSummaryViewModel.overviewData.observe(
                    activity as LifecycleOwner
                ) { resource ->
                    if (resource != null) {
                        // LOADING is only logged and leaves the container unchanged. ERROR falls
                        // back to TTS.
                        if (resource.status == Status.LOADING) {
                            DLog.d("TAG", "LOADING")
                        } else if (resource.status == Status.ERROR) {
                            DLog.d("ERROR", resource.message)
                            showTtsView()
                        } else if (resource.status == Status.SUCCESS && resource.data != null) {
                            // The JSON is parsed into ArticleOverviewModel. Its overviewId becomes
                            // the item's audioId and its transcript is copied over; requireNonNull
                            // throws if the parsed data is null.
                            val json = resource.data
                            val gson = Gson()
                            val articleOverviewModel =
                                gson.fromJson(json, ArticleOverviewModel::class.java)
                            val data: ArticleOverviewModelData = articleOverviewModel.getData()

                            val overviewId = articleOverviewModel.overviewEntity.overviewId
                            this.item.audioId = overviewId
                            this.item.transcript = Objects.requireNonNull(data).transcript

                            // This can still end in the TTS view when isAiPodcastGenerated is
                            // false or the new audioId is empty.
                            showAiPodcastView(this.item)
                        }
                    }
                }

                // A null or empty hostid is replaced by one of two fixed values, chosen by
                // isPrimePlusArticle.
                var hostId = this.item.hostid
                if (hostId == null || hostId.isEmpty()) {
                    hostId = if (this.item.isPrimePlusArticle) "318" else "153"
                }

                val rootFeedItems = feedConfig.getRootFeedItems()
                // The summary URL comes from the root feed items when they exist and hold a
                // non-empty value. Otherwise UrlConstants.PROD_KRYPTON_SUMMARY_URL is used.
                val aiBriefDetailsUrl =
                    if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.aiBriefDetailsUrl)) rootFeedItems.aiBriefDetailsUrl else com.et.reader.constants.UrlConstants.PROD_KRYPTON_SUMMARY_URL
                val articleId = this.item.id
                val viewModel = this.articleAudioSummaryViewModel
                // The fetch runs in the ViewModel's scope, and its outcome reaches the UI only
                // through the overviewData observer registered above.
                viewModel.viewModelScope.launch {
                    viewModel.fetchOverview(aiBriefDetailsUrl, hostId, articleId)
                }
            } else {
                // An item that already has an audioId skips the fetch entirely.
                showAiPodcastView(this.item)
            }
        } else {
            showTtsView()
        }
    }

    /**
     * The checks use the item argument, but the view is always built from this.item. A null
     * argument, a missing podcast flag or an empty audioId all fall back to TTS.
     */
    fun showAiPodcastView(item: NewsItem?) {
        val shouldShowPodcast = FeedConfigRepository.isAiBriefEnabled() &&
                item != null &&
                item.isAiPodcastGenerated &&
                item.audioId != null &&
                item.audioId!!.isNotEmpty()

        if (!shouldShowPodcast) {
            showTtsView()
            return
        }

        val podcastView = AiPodcastArticleItemView(
            mContext, Objects.requireNonNull(this.item), true
        )

        // Podcast clicks go to aiPodcastClickListener, which is read at click time.
        podcastView.setViewClickListener {
            aiPodcastClickListener?.invoke()
        }

        this.currentItemView = podcastView

        val layoutInflater = LayoutInflater.from(podcastView.mContext)
        // The layout is inflated with this as the parent but not attached; it is added to the
        // container below.
        val binding: androidx.databinding.ViewDataBinding =
            ViewBindingBase.inflateInternal(layoutInflater, R.layout.item_view_ai_podcast_article_show, this, false, null) as ItemViewAiPodcastArticleShowBinding
        val itemHolder = ItemHolder2(binding.root)
        itemHolder.binding = binding
        podcastView.bindItem(null, itemHolder)

        val podcastLayout = binding.root

        // The container is cleared first, so it only ever holds the most recently shown child.
        containerHolder?.flContainer?.removeAllViews()
        containerHolder?.flContainer?.addView(podcastLayout)
    }


    /**
     * Returns early without touching currentItemView or the container when the check feed items
     * are missing or TTS is disabled. For example, a fetch error with TTS disabled leaves whatever
     * view was shown before.
     */
    fun showTtsView() {
        val feedConfig = FeedConfigRepository.shared
        val checkFeedItems: CheckFeedItems? = feedConfig.getCheckFeedItems()
        if (checkFeedItems == null ||
            !checkFeedItems.isArticleShowTTSEnabled
        ) return

        val baseStoryItemContext: Context = this.mContext
        val text1 = Objects.requireNonNull<NewsItem?>(this.item)
        val ttsItem = TtsArticleItem(text1, baseStoryItemContext)

        // TTS clicks go to ttsClickListener, which is read at click time.
        ttsItem.setViewClickListener {
            ttsClickListener?.invoke()
        }

        this.currentItemView = ttsItem

        val layoutInflater = LayoutInflater.from(ttsItem.mContext)
        val binding: androidx.databinding.ViewDataBinding =
            ViewBindingBase.inflateInternal(layoutInflater, R.layout.item_view_tts_article_show, this, false, null) as TtsArticleShowBinding
        val itemHolder = ItemHolder2(binding.root)
        itemHolder.binding = binding
        ttsItem.bindItem(null, itemHolder)
        val relativeLayout = binding.root

        // The container is cleared first, replacing any podcast or earlier TTS view.
        containerHolder?.flContainer?.removeAllViews()
        containerHolder?.flContainer?.addView(relativeLayout)
    }
}
