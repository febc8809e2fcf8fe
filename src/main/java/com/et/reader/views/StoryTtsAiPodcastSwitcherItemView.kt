/*
 * Hosts either the TTS item or the AI podcast item in one container and forwards lifecycle events
 * to whichever one is current. If the AI brief is enabled and the user is logged in, setViewData
 * either uses a known audio id or observes a per-article ViewModel and fetches the audio summary,
 * then chooses between the AI brief and TTS. Otherwise it shows TTS directly. Each child is built
 * with this view as parent, and its root replaces the container's contents. The host context must
 * be a ViewModelStoreOwner and a LifecycleOwner.
 */
package com.et.reader.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewTtsAiPodcastSwitcherViewBinding
import com.et.reader.articleShow.viewmodel.ArticleAudioSummaryViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.AudioMediaDetail
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.story.BaseStoryItemView
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService

@SuppressLint("ViewConstructor")
class StoryTtsAiPodcastSwitcherItemView(
    context: Context?,
    newsItem: NewsItem,
) : BaseStoryItemView(
    context, newsItem
) {
    private val TAG = "StoryTtsAiPodcastSwitcherItemView"

    /**
     * The child view currently shown; it is replaced each time a new child is added.
     */
    private var itemView: BaseRecyclerItemView? = null
    private var viewBinding: ItemViewTtsAiPodcastSwitcherViewBinding? = null
    /**
     * Assigned in setViewData before any fetch; addObserverAndFetchArticleSummary checks for this.
     */
    private lateinit var articleAudioSummaryViewModel: ArticleAudioSummaryViewModel

    var aiPodcastViewClickListener: (() -> Unit)? = null
    var ttsViewClickListener: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.item_view_tts_ai_podcast_switcher_view

    override fun isMultiTypedItem(): Boolean = true

    /**
     * Forwarding lets a TTS child unregister its player listener.
     */
    override fun onPauseRecyclerItemView() {
        super.onPauseRecyclerItemView()

        (itemView as? StoryTTSItemView)?.onPauseRecyclerItemView()
        (itemView as? StoryAiPodcastItemView)?.onPauseRecyclerItemView()
    }

    override fun onResumeRecyclerItemView() {
        super.onResumeRecyclerItemView()

        (itemView as? StoryTTSItemView)?.onResumeRecyclerItemView()
        (itemView as? StoryAiPodcastItemView)?.onResumeRecyclerItemView()
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        (itemView as? StoryTTSItemView)?.onViewDetachedFromWindow()
        (itemView as? StoryAiPodcastItemView)?.onViewDetachedFromWindow()
    }

    /**
     * Does nothing when the current child is the TTS view.
     */
    fun refreshIfPodcastPlaying(podcastPlayable: PodcastPlayable?, state: PodcastService.State?) {
        (itemView as? StoryAiPodcastItemView)?.refreshIfPodcastPlaying(podcastPlayable, state)
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {

        // Keying by article id gives each article its own ViewModel in the host's store, so a
        // rebind reuses the same instance.
        articleAudioSummaryViewModel = ViewModelProvider(
            context as ViewModelStoreOwner
        ).get(
            this.newsItem.getId(), ArticleAudioSummaryViewModel::class.java
        )

        this.viewBinding = thisViewHolder?.binding as? ItemViewTtsAiPodcastSwitcherViewBinding

        if (RootFeedManager.getInstance().isArticleShowAIBriefEnabled() &&
            Utils.isUserLoggedIn()
        ) {
            // A null audio id means no summary result has arrived yet. After a fetch the id is at
            // least an empty string, so a later bind skips the fetch and goes straight to the
            // choice.
            if (newsItem.audioId == null) {
                addObserverAndFetchArticleSummary()
            } else {
                addTTSOrAIBriefView(newsItem)
            }
        } else {
            addTTSView()
        }
    }

    private fun addObserverAndFetchArticleSummary() {
        if (!::articleAudioSummaryViewModel.isInitialized) return

        // Clears earlier observers so repeated binds do not stack one observer per bind.
        articleAudioSummaryViewModel.articleAudioSummary.removeObservers(context as LifecycleOwner)

        articleAudioSummaryViewModel.articleAudioSummary.observe(
            context as LifecycleOwner,
            object : Observer<AudioMediaDetail?> {
                override fun onChanged(value: AudioMediaDetail?) {
                    newsItem.setAiPodcastGenerated(
                        value?.isGenerated == true
                    )
                    // Stores an empty string instead of null so that a completed fetch is recorded
                    // even when no media id came back.
                    newsItem.setAudioId(value?.mediaId ?: "")
                    addTTSOrAIBriefView(newsItem)
                }
            })
        articleAudioSummaryViewModel.fetchArticleAudioSummary(
            RootFeedManager.getInstance().getArticleAudioSummaryApi(),
            newsItem.hostid.takeUnless { it.isNullOrEmpty() }
                ?: if (newsItem.isPrimePlusArticle) "318" else "153",
            newsItem.getId()
        )
    }

    private fun addTTSOrAIBriefView(newsItem: NewsItem?) {
        // The AI brief needs the feature flag, a generated podcast and a non-empty audio id. For
        // example, generated=true with audioId "" still shows TTS.
        if (RootFeedManager.getInstance().isArticleShowAIBriefEnabled() &&
            newsItem?.isAiPodcastGenerated == true &&
            newsItem.audioId.isNullOrEmpty().not()
        ) {
            addStoryAiBriefView()
        } else {
            addTTSView()
        }
    }

    private fun addTTSView() {
        // When TTS is disabled, this returns without touching the container, so the previous child
        // stays.
        if (!RootFeedManager.getInstance().isArticleShowTTSEnabled) return

        (itemView as? StoryTTSItemView)?.onPauseRecyclerItemView()

        itemView = StoryTTSItemView(mContext, newsItem).apply {
            viewClickListener = {
                ttsViewClickListener?.invoke()
            }
            // A null convertView means a fresh view is built; this switcher is passed as the
            // parent.
            addViewToContainer(
                getPopulatedView(
                    null, this@StoryTtsAiPodcastSwitcherItemView, null
                )
            )
        }
    }

    private fun addStoryAiBriefView() {
        (itemView as? StoryTTSItemView)?.onPauseRecyclerItemView()

        itemView = StoryAiPodcastItemView(mContext, newsItem, true).apply {
            viewClickListener = {
                aiPodcastViewClickListener?.invoke()
            }
            addViewToContainer(
                getPopulatedView(null, this@StoryTtsAiPodcastSwitcherItemView, null)
            )
        }
    }

    private fun addViewToContainer(view: View?) {
        // Clearing first keeps at most one child in the container.
        viewBinding?.flContainer?.removeAllViews()
        viewBinding?.flContainer?.addView(view)
    }
}
