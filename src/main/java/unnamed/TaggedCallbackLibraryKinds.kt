/*
 * TaggedCallbackLibraryKinds: the kinds 4, 5, 6, 10, 18, 19, 24 of TaggedCallback, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also the roles of TaggedCallback that no code of the project creates: run (a FilterListFragment),
 * attachListeners (an ETTimesApiManager listener), onSuccess for kind 0 (an SSOOtpFragment callback)
 * and onSlideChanged for any kind but 9 (a SmartAlertsFragment).
 * Moved here unchanged from TaggedCallback; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.gms.auth.api.phone.SmsRetriever as GmsSmsRetriever
import com.google.android.gms.analytics.Tracker as GmsTracker

import android.text.TextUtils
import androidx.activity.result.ActivityResult
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.fragments.VerificationBottomSheet
import com.et.reader.myet.view.fragments.SmartAlertsFragment
import com.google.android.gms.tasks.Task
import com.login.nativesso.activity.TrueCallerActivity
import com.login.nativesso.fragments.DeletePasskeyClickListener
import com.login.nativesso.fragments.SSOOtpFragment
import com.login.nativesso.fragments.SSOPasskeyListFragment
import `in`.dortarix.hypersmshandler.SmsConsentHandler
import `in`.dortarix.hypersmshandler.SmsRetriever
import `in`.dortarix.hypersmshandler.Tracker
import `in`.slike.player.v3.SlikePlayer3
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern
import androidx.media3.extractor.text.CuesWithTiming

/**
 * Shared callback whose behaviour is chosen by [type]; [target] is the object it acts on.
 */
