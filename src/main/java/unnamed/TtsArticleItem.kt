/*
 * Shows a story row whose icon follows text-to-speech playback. While this story plays, the icon
 * runs a looping speech animation; it pauses when playback pauses, and otherwise it shows the play
 * icon. bind keeps the row binding and the story as plain text, sets the icon from the service's
 * current playable and state, then registers ttsBindingCallback with TtsManager so later state
 * changes reach updateAnimation. The listener is registered again on resume and removed on pause
 * and on detach. stopAnimation and updateAnimation do nothing until a matching binding has been
 * bound.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.et.reader.tts.TTSPlayable

class TtsArticleItem(item: NewsItem, context: Context?) : BaseStoryItem(item, context) {

    var viewClickListener: (() -> Unit)? = null
    var storyText: String? = null
    private var binding: LottieAnimationBinding? = null

    override fun bind(
        position: Any?,
        newsItem: ItemHolder2,
    ) {
        val itemBinding = newsItem.binding as? LottieAnimationBinding
        binding = itemBinding
        // A holder with any other binding type leaves binding null, so every later animation call
        // on this item does nothing.
        if (itemBinding == null) return

        // The story HTML is turned into plain text with flags 0, and a null story gives an empty
        // string.
        storyText = Html.fromHtml(
            this.newsItem.story ?: "", 0
        )?.toString()

        // Current playable and player state of the running TTS service, if any
        val service = TtsManager.service
        // The service state is matched to PlayerState by enum name. A state with no constant of
        // the same name gives null, which takes the stop branch in updateAnimation.
        val ttsInfo = if (service != null) Pair(service.currentPlayable, PlayerState.values().firstOrNull { it.name == service.playbackState.name }) else null
        updateAnimation(ttsInfo?.first?.id, ttsInfo?.second)
        itemBinding.root.setOnClickListener {
            viewClickListener?.invoke()
        }

        TtsManager.addListener(itemBinding.root.context, ttsBindingCallback)
    }

    fun stopAnimation() {
        binding?.run {
            animationView.setImageResource(R.drawable.ic_play_tts)
            animationView.cancelAnimation()
        }
    }

    fun updateAnimation(
        playableId: String?,
        state: PlayerState?
    ) {
        // A state for any other story resets this row: if story "b" is playing and this row is
        // "a", the row shows the play icon.
        if (newsItem.id != playableId) return stopAnimation()

        when (state) {
            PlayerState.PLAYING -> {
                binding?.run {
                    // The animation file follows night mode, and INFINITE keeps it looping until
                    // it is paused or cancelled.
                    val filename = if (com.et.reader.util.Utils.isNightMode(context)) {
                        "anim/speechPlayingDark.json"
                    } else {
                        "anim/speechPlayingLight.json"
                    }
                    animationView.setAnimation(filename)
                    animationView.repeatCount = ValueAnimator.INFINITE
                    animationView.playAnimation()
                }
            }
            PlayerState.PAUSED -> {
                binding?.run {
                    animationView.pauseAnimation()
                }
            }
            else -> {
                stopAnimation()
            }
        }
    }

    val ttsBindingCallback: TtsPlaybackListener = object : TtsPlaybackListener {
        override fun onPlaybackStateChanged(
            playable: TTSPlayable?,
            state: PlayerState?
        ) {
            updateAnimation(playable?.id, state)
        }

        override fun onPlaybackProgress(playable: TTSPlayable?, percent: Int, charIndex: Int) {
        }

        // With the service gone nothing plays, so the row goes back to the play icon.
        override fun onServiceStopped() {
            stopAnimation()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_tts_article_show
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun onResumeRecyclerItemView() {
        TtsManager.addListener(context, ttsBindingCallback)
    }

    override fun onPauseRecyclerItemView() {
        TtsManager.removeListener(context, ttsBindingCallback)
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        TtsManager.removeListener(context, ttsBindingCallback)
    }
}
