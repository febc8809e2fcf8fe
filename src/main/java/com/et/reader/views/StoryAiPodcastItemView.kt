/*
 * Renders a story-page card that plays the article as audio, in one of two variants chosen by
 * isBriefView, which switches icons, texts, blocker section and analytics names. setViewData keeps
 * the binding, logs an impression, sets the control from the activity's current playable and
 * state, and wires the control's click. A click either goes to viewClickListener or logs a click
 * and toggles playback through PodcastManager, building a PodcastPlayable with ad-audio and
 * preview settings when it starts fresh. The host calls refreshIfPodcastPlaying to keep the
 * control in step with playback.
 */
package com.et.reader.views

import unnamed.ActivityBase
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewAiPodcastArticleShowBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility
import com.et.reader.views.item.BaseRecyclerItemView.ThisViewHolder
import com.et.reader.views.item.story.BaseStoryItemView
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService.State
import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
class StoryAiPodcastItemView(context: Context?, newsItem: NewsItem, val isBriefView: Boolean = false) : BaseStoryItemView(context, newsItem) {
    private val TAG = "StoryAiPodcastItemView"
    /**
     * Kept so later state refreshes can reach the views; it stays null until setViewData receives
     * a matching binding, and the show-state methods do nothing until then.
     */
    private var viewBinding: ItemViewAiPodcastArticleShowBinding? = null
    /**
     * Set by the host; if it is unset, a click routed here does nothing.
     */
    var viewClickListener: (() -> Unit)? = null

