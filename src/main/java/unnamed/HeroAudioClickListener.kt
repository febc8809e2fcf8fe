package unnamed

import android.view.View
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.PaidViewPrimeTopNewsListingHeroStoryBinding
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import com.talrivo.view.PodcastStatusListener

/**
 * Audio summary button of [HeroStoryListingItem] (the play/pause click of the prime home hero
 * card). Only logged-in subscribers can play; everyone else gets a snackbar. The button's
 * podcast_playing_status tag, set on every bind, says whether this item is playing.
 */
class HeroAudioClickListener(
    private val host: HeroStoryListingItem,
    private val newsItem: NewsItem,
    private val binding: PaidViewPrimeTopNewsListingHeroStoryBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = host.mContext
        AnalyticsTracker2.track(
            "HP_ETPrime", "Click",
            (1 + host.position).toString() + "-audio_summary-" + newsItem.wu,
            GADimensions.getSubscriberHomeGADimension(newsItem, context),
            AnalyticsTarget.GA_SELDELIX
        )
        if (PrimeHelper.getInstance().isUserLoggedin && PrimeHelper.getInstance().isUserSubscribed) {
            play(view)
        } else {
            (context as BaseActivity).showMessageSnackbar(context.getString(R.string.audio_summary_exclusive_prime_members))
        }
    }

    private fun play(view: View) {
        val podcastItem = Utility.preparePodcastNewsItem(newsItem)
        val isPodcastPlaying = view.getTag(R.id.podcast_playing_status) as Boolean? ?: false
        if (!isPodcastPlaying) {
            podcastItem.sectionName = host.navigationControl?.parentSection
            podcastItem.templateName = "Listing"
            podcastItem.playableType = PodcastPlayable.PLAYABLE_TYPE.PRIME
            // The UI switches to playing first; the player then reports the real state.
            host.updatePlayingState(true, binding)
            PodcastManager.clearAndplay(host.mContext as ActivityBase, podcastItem, null, object : PodcastStatusListener {
                override fun onPodcastStatusChanged(value: Boolean) {
                    host.updatePlayingState(value, binding)
                }
            })
        } else {
            host.updatePlayingState(false, binding)
            PodcastManager.pause(host.mContext)
        }
    }
}
