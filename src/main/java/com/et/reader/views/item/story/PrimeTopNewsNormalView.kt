/*
 * Binds one news row in a recycler list: category, prime badges, heading, synopsis, read time with
 * byline, bookmark icon and an audio-summary button. setAdapterAndPosition has to run before
 * setViewData, because setPlayPauseIcon reads the stored MultiItemRowAdapter and position through
 * non-null assertions. setViewData fills the binding and copies the item's audio fields onto its
 * podcast fields. It then records the current playing state as a tag on the audio view. A tap on
 * the audio view goes to play, which reads that tag to decide between pausing and starting
 * playback through PodcastManager.
 */
package com.et.reader.views.item.story

import unnamed.ActivityBase
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeTopNewsListingNormalStoryBinding
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.listener.BookmarkResultListener
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility
import com.et.reader.views.BaseBookmarkIconHandlingView
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseRecyclerItemView
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService

/**
 * A null context throws here, because of the non-null assertion passed to the base view.
 */
class PrimeTopNewsNormalView(context: Context?) : BaseBookmarkIconHandlingView(context!!) {

    /**
     * Holds the playing state last worked out by setPlayPauseIcon; the same value is stored as the
     * podcast_playing_status tag on audioTv.
     */
    var isplaying: Boolean = false
    private var mAdapter: MultiItemRowAdapter? = null
    /**
     * Stays -1 until setAdapterAndPosition runs; setPlayPauseIcon compares it with the adapter's
     * currentPodcastPosition.
     */
    var position: Int = -1


    override fun getLayoutId(): Int =
        R.layout.view_prime_top_news_listing_normal_story

