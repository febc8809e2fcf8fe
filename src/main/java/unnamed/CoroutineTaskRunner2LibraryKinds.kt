/*
 * CoroutineTaskRunner2LibraryKinds: the kinds of CoroutineTaskRunner (CoroutineTaskRunner2.kt) that no code
 * of the project creates (kind 5: disk LRU cache trim and journal rebuild; the two-value kinds 24, 25 of
 * the PreferenceStore copy)
 * (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also the one-value kinds 0-23, which no code of the project creates either and whose live copies
 * run in their owner classes (e.g. 0 VisitorData loading in the survey SDK, 2 BottomBannerManager,
 * 3 ComscoreHelper.notifyUxInactive, 6 HomeTechSignalVM.setData, 11 VerificationViewModel.proceedToOtpInput,
 * 16-18 traderecos PreferenceUtils.saveConfig/saveFilterData/saveUserDetails,
 * 22 SubscriptionPlansUseCase.getSubscriptionPlans).
 * Moved here unchanged from CoroutineTaskRunner2; not built (build/library-kinds.txt, README).
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

import android.graphics.fonts.FontManager
import com.google.android.gms.common.api.PendingResult
import android.health.connect.datatypes.validation.ValidationUtils

import android.content.SharedPreferences
import android.util.Patterns
import com.comscore.Analytics
import com.et.fonts.MontserratMediumTextView
import com.et.markets.traderecos.TradeRecoConfig
import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.FilterItem
import com.et.markets.traderecos.models.FilterOption
import com.et.markets.traderecos.models.FilterResponse
import com.et.markets.traderecos.models.FilterType
import com.et.markets.traderecos.models.TradeRecoUserDetail
import com.et.markets.traderecos.utils.PreferenceUtils
import com.et.markets.traderecos.views.TradeRecosLandingFragment
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.talsano.surveys.infrastructure.network.TalsanoApi
import com.talsano.surveys.infrastructure.network.VisitorData
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import java.io.File
import java.io.IOException
import java.util.UUID
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.et.reader.base.DataResponse
import com.et.reader.market.repository.MarketRepo
import com.et.reader.models.HomeMktTopBannerResponse
import com.et.reader.views.item.CryptoBechmarksHorizontalItemView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * Runs one of several small coroutine bodies, chosen by [taskId], on [payload].
 */
