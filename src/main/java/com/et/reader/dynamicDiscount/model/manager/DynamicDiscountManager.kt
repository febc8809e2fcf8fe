/*
 * Chooses the text, images and links for the subscription blocker shown to the current user,
 * drawing on two sources: a per-user dynamic discount response, kept in memory and in preferences,
 * and a master message config that is fetched over the network or read from a bundled asset JSON.
 * fetchDynamicDiscount and fetchMasterMessages start their ViewModel loads and then handle one
 * LiveData value each. The first is throttled by a timestamp that persistLastApiHitTime writes and
 * shouldMakeDynamicDiscountApiCall reads. getBlocker works out a user type and takes the dynamic
 * response's message map when its userType matches, or else a per-type map from the master config;
 * getBlockerData then reads that flat map into a DynamicBlockerData by key pattern. All state sits
 * in this singleton's fields and its shared listener list.
 */
package com.et.reader.dynamicDiscount.model.manager

import kotlinx.coroutines.MainScope
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.ETActivity
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.listener.DynamicOfferResponseListener
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.dynamicDiscount.model.pojo.DynamicDiscountResponse
import com.et.reader.dynamicDiscount.model.pojo.MasterMessagesResponse
import com.et.reader.models.RootFeedItems
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityBase
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.dynamicDiscount.viewModel.DynamicDiscountViewModel
import com.et.reader.base.DataResponse.Error as ErrorResult
import unnamed.FeedConfigRepository
import com.et.reader.analytics.GaModel
import com.et.reader.seldelix.SeldeLixHelper
import com.google.gson.Gson
import com.et.reader.activities.BaseActivity
import unnamed.AppUtilities
import com.et.reader.base.DataResponse
import com.et.reader.base.DataResponse.Success as SingleValueState
import com.et.reader.util.Utility

/**
 * Every field here is process-wide, so a value loaded during one activity's fetch is seen by every
 * later blocker lookup from any screen.
 */
object DynamicDiscountManager {
    /**
     * User-type strings produced by getUserType and compared, ignoring case, with the dynamic
     * response's userType; only the two trial types are visible outside this object.
     */
    const val USER_TYPE_FREE_TRIAL = "free_trial"
    const val USER_TYPE_PAID_TRIAL = "paid_trial"
    private const val USER_TYPE_ACTIVE_CANCELLED = "active_cancelled"
    private const val USER_TYPE_FREE = "free"
    private const val USER_TYPE_ACTIVE = "active"
    private const val USER_TYPE_EXPIRED = "expired"
    private const val USER_TYPE_UPGRADE = "upgrade"
    private const val USER_TYPE_ACTIVE_GRACE = "active_grace"

    /**
     * In-memory copy of the persisted dynamic response; filled lazily by
     * getDynamicDiscountResponse and replaced by persistDynamicDiscountResponse.
     */
    private var dynamicDiscountResponse: DynamicDiscountResponse? = null
    /**
     * Set only by readMessageConfigFromAssets; getBlockerMap turns to it while
     * masterMessagesResponse is still null.
     */
    private var localMasterMessagesResponse: MasterMessagesResponse? = null
    /**
     * Set by a successful fetchMasterMessages; it stays null after an error, and that is what lets
     * the asset copy be used.
     */
    var masterMessagesResponse: MasterMessagesResponse? = null
    var planPageVersion: String = ""

