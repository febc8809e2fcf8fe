/*
 * Renders one hero news card on the prime home page through a data-bound layout, wiring taps on
 * the card, bookmark, share and audio-summary buttons, each of which logs a "HP_ETPrime" click
 * event labelled with the one-based position. Both getItemView, which inflates its own binding,
 * and setViewData, which reuses the view holder's binding, end in setData. setAdapterAndPosition
 * should run before binding, since it stores the adapter and position that setPlayPauseIcon and
 * the analytics labels read. Audio state is kept in three places (the isplaying field, the
 * binding, and a tag on the audio button), and play reads that tag to choose between starting and
 * pausing.
 */
package com.et.reader.primehome.view.primeWidget

import unnamed.ActivityBase
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.PaidViewPrimeTopNewsListingHeroStoryBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.interfaces.PrimeHomeNewsClickListener
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility
import com.et.reader.views.BaseBookmarkIconHandlingView
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseRecyclerItemView
import com.talrivo.PodcastManager
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService

@Suppress("SENSELESS_COMPARISON")
@StabilityInferred(parameters = 0)
internal class PaidPrimeTopNewsHeroView : BaseBookmarkIconHandlingView{
    private var primeHomeNewsClickListener: PrimeHomeNewsClickListener? = null
    private var mBinding: PaidViewPrimeTopNewsListingHeroStoryBinding? = null
    private var newsItem: NewsItem? = null
    private var mAdapter: MultiItemRowAdapter? = null
    /**
     * Last audio state worked out by setPlayPauseIcon; updateUIAudioState changes only the binding
     * and the tag, not this field.
     */
    var isplaying:Boolean = false
    /**
     * Stays -1 until setAdapterAndPosition runs, so an unplaced card logs labels starting with
     * "0-".
     */
    var position = -1
    /**
     * True until getItemView sets it to false, and nothing here sets it back, so a card once built
     * through getItemView keeps the unfiltered prime slugs.
     */
    private var isRecyclerViewItem = true
    /**
     * Invoked with this view on every card tap, before the news click listener handles the tap.
     */
    val clickCallback:(BaseRecyclerItemView)->Unit

    /**
     * The context must be non-null; the !! throws a NullPointerException otherwise.
     */
    constructor(context: Context?, clickCallback: (BaseRecyclerItemView)->Unit): super(context!!) {
        this.clickCallback = clickCallback
    }

    /**
     * Playing with a duration gives the "Listening" label, a duration alone gives the
     * audio-summary label, and a null or empty duration gives an empty string whatever the playing
     * flag.
     */
    private fun getAudioText(isPlaying: Boolean, durationTxt:String?): String {
        if (isPlaying && !TextUtils.isEmpty(durationTxt)) {
            return mContext.getString(R.string.Listening)
        } else if (!TextUtils.isEmpty(durationTxt)) {
            return mContext.getString(R.string.audio_summary_prime_home)
        } else {
            return ""
        }
    }

    /**
     * Copies the audio duration, id and url into duration, slikeId and vdu on the shared NewsItem
     * itself; getAudioText and setPlayPauseIcon then read duration.
     */
    private fun handleAudioPlayback(mBinding: PaidViewPrimeTopNewsListingHeroStoryBinding, newsItem: NewsItem) {
        mBinding.audioTv.tag = newsItem
        newsItem.run {
            duration = audioDur
            slikeId = audioId
            vdu = audioUrl
        }

        mBinding.audioTv.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent(
                "HP_ETPrime", "Click",
                (1 + position).toString() + "-audio_summary-${newsItem.wu}",
                GADimensions.getSubscriberHomeGADimension(newsItem, mContext),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            // Only a logged-in subscriber can play; everyone else gets a snackbar, which needs
            // mContext to be a BaseActivity.
            if(PrimeHelper.getInstance().isUserLoggedin && PrimeHelper.getInstance().isUserSubscribed) {
                play(newsItem, it, mBinding)
            }else {
                (mContext as BaseActivity).showMessageSnackbar(resources.getString(R.string.audio_summary_exclusive_prime_members))
            }
        }
        // Runs at bind time so the podcast_playing_status tag holds a Boolean before any click,
        // because play casts that tag without a null check.
        setPlayPauseIcon(mBinding, newsItem)
    }

    /**
     * The tag on the clicked view decides the action: not playing starts a fresh playback, playing
     * pauses it.
     */
    private fun play(newsItem: NewsItem, it: View?, mBinding: PaidViewPrimeTopNewsListingHeroStoryBinding){
        val podCastItem = Utility.preparePodcastNewsItem(newsItem)
        val isPodcastPlaying = it!!.getTag(R.id.podcast_playing_status) as Boolean

        if (!isPodcastPlaying) {
            podCastItem.sectionName = mNavigationControl.parentSection
            podCastItem.templateName = "Listing"
            podCastItem.playableType = PodcastPlayable.PLAYABLE_TYPE.PRIME
            // The UI switches to playing before clearAndplay returns, and the callback then
            // overwrites it with the real playing flag; this call needs mContext to be an
            // ActivityBase.
            updateUIAudioState(true, mBinding)
            PodcastManager.clearAndplay(
                mContext as ActivityBase,
                podCastItem,
                null
            ) { playing ->
                updateUIAudioState(playing, mBinding)
            }
        }else {
            // Pausing updates the UI first and then asks PodcastManager to pause, without waiting
            // for any callback.
            updateUIAudioState(false, mBinding)
            PodcastManager.pause(context)
        }
    }