class CoroutineTaskRunner2LibraryKinds(
    @JvmField val payload: Any?,
    completion: Continuation<*>?,
    @JvmField val taskId: Int
) : BaseSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /** Second value of the two-value tasks (see [runPaired]); null for the others. */
    @JvmField var arg: Any? = null
    private var paired = false

    /**
     * Rethrows a failed resume before any branch runs, then dispatches on taskId. Only kinds 0, 4
     * and 9 return a value of their own; every other kind, including unknown ids, ends with Unit.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        ResultUtils.throwOnFailure(outcome)
        when (taskId) {
            0 -> {
                val loader = payload as VisitorDataLoader
                val holder = loader.persistence as PersistenceManager

                // The visitor id is read from the store's raw SharedPreferences, while the
                // attribute maps come from the store's own getters.
                val prefs = holder.preferencesStore
                val key = "visitorUuid"
                var prev: String? = null
                try {
                    prev = (prefs.preferences as SharedPreferences).getString(key, null)
                } catch (ex: Exception) {
                    // an unreadable id is replaced by a fresh one below
                }
                // A missing id gets a fresh random UUID. It is saved with apply(), which does not
                // wait for the write to finish, and is returned at once.
                if (prev == null) {
                    prev = UUID.randomUUID().toString()

                    (prefs.preferences as SharedPreferences).edit().putString(key, prev).apply()
                }
                val previousAttrs = prefs.getVisitorAttributes()
                // Null-valued traits are dropped here, so the !! cannot throw, and a trait whose
                // value is null counts as absent in the comparison below.
                val currentAttrs = prefs.getUserTraits().filter { it.value != null }.associate { it.key to it.value!! }
                // Merging puts current values over previous ones. The loop then removes every
                // previous key whose value is unchanged or missing from the current traits, so
                // only new or changed traits remain.
                val result = (previousAttrs + currentAttrs).toMutableMap()
                // Example: previous {a=1, b=2} and current {b=3, c=4} merge to {a=1, b=3, c=4}.
                // The key a goes because it has no current value, and b stays because 3 differs
                // from 2, so the result is {b=3, c=4}.
                previousAttrs.forEach { (key, value) ->
                    if (currentAttrs[key] == value || currentAttrs[key] == null) {
                        result.remove(key)
                    }
                }
                return VisitorData(prev, result)
            }

            1 -> {
                var recosViewModel = payload as RecosViewModel
                // Posts a newly built initial state, replacing whatever the view model showed.
                recosViewModel.state.postValue(InitialStateFactory.create())
            }

            2 -> {
                // Stores 0 as the footer-closed timestamp before the view event is sent and the
                // opt-out is tracked.
                com.et.reader.util.Utils.writeToPreferences(
                    AppContextProvider.getApplication().applicationContext,
                    "whatsapp_footer_closed_timestamp",
                    0L
                )
                MarketGTMAnalytics.sendGTMMarketEvent(
                    payload as MarketGTMAnalytics,
                    "WhatsApp_Engagement",
                    "App_banner",
                    "view"
                )
                val tracker = AnalyticsTracker.getInstance()
                tracker.track("", "optout")
            }

            3 -> {
                // The inactive flag is cleared and the analytics notified only when UX tracking is
                // enabled; otherwise nothing happens.
                if (AppConfig.instance.isUxTrackingEnabled()) {
                    (payload as ComscoreTracker).isUxActive = false
                    Analytics.notifyUxInactive()
                }
            }

            4 -> {
                // The read happens while holding the font manager's lock. It returns an empty
                // string when no font type is stored, and this value is the task's result.
                synchronized((payload as FontManager).lock) {
                    return AppContextProvider.getApplication().getSharedPreferences("PREFF_SELECTED_FONT_TYPE", 4).getString("PREFF_SELECTED_FONT_TYPE", "") ?: ""
                }
            }

            // The display name of the section picks the indicator key and direction; an unmatched
            // name falls back to EMA20 and Bullish.
            6 -> {
                var sectionViewModel = payload as SectionViewModel
                // Nothing changes when the view model has no section.
                var mSection = sectionViewModel.section ?: return Unit
                val moduleNameLarge = sectionViewModel.currentOption.label.lowercase()
                if (mSection.dn.equals("Bearish Moving Average Crossover", ignoreCase = true)) {
                    sectionViewModel.optionKey = "EMA20"
                    sectionViewModel.indicator = CrossoverSignal.Bearish
                } else if (mSection.dn.equals("Bullish MACD Crossover", ignoreCase = true)) {
                    sectionViewModel.optionKey = "MACD"
                    sectionViewModel.currentOption = ChartOption._1D
                    sectionViewModel.indicator = CrossoverSignal.Bullish
                    "1D".lowercase()
                }else if (mSection.dn.equals("Bearish MACD Crossover", ignoreCase = true)){
                    sectionViewModel.optionKey = "MACD"
                    sectionViewModel.currentOption = ChartOption._1D
                    sectionViewModel.indicator = CrossoverSignal.Bearish
                    "1D".lowercase()
                } else if (mSection.dn.equals("Bullish Stochastic Crossover", ignoreCase = true)){
                    sectionViewModel.optionKey = "STOCHASTIC"
                    sectionViewModel.currentOption = ChartOption._1W
                    sectionViewModel.indicator = CrossoverSignal.Bullish
                    "1W".lowercase()
                }else if (mSection.dn.equals("Bearish Stochastic Crossover", ignoreCase = true)){
                    sectionViewModel.optionKey = "STOCHASTIC"
                    sectionViewModel.currentOption = ChartOption._1W
                    sectionViewModel.indicator = CrossoverSignal.Bearish
                    "1W".lowercase()
                }else {
                    sectionViewModel.optionKey = "EMA20"
                    sectionViewModel.indicator = CrossoverSignal.Bullish
                }

                // The options set in the branches above are overwritten here. The final option is
                // looked up by a label taken from the name, so "Bullish MACD Crossover" gives
                // "1D", "Bearish Stochastic Crossover" gives "1W", and any other name gives "EMA
                // 20".
                val dn = mSection.dn
                val optionLabel = if (dn != null && dn.contains("macd", true)) {
                    "1D"
                } else if (dn != null && dn.contains("stochastic", true)) {
                    "1W"
                } else {
                    "EMA 20"
                }
                // Labels are compared without regard to case, and ChartOption._1D is used when no
                // option carries the label, for example when none is labelled "EMA 20".
                val currentOption = ChartOption.values().firstOrNull { it.label.equals(optionLabel, ignoreCase = true) }
                    ?: ChartOption._1D
                sectionViewModel.currentOption = currentOption
                sectionViewModel.currentOptionLabel.postValue(currentOption.label)
            }

            7 -> {
                (payload as RefreshableScreen).refresher.refresh()
            }

            8 -> {
                var viewModel = (payload as SelectionHost).viewModel
                viewModel.selectedItem.postValue(null)
            }

            9 -> {
                // The payload itself is the result.
                return payload as PendingResult<*>
            }

            // Does nothing and returns Unit.
            10 -> {
            }

            11 -> {
                val mCommonVerifierUtls = CommonVerifierUtils.requestTracker
                (payload as VerificationViewModel).run {
                    updateLoading(true)

                    // Empty input is invalid in both modes. A mobile number goes through
                    // ValidationUtils, and an email is trimmed before it is matched against the
                    // platform email pattern.
                    var isInvalid = if (inputText().isEmpty()) true else if (isMobile) {
                        ValidationUtils.isValidMobileNumber(inputText()).not()
                    } else !Patterns.EMAIL_ADDRESS.matcher(
                        inputText().trim()
                    )
                        .matches()

                    // On invalid input the error is shown and loading is switched off. On valid
                    // input loading stays on, and the request tracker is told before the OTP
                    // request is sent.
                    if (isInvalid) {
                        showError("Invalid Details")
                        updateLoading(false)
                    }
                    else{
                        if (isMobile){
                            mCommonVerifierUtls.onRequestStarted();CommonVerifierUtils.sendMobileOtp(inputText(), MobileVerifyCallback(this, 1))
                        }else{
                            mCommonVerifierUtls.onRequestStarted();CommonVerifierUtils.sendEmailOtp(inputText(), EmailVerifyCallback(this, 0))
                        }
                    }
                }

            }

            12 -> {
                (payload as ObserverHost).run {
                    // Cancels the registration's job and then removes both the observer and the
                    // registration from the registry. With no registration, only the field is
                    // reset, so a repeated call does nothing more.
                    registration?.let {
                        val registry = it.registry
                        it.job.cancel(null)
                        registry.remove(it.observer)
                        registry.remove(it)
                    }
                    registration = null
                }
            }

            13 -> {
                (payload as LoadingView).setRefreshing(true)
            }

            14 -> {
                (payload as TalsanoInstallTracker).run {
                    try {
                        (mTalsanoApi as TalsanoApi).sendInstalledEvent()
                    } catch (ex: Exception) {
                        // failures are ignored
                    }
                }
            }

            15 -> {
                // A null listener is skipped; otherwise it gets an empty mutable list as a
                // success.
                val successListener = payload as TradeRecoRequestListener<Any?>?
                successListener?.onSuccess(
                    mutableListOf()
                )
            }

            16 -> {
                val config = payload as TradeRecoConfig
                // Writes only when the config is not equal to the stored one, so saving the same
                // config twice changes nothing. The config is saved as Moshi JSON under
                // "config_data".
                if (config != PreferenceUtils.getTradeRecoConfig()) {
                    val jsonAdapter = PreferenceUtils.moshi.adapter(TradeRecoConfig::class.java)
                    val configJson = jsonAdapter.toJson(config)
                    PreferenceUtils.preferences.edit().apply() {
                        putString("config_data", configJson)
                        apply()
                    }
                }
            }

            17 -> {
                val jsonAdapter =
                    PreferenceUtils.moshi.adapter<List<FilterItem>>(PreferenceUtils.filterListType)
                // Serialises the filter list with the filter list type and stores it under
                // "filter_data" without comparing it to the stored value.
                val filterJson = jsonAdapter.toJson((payload as List<FilterItem>?))
                PreferenceUtils.preferences.edit().apply() {
                    putString("filter_data", filterJson)
                    apply()
                    apply()
                }
            }

            18 -> {
                // The user detail is set on the stored config, which is then persisted.
                val config = PreferenceUtils.getTradeRecoConfig() ?: return Unit
                config.userDetail = payload as TradeRecoUserDetail
                // Persisting is delegated to task 16 on PreferenceUtils.scope. Nothing happens when
                // no config is stored yet.
                CoroutineLauncher.launch(PreferenceUtils.scope, null, null, CoroutineTaskRunner(config, null, 16), 3)
            }
            19 -> {
                (payload as TradeRecosLandingFragment).run {
                    var filterCount = 0
                    // A null, empty or "all" start date, with any letter case, counts as
                    // all-today.
                    val isAllToday: Boolean = if (startDate.isNullOrEmpty()) true else startDate?.equals(
                        "all", true
                    ) == true

                    val responseData = (viewModel.filterRepository.filterState.value as NetworkState<FilterResponse>).data
                    val filterResponse: FilterResponse? = responseData
                    val filters: List<FilterItem> =
                        filterResponse?.filters ?: listOf()

                    // Each filter adds at most one to the badge count. The instrument-type filter
                    // is skipped unless the start date is all-today.
                    if (!filters.isEmpty()) {
                        filters.forEach { filter ->
                            if (!isAllToday && filter.type
                                    .equals(FilterType.InstrumentType.value, true)
                            ) {
                                //do nothing
                            } else {
                                val options: List<FilterOption> =
                                    filter.options ?: listOf()
                                if (!options.isEmpty()) {
                                    var count = 0
                                    for (option in options) {
                                        // The first selected option whose value is not "all"
                                        // counts its filter and ends the scan. Example: a sector
                                        // filter with "all" and "IT" both selected counts once,
                                        // through "IT".
                                        if (option.isSelected && !option.value
                                                .equals("all", true)
                                        ){
                                            count++
                                            break
                                        }
                                    }

                                    if (count > 0) filterCount++
                                }
                            }
                        }
                    }

                    // A positive count shows the red circle with the number, and zero clears both
                    // the background and the text.
                    if (filterCount > 0) {
                        (binding.filterCountView as MontserratMediumTextView).background =
                            requireContext().getDrawable(R.drawable.red_circle_small)
                        (binding.filterCountView as MontserratMediumTextView).text = filterCount.toString()
                    } else {
                        (binding.filterCountView as MontserratMediumTextView).background = null
                        (binding.filterCountView as MontserratMediumTextView).text = null
                    }
                }
            }

            // Creates the download directory when it is missing. Kind 24 does only this here; its
            // store edit runs in runPaired.
            20, 21, 24 -> {
                if (!(payload as DownloadStorage).directory.value.exists()) {
                    (payload as DownloadStorage).directory.value.mkdirs()
                }
            }

            22 -> {
                (payload as SubscriptionPlansCallback).onFailure(Exception("Country Code is empty"))

            }

            23 -> {
                // Reading the lazy value creates the directory File on first access. The directory
                // itself is made only when it does not exist.
                val directory = (payload as MediaStorage).directory as Lazy<*>
                if (!(directory.value as File).exists()) {
                    (directory.value as File).mkdirs()
                }
            }

            5 -> {
                val r = payload as JournalCache
                // All work holds the cache's lock, and an uninitialized or closed cache is left
                // untouched.
                synchronized(r) {
                    if (!r.isInitialized || r.isClosed) {
                        return Unit
                    }
                    // A failed trim only sets trimFailed, and the journal step below still runs.
                    try {
                        r.trimToSize()
                    } catch (e: IOException) {
                        r.trimFailed = true
                    }

                    try {
                        // The journal is rebuilt only once 2000 or more operations are counted; at
                        // 1999 nothing is rebuilt.
                        if (r.operationCount >= 2000) {
                            r.rebuildJournal()
                        }
                    } catch (e: IOException) {
                        // After a failed rebuild, rebuildFailed is set and the journal writer is
                        // replaced by a SinkBuffer over DiscardingSink(0).
                        r.rebuildFailed = true
                        r.journalWriter = SinkBuffer(DiscardingSink(0))
                    }
                }
            }

        }
        return Unit
    }

    /**
     * The two-value kinds 24 edit and 25 read of a PreferenceStore (arg = transform / key), which
     * only the store's copy (PreferenceStore, Firebase sessions' settings cache) creates.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runPaired(): Any? {
        // Only kinds 24 and 25 are handled here, and any other id returns Unit.
        when (taskId) {
            24 -> {
                // The transform edits the store's mutable snapshot; the store's result is returned.
                val store = payload as PreferenceStore
                val transform = arg as Function1<Any?, Any?>
                // The transform's own return value is dropped, since the block returns Unit; the
                // result is whatever collectData gives back.
                return store.dataStore.collectData({ snapshot: Any?, _: Any? ->
                    transform.invoke(snapshot)
                    Unit
                })
            }

            25 -> {
                // The value stored under the key, or null when the store emits nothing.
                val store = payload as PreferenceStore
                val fetched = (store.dataStore.data as Flow<*>).firstOrNull()
                // With a snapshot present, a key that is not in it also gives null.
                val snapshot = fetched as Preferences?
                return snapshot?.asMap()?.get(arg as Preferences.Key<*>)
            }
        }
        return Unit
    }
}
