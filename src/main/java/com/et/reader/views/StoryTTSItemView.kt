/*
 * Shows a text-to-speech control for one news story and keeps its icon in step with the shared TTS
 * player. getPopulatedView inflates a binding and hands it to setViewData. setViewData strips HTML
 * from the story into storyText, sets the icon from the player's current state, wires the click to
 * either playback or viewClickListener, and registers ttsBindingCallback. Player events reach
 * updatePlayerState, which animates only when the reported playable id matches this story. The
 * listener is registered on bind and resume, and unregistered on pause and detach.
 */
package com.et.reader.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieDrawable
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewTtsArticleShowBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.tts.TTSBindingCallback
import com.et.reader.tts.TTSPlayable
import com.et.reader.tts.TTSPlayerManager
import com.et.reader.tts.TTSService
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.item.story.BaseStoryItemView

@SuppressLint("ViewConstructor")
class StoryTTSItemView(context: Context?, newsItem: NewsItem) : BaseStoryItemView(
    context, newsItem
) {
    private val TAG = "StoryTTSItemView"
    /**
     * Assigned in setViewData; until then every icon helper does nothing because each runs inside
     * viewBinding?.run.
     */
    private var viewBinding: ItemViewTtsArticleShowBinding? = null
    /**
     * Plain story text with HTML removed; when null or empty, a click tracks analytics but starts
     * no playback.
     */
    private var storyText: String? = null
    /**
     * Runs in place of playback when the feature check in the click handler fails.
     */
    var viewClickListener: (() -> Unit)? = null

    /**
     * Sends player events into updatePlayerState; progress updates are ignored.
     */
    val ttsBindingCallback: TTSBindingCallback = object : TTSBindingCallback {
        override fun onCurrentPlayableUpdated(playable: TTSPlayable?, state: TTSService.State?) {
            updatePlayerState(playable?.id, state)
        }

        override fun onServiceStopped() {
            showPlayIcon()
        }

        override fun updateProgress(playable: TTSPlayable?, current: Int, total: Int) {
        }
    }
    private fun initPlayerState() {
        // Reads the state once at bind time so the icon is right before any callback arrives; a
        // null pair ends in the play icon.
        val currentPlayableAndState = TTSPlayerManager.getCurrentPlayableAndState()
        updatePlayerState(currentPlayableAndState?.first?.id, currentPlayableAndState?.second)
    }

    /**
     * Freezes the animation on its current frame instead of switching back to the play icon.
     */
    private fun showPausedAnimation() {
        viewBinding?.run {
            playerAnimationView.pauseAnimation()
        }
    }

    private fun showPlayIcon() {
        viewBinding?.run {
            playerAnimationView.apply {
                // Setting a static drawable and cancelling the animation replaces any Lottie
                // animation that is showing.
                setImageResource(R.drawable.ic_play_tts)
                cancelAnimation()
            }
        }
    }

    private fun showPlayingAnimation() {
        viewBinding?.run {
            // Picks the dark or light animation asset according to night mode.
            val animationName =
                if (Utils.isNightMode(context)) "anim/speechPlayingDark.json" else "anim/speechPlayingLight.json"
            playerAnimationView.apply {
                setAnimation(animationName)
                // Loops until it is paused or cancelled by another state.
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        }
    }

    private fun startOrPausePlayback(activity: AppCompatActivity) {

        // No playable is built when the stripped text is null or empty.
        if (!TextUtils.isEmpty(storyText)) {
            // The story id becomes the playable id, which is how later callbacks are matched back
            // to this item; a missing headline becomes an empty string.
            var playable =
                TTSPlayable(newsItem.getId(), storyText ?: "", newsItem?.getHl() ?: "")

            TTSPlayerManager.startPlayback(activity, playable)
        }
    }

    private fun updatePlayerState(playableId: String?, state: TTSService.State?) {
        // Only the story being played animates: if story "A" is playing and this item is "B", the
        // ids differ and "B" shows the play icon.
        if (playableId != newsItem.getId()) {
            showPlayIcon()
            return
        }
        // Any state other than PLAYING or PAUSED, including null, shows the play icon.
        when (state) {
            TTSService.State.PLAYING -> showPlayingAnimation()
            TTSService.State.PAUSED -> showPausedAnimation()
            null -> showPlayIcon()
            else -> showPlayIcon()
        }
    }

    override fun getLayoutId() = R.layout.item_view_tts_article_show

    override fun getPopulatedView(
        convertView: View?,
        parent: ViewGroup?,
        businessObject: BusinessObject?
    ): View? {
        // Always inflates a fresh binding; convertView is ignored.
        val itemViewBinding = ItemViewTtsArticleShowBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
        setViewData(businessObject, ThisViewHolder(itemViewBinding))
        return itemViewBinding.root
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun onPauseRecyclerItemView() {
        super.onPauseRecyclerItemView()

        // Pairs with the registration in onResumeRecyclerItemView and setViewData so that no
        // callbacks arrive while paused.
        TTSPlayerManager.unregisterStatusListener(context, ttsBindingCallback)
    }

    override fun onResumeRecyclerItemView() {
        super.onResumeRecyclerItemView()

        TTSPlayerManager.registerStatusListener(context, ttsBindingCallback)
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        TTSPlayerManager.unregisterStatusListener(context, ttsBindingCallback)
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        // If the holder carries another binding type, viewBinding becomes null and the whole setup
        // below is skipped.
        this.viewBinding = thisViewHolder?.binding as? ItemViewTtsArticleShowBinding
        viewBinding?.run {

            // Clean text (remove HTML)
            val cleanedStoryText: Spanned? =
                Html.fromHtml(newsItem.story?:"", Html.FROM_HTML_MODE_LEGACY)
            storyText = cleanedStoryText?.toString()

            initPlayerState()

            root.setOnClickListener {

                // Print-edition stories are checked against a different feature key than regular
                // articles.
                val feature =
                    if (Utility.isPrintEditionNews(newsItem)) "ETPRED"
                    else "ETARTICLES"

                if (PrimeHelper.getInstance().isFeatureAccessible(feature)) {

                    // Analytics are sent only when the feature is accessible.
                    val model = GaModel(
                        "ET-TextToSpeech",
                        "Click",
                        "Button-TextToSpeech-AID=${newsItem.id}",
                        GADimensions.getCommonGADimension(false),
                        AnalyticsUtil.getSeldeLixProperties("")
                    )

                    AnalyticsTracker.getInstance().trackEvent(
                        model,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )

                    // Requires the host context to be an AppCompatActivity; any other context
                    // throws ClassCastException here.
                    startOrPausePlayback(context as AppCompatActivity)
                } else {
                    viewClickListener?.invoke()
                }
            }

            // Registers on every bind; detach and pause remove it again.
            TTSPlayerManager.registerStatusListener(root.context, ttsBindingCallback)
        }
    }
}
