/*
 * Picks which prime widget feed to request, fetches it on the main scope and caches the returned
 * widget list in one shared instance. A position index into requestType selects the feed type. It
 * is restored from preferences at start, advanced every two days for non-subscribers or by
 * updateCurrentTimestamp, pinned to the last slot for subscribers, and saved back only after a
 * fetch returns widgets. Results reach callers through iOnPrimeWidgetListListener.
 */
package com.et.reader.prime.widget

import android.text.TextUtils
import kotlinx.coroutines.launch
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.repository.HomeRepository
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.Utils
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope

class PrimeWidgetManager private constructor() {
    /**
     * Null until a fetch returns a non-empty list; an empty later response keeps the earlier list.
     */
    var primeWidgetModels: ArrayList<PrimeWidgetModel>? = null
       get() = field
        private set

    /**
     * All three slots hold "current", so for any position the URL ends with the same type.
     */
    private val requestType = arrayOf("current", "current", "current")

    private var currentPosition: Int
    private var currentType: String? = null
    private val apiUrl = RootFeedManager.getInstance().primeWidgetUrl
    companion object{
        private var mInstance: PrimeWidgetManager? = null
        // @JvmStatic exposes the getter as a static method for Java callers
        @JvmStatic
        val instance: PrimeWidgetManager
            get() {
                if (mInstance == null) {
                    synchronized(PrimeWidgetManager::class.java) {
                        if (mInstance == null) {
                            mInstance = PrimeWidgetManager()
                        }
                    }
                }
                return mInstance!!
            }
    }

    init {
        currentPosition = Utils.getIntPreferences(ETApplication.getInstance().applicationContext, "Prime_Widget_type_last_position", 0)
    }
    private fun checkNextTypeOccurrence() {
        val currentTimeMillis = System.currentTimeMillis()
        // The stored timestamp defaults to now, so when nothing is stored the gap is 0 and no
        // advance happens.
        val diffTime = currentTimeMillis - Utils.getlongPreferences(ETApplication.getInstance().applicationContext, "Prime_Widget_type_timestamp", System.currentTimeMillis())
        val days = TimeUnit.MILLISECONDS.toDays(diffTime)
        // toDays truncates: a 50-hour gap gives 2 and advances, while a 47-hour gap gives 1 and
        // does not; the timestamp is reset only on an advance.
        if (days >= 2) {
            currentPosition += 1
            Utils.writeLongToPreferences(ETApplication.getInstance().applicationContext, "Prime_Widget_type_timestamp", System.currentTimeMillis())
        }
    }
    val isUserPrimeSubscribed: Boolean
        get() = TILSDKSSOManager.getInstance().currentUserDetails != null && PrimeHelper.getInstance().isUserSubscribed

    fun requestData(widgetListListener: iOnPrimeWidgetListListener?) {
        if (isUserPrimeSubscribed) {
            // Subscribers always use the last slot and skip the timed rotation.
            currentPosition = 2
        } else {
            checkNextTypeOccurrence()
        }
        // Wraps after an advance past the end, e.g. position 2 advanced to 3 becomes 0.
        if (currentPosition >= requestType.size) {
            currentPosition = 0
        }
        currentType = requestType[currentPosition]
        val url = apiUrl + currentType
        MainScope().launch {
            val feedFetcher = HomeRepository()
            val response  = feedFetcher.fetchDailyBriefData(url)
            if (response is DataResponse.Success) {
                val model = response.data as PrimeWidgetModelList?
                if (model != null) {
                    if (model.getPrimeWidgetModels() != null && model.getPrimeWidgetModels()!!.size > 0) {
                        this@PrimeWidgetManager.primeWidgetModels = model.getPrimeWidgetModels()
                        // The position is persisted only here, so rotations without a successful
                        // non-empty fetch are lost on restart.
                        Utils.addIntToSharedPref(ETApplication.getInstance().applicationContext, "Prime_Widget_type_last_position", this@PrimeWidgetManager.currentPosition)
                    }
                    if (widgetListListener != null) {
                        if (this@PrimeWidgetManager.primeWidgetModels != null) {
                            widgetListListener.onPrimeWidgetListFetched(this@PrimeWidgetManager.primeWidgetModels)
                        } else {
                            // Code 1 means the response parsed but no list has ever been cached; a
                            // null model calls neither callback, and code 0 below marks a
                            // repository error.
                            widgetListListener.onPrimeWidgetListError(1)
                        }
                    }
                }
            } else if (response is DataResponse.Error) {
                widgetListListener?.onPrimeWidgetListError(0)
            }
        }
    }
    fun updateCurrentTimestamp() {
        Utils.writeLongToPreferences(ETApplication.getInstance().applicationContext, "Prime_Widget_type_timestamp", System.currentTimeMillis())
        // Cycles 0, 1, 2, 0 and restarts the two-day wait, but the new position is not saved here.
        if (currentPosition == requestType.size - 1) currentPosition = 0 else currentPosition += 1
    }
    val currentTypeGAValue: String
        get() {
            if (!TextUtils.isEmpty(currentType)) {
                // Tests whether the lowercased label contains the type, so "current" maps to
                // "Current"; an empty or unset type returns the empty string.
                if ("Free Read".lowercase(Locale.getDefault()).contains(currentType!!)) return "Free Read"
                if ("Current".lowercase(Locale.getDefault()).contains(currentType!!)) return "Current"
                if ("Trending".lowercase(Locale.getDefault()).contains(currentType!!)) return "Trending"
            }
            return ""
        }

    interface iOnPrimeWidgetListListener {
        fun onPrimeWidgetListFetched(primeWidgetModels: ArrayList<PrimeWidgetModel>?)
        fun onPrimeWidgetListError(errCodes: Int)
    }
}
