/*
 * Binds the hero card of a prime top-news listing and drives its audio-summary button.
 * setAdapterAndPosition stores the MultiItemRowAdapter and row position and registers the item's
 * id with the adapter. setViewData then fills the slug, badges, heading, bookmark icon, byline and
 * synopsis, and works out the play state from the adapter and the hosting ETActivity. That state
 * is kept in isplaying and as a tag on the audio view, and play reads the tag on each tap to
 * choose between starting playback and pausing. Impressions are reported as a Prime Hero News Card
 * widget.
 */
package com.et.reader.views.item.story

import unnamed.ActivityBase
import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeTopNewsListingHeroStoryBinding
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.BaseBookmarkIconHandlingView
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseRecyclerItemView
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService

import java.util.HashMap

class PrimeTopNewsHeroView(context: Context?) : BaseBookmarkIconHandlingView(context!!) {
    /**
     * Set by setAdapterAndPosition. setPlayPauseIcon dereferences it with !!, so
     * setAdapterAndPosition must run before setViewData.
     */
    private var mAdapter: MultiItemRowAdapter? = null
    /**
     * Row position, compared with the adapter's current podcast position. It stays -1 until set.
     */
    var position = -1
    var isplaying = false

    override fun getLayoutId(): Int {
        return R.layout.view_prime_top_news_listing_hero_story
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    private var homeCdpMap = hashMapOf<String, String>()
    /**
     * The adapter must be a MultiItemRowAdapter and obj a NewsItem, or the casts throw.
     */
    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        mAdapter = adapter as MultiItemRowAdapter?
        this.position = position
        val newsItem: NewsItem = obj as NewsItem
        mAdapter!!.setPodcastView(newsItem.id, position)
    }

    override fun setViewData(
        obj: Any?,
        thisViewHolder: BaseRecyclerItemView.ThisViewHolder?
    ) {
        super.setViewData(obj, thisViewHolder)
        // Records this widget as the last navigation click, tagged with the page template taken
        // from the CDP properties.
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            mapCdpProperties["page_template"]?.toString(),
            "primePlusHeroTopNews"
        )
        val mBinding: ViewPrimeTopNewsListingHeroStoryBinding =
            thisViewHolder!!.binding as ViewPrimeTopNewsListingHeroStoryBinding
        val newsItem: NewsItem = obj as NewsItem
        // The Prime Plus badge shows only outside the ET Prime list and only when slug icons are
        // allowed. The plain prime badge passed to setIsPrime follows the same rule.
        val showPrime = newsItem.isPrimePlusArticle && listType !== BaseItemView.LIST_TYPE.ET_PRIME && showPrimeIconInSlug
        val isNewsType = newsItem.template.equals("News", ignoreCase = true)
        // The PrimePlus and News templates hide the divider and inset the image by 15 dp on the
        // left and right.
        if (newsItem.template.equals("PrimePlus", ignoreCase = true) || isNewsType) {
            mBinding.setHideDivider(true)
            mBinding.imageContainer.setPadding(
                Utils.convertDpToPixelInt(15f, mContext),
                0,
                Utils.convertDpToPixelInt(15f, mContext),
                0
            )
        }
        mBinding.setCategory(newsItem.catn)
        // The slug row is hidden only when there is neither a Prime Plus badge nor a category.
        mBinding.llSlugContainer.visibility =
            if (showPrime || !newsItem.catn.isNullOrEmpty()) View.VISIBLE else View.GONE
        mBinding.setIsPrimePlus(showPrime)
        mBinding.setIsFreeRead(newsItem.isFreeArticle)
        mBinding.setIsPrime(
            newsItem.isPrimeArticle && listType !== BaseItemView.LIST_TYPE.ET_PRIME && showPrimeIconInSlug
        )
        mBinding.setHeading(newsItem.hl)
        mBinding.setShowBookmarkIcon(Utility.showBookmarkCondition(newsItem))
        headerTextView = mBinding.headingTV
        mContext?.let { mBinding.headingTV.setTextColor(ContextCompat.getColor(it,
            R.color.color_textView)) }
        mBinding.url = newsItem.im
        mBinding.root.setTag(R.id.news_listing_position, position)
        mBinding.bookmarkIv.let { imageView ->
            setBookMarkIconResource(
                newsItem,
                imageView
            )
            // The bookmark view carries the item as its tag and uses the shared
            // bookmarkClickListener from the base view.
            mBinding.bookmarkIv.tag = newsItem
            observeBookmarksLiveData(imageView)
            mBinding.bookmarkIv.setOnClickListener(bookmarkClickListener)
        }
        // Joins read time and byline with a bullet. minRead "4 min" and bl "Editor" give "4 min •
        // By Editor"; only bl gives "By Editor"; only minRead gives "4 min"; neither gives an
        // empty string.
        mBinding.setReadTimeWithAuthorNameText(
            (if (!TextUtils.isEmpty(newsItem.minRead)) newsItem.minRead + (if (!TextUtils.isEmpty(
                    newsItem.bl
                )
            ) " • "
            else "") else "") + if (!TextUtils.isEmpty(newsItem.bl)) "By " + newsItem.bl else ""
        )

