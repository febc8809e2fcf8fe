/*
 * Renders a list row that offers an audio version of a news item in one of two flavours, chosen by
 * isAiBrief, which switches the icons, strings, analytics category and label prefix. bind caches
 * the row's binding, records an impression, draws the play state read from the hosting ETActivity,
 * and routes taps through the companion handleClick. handleClick either starts playPodcast or
 * falls back to viewClickListener, depending on feature access and root feed settings. playPodcast
 * pauses or resumes when this item is already the active playable, and otherwise builds and starts
 * a new playback item.
 */
package unnamed
import com.et.reader.analytics.GaModel
import com.et.reader.activities.databinding.ItemViewAiPodcastArticleShowBinding

import com.et.reader.util.Utility

import android.content.Context
import android.text.TextUtils
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.talrivo.PodcastManager
import com.talrivo.model.dto.NewsItem as PodcastNewsItem
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import java.util.concurrent.TimeUnit

class AiPodcastArticleItemView(
    context: Context,
    item: NewsItem,
    isAiBrief: Boolean,
) :
    BaseStoryItem(item, context) {
    /**
     * Null until bind receives a matching binding. updatePlayState tolerates that through safe
     * calls, while playPodcast would then pass a null activity to play.
     */
    private var binding: ItemViewAiPodcastArticleShowBinding? = null
    val isAiBrief = isAiBrief
    /**
     * Fallback that handleClick runs when playback is not started; while it is null, such a tap
     * does nothing.
     */
    var viewClickListener: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.item_view_ai_podcast_article_show
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * The binding is cached here. If the holder's binding is not an ItemViewAiPodcastArticleShowBinding, nothing is
     * tracked, drawn or made clickable.
     */
    override fun bind(vh: Any, lm: ItemHolder2) {
        // Looked up before the binding check, so it runs even when nothing is drawn. A non-null
        // subHeader replaces the default listen text below.
        val overrideData = DynamicDiscountManager.getBlocker(
            "other",
            if (isAiBrief) "aibrief"
            else "aipodcast"
        )
        binding = lm.binding as? ItemViewAiPodcastArticleShowBinding
        if (binding == null) return
        AnalyticsTracker2.track(
            getGaCategory(),
            "Impression",
            CompatHelpers.concatPair(getGaLabelPrefix(), newsItem?.id ?: ""),
            GADimensions.getSubscriberHomeGADimension(null, mContext)
            , AnalyticsTarget.GA_SELDELIX
        )
        binding!!.ivAiPodcast.setImageResource(
            if (isAiBrief) R.drawable.ic_ai_brief_small else R.drawable.ic_ai_podcast_small
        )
        binding!!.ivAiPodcastLogo.setImageResource(
            if (isAiBrief) R.drawable.ic_ai_brief_logo else R.drawable.ic_ai_podcast_logo
        )
        binding!!.tvAiPodcastListenArticle.text = run {
            overrideData.subHeader ?: context.getString(
                if (isAiBrief) R.string.listen_article_in_summary_format
                else R.string.listen_article_in_conversation_format
            )
        }
        // The playing id and state come from the hosting activity, so a recycled row shows pause
        // only for the item that is actually playing.
        val (currentPodcastPlaying, podcastState) = getCurrentPlayableAndState()
        updatePlayState(currentPodcastPlaying?.id, podcastState)
        // handleClick lives in the companion, so the row passes itself in.
        binding!!.clPlayerControl.setOnClickListener {
            handleClick(this)
        }
    }

    /**
     * Returns the configured aiBriefAdId, or an empty string when the root feed items or that id
     * are null or empty.
     */
    private fun getAdSlikeId(): String {
        val rootFeedEntity = FeedConfigRepository.shared.rootFeedItems
        return if (TextUtils.isEmpty(rootFeedEntity?.aiBriefAdId)) "" else rootFeedEntity?.aiBriefAdId!!
    }

    fun playPodcast() {
        val podcastGaEvent = GaModel(
            getGaCategory(),
            "Click",
            CompatHelpers.concatPair(getGaLabelPrefix(), newsItem?.id ?: ""),
            GADimensions.getCommonGADimension(false),
            AnalyticsParams.buildContentParams("")
        )
        AnalyticsTracker2.dispatch(podcastGaEvent, AnalyticsTarget.GA_SELDELIX)
        // This line and the preparePodcastNewsItem result below are both asserted non-null, so a
        // missing item throws here instead of playing.
        val newsItem = newsItem!!
        val (currentPlaying, playingState) = getCurrentPlayableAndState()
        // Pause and resume apply only when the active playable is this item. Any other item, or a
        // missing state, falls through to starting fresh playback.
        if (PodcastService.State.Playing == playingState && currentPlaying?.id == newsItem.id) {
            PodcastManager.pause(context)
        } else if (PodcastService.State.Paused == playingState && currentPlaying?.id == newsItem.id) {
            PodcastManager.resume(context)
        } else {
            // When the ETAIPOD feature is accessible, no ad audio plays and the ad id is left
            // blank; otherwise the configured ad id is attached.
            val isInNewPodcastFlow: Boolean = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETAIPOD")
            val podcastItem: PodcastNewsItem =
                Utility.preparePodcastNewsItem(newsItem)!!
            podcastItem.isPlayAdAudio = !isInNewPodcastFlow
            podcastItem.adAudioId = if (isInNewPodcastFlow) "" else getAdSlikeId()
            val rootFeedEntity = FeedConfigRepository.shared.rootFeedItems
            // The preview length is configured in seconds as text, so "30" becomes 30000 ms, while
            // a missing, empty or non-numeric value becomes 0.
            val podcastPreviewDuration: String? =
                if (TextUtils.isEmpty(rootFeedEntity?.audioPreviewDurationSec)) null else rootFeedEntity?.audioPreviewDurationSec
            podcastItem.audioPreviewDurationMs =
                TimeUnit.SECONDS.toMillis(podcastPreviewDuration?.toLongOrNull() ?: 0L)
            val navigation = navigationControl
            // The section name is set only when a navigation control exists and has a non-empty
            // parent section.
            if (navigation != null && !TextUtils.isEmpty(navigation.getParentSection())) {
                podcastItem.setSectionName(navigation.getParentSection())
            }
            podcastItem.setTemplateName("Listing")
            podcastItem.setPlayableType(PodcastPlayable.PLAYABLE_TYPE.PRIME)
            PodcastManager.play(binding?.root?.context as? ActivityBase, podcastItem, null)
        }
    }

    fun updatePlayState(
        podcastPlaying: String?,
        podcastState: PodcastService.State?,
    ) {
        // The pause look needs both a matching id and the Playing state. Paused, any other state,
        // or another item shows the listen or play look for the flavour.
        val isCurrent = newsItem?.id == podcastPlaying
        if (isCurrent && podcastState == PodcastService.State.Playing) {
            binding?.ivPlayerControl?.setImageResource(R.drawable.ic_ai_podcast_pause)
            binding?.tvPlayerControl?.text = context.getString(R.string.pause)
        } else {
            binding?.ivPlayerControl?.setImageResource(
                if (isAiBrief) R.drawable.ic_ai_audio_brief_listen else R.drawable.ic_ai_podcast_play
            )
            binding?.tvPlayerControl?.text =
                context.getString(if (isAiBrief) R.string.listen else R.string.play_podcast)
        }
    }

    fun getCurrentPlayableAndState(): Pair<PodcastPlayable?, PodcastService.State?> {
        // When the context is not an ETActivity, both values are null, and updatePlayState draws
        // that as not playing.
        val activity = mContext as? ETActivity
        return Pair(activity?.currentPlayable, activity?.currentPodcastState)
    }

    private fun getGaCategory(): String {
        return if (isAiBrief) "ET-AIBrief" else "ET-AIPodcast"
    }

    private fun getGaLabelPrefix(): String {
        return if (isAiBrief) "AIBrief-AID=" else "AIPodcast-AID="
    }

    companion object {
        /**
         * Users with ETAIPOD access always get playback. Others get it only when an ad id is set
         * and the preview is longer than zero seconds. For example, an ad id with preview "0", or
         * preview "45" with no ad id, goes to viewClickListener instead.
         */
        fun handleClick(viewHolder: AiPodcastArticleItemView) {
            if(com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETAIPOD")){
                viewHolder.playPodcast()
                return
            }
            val adId = viewHolder.getAdSlikeId()
            val rootFeedEntity = FeedConfigRepository.shared.rootFeedItems
            val podcastPreviewDuration: String? =
                if (TextUtils.isEmpty(rootFeedEntity?.audioPreviewDurationSec)) null else rootFeedEntity?.audioPreviewDurationSec
            val podcastPreviewDurationSec = podcastPreviewDuration?.toLongOrNull() ?: 0L
            if (adId.isNotEmpty() && podcastPreviewDurationSec > 0) {
                viewHolder.playPodcast()
            } else {
                viewHolder.viewClickListener?.invoke()
            }
        }
    }
}
