package unnamed

import com.google.ads.interactivemedia.v3.api.AdSlot
import android.os.Message

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems

import `in`.til.mytimes.listeners.MyTimesEventsHandler

import java.io.BufferedInputStream
import java.io.IOException

class MultiRoleWrapper : BaseHolderListener, ViewHolderListener, MyTimesEventsHandler, ItemViewProvider, AdLoadCallback4,
    io.reactivex.Observer<Any?>, CallResponseCallback, com.et.reader.views.RatingStarView.OnRatingStarValueChangeListener {
    /**
     * Selects the role for this instance. The types held in primary and secondary depend on it,
     * and onItemClicked, onFailure, onSuccess and getItemView branch on it.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(second: Any?, first: Any?, flag: Boolean, i: Int) {
        this.kind = i
        this.secondary = second
        this.primary = first
    }

    constructor(i: Int, first: Any?, second: Any?) {
        this.kind = i
        this.primary = first
        this.secondary = second
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        this.kind = 5
        this.primary = cryptoInfo
        this.secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(holder: ResultHolder) {
        this.kind = 6
        this.secondary = holder
    }

    private fun ignoreHolderShown(holder: BaseViewHolder?) {}

    private fun ignoreHolderHidden(holder: BaseViewHolder?) {}

    private fun ignoreViewHolderBound(viewHolder: RecyclerView.ViewHolder?) {}

    private fun ignoreViewHolderUnbound(viewHolder: RecyclerView.ViewHolder?) {}

    private fun ignoreItemPicked(holder: BaseViewHolder?, position: Int) {}

    private fun ignoreItemRepicked(holder: BaseViewHolder?, position: Int) {}

    private fun ignoreHolderEnabled(holder: BaseViewHolder?) {}

    private fun ignoreHolderDisabled(holder: BaseViewHolder?) {}

    private fun ignoreViewHolderShown(viewHolder: RecyclerView.ViewHolder?) {}

    private fun ignoreViewHolderHidden(viewHolder: RecyclerView.ViewHolder?) {}

    private fun ignoreItemShifted(holder: BaseViewHolder?, from: Int, to: Int) {}

    private fun ignoreItemSwapped(holder: BaseViewHolder?, from: Int, to: Int) {}

    private fun ignoreHolderCleared(holder: BaseViewHolder?) {}

    private fun ignoreHolderRefreshed(holder: BaseViewHolder?) {}

    private fun ignoreViewHolderFocused(viewHolder: RecyclerView.ViewHolder?) {}

    private fun ignoreViewHolderBlurred(viewHolder: RecyclerView.ViewHolder?) {}

    override fun onFailure5(call: Copyable, throwable: IOException) {}

    fun startSearch(params: Any?): Any {
        val job = params as String
        val valueOf = this.primary as String
        val num = this.secondary as EditText
        val events = SearchRepository.events
        // The 666 message is emitted before the search task is launched, so subscribers see it
        // first.
        events.onNext(Message(666, null))
        CoroutineLaunchers.launch(
            SearchRepository.scope.getValue() as LaunchScope,
            null,
            null,
            SearchTask(job, valueOf, num, null),
            3
        )
        return events
    }

    override fun onAdFailed2(error: String) {
        (primary as AdSlotController).setLoaded(secondary as AdSlot, false)
    }

    override fun onItemClicked(holder: BaseViewHolder?, position: Int) {
        when (this.kind) {
            else -> {
                val context = this.secondary as Context
                val view = this.primary as CompanyFinancialsView
                if (position == 0) {
                    view.openFilterSheet(context, view.financialsViewModel.quarterlyRatios.keys.toTypedArray(), 3)
                } else if (position == 1) {
                    view.openFilterSheet(context, view.financialsViewModel.annualRatios.keys.toTypedArray(), 4)
                }
            }
        }
    }

    override fun onHolderBound(holder: BaseViewHolder?) {}

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onItemLongClicked(holder: BaseViewHolder?, position: Int) {}

    override fun onViewHolderBound(viewHolder: RecyclerView.ViewHolder?) {}

    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}

    override fun onHolderAttached(holder: BaseViewHolder?) {}

    override fun onHolderDetached(holder: BaseViewHolder?) {}

    override fun onAdLoaded(adLoader: View?) {
        val slot = secondary as AdSlot
        val controller = this.primary as AdSlotController
        // A null view counts as a failed load.
        if (adLoader != null) {
            controller.setLoaded(slot, true)
            controller.attachAdView(slot, adLoader)
            return
        }
        controller.setLoaded(slot, false)
    }

    override fun onComplete() {}

    override fun onError(error: String) {
        val s = this.secondary as PageBinding
        val layoutParams = s.getRoot().getLayoutParams()
        if (layoutParams != null) {
            // Zero height collapses the page root when an error occurs.
            layoutParams.height = 0
            s.getRoot().setLayoutParams(layoutParams)
        }
    }

    override fun onEvent(eventName: String, ctx: Context) {
        ActivityServiceBinder.logEvent(eventName)
        AnalyticsManager.getInstance().trackEvent(ctx, eventName)
    }

    override fun onNext(o: Any?) {
        val obj = o as String
        val c = secondary as SearchFragment
        // An empty query is ignored. Otherwise the text is appended to the prefix in primary.
        if (obj.length == 0) {
            return
        }
        val s = (this.primary as String) + obj
        val binding = c.binding
        if (binding != null) {
            val progressView = binding.progressView
            if (progressView != null) {
                progressView.setVisibility(View.VISIBLE)
            }
        }
        val viewModel = c.viewModel
        // A fresh LiveData is made for every query, and a new observer is attached to it.
        val liveData = SearchResponseLiveData()
        viewModel.searchResponse = liveData
        ApiClient.getService().search(s).subscribe(SearchResponseObserver(liveData, 0))
        val searchResponse = c.viewModel.searchResponse
        val viewLifecycleOwner = c.viewLifecycleOwner
        val handler = SearchResultHandler(c, 9)
        searchResponse.observe(viewLifecycleOwner, ObserverAdapter(2, handler))
    }

    override fun onViewHolderAttached(viewHolder: RecyclerView.ViewHolder?) {}

    override fun onResponse(call: Copyable, response: Response2) {
        if (response.isSuccessful()) {
            val responseBody = response.body
            if (responseBody != null) {
                val inputStream = responseBody.byteStream()
                val decodeStream = BitmapFactory.decodeStream(BufferedInputStream(inputStream))
                // Undecodable data is ignored. The bitmap is posted to the main looper, because
                // the ImageView must be updated on the main thread.
                if (decodeStream != null) {
                    val cache = this.secondary as ImageCache
                    val imageView = this.primary as ImageView
                    Handler(Looper.getMainLooper()).post(
                        ImageSetRunnable(
                            cache,
                            imageView,
                            decodeStream,
                            17
                        )
                    )
                }
            }
        }
    }

    override fun pageHeight(align: Int) {
        val fragment = this.primary as WebPageFragment
        val binding = fragment.binding
        val rootView = binding?.rootView
        rootView?.post(HeightUpdateRunnable(align, fragment, 7))
    }

    override fun onItemMoved(holder: BaseViewHolder?, from: Int, to: Int) {}

    override fun onViewHolderDetached(viewHolder: RecyclerView.ViewHolder?) {}

    override fun inflateView(position: Int, view: View?, parent: ViewGroup?): View? {
        when (this.kind) {
            9 -> {
                return (this.primary as ComplementaryBenefitView).getView3(
                    view,
                    parent,
                    (this.secondary as NewsItems).compBenefitsList[position] as BusinessObject?
                )
            }
            else -> {
                val adapter = this.secondary as MultimediaSectionDelegate
                val newsItems = this.primary as NewsItems
                // Each position gets the app's single-section item view, built fresh as the
                // section row of MMSectionItemView does; it stores the position 1-based. The
                // delegate's screen name is the selected filter and its category the parent
                // section, as in that row's analytics.
                val sectionView = com.et.reader.views.item.MMSingleSectionItemView(adapter.context, position, newsItems.sectionName)
                sectionView.setNavigationControl(adapter.navigationControl)
                sectionView.setFilterAndParentSection(adapter.screenName, adapter.category)
                return sectionView.getPopulatedView(view, parent, newsItems.arrlistItem[position] as BusinessObject?)
            }
        }
    }

    override fun onError(throwable: Throwable) {}

    // Kind 16: a star picked in the rating dialog. Five stars go to the Play Store, fewer to the
    // feedback form (below 3 as the low-rating form).
    override fun getRatingStarChangedValue(ratingStarValue: Int) {
        val dialog = this.secondary as RatingDialog2
        val rootView = this.primary as View
        dialog.popupContainer.visibility = View.GONE
        AppUtilities.setHomeInt(dialog.context, "rating_widget_star_value", ratingStarValue)
        if (ratingStarValue == 5) {
            RatingDialog2.openPlayStoreRating(dialog)
        } else {
            RatingDialog2.setupFeedback(dialog, rootView, ratingStarValue < 3, ratingStarValue)
        }
    }

}
