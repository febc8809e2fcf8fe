/*
 * Wraps the comScore Analytics SDK in a lazily created singleton and runs every SDK call only when
 * the feed's comScore switch is on. initAppForComscore configures and starts the SDK. The
 * foreground methods report the app lifecycle, and the UX notify methods report UX state and
 * record it in previousStateActive. On entering the foreground the last recorded UX state is sent
 * again. PodcastComscoreHelper forwards podcast player events into the same instance.
 */
package com.et.reader.helper

import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utils
import com.talrivo.PodcastComscoreUxActiveHandler
import com.talrivo.PodcastComscoreUxInActiveHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.jvm.JvmStatic

class ComscoreHelper private constructor() {

    // CoroutineScope with IO dispatcher for background work
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Starts true, so the first foreground entry reports UX active unless notifyUxInactive ran
     * earlier.
     */
    private var previousStateActive = true

    val isPreviousStateActive: Boolean
        get() = previousStateActive

    private fun notifyPreviousState() {
        if (previousStateActive) notifyUxActive()
        else notifyUxInactive()
    }

    fun setPreviousStateActive(previousStateActive: Boolean) {
        // No-op: the state changes only through notifyUxActive / notifyUxInactive
    }

    fun enterForeground() {
        // The enabled check and both notifications run on the IO scope and finish after
        // enterForeground returns, while exitForeground reports on the caller's thread.
        ioScope.launch {
            if (RootFeedManager.getInstance().isComScoreEnabled()) {
                Analytics.notifyEnterForeground()
                // The recorded UX state is sent again after the foreground notice, so the SDK gets
                // the state that was current before the app went to the background.
                notifyPreviousState()
            }
        }
    }

    fun exitForeground() {
        if (RootFeedManager.getInstance().isComScoreEnabled()) {
            Analytics.notifyExitForeground()
        }
    }

    fun initAppForComscore() {
        if (RootFeedManager.getInstance().isComScoreEnabled()) {
            Utils.log("COMSCORE", "initAppForComscore: ")

            var publisherConfig = PublisherConfiguration.Builder()
                .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
                .build()

            Analytics.getConfiguration()
                .setApplicationName("Daily Ledger App")

            Analytics.getConfiguration()
                .setUsagePropertiesAutoUpdateMode(20501)

            // The publisher client is added before start, so the SDK starts with it and with the
            // name and update mode set above.
            Analytics.getConfiguration().addClient(publisherConfig)
            Analytics.start(ETApplication.getInstance())
        }
    }

    fun notifyUxActive() {
        if (RootFeedManager.getInstance().isComScoreEnabled()) {
            // The flag only changes when comScore is enabled; while it is disabled the flag keeps
            // its last value.
            previousStateActive = true
            Analytics.notifyUxActive()
        }
    }

    fun notifyUxInactive() {
        // Like notifyUxActive, this updates the state on the caller's thread, so the flag flips
        // before the call returns.
        run {
            if (RootFeedManager.getInstance().isComScoreEnabled()) {
                previousStateActive = false
                Analytics.notifyUxInactive()
            }
        }
    }

    /**
     * Both methods go through getInstance, so podcast events change the same flag that app-level
     * calls set.
     */
    class PodcastComscoreHelper {
        @PodcastComscoreUxActiveHandler
        fun notifyPodcastUxActive() {
            getInstance().notifyUxActive()
        }

        @PodcastComscoreUxInActiveHandler
        fun notifyPodcastUxInActive() {
            getInstance().notifyUxInactive()
        }
    }

    companion object {
        private var mInstance: ComscoreHelper? = null

        @JvmStatic
        fun getInstance(): ComscoreHelper {
            if (mInstance == null) {
                // Double-checked creation: the inner null check under the class lock stops two
                // threads that both passed the outer check from each building an instance.
                synchronized(ComscoreHelper::class.java) {
                    if (mInstance == null) {
                        mInstance = ComscoreHelper()
                    }
                }
            }
            return mInstance!!
        }
    }
}