class TaggedCallbackLibraryKinds(
    val target: Any?,
    val type: Int
) : SuccessListener, FailureCallback, DeletePasskeyClickListener, ActionCallback, SectionNameSource,
    ResultCallback3, ProgressListener3, ResultStatusCallback, ResetListener, SlideChangeListener,
    TransactionBlock, ValueConsumer2, RefreshCallback, StatusCodeListener, StringProvider,
    CancelableListener, TaskContinuation {

    /**
     * The list is reloaded with the fragment's request type and with the selected filter's value
     * and name; with no selected filter the value is null and the name is "".
     */
    override fun run() {
        val fragment = target as FilterListFragment
        val viewModel = fragment.getViewModel()
        val requestType = fragment.requestType
        val filter = fragment.selectedFilter
        val value: Any? = filter?.getValue()
        val filter1 = fragment.selectedFilter
        viewModel.loadList(requestType, value, if (filter1 != null) filter1.getName() else "")
    }

    override fun accept(value: Any?) {
        when (type) {
            // Any Throwable thrown by the delegate is printed and swallowed, so it never reaches
            // the caller of accept.
            5 -> {
                val wrapper = target as ConsumerWrapper
                val event = value as DataEvent?
                try {
                    (wrapper.delegate as ResultCallback3).accept(event)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            // Every cue batch is encoded and added to samples. It is also written out only when
            // the seek limit equals -9223372036854775807 (one above Long.MIN_VALUE) or when the
            // cue ends at or after that limit. Example: with a limit of 5000000 us, a cue ending
            // at 4000000 us is stored but not written.
            19 -> {
                val extractor = target as CueSampleExtractor
                val timedCues = value as CuesWithTiming
                val sample = CueSample(timedCues.startTimeUs, CueSerializer.encode(timedCues.cues, timedCues.durationUs))
                extractor.samples.add(sample)
                val timeLimitUs = extractor.seekLimitUs
                if (timeLimitUs == -9223372036854775807L || timedCues.endTimeUs >= timeLimitUs) {
                    extractor.writeSample(sample)
                }
            }
            else -> (target as CueConsumer).onCues(value as CuesWithTiming)
        }
    }

    /**
     * A non-empty title is upper-cased in the default locale, so "large cap" gives "LARGE CAP"; a
     * null title list or a null or empty entry gives "".
     */
    override fun getStringAt(position: Int): String {
        val pagerAdapter = target as TopMutualFundsPagerAdapter
        val titles = pagerAdapter.secondaryObjectives
        if (titles != null && !TextUtils.isEmpty(titles.get(position) as String?)) {
            val titles1 = pagerAdapter.secondaryObjectives
            val title: String? = if (titles1 != null) titles1.get(position) as String? else null
            return title!!.uppercase(Locale.getDefault())
        }
        return ""
    }

    fun attachListeners() {
        @Suppress("UNCHECKED_CAST")
        val listener = target as Function2<Any?, Any?, Unit>
        // The whole listeners value is replaced under listenerLock, so two concurrent appends
        // cannot drop each other's listener.
        synchronized(ETTimesApiManager.listenerLock) {
            ETTimesApiManager.listeners = ETTimesApiManager.listeners + listener
        }
    }

    /**
     * Events older than the clock time minus eventCleanUpAge are deleted: with a time of 1000000
     * and an age of 600000, rows with timestamp_ms below 400000 go. Before deleting, each
     * transport's count of those rows is recorded as dropped with MESSAGE_TOO_OLD, inside the same
     * transaction. If anything throws before setTransactionSuccessful, endTransaction rolls back
     * both steps. The number of deleted rows is returned.
     */
    override fun execute(): Any? {
        val store = target as EventStore
        val cutoff = store.clock.getTime() - store.config.eventCleanUpAge
        val database = store.getDatabase()
        database.beginTransaction()
        val deleted: Int
        try {
            val args = arrayOf(cutoff.toString())
            val cursor = database.rawQuery(
                "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                args
            )
            try {
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName)
                }
            } finally {
                // The cursor is closed even when recording a dropped count throws.
                cursor.close()
            }
            deleted = database.delete("events", "timestamp_ms < ?", args)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        return deleted
    }

    override fun onActivityResult(result: Any?) {
        when (type) {
            24 -> TrueCallerActivity.f(target as TrueCallerActivity, result as ActivityResult)
            4 -> {
                val fragment = target as LoginResultFragment
                val activityResult = result as ActivityResult
                // Only a result code of -1 refreshes the fragment's views and reports onResultOk;
                // any other code leaves the fragment as it is.
                if (activityResult.resultCode == -1) {
                    fragment.refreshViews()
                    fragment.getResultListener().onResultOk()
                }
            }
            18 -> {
                val fragment = target as StockReportPlusFragment
                val activityResult = result as ActivityResult
                val resultCode = activityResult.resultCode
                val data = activityResult.data
                // A filter is read only for code -1 with data present. When a filter arrives, the
                // click is tracked and the adapter is refreshed. The label joins the selected tab,
                // the selection name and the default filter name with dashes, e.g. Nifty-ALL-Top.
                if (resultCode == -1 && data != null) {
                    val filter = data.getSerializableExtra("filter_data") as StockFilterData?
                    val defaultFilterName = data.getStringExtra("default_filter_name")
                    if (filter != null) {
                        AnalyticsTracker.getInstance()
                        val label = "${fragment.selectedTab}-${filter.selection.name}-$defaultFilterName"
                        AnalyticsPropertiesHelper.getInstance()
                        val properties = AnalyticsPropertiesHelper.getProperties(fragment.screenName, fragment.sourceName)
                        AnalyticsTracker.track("AOS SR+ Clicks", "Indices Filter", label, properties, AnalyticsTarget.GA_SELDELIX)
                        val adapter = fragment.binding.recyclerView.adapter
                        if (adapter != null) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            else -> {
                val sheet = target as VerificationBottomSheet
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == -1) {
                    var message: String? = null
                    val data = activityResult.data
                    if (data != null) {
                        message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    }
                    if (message != null) {
                        // Pull the six-digit code out of the received SMS
                        val matcher = Pattern.compile("(\\d{6})").matcher(message)
                        // Only the first six-digit run counts, so a message holding 1234567 yields
                        // 123456.
                        val found = matcher.find()
                        var index = 0
                        var otp = ""
                        if (found) {
                            val group = matcher.group(0)
                            if (group != null) {
                                otp = group
                            }
                        }
                        // Digits fill positions 0 to 5 in order, and the code is submitted only
                        // after all six are set; a message without a six-digit run submits
                        // nothing.
                        if (otp.length > 0 && otp.length == 6) {
                            val otpState = sheet.otpState
                            var digitPosition = 0
                            while (index < otp.length) {
                                otpState.setDigit(digitPosition, otp[index].toString())
                                index++
                                digitPosition++
                            }
                            otpState.submit()
                        }
                    }
                }
            }
        }
    }

    /**
     * widgetRoot must be non-null here. loadingMore and reloading are set before fetchData so the
     * fetch runs as a fresh reload, and the section change reaches the host only when its context
     * is a BaseActivity.
     */
    override fun resetScrollBackTop() {
        val slideshowListView = target as SlideshowListView
        slideshowListView.widgetRoot!!.clearAndSetEmptyView()
        slideshowListView.loadingMore = false
        slideshowListView.reloading = true
        slideshowListView.fetchData(slideshowListView.url)
        val hostContext = slideshowListView.mContext
        if (hostContext is BaseActivity) {
            hostContext.onSectionChanged(slideshowListView.section)
        }
    }

    override fun onStatus(code: Int) {
        val player = target as SlikePlayer3
        // Nothing happens when SlikePlayer3.m is null. Otherwise only code 200, with both player
        // fields read below non-null, loads the media and reports true; every other path reports
        // false and stops the player. m is cleared afterwards, so each stored value receives a
        // single result.
        val pendingStart = SlikePlayer3.m
        if (pendingStart != null) {
            if (code == 200) {
                val controller = player.j
                if (controller != null) {
                    val config = player.h
                    if (config != null) {
                        controller.loadMedia(config.mediaConfig)
                        val pendingStart1 = SlikePlayer3.m
                        if (pendingStart1 != null) {
                            pendingStart1.onStarted(true)
                        }
                    } else {
                        pendingStart.onStarted(false)
                        player.stopSelf()
                    }
                } else {
                    pendingStart.onStarted(false)
                    player.stopSelf()
                }
            } else {
                pendingStart.onStarted(false)
                player.stopSelf()
            }
            SlikePlayer3.m = null
        }
    }

    override fun accept(timeUs: Long, buffer: ByteArrayBuffer) {
        val reader = target as CaptionPayloadReader
        when (type) {
            // Type 6 uses consume; every other type uses consumeCcData, both writing into the
            // reader's outputs.
            6 -> CaptionUtil.consume(timeUs, buffer, reader.outputs)
            else -> CaptionUtil.consumeCcData(timeUs, buffer, reader.outputs)
        }
    }

    override fun onDeleteClicked(uniqueId: String) {
        (target as SSOPasskeyListFragment).onDeletePasskeyConfirmed(uniqueId)
    }

    override fun onFailure(exception: Exception) {
        when (type) {
            else -> SmsRetriever.a(target as SmsRetriever, exception)
        }
    }

    override fun onSuccess(result: Any?) {
        when (type) {
            0 -> SSOOtpFragment.P(target as OtpSuccessCallback, result)
            // Type 10 hands the result to a SuccessHandler and any type other than 0 and 10 hands
            // it to a VerifyOtpSuccessHandler.
            10 -> (target as SuccessHandler).invoke(result)
            else -> (target as VerifyOtpSuccessHandler).invoke(result)
        }
    }

    override fun resultStatus(bookmarked: Boolean) {
        when (type) {
            else -> {
                val itemView = target as BookmarkItemView
                // The icon shows the filled bookmark when bookmarked is true and the unfilled one
                // otherwise.
                itemView.binding.bookmarkIcon.setImageDrawable(
                    itemView.itemContext.getDrawable(
                        if (bookmarked) R.drawable.ic_bookmark_fill else R.drawable.ic_bookmark_unfill
                    )
                )
            }
        }
    }

    /**
     * The latch is counted down on every completion, whatever the task's outcome, and the
     * continuation always returns null.
     */
    override fun then(task: Task<*>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    override fun onSlideChanged(position: Int) {
        when (type) {
            else -> {
                val fragment = target as SmartAlertsFragment
                // Alerts are reloaded with false only when no load is already running, so a slide
                // change during a load starts no second request.
                if (!fragment.isLoading) {
                    fragment.loadAlerts(false)
                }
            }
        }
    }
}