    /**
     * dataObject must be a NewsItem or the cast throws; thisViewHolder is used only to build the
     * ga label.
     */
    private fun setData(dataObject: Any?, mBinding: PaidViewPrimeTopNewsListingHeroStoryBinding,thisViewHolder: ThisViewHolder? = null) {
        newsItem = dataObject as NewsItem
        mBinding.category = newsItem!!.catn
        // In a list the prime and prime-plus slugs are hidden when the list type is ET_PRIME or
        // showPrimeIconInSlug is false; a standalone card follows the article flags alone.
        if(isRecyclerViewItem) {
            mBinding.isPrimePlus = newsItem!!.isPrimePlusArticle && listType != BaseItemView.LIST_TYPE.ET_PRIME && showPrimeIconInSlug
            mBinding.isPrime = newsItem!!.isPrimeArticle && listType != BaseItemView.LIST_TYPE.ET_PRIME && showPrimeIconInSlug
        } else {
            mBinding.isPrimePlus = newsItem!!.isPrimePlusArticle
            mBinding.isPrime = newsItem!!.isPrimeArticle
        }
        mBinding.showBookmarkIcon =  Utility.showBookmarkCondition(newsItem)
        mBinding.isFreeRead = newsItem!!.isFreeArticle
        mBinding.heading = newsItem!!.hl
        headerTextView =mBinding.headingTV
        if (mContext != null) headerTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_textView))
        mBinding.url = newsItem!!.im
        // A new click listener is built on every bind, using whatever newsItemClickedListener is
        // set at that moment.
        primeHomeNewsClickListener = PrimeHomeNewsClickListener(mContext, mNavigationControl,newsItemClickedListener)
        mBinding.root.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent(
                "HP_ETPrime", "Click",
                (1 + position).toString() + "-" + newsItem!!.wu,
                GADimensions.getSubscriberHomeGADimension(newsItem, mContext),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            clickCallback.invoke(this)
            primeHomeNewsClickListener?.handleClick(it!!)
            // The headline colour is set again after the tap is handled, as well as once at bind
            // time below.
            setHeadlineColor(mBinding.headingTV, newsItem)

        }
        setHeadlineColor(mBinding.headingTV, newsItem)
        // Position and NewsItem are stored as tags on the root view for code that receives only
        // the view.
        mBinding.root.setTag(R.id.news_listing_position,position)

        mBinding.root.tag = newsItem
        val bookmarkIv: ImageView = mBinding.bookmarkIv
        WidgetIconHelper.updateBookmarkIcon(newsItem!!, bookmarkIv)
        mBinding.bookmarkIv.tag = newsItem
        mBinding.bookmarkIv.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent(
                "HP_ETPrime", "Click",
                (1 + position).toString() + "-bookmark-${newsItem!!.wu}",
                GADimensions.getSubscriberHomeGADimension(newsItem, mContext),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            WidgetIconHelper.bookmarkNews(
                mContext,
                newsItem,
                mBinding.bookmarkIv,
                false
            )
        }
        mBinding.ivShare.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent(
                "HP_ETPrime", "Click",
                (1 + position).toString() + "-share-${newsItem!!.wu}",
                GADimensions.getSubscriberHomeGADimension(newsItem, mContext),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            WidgetIconHelper.shareArticle(mContext, newsItem!!)
        }

        // For minRead "5 min read" and bl "A" this gives "5 min read • By A"; bl alone gives "By
        // A", minRead alone gives "5 min read", and neither gives an empty string.
        val readTimewithauthorName:String = (if (!TextUtils.isEmpty(newsItem!!.minRead)) newsItem!!.minRead + (if (!TextUtils.isEmpty(newsItem!!.bl)) " \u2022 " else "" ) else "") + (if (!TextUtils.isEmpty(newsItem!!.bl)) "By ${newsItem!!.bl}" else "")
        mBinding.readTimeWithAuthorNameText = readTimewithauthorName
        mBinding.summaryText = newsItem!!.syn
        // gaSectionName and ga are filled only when gaSectionName is empty, so later binds keep
        // the first values; with adapterPosition 2 the ga label starts with "3 - ".
        if (TextUtils.isEmpty(newsItem!!.gaSectionName)) {
            newsItem!!.gaSectionName = mNavigationControl.currentSection
            // Without a view holder the position part is written as "null"
            val analyticsGa = (if (thisViewHolder != null) 1 + thisViewHolder.adapterPosition else null).toString() + " - " + AnalyticsUtil.getGaFromNewsItem(
                newsItem
            )
            newsItem!!.ga = analyticsGa
        }

        // Audio wiring comes last, after the rest of the card is bound.
        handleAudioPlayback(mBinding, newsItem!!)

    }

    // Syncs the audio button with the podcast state known to the adapter or the activity
    private fun setPlayPauseIcon(
        binding: PaidViewPrimeTopNewsListingHeroStoryBinding,
        podCastItem: NewsItem
    ) {
        // With an adapter, the checks run in order: the adapter's current podcast position while
        // it plays, then a match on the adapter's unmarked current podcast id using its playing
        // flag, then the activity's current playable, and otherwise false. Without an adapter only
        // the activity check applies. Reaching that check needs mContext to be an ETActivity.
        if (mAdapter != null) {
            if (position == mAdapter!!.getCurrentPodcastPosition()
                && mAdapter!!.isPodcastPlaying
            ) {
                binding.isplaying = true
                isplaying = true
            } else if (podCastItem.id == mAdapter!!.unmarkedCurrentPodcastId) {
                binding.isplaying = mAdapter!!.isPodcastPlaying
                isplaying = mAdapter!!.isPodcastPlaying
            } else if ((mContext as ETActivity).currentPodcastPlayable != null && podCastItem.id == (mContext as ETActivity).currentPodcastPlayable?.id) {
                if ((mContext as ETActivity).currentPodcastState === PodcastService.State.Playing) {
                    binding.isplaying = true
                    isplaying = true
                } else {
                    binding.isplaying = false
                    isplaying = false
                }
            } else {
                binding.isplaying = false
                isplaying = false
            }
        } else if ((mContext as ETActivity).currentPodcastPlayable != null && podCastItem.id == (mContext as ETActivity).currentPodcastPlayable?.id) {
            if ((mContext as ETActivity).currentPodcastState === PodcastService.State.Playing) {
                binding.isplaying = true
                isplaying = true
            } else {
                binding.isplaying = false
                isplaying = false
            }
        } else {
            binding.isplaying = false
            isplaying = false
        }
        // Writes the label, the duration and the podcast_playing_status tag that play later reads
        // to decide between play and pause.
        binding.audioText = getAudioText(isplaying, podCastItem.duration)
        binding.duration= podCastItem.duration
        binding.audioTv.setTag(R.id.podcast_playing_status, isplaying)
    }


    /**
     * Called by play and by the playback callback. Unlike getAudioText it ignores the duration, so
     * the audio-summary label shows even when the duration is empty.
     */
    internal fun updateUIAudioState(playingAudio: Boolean, mBinding: PaidViewPrimeTopNewsListingHeroStoryBinding) {
        mBinding.isplaying = playingAudio
        mBinding.audioText = if(playingAudio) mContext.getString(R.string.Listening) else mContext.getString(R.string.audio_summary_prime_home)
        mBinding.audioTv.setTag(R.id.podcast_playing_status, playingAudio)

    }

    override fun getItemView(dataObject: Any?): View {
        // Inflates with no parent and marks the card as standalone before setData runs, so the
        // slug filter in setData is skipped.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, null, false) as PaidViewPrimeTopNewsListingHeroStoryBinding
        isRecyclerViewItem =false
        newsClickListener = NewsClickListener(mContext, mNavigationControl)
        setData(dataObject, mBinding!!, null)
        return mBinding!!.root
    }

    override fun getLayoutId(): Int {
        return R.layout.paid_view_prime_top_news_listing_hero_story
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    /**
     * Does nothing before a binding exists; once mBinding is set, setData has also set newsItem,
     * so the !! holds.
     */
    fun refreshIconState() {
        if(mBinding!=null) {
            val bitmarkIv: ImageView = mBinding!!.bookmarkIv
            WidgetIconHelper.updateBookmarkIcon(newsItem!!, bitmarkIv)
        }
    }
    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, dataObject: Any?) {
        // The adapter must be a non-null MultiItemRowAdapter. This registers the item id at this
        // position, which setPlayPauseIcon later matches against.
        mAdapter = adapter as MultiItemRowAdapter?
        this.position = position
        val podCastItem = dataObject as NewsItem
        // The item id and position are registered on every placement, so a recycled card points
        // the adapter at its new position.
        mAdapter!!.setPodcastView(podCastItem.id, position)
    }

    /**
     * The super call runs first, and the holder must be non-null, with a binding of this layout's
     * type, or the !! and the cast throw.
     */
    override fun setViewData(dataObject: Any?, thisViewHolder: ThisViewHolder?) {
        super.setViewData(dataObject, thisViewHolder)
        mBinding = thisViewHolder!!.binding as PaidViewPrimeTopNewsListingHeroStoryBinding
        setData(dataObject, mBinding!!,thisViewHolder)
    }
}