    /**
     * Logged on each setViewData call, with a label such as "AIPodcast-AID=123"; a null item or id
     * leaves only the prefix.
     */
    private fun sendImpression() {
        AnalyticsTracker.getInstance()
            .trackEvent(
                /*category = */
                getGaCategory(),
                /*action = */
                "Impression",
                /*label = */
                "${getGaLabelPrefix()}${newsItem?.id ?: ""}",
                /*dimension = */
                GADimensions.getSubscriberHomeGADimension(null, mContext),
                /*strategy = */
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
    }

    /**
     * The impression and click events share these values, so each variant reports under its own
     * category and prefix.
     */
    private fun getGaCategory() = if (isBriefView) "ET-AIBrief" else "ET-AIPodcast"
    private fun getGaLabelPrefix() = if (isBriefView) "AIBrief-AID=" else "AIPodcast-AID="

    override fun setViewData(
        obj: Any?,
        thisViewHolder: ThisViewHolder?
    ) {
        val section = if (isBriefView) "aibrief" else "aipodcast"
        // The blocker config supplies only the optional subheader here; its section key follows
        // the variant.
        val blockConfig = DynamicDiscountManager.getBlocker("other", section)
        val viewBinding: ViewDataBinding? = thisViewHolder?.binding
        this.viewBinding = viewBinding as? ItemViewAiPodcastArticleShowBinding
        // Any other binding type leaves the field null and skips the impression and all wiring.
        this.viewBinding ?: return

        sendImpression()
        this.viewBinding?.run {
            ivAiPodcast.setImageResource(if (isBriefView) R.drawable.ic_ai_brief_small else R.drawable.ic_ai_podcast_small)
            ivAiPodcastLogo.setImageResource(if (isBriefView) R.drawable.ic_ai_brief_logo else R.drawable.ic_ai_podcast_logo)
            // The variant string is used only when the config's subheader is null.
            tvAiPodcastListenArticle.text = blockConfig.subHeader
                ?: context.getString(if (isBriefView) R.string.listen_article_in_summary_format else R.string.listen_article_in_conversation_format)
            initPlayerState()
            // Without the feature, playback needs an ad id and a preview duration; otherwise the listener handles the click
            clPlayerControl.setOnClickListener {
                if (PrimeHelper.getInstance().isFeatureAccessible("ETAIPOD")) {
                    handlePlayerClick()
                } else {
                    val audioSlikeId = getAdSlikeId()
                    val preViewDurationMs =
                        RootFeedManager.getInstance().getAudioPreviewDurationSec()?.toLongOrNull() ?: 0L
                    if (audioSlikeId.isNullOrEmpty() || preViewDurationMs <= 0) {
                        viewClickListener?.invoke()
                    } else {
                        handlePlayerClick()
                    }
                }
            }
        }
    }

    /**
     * The click is logged before the toggle, so it is counted whether the toggle pauses, resumes
     * or starts.
     */
    private fun handlePlayerClick() {
        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                /*category = */getGaCategory(),
                /*action = */"Click",
                /*label = */"${getGaLabelPrefix()}${newsItem?.id ?: ""}",
                GADimensions.getCommonGADimension(false),
                AnalyticsUtil.getSeldeLixProperties("")
            ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        handlePlayAndPausePodcast(newsItem)
    }

    private fun initPlayerState() {
        val podcastAndState = getCurrentPlayableAndState()
        val podcastId = podcastAndState?.first?.id
        val podcastState = podcastAndState?.second
        // set initial state
        updatePlayerState(podcastId, podcastState)
    }

    private fun handlePlayAndPausePodcast(newsItem: NewsItem) {
        // Toggle podcast, pause/ resume/ start/
        val podcastAndState = getCurrentPlayableAndState()
        val podcastPlayable = podcastAndState?.first
        val podcastState = podcastAndState?.second
        // Pause and resume apply only when the activity's current playable has this item's id; a
        // different item, a stopped state or a missing activity state starts this item from
        // scratch.
        if (podcastState == State.Playing && podcastPlayable?.id == newsItem.id) {
            // current item playing - pause it
            PodcastManager.pause(context)
        } else if (podcastState == State.Paused && podcastPlayable?.id == newsItem.id) {
            // current item paused - resume it
            PodcastManager.resume(context)
        } else {
            val podcastNewsItem = preparePodcastNewsItem()
            // If the binding's context is not an ActivityBase, null is passed as the activity.
            PodcastManager.play(viewBinding?.root?.context as? ActivityBase, podcastNewsItem, null)
        }
    }

    /**
     * With feature access the item plays full audio and no ad; without it, ad audio plays using
     * the configured ad id.
     */
    private fun preparePodcastNewsItem(): PodcastPlayable {
        val isFullAudio = PrimeHelper.getInstance().isFeatureAccessible("ETAIPOD")
        // the player lib takes its own NewsItem type
        val podcastNewsItem =
            Utility.preparePodcastNewsItem(newsItem)
        podcastNewsItem.isPlayAdAudio = !isFullAudio
        podcastNewsItem.adAudioId = if (isFullAudio) "" else getAdSlikeId()
        // The setting is read in seconds and converted, so "30" becomes 30000 ms; a missing or
        // invalid value gives 0.
        podcastNewsItem.audioPreviewDurationMs = TimeUnit.SECONDS.toMillis(
            RootFeedManager.getInstance().getAudioPreviewDurationSec()?.toLongOrNull() ?: 0L
        )
        // The section name is set only when the navigation control has a non-empty parent section.
        if (mNavigationControl?.parentSection.isNullOrEmpty().not()) {
            podcastNewsItem.sectionName = mNavigationControl.parentSection
        }
        podcastNewsItem.templateName = "Listing"
        podcastNewsItem.playableType = PodcastPlayable.PLAYABLE_TYPE.PRIME
        return podcastNewsItem
    }

    fun refreshIfPodcastPlaying(
        podcastPlayable: PodcastPlayable?,
        podcastState: State?
    ) {
        updatePlayerState(podcastPlayable?.id, podcastState)
    }

    /**
     * The pause control shows only when this item is the one playing; a paused state, another item
     * or a null id or state all show the play control.
     */
    private fun updatePlayerState(playableId: String?, state: State?) {
        if (newsItem?.id == playableId && state == State.Playing) {
            showPauseState()
        } else {
            showPlayState()
        }
    }

    private fun showPauseState() {
        val viewBinding = this.viewBinding ?: return
        viewBinding.ivPlayerControl.setImageResource(R.drawable.ic_ai_podcast_pause)
        viewBinding.tvPlayerControl.text = context.getString(R.string.pause)
    }

    private fun showPlayState() {
        val viewBinding = this.viewBinding ?: return
        // The brief variant shows the listen icon and text; the podcast variant shows the
        // play-podcast ones.
        viewBinding.ivPlayerControl.setImageResource(if (isBriefView) R.drawable.ic_ai_audio_brief_listen else R.drawable.ic_ai_podcast_play)
        viewBinding.tvPlayerControl.text =
            context.getString(if (isBriefView) R.string.listen else R.string.play_podcast)
    }

    private fun getAdSlikeId(): String? {
        return RootFeedManager.getInstance().getAIBriefAdSlikeId()
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_ai_podcast_article_show
    }

    /**
     * A fresh binding is inflated on every call, ignoring the passed view, and setViewData then
     * points the stored binding at the new views.
     */
    override fun getPopulatedView(
        view: View?,
        parent: ViewGroup?,
        obj: BusinessObject?
    ): View? {
        val bindings =
            ItemViewAiPodcastArticleShowBinding.inflate(LayoutInflater.from(mContext), parent, false)
        setViewData(obj, ThisViewHolder(bindings))
        return bindings.root
    }

    /**
     * The pair itself is never null; both parts are null when mContext is not an ETActivity, which
     * makes the control show play.
     */
    fun getCurrentPlayableAndState(): Pair<PodcastPlayable?, State?>? {
        return (mContext as? ETActivity)?.currentPodcastPlayable to
                (mContext as? ETActivity)?.currentPodcastState
    }
}