    @JvmStatic
    @JvmOverloads
    fun fetchDynamicDiscount(
        activity: ActivityBase?,
        forceFetch: Boolean = false,
        dynamicOfferResponseListener: DynamicOfferResponseListener? = null
    ) {
        // Fetches only for a live activity and a non-empty SeldeLix uuid. Otherwise the listener
        // is answered at once with false.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && SeldeLixHelper.getInstance().uuId.isNotEmpty()) {
            // forceFetch skips the throttle; without it, a call inside the caching window makes no
            // request and answers the listener with false.
            if (forceFetch || shouldMakeDynamicDiscountApiCall()) {
                MainScope().launch {
                    // ViewModelProvider returns the same ViewModel for the same activity, so
                    // repeated calls from one screen share one instance and one LiveData.
                    val dynamicDiscountViewModel =
                        ViewModelProvider(activity)[DynamicDiscountViewModel::class.java]
                    val context =
                        ETApplication.getInstance().applicationContext
                    // The load runs on the IO dispatcher in the ViewModel's scope, while the
                    // observing below stays on the main thread, as LiveData requires.
                    dynamicDiscountViewModel.viewModelScope.launch(Dispatchers.IO) {
                        dynamicDiscountViewModel.fetchDynamicDiscount(context)
                    }

                    // The listener joins the shared list rather than this observer, so the first
                    // emission from any fetch answers every listener queued so far. Example: if
                    // two calls are made before any result arrives, both get their true from the
                    // first emission, and the second emission finds an empty list.
                    dynamicOfferResponseListener?.let {
                        dynamicOfferCallbacks.add(it)
                    }
                    // Bound to the activity's lifecycle, so nothing is delivered after the
                    // activity is destroyed; the observer removes itself after its first value, so
                    // each call handles exactly one emission.
                    dynamicDiscountViewModel.dynamicDiscountResponse.observe(
                        activity,
                        object : Observer<DataResponse<*>> {
                            override fun onChanged(value: DataResponse<*>) {
                                if (value is SingleValueState<*>) {
                                    // Only success restarts the throttle window; an error keeps
                                    // the old timestamp, so a later call can request again.
                                    persistLastApiHitTime()
                                    Objects.toString(value.data)
                                    // The toolbar is refreshed only for an activity that is both
                                    // an ETActivity and a BaseActivity.
                                    if (activity is ETActivity) {
                                        if (activity is BaseActivity) {
                                            val baseActivity: BaseActivity =
                                                activity as BaseActivity

                                            baseActivity.updateToolbar()
                                        }
                                    }

                                }

                                // Runs for every value, errors included, so queued listeners
                                // receive true whether or not the fetch succeeded.
                                sendCallback()
                                dynamicDiscountViewModel.dynamicDiscountResponse.removeObserver(this)
                            }
                        })
                }
            } else dynamicOfferResponseListener?.onResponseReceived(false)
        } else dynamicOfferResponseListener?.onResponseReceived(false)
    }

    /*
    * Fetches the master message config. On failure the default JSON bundled in assets is used instead.
    * */
    @JvmStatic
    fun fetchMasterMessages(activity: ActivityBase?) {
        // A null, finishing or destroyed activity makes this call do nothing, and neither config
        // source is loaded by it.
        activity?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                val dynamicDiscountViewModel =
                    ViewModelProvider(it)[DynamicDiscountViewModel::class.java]
                val context = ETApplication.getInstance().applicationContext
                dynamicDiscountViewModel.viewModelScope.launch(Dispatchers.IO) {
                    dynamicDiscountViewModel.fetchMasterMessages(context)
                }
                dynamicDiscountViewModel.masterMessagesResponse.observe(
                    it,
                    object : Observer<DataResponse<*>> {
                        override fun onChanged(value: DataResponse<*>) {
                            // On success the in-memory config is replaced, and getBlockerMap then
                            // prefers it over the asset copy.
                            if (value is SingleValueState<*>) {
                                masterMessagesResponse =
                                    value.data as MasterMessagesResponse?
                                Objects.toString(value.data)

                            } else if (value is ErrorResult) {
                                // Only an Error result loads the bundled asset;
                                // masterMessagesResponse keeps its old value, so the local copy is
                                // used while it is null and the caller allows the default JSON.
                                readMessageConfigFromAssets()
                            }
                            // The observer is removed after its first value of any kind, so a
                            // value that is neither Success nor Error ends this listen without
                            // loading either config.
                            dynamicDiscountViewModel.masterMessagesResponse.removeObserver(this)
                        }
                    })
            }
        }
    }

    /*
     * Blocker data for active users. With shouldReadFromDefaultJson, the default json is used
     * only while masterMessagesResponse is null; otherwise the in-memory response is read.
     * */

    @JvmStatic
    @JvmOverloads
    fun getActiveUserBlocker(
        prefixCode: String,
        blockerVariant: String,
        shouldReadFromDefaultJson: Boolean = true
    ): DynamicBlockerData {
        // Skips the user-type check and always reads the active-user map, never the dynamic
        // response; the prefix is lowercased with Locale.ROOT before keys are built.
        return getBlockerData(
            prefixCode.lowercase(Locale.ROOT),
            blockerVariant,
            getBlockerMap(USER_TYPE_ACTIVE, shouldReadFromDefaultJson)
        )
    }

    @JvmStatic
    @JvmOverloads
    fun getBlocker(
        prefixCode: String,
        blockerVariant: String,
        shouldReadFromDefaultJson: Boolean = true
    ): DynamicBlockerData {
        // Example: a subscriber not eligible for upgrade is "active". If the stored response's
        // userType is "ACTIVE", the case-insensitive match selects the response's message map;
        // otherwise the master config's active map is used. A paid_trial user with no matching
        // response gets the free map, because getBlockerMap has no paid_trial branch.
        val userType = getUserType()
        return if (userType.equals(getDynamicDiscountResponse()?.userType, true)) {
            getBlockerData(
                prefixCode.lowercase(Locale.ROOT),
                blockerVariant,
                getDynamicDiscountResponse()?.message
            )
        } else getBlockerData(
            prefixCode.lowercase(Locale.ROOT),
            blockerVariant,
            getBlockerMap(userType, shouldReadFromDefaultJson)
        )
    }

    /**
     * Each field is read under the key "<blockerKey>_<blockerVariant>_<suffix>". Example:
     * blockerKey "prime" and variant "v2" read the header from "prime_v2_header" and the dark
     * header from "prime_v2_headerDark". An absent key leaves that field null, and a null map
     * makes every value passed below null. Nothing is parsed or checked here, so delayTime,
     * frequency, duration and the other values stay strings.
     */
    private fun getBlockerData(
        blockerKey: String,
        blockerVariant: String,
        blockerDataMap: HashMap<String, String>?
    ): DynamicBlockerData {
        val header =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_header")
        val darkHeader =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_headerDark")
        val subHeader =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_subHeader")
        val desc = blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_desc")
        val ctaText = blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_ctaText")
        val ctaSubText =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_ctaSubText")
        val offerText =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_offerText")
        val skipText =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_skipText")
        val skipDeeplink =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_skipDeeplink")
        val startAnimUrl =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_startImg")
        val startAnimUrlDark =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_startImgDark")
        val endAnimUrl =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_endImg")
        val endAnimUrlDark =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_endImgDark")
        val delayTime =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_delayTime")
        val bgColor =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_bgColor")
        val bgColorDark =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_bgColorDark")
        val borderColor =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_borderColor")
        val borderColorDark =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_borderColorDark")
        // The sale fields use a "_sale_" infix, so with the example above the sale header is read
        // from "prime_v2_sale_header".
        val salesHeader =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_sale_header")
        val salesSubHeader =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_sale_subHeader")
        val salesDesc =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_sale_desc")
        val salesCtaText =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_sale_ctaText")
        val listDesc = blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_listDesc")
        val listImgUrl = blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_listImg")
        val listImgUrlDark =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_listImgDark")
        val ctaDeeplink =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_ctaDeeplink")
        val show = blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_show")
        val type = blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_type")
        val titleEmbedText =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_titleEmbedImageText")
        val titleEmbedImageUrl =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_titleEmbedImage")
        val frequency =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_frequency")
        val showTimer =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_showTimer")
        val duration =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_duration")
        val bgImgUrl = blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_bgImg")
        val bgImgUrlLight =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_bgImgDark")
        val landscapeVideoUrl =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_landscapeVideoId")
        val portraitVideoUrl =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_portraitVideoId")

        val extendedDealText =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_extendedOfferText")

        val gapdays =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_gapDays")
        val tagImgUrl =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_tagImg")
        val tagImgUrlDark =
            blockerDataMap?.get(blockerKey + "_" + blockerVariant + "_tagImgDark")

        // The first 25 arguments are positional and bind in the order of DynamicBlockerData's
        // constructor parameters; the rest are passed by name.
        return DynamicBlockerData(
            header,
            subHeader,
            desc,
            ctaText,
            ctaSubText,
            ctaDeeplink,
            offerText,
            startAnimUrl,
            startAnimUrlDark,
            endAnimUrl,
            endAnimUrlDark,
            delayTime,
            bgColor,
            bgColorDark,
            borderColor,
            borderColorDark,
            salesHeader,
            salesSubHeader,
            salesDesc,
            salesCtaText,
            listDesc,
            listImgUrl,
            listImgUrlDark,
            skipText,
            skipDeeplink,
            headerDark = darkHeader,
            show = show,
            type = type,
            titleEmbedImageText = titleEmbedText,
            titleEmbedImage = titleEmbedImageUrl,
            frequency = frequency,
            showTimer = showTimer,
            duration = duration,
            extendedOfferText = extendedDealText,
            bgImg = bgImgUrl,
            bgImgDark = bgImgUrlLight,
            portraitVideoId = landscapeVideoUrl,
            landscapeVideoId = portraitVideoUrl,
            gapDays = gapdays,
            tagImg = tagImgUrl,
            tagImgDark = tagImgUrlDark
        )
    }

    private fun getBlockerMap(
        localUserType: String,
        shouldReadFromDefaultJson: Boolean = true
    ): HashMap<String, String>? {

        // With shouldReadFromDefaultJson, the asset copy is used only while no fetched config
        // exists, and once one is fetched it takes over. Without the flag the fetched config is
        // used even when it is null, which yields a null map.
        val messageResponse =
            if (shouldReadFromDefaultJson && masterMessagesResponse == null) localMasterMessagesResponse else masterMessagesResponse
        // paid_trial and any unrecognised type fall through to the free map.
        return when (localUserType) {
            USER_TYPE_FREE_TRIAL -> messageResponse?.freeTrial
            USER_TYPE_ACTIVE -> messageResponse?.active
            USER_TYPE_EXPIRED -> messageResponse?.expired
            USER_TYPE_UPGRADE -> messageResponse?.upgrade
            USER_TYPE_ACTIVE_GRACE -> messageResponse?.activeGrace
            USER_TYPE_ACTIVE_CANCELLED -> messageResponse?.activeCancelled
            else -> messageResponse?.free
        }
    }

    @JvmStatic
    fun getDynamicDiscountResponse(): DynamicDiscountResponse? {
        // Loads from preferences on first use; if nothing is stored, the field stays null and the
        // read is tried again on the next call.
        if (dynamicDiscountResponse == null) {
            dynamicDiscountResponse = AppUtilities.getUserObjectFromPrefs(
                ETApplication.getInstance().applicationContext,
                DynamicDiscountResponse::class.java,
                "dynamic_discount_response"
            ) as DynamicDiscountResponse?
        }
        return dynamicDiscountResponse
    }

    private fun getUserType(): String {
        // The order settles overlapping states: a user in the grace period is active_grace even if
        // also reported as canceled or subscribed. Trial eligibility is checked only after all
        // four subscription checks fail.
        return when {
            SubscriptionUISdk.isUserInGracePeriod(ETApplication.getInstance()) -> USER_TYPE_ACTIVE_GRACE
            SubscriptionUISdk.isUserCanceled(ETApplication.getInstance()) -> USER_TYPE_ACTIVE_CANCELLED
            SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance()) -> {
                // A subscriber eligible for upgrade gets the upgrade map instead of the active
                // one.
                if (Utility.isEligibleForUpgrade()) {
                    USER_TYPE_UPGRADE
                } else USER_TYPE_ACTIVE
            }

            SubscriptionUISdk.isUserExpired(ETApplication.getInstance()) -> USER_TYPE_EXPIRED
            SubscriptionTrialManager.eligibleForFreeTrial() -> USER_TYPE_FREE_TRIAL
            SubscriptionTrialManager.eligibleForPaidTrial() -> USER_TYPE_PAID_TRIAL
            else -> USER_TYPE_FREE
        }
    }

    @JvmStatic
    fun persistDynamicDiscountResponse(dynamicDiscountResponse: DynamicDiscountResponse?) {
        // Memory and preferences are updated together, so a later getDynamicDiscountResponse
        // returns this value without reloading; passing null clears the memory copy and hands null
        // to saveUserObject.
        this.dynamicDiscountResponse = dynamicDiscountResponse
        AppUtilities.saveUserObject(
            ETApplication.getInstance().applicationContext,
            dynamicDiscountResponse,
            "dynamic_discount_response"
        )
    }

    @JvmStatic
    fun persistLastApiHitTime() {
        // Stores wall-clock milliseconds, which shouldMakeDynamicDiscountApiCall reads back to
        // throttle fetches.
        AppUtilities.setUserLong(
            ETApplication.getInstance().applicationContext,
            "last_discount_api_hit_time",
            System.currentTimeMillis()
        )
    }

    @JvmStatic
    fun readMessageConfigFromAssets() {
        try {
            val text = StringBuilder()
            val br: BufferedReader
            val input: InputStream
            val jsonConverter: Gson

            input =
                ETApplication.getInstance().getResources().getAssets()
                    .open("defaultJson/master_messages.json")
            // The lines are joined without separators, which keeps the JSON parseable because raw
            // line breaks in JSON can only be whitespace between tokens.
            br = BufferedReader(InputStreamReader(input, "UTF-8"))
            var line: String?
            while ((br.readLine().also { line = it }) != null) {
                text.append(line)
            }
            input.close()
            // An empty asset leaves localMasterMessagesResponse unchanged.
            if (!TextUtils.isEmpty(text.toString())) {
                jsonConverter = Gson()
                // Only IOException is caught; a Gson parse error on malformed JSON is unchecked
                // and reaches the caller, and localMasterMessagesResponse keeps its previous
                // value.
                localMasterMessagesResponse = jsonConverter.fromJson(text.toString(), MasterMessagesResponse::class.java)
                Objects.toString(localMasterMessagesResponse)
            }

        } catch (e: IOException) {
            // On a read failure the error is only printed, and the local config keeps whatever it
            // held before, possibly null.
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun resetData() {
        // Clears the stored "etag" string and both the cached and persisted discount response; the
        // throttle timestamp is left alone, so an unforced fetch may still be skipped.
        AppUtilities.setUserString(ETApplication.getInstance().applicationContext, "etag", null)
        persistDynamicDiscountResponse(null)
    }

    /**
     * Listeners waiting on any pending fetchDynamicDiscount, shared across calls and emptied by
     * sendCallback; both the add in fetchDynamicDiscount and sendCallback run on the main thread.
     */
    private var dynamicOfferCallbacks = ArrayList<DynamicOfferResponseListener>()

    private fun sendCallback() {
        // Every queued listener gets true, and the list is then cleared so that each listener is
        // answered only once.
        for (callback: DynamicOfferResponseListener in dynamicOfferCallbacks) {
            callback.onResponseReceived(true)
        }
        dynamicOfferCallbacks.clear()
    }

    @JvmStatic
    fun shouldMakeDynamicDiscountApiCall(): Boolean {
        // A missing value defaults to 0, so the first check sees millions of minutes and allows
        // the call.
        val lastTransitionTime = AppUtilities.getUserLong(
            ETApplication.getInstance().applicationContext,
            "last_discount_api_hit_time",
            0
        )
        // minutes elapsed since the last API hit
        val currentTransitionTime = (Math.abs(System.currentTimeMillis() - lastTransitionTime) / (60 * 1000)).toInt()
        // Example: a last hit 6 min 30 s ago gives 6 by integer division, and 6 > 5 allows a call;
        // at 5 min 59 s the result is 5 and no call is made. Math.abs makes a clock set back count
        // as elapsed time as well.
        var limit = 5
        val feedConfigRepository = FeedConfigRepository.instance
        try {
            val prefs: RootFeedItems? = feedConfigRepository.getRootFeedItems()
            if (prefs != null) {
                if (null != prefs.discountingSystem
                    && !TextUtils.isEmpty(prefs.discountingSystem.getAppTransitionCachingMinute())
                ) {
                    // The configured minutes replace the default; a non-numeric value makes toInt
                    // throw NumberFormatException, which the catch below absorbs.
                    val time = prefs.discountingSystem.getAppTransitionCachingMinute().toInt()
                    limit = time
                }
            }
        } catch (ex: java.lang.Exception) {
            // the default limit is kept when the configured value can't be read
        }
        return currentTransitionTime > limit
    }

    private fun triggerEvent(eventValue: String) {
        // Reported to SeldeLix under category "Error" and action "Offer Engine Error Reporting",
        // with eventValue as the label.
        val gaModel = GaModel("Error", "Offer Engine Error Reporting", eventValue)

        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsStrategy.SELDELIX)
    }

    fun getDealCode(): String? {

        // Null when no response is cached or stored, or when that response has no detail or no
        // dealCode.
        return getDynamicDiscountResponse()?.detail?.dealCode

    }
}
