/*
 * Binds a themed news row much like the plain variant, and adds a black-theme flag taken from the
 * item's theme. The bookmark drawable comes from setBookMarkIconResource. The play and pause
 * decision happens inline in the audio click handler, which also switches to the play drawable at
 * once when pausing. setAdapterAndPosition must run before setViewData, because setPlayPauseIcon
 * reads the stored adapter and position through non-null assertions.
 */
package com.et.reader.views.item.story

import unnamed.ActivityBase
import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeTopNewsListingNormalStoryWithThemeBinding
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.helper.PrimeHelper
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
class PrimeTopNewsNormalWithThemeView(context: Context?) :
    BaseBookmarkIconHandlingView(context!!) {

    var isplaying: Boolean = false
    private var mAdapter: MultiItemRowAdapter? = null
    /**
     * Stays -1 until setAdapterAndPosition runs; it is used for the root's position tag and for
     * the playback comparison.
     */
    var position: Int = -1

    override fun getLayoutId(): Int =
        R.layout.view_prime_top_news_listing_normal_story_with_theme

    /**
     * Registers this row's item id and position with the adapter; a null adapter or a non-NewsItem
     * obj throws.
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
        val binding = thisViewHolder!!.binding as ViewPrimeTopNewsListingNormalStoryWithThemeBinding
        val item = obj as NewsItem
        // This variant builds the GA label from the holder's adapterPosition, not the stored
        // position, so adapterPosition 0 gives "1 - " plus the GA string. It is filled only while
        // gaSectionName is empty.
        if (TextUtils.isEmpty(item.gaSectionName)) {
            item.gaSectionName = mNavigationControl.currentSection
            item.ga =
                (thisViewHolder.adapterPosition + 1).toString() + " - " + AnalyticsUtil.getGaFromNewsItem(
                    item
                )
        }
        binding.category = item.catn
        // Badges are hidden on the ET_PRIME list type or when showPrimeIconInSlug is off.
        binding.isPrimePlus =
            item.isPrimePlusArticle && listType != BaseItemView.LIST_TYPE.ET_PRIME && this.showPrimeIconInSlug
        binding.isPrime =
            item.isPrimeArticle && listType != BaseItemView.LIST_TYPE.ET_PRIME && this.showPrimeIconInSlug
        binding.isFreeRead = item.isFreeArticle
        binding.showBookmarkIcon = (Utility.showBookmarkCondition(item))
        binding.heading = item.hl
        val headingView: TextView = binding.headingTV
        headerTextView = headingView
        mContext?.run {
            headingView.setTextColor(ContextCompat.getColor(this, R.color.color_textView))
        }
        binding.url = item.im
        // The match is case-sensitive: only exactly "black" sets the flag, so "Black" gives false.
        isBlackTheme = item.theme.equals("black", ignoreCase = false)
        binding.isBlackTheme = isBlackTheme

        setBookMarkIconResource(item, binding.bookmarkIv)

        binding.bookmarkIv.tag = item
        binding.root.setTag(R.id.news_listing_position, position)
        observeBookmarksLiveData(binding.bookmarkIv)

        binding.bookmarkIv.setOnClickListener(bookmarkClickListener)

        binding.synopsis = item.syn

        // With minRead "5 min read" and bl "Staff", this gives "5 min read • By Staff"; with
        // neither, it gives an empty string.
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
        // Only logged-in subscribers can play or pause; everyone else gets a snackbar. The news
        // click listener fires in both cases.
        binding.audioTv.setOnClickListener { view ->
            if (PrimeHelper.getInstance().isUserLoggedin && PrimeHelper.getInstance().isUserSubscribed) {
                // Shadows the outer item with the prepared podcast copy, so the section, template
                // and type set below go on the copy.
                val item = Utility.preparePodcastNewsItem(item)

                // The tag is cast without a null check, so setPlayPauseIcon must have set it. When
                // the row is playing, the left drawable switches to the play icon before pausing.
                if (view.getTag(R.id.podcast_playing_status) as Boolean) {
                    binding.audioTv.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_headphone_red_play,
                        0,
                        0,
                        0
                    )
                    PodcastManager.pause(context)
                } else {
                    item.sectionName = mNavigationControl.parentSection
                    item.templateName = "Listing"
                    item.playableType = PodcastPlayable.PLAYABLE_TYPE.PRIME
                    (mContext as ActivityBase).apply {
                        PodcastManager.clearAndplay(this, item, null)
                    }
                }
            } else {
                (mContext as BaseActivity).showMessageSnackbar(resources.getString(R.string.audio_summary_exclusive_prime_members))
            }

            newsClickListener.onClick(binding.root)
        }
        // Runs last, so the audio label and the playing tag match current playback for this bind.
        setPlayPauseIcon(binding, item)
    }

    /**
     * Settles the playing state by checking, in order, the adapter's current position with its
     * playing flag, the adapter's unmarked podcast id, and then the activity's current playable.
     */
    private fun setPlayPauseIcon(
        binding: ViewPrimeTopNewsListingNormalStoryWithThemeBinding,
        podCastItem: NewsItem
    ) {
        if (!TextUtils.isEmpty(podCastItem.duration)) {
            binding.audioText = "Audio Summary " + podCastItem.duration
        } else {
            binding.audioText = ""
        }
        if (position == mAdapter!!.currentPodcastPosition && mAdapter!!.isPodcastPlaying) {
            binding.isplaying = true
            isplaying = true
            binding.audioTv.setTag(R.id.podcast_playing_status, isplaying)
            // Returns early after setting the tag, so the shared tag write at the end is skipped.
            return
        } else if (podCastItem.id == mAdapter!!.unmarkedCurrentPodcastId) {
            binding.isplaying = mAdapter!!.isPodcastPlaying
            isplaying = mAdapter!!.isPodcastPlaying
        } else {

            // mContext must be an ETActivity, or the cast throws. The row counts as playing only
            // if the ids match and the state is Playing.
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