        mBinding.setSummaryText(newsItem.syn)
        // The analytics section and label are filled only when the section is empty.
        // adapterPosition 2 gives a ga label starting with "3 - ".
        if (TextUtils.isEmpty(newsItem.gaSectionName)) {
            newsItem.gaSectionName = mNavigationControl.currentSection
            newsItem.ga = "${thisViewHolder.adapterPosition + 1}" + " - " + AnalyticsUtil.getGaFromNewsItem(newsItem)
        }

        mBinding.audioTv.tag = newsItem
        // Copies the audio fields into duration, slikeId and vdu. setPlayPauseIcon later reads
        // duration to build the audio label.
        newsItem.apply {
            duration = this.audioDur
            slikeId = this.audioId
            vdu = this.audioUrl
        }
        // Subscribers toggle playback. Other users see a snackbar, and the tap is forwarded to the
        // news click listener as a click on the card root.
        mBinding.audioTv.setOnClickListener {
            if (PrimeHelper.getInstance().isUserSubscribed) {
                play(newsItem, it)
            } else {
                (mContext as BaseActivity).showMessageSnackbar(resources.getString(R.string.audio_summary_exclusive_prime_members))
                newsClickListener.onClick(mBinding.getRoot())
            }
        }

        setPlayPauseIcon(mBinding, newsItem)
    }

    /**
     * Reads the play state that setPlayPauseIcon stored as a tag. When not playing, the item is
     * played from scratch with Prime listing context; otherwise the podcast is paused.
     */
    private fun play(newsItem: NewsItem, it: View?) {
        val podCastItem = preparePodcastNewsItem(newsItem)
        // The tag is set at the end of every setViewData, so it is present before the first tap.
        val isPlaying = it!!.getTag(R.id.podcast_playing_status) as Boolean
        if (!isPlaying) {
            podCastItem.sectionName = mNavigationControl.parentSection
            podCastItem.templateName = "Listing"
            podCastItem.playableType = PodcastPlayable.PLAYABLE_TYPE.PRIME
            PodcastManager.clearAndplay(mContext as ActivityBase, podCastItem, null)
        } else {
            PodcastManager.pause(context)
        }
    }

    /**
     * Builds a fresh podcast DTO from the story's audio fields, using audioUrl as its vdu.
     */
    private fun preparePodcastNewsItem(newsItem: NewsItem): com.talrivo.model.dto.NewsItem {
        val podCastItem = com.talrivo.model.dto.NewsItem()
        podCastItem.vdu = newsItem.audioUrl
        podCastItem.title = newsItem.title
        podCastItem.hl = newsItem.hl
        podCastItem.id = newsItem.id
        podCastItem.audioId = newsItem.audioId
        podCastItem.duration = newsItem.audioDur
        return podCastItem
    }

    private fun setPlayPauseIcon(
        mBinding: ViewPrimeTopNewsListingHeroStoryBinding,
        podCastItem: NewsItem
    ) {
        // A duration of "3:20" shows "Audio Summary 3:20", and an empty duration clears the label.
        if (!TextUtils.isEmpty(podCastItem.duration)) mBinding.setAudioText(
            "Audio Summary " + podCastItem.duration
        ) else mBinding.setAudioText("")
        // The checks run in order: this row is playing in the adapter; the same id is current in
        // the adapter at another row; the same id is held by the activity's player; otherwise the
        // item is not playing.
        if (position == mAdapter!!.getCurrentPodcastPosition() && mAdapter!!.isPodcastPlaying) {
            // The podcast at this position is playing
            mBinding.setIsplaying(true)
            isplaying = true
        } else if (podCastItem.getId() == mAdapter!!.getUnmarkedCurrentPodcastId()) {
            // The same podcast is current at another position
            mBinding.setIsplaying(mAdapter!!.isPodcastPlaying)
            isplaying = mAdapter!!.isPodcastPlaying
        } else if ((mContext as ETActivity).currentPodcastPlayable != null && podCastItem.getId() == (mContext as ETActivity).currentPodcastPlayable?.getId()) {
            // The same podcast is current elsewhere in the app
            if ((mContext as ETActivity).currentPodcastState === PodcastService.State.Playing) {
                mBinding.setIsplaying(true)
                isplaying = true
            } else {
                mBinding.setIsplaying(false)
                isplaying = false
            }
        } else {
            mBinding.setIsplaying(false)
            isplaying = false
        }
        // Stored so the audio click handler can decide between play and pause.
        mBinding.audioTv
            .setTag(R.id.podcast_playing_status, isplaying)
    }

    /**
     * Each impression goes to the home-page widget analytics with the card name, both flags false,
     * an empty map and the given position.
     */
    override fun onImpressionTracked(dataObject: Any, position: Int) {
        homePageWidgetAnalytics(
            "Prime Hero News Card", false,
            false, HashMap(), dataObject, position
        )
    }


}
