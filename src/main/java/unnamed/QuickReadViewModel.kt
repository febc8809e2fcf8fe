/*
 * View model for a quick-read screen that fetches the feed on its own IO-backed coroutine scope
 * and turns the feed model into one modal holding the feed data and its ad slots. It also sends
 * analytics labels for player actions, and a static helper loads images with Glide. The scope and
 * cache are built in init, and the scope lives until onCleared cancels it. trackEvent does nothing
 * until trackingEnabled is set to true.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import io.reactivex.Single
import com.et.reader.quickReads.modals.Ad
import com.et.reader.quickReads.modals.AdItem
import com.et.reader.quickReads.modals.QRNewModel
import com.et.reader.quickReads.modals.QuickReadModal as QuickReadData
import android.app.Application
import android.content.Context
import android.widget.ImageView
import com.et.reader.activities.R
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock

class QuickReadViewModel(application: Application) : ViewModelBase(application) {
    var trackingEnabled = false
    val repository: Lazy<ReaderApiService> = lazy { com.et.reader.network.ApiClientProvider.provideReaderApiService() }
    private val scope: kotlinx.coroutines.CoroutineScope
    val cache: LinkedHashMap<Any?, Any?>
    var sectionName: String? = "QuickReads"
    /**
     * Any Throwable from the fetch is swallowed and replaced by Single.just of an empty list, so callers
     * never see an exception.
     */
    suspend fun fetchQuickReads(s: String?): Single<ArrayList<QuickReadData>> {
        return try {
            // Runs SuspendTask2 with this view model, the query and the number 13 under the
            // scope's context, then casts the result to the Single type.
            CoroutineLauncher.withContext(
                scope.coroutineContext,
                SuspendTask2(this, s, null, 13)
            ) as Single<ArrayList<QuickReadData>>
        } catch (th: Throwable) {
            Single.just(ArrayList())
        }
    }

    /** Wraps the feed's sections and ads in one modal; an empty feed gives an empty list. */
    fun toQuickReadModel( q1: QRNewModel?): ArrayList<QuickReadData> {
        val outputList = ArrayList<QuickReadData>()

        if (q1?.data != null && q1.data.isNotEmpty()){
            // A feed with non-empty data gives exactly one modal, built from that data and the
            // converted ads.
            outputList.add(QuickReadData(q1.data, ArrayList(toAdItem(q1.ads))))
        }

        return outputList
    }

    private fun toAdItem(ads: List<Ad>?): List<AdItem> {
        val outputList = mutableListOf<AdItem>()

        // Null or empty ads give an empty list; otherwise each Ad becomes one AdItem that copies
        // only id and pos, in the same order.
        if (ads != null && ads.isNotEmpty()) {
            for (ad in ads) {
                val adItem = AdItem()
                adItem.id = ad.id
                adItem.pos = ad.pos
                outputList.add(adItem)
            }
        }

        return outputList
    }

    fun trackEvent(func: PlayerAction, str: String?, newsId: String?) {
        if (!trackingEnabled) {
            return
        }
        try {
            // Event label is the section and news id joined by " - ", e.g. "Top - 123"; a null
            // argument appears as "null".
            val format = String.format("%s - %s", str, newsId)
            // Maps the action's ordinal to an action name, e.g. ordinal 2 gives "Play Icon Tap",
            // and ordinal 7 uses the news id, giving "123 Icon Tap".
            val str2: String = when (func!!.ordinal) {
                0 -> String.format("%s Icon Tap", "Previous")
                1 -> String.format("%s Icon Tap", "Next")
                2 -> String.format("%s Icon Tap", "Play")
                3 -> String.format("%s Icon Tap", "Pause")
                4 -> "Read More"
                5 -> String.format("%s Swipe", "Left")
                6 -> String.format("%s Swipe", "Right")
                7 -> String.format("%s Icon Tap", newsId)
                8 -> "Screen Hold"
                9 -> "Close"
                10 -> String.format("%s Icon Tap", "Right")
                11 -> String.format("%s Icon Tap", "Left")
                12 -> "Deeplink Failed tab/topnews"
                else -> throw InvalidStateException(0)
            }
            // Only the deeplink-failure action goes to the "AB - QuickRead" category; every other
            // action goes to "UB - QuickRead".
            val areEqual = str2 == "Deeplink Failed tab/topnews"
            var dataMedium = AnalyticsTarget.GA_SELDELIX
            try {
                if (!areEqual) {
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track("UB - QuickRead", str2, format, null, dataMedium)
                } else {
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track("AB - QuickRead", str2, format, null, dataMedium)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    companion object {
        /**
         * Caches the transformed resource on disk and keeps memory caching on, with a white
         * placeholder shown while the image loads.
         */
        fun loadImage(context: Context, imageView: ImageView, str: String?) {
            // transform(CENTER_OUTSIDE, CenterCrop()) is what centerCrop() applies.
            com.bumptech.glide.Glide.with(context).load(str).centerCrop(
            ).placeholder(R.drawable.placeholder_white)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).skipMemoryCache(false)
                .into(imageView)
        }
    }

    init {
        val lock = ReentrantReadWriteLock()
        lock.readLock()
        lock.writeLock()
        AtomicReference<Any?>()
        AtomicReference<Any?>()
        AtomicReference<Any?>()
        // The scope's own Job makes every coroutine started on it a child, so the single cancel in
        // onCleared stops them all.
        scope = kotlinx.coroutines.CoroutineScope(Dispatchers.IO + kotlinx.coroutines.Job())
        cache = LinkedHashMap<Any?, Any?>()
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