    /**
     * Registers this row's item id and position with the adapter through setPodcastView. A null
     * adapter, or an obj that is not a NewsItem, throws at the assertion or cast.
     */
    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        mAdapter = adapter as MultiItemRowAdapter?
        this.position = position
        val newsObj = obj as NewsItem
        mAdapter!!.setPodcastView(newsObj.id, position)
    }

    override fun isMultiTypedItem(): Boolean =
        false

    override fun setViewData(
        obj: Any?,
        thisViewHolder: BaseRecyclerItemView.ThisViewHolder?
    ) {
        super.setViewData(obj, thisViewHolder)
        val binding = thisViewHolder!!.binding as ViewPrimeTopNewsListingNormalStoryBinding
        val item = obj as NewsItem

        binding.category = item.catn
        // Slug badges are hidden on the ET_PRIME list type or when showPrimeIconInSlug is off. The
        // title icon that follows is a separate flag, shown only on the ET list type.
        binding.isPrimePlus =
            item.isPrimePlusArticle && listType != BaseItemView.LIST_TYPE.ET_PRIME && this.showPrimeIconInSlug
        binding.isPrime =
            item.isPrimeArticle && listType != BaseItemView.LIST_TYPE.ET_PRIME && this.showPrimeIconInSlug
        binding.showPrimeIcon =
            (item.isPrimeArticle || item.isPrimePlusArticle) && listType == BaseItemView.LIST_TYPE.ET && checkPrimeIconToShowWithTitle()
        binding.isFreeRead = item.isFreeArticle
        binding.heading = item.hl
        binding.showBookmarkIcon = (Utility.showBookmarkCondition(item))
        val headingView: TextView = binding.headingTV
        headerTextView = headingView
        mContext?.run {
            headingView.setTextColor(ContextCompat.getColor(this, R.color.color_textView))
        }
        binding.url = item.im
        // Picks the bookmark drawable from the status BookmarkManager reports: the selected card
        // icon when bookmarked, the plain one otherwise.
        BookmarkManager.getInstance().isBookmarked(item,object : BookmarkResultListener{
            override fun resultStatus(success: Boolean) {
                binding.bookmarkIv.setImageResource(
                    if (success) R.drawable.ic_bookmark_card_selected
                    else R.drawable.ic_bookmark_card
                )
            }
        })
        binding.bookmarkIv.tag = item
        binding.root.setTag(R.id.news_listing_position, position)
        observeBookmarksLiveData(binding.bookmarkIv)

        binding.bookmarkIv.setOnClickListener(bookmarkClickListener)

        binding.synopsis = item.syn
        // With minRead "5 min read" and bl "Staff", this gives "5 min read • By Staff". With only
        // bl it gives "By Staff", and with neither it gives an empty string.
        binding.readTimeWithAuthorNameText =
            (if (!TextUtils.isEmpty(item.minRead)) item.minRead + (if (!TextUtils.isEmpty(item.bl)) " \u2022 " else "")
            else "") +
                    (if (!TextUtils.isEmpty(item.bl)) "By " + item.bl
                    else "")

        binding.audioTv.tag = item
        // Copies the audio fields onto duration, slikeId and vdu; setPlayPauseIcon builds its
        // label from duration.
        item.duration = item.audioDur
        item.slikeId = item.audioId
        item.vdu = item.audioUrl
        // Filled only while gaSectionName is empty, so a rebind keeps the first label. The label
        // uses the 1-based stored position, so position 2 gives "3 - " plus the GA string.
        if (TextUtils.isEmpty(item.gaSectionName)) {
            item.gaSectionName = mNavigationControl.currentSection
            item.ga =
                (position + 1).toString() + " - " + AnalyticsUtil.getGaFromNewsItem(item)
        }

        // Only logged-in subscribers reach play; everyone else gets a snackbar. In both cases the
        // row's news click listener fires afterwards.
        binding.audioTv.setOnClickListener { view ->
            (if (PrimeHelper.getInstance().isUserLoggedin && PrimeHelper.getInstance().isUserSubscribed)
                play(item, view)
            else
                (mContext as BaseActivity).showMessageSnackbar(resources.getString(R.string.audio_summary_exclusive_prime_members)))

            newsClickListener.onClick(binding.root)
        }
        // Runs last, so the audio label and the playing tag match the adapter's current playback
        // for this bind.
        setPlayPauseIcon(binding, item)
    }

    /**
     * Reads the playing tag that setPlayPauseIcon set. If the row is playing, it pauses; otherwise
     * it labels the prepared podcast item with section, template and PRIME type, then calls
     * clearAndplay. The tag is cast without a null check, so setPlayPauseIcon must have run first.
     */
    private fun play(item: NewsItem, view: View) {

        val podCastItem = Utility.preparePodcastNewsItem(item)

        if (view.getTag(R.id.podcast_playing_status) as Boolean) {
            PodcastManager.pause(context)
        } else {
            podCastItem.sectionName = mNavigationControl.parentSection
            podCastItem.templateName = "Listing"
            podCastItem.playableType = PodcastPlayable.PLAYABLE_TYPE.PRIME
            (mContext as ActivityBase).apply {
                PodcastManager.clearAndplay(this, podCastItem, null)
            }
        }
    }

    /**
     * Settles the playing state by checking three sources in order: the adapter's current position
     * with its playing flag, then the adapter's unmarked podcast id, then the activity's current
     * playable and its state.
     */
    private fun setPlayPauseIcon(
        binding: ViewPrimeTopNewsListingNormalStoryBinding,
        podCastItem: NewsItem
    ) {
        // A duration of "2:30" gives "Audio Summary 2:30"; an empty duration clears the label.
        if (!TextUtils.isEmpty(podCastItem.duration)) {
            binding.audioText = "Audio Summary " + podCastItem.duration
        } else {
            binding.audioText = ""
        }
        if (position == mAdapter!!.currentPodcastPosition && mAdapter!!.isPodcastPlaying) {
            binding.isplaying = true
            isplaying = true
            binding.audioTv.setTag(R.id.podcast_playing_status, isplaying)
            // Returns early after setting the tag itself, so the shared tag write at the end is
            // skipped.
            return
        } else if (podCastItem.id == mAdapter!!.unmarkedCurrentPodcastId) {
            binding.isplaying = mAdapter!!.isPodcastPlaying
            isplaying = mAdapter!!.isPodcastPlaying
        } else {

            // mContext must be an ETActivity, or the cast throws. The row counts as playing only
            // if the activity's current playable has this item's id and the state is Playing.
            if ((mContext as ETActivity).currentPodcastPlayable != null && podCastItem.id == (mContext as ETActivity).currentPodcastPlayable?.id && (mContext as ETActivity).currentPodcastState == PodcastService.State.Playing) {
                binding.isplaying = true
                isplaying = true
            } else {
                binding.isplaying = false
                isplaying = false
            }
        }

        binding.audioTv.setTag(R.id.podcast_playing_status, isplaying)
    }
}
