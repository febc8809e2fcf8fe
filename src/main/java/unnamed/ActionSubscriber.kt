/*
 * Routes each value this subscriber receives to a handler chosen by the action code, casting
 * target to the receiver that code expects. Actions 3 and 8 pass the value to a listener or a
 * suspended coroutine and then dispose. Action 4 keeps the subscription and forwards every project
 * event to an event tracker. Action 6 turns app-state values into foreground and background events
 * on a sink's bus. Any other code treats target as a campaign status cache and loads it from disk
 * before setting loaded and emitting on loadSignal.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import com.et.reader.seldelix.SeldeLixHelper

import android.Manifest
import android.os.Build
import android.content.pm.PackageInfo
import com.seldelix.entity.campaign.response.CampaignDetails
import com.seldelix.entity.keys.EventProperties
import com.seldelix.entity.keys.SeldeLixEventTypes
import com.seldelix.entity.keys.SeldeLixPredefinedEvents
import com.seldelix.entity.keys.GrxAppState
import com.seldelix.entity.keys.InstallationEventType
import com.seldelix.entity.tracker.SeldeLixEvent
import com.seldelix.entity.tracker.SeldeLixProjectEvent
import java.io.File

/**
 * The runtime type of target must match what the action branch casts it to, or onNext and onError
 * throw ClassCastException.
 */
class ActionSubscriber(
    val target: Any,
    val action: Int

) : SingleUseSubscriber() {


    override fun onNext(n: Any) {

         when (action) {

            // FetchOnExecutorTask's fetch of the project's tracker.
            3 -> {
                // The project's tracker goes to the listener SessionManager.createTracker was given.
                val it = n as com.seldelix.growthrxcontroller.Tracker
                val lbd = target as com.seldelix.library.callbacks.TrackerCreatedListener
                lbd.onTrackerCreated(it)
                dispose()
            }

            // No dispose here, so every project event the source emits reaches dispatchEvent.
            4 -> {
                val event = n as SeldeLixProjectEvent
                event.seldeLixBaseEvent.eventName

                val converter = JsonConverter()

                val ev = target as AbstractEventTracker
                ev.dispatchEvent(event)
            }

            6 -> {
                val appState = n as GrxAppState
                // The foreground flag is updated before the matching event is pushed onto the
                // sink's bus consumer.
                if (appState == GrxAppState.FOREGROUND) {

                    (target as EventSink3).apply {
                        foreground = true
                    }

                    val eventSink = (target as EventSink3)

                    val eventTimeStamp = System.currentTimeMillis()
                    // Zero means no foreground has been recorded yet, so only the first foreground
                    // moment is stored and later ones leave it unchanged.
                    if (eventSink.firstForegroundTimeStamp == 0L) {
                        eventSink.firstForegroundTimeStamp = eventTimeStamp
                    }

                    val seldeLixEvent = SeldeLixEvent.builder()
                        .setEventName(SeldeLixPredefinedEvents.APP_FOREGROUND.key).build()

                    (target as EventSink3).bus.consumer.onNext(seldeLixEvent)
                } else {
                    (target as EventSink3).apply {
                        foreground = false

                        val seldeLixEvent = SeldeLixEvent.builder()
                            .setEventName(SeldeLixPredefinedEvents.APP_BACKGROUND.key).build()

                        (target as EventSink3).bus.consumer.onNext(seldeLixEvent)
                    }
                }
            }

            8 -> {
                val appComponent = n as AppComponent
                val continuation = target as CancellableContinuation<AppComponent>
                // Skipping an inactive continuation avoids resuming one that was cancelled or
                // already resumed, since a second resume throws.
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(appComponent))
                }
                dispose()
            }

            else -> {
                // Loading runs in a fixed order: prepare files, migrate preference data, read the
                // status map, read pending campaigns, then signal.
                val cache = target as CampaignStatusCache

                val allFile = cache.campaignStatusFile
                val responseFileDir = cache.apiResponseFile

                // A failure while creating the directory or files is only printed, and loading
                // goes on; the later reads have their own catch blocks.
                try {
                    if (!responseFileDir.exists()) responseFileDir.mkdirs()

                    // Keep only the "3.4.2" response file in the directory
                    responseFileDir.listFiles()?.forEach {
                        if (it.name != "3.4.2") it.delete()
                    }

                    cache.tempFile = File(responseFileDir, "3.4.2")

                    // An empty file is created if missing, so the pending read below gets an empty
                    // string and leaves campaigns unchanged.
                    cache.tempFile?.let { if (!it.exists()) it.createNewFile() }

                    if (!allFile.exists()) {
                        allFile.createNewFile()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Move campaign status kept in preferences into the status file
                with(cache) {
                    val campaignStatusData = config.getString("campaigns_status")
                    // Status data is moved only when non-empty, and both preference keys are then
                    // cleared, so this migration happens at most once per stored value.
                    if (campaignStatusData.isNotEmpty()) {
                        writeFile(campaignStatusFile, campaignStatusData)
                        config.putString("campaigns_status", "")
                        config.putString("fetch_campaign_response", "")
                    }
                }

                // statusMap is replaced only when the file has content; an empty file or a parse
                // failure leaves the previous map in place.
                synchronized(cache) {

                    try {
                        val allCampaignStatus = CampaignStatusCache.readFile(cache.campaignStatusFile)
                        if (allCampaignStatus.isNotEmpty()) {
                            val data = (cache.serializer as MoshiJsonParser)
                                .parseStatusMap(allCampaignStatus).data as Map<*, *>?

                            cache.statusMap = data ?: LinkedHashMap<Any?, Any?>()

                        } else LinkedHashMap<Any?, Any?>()

                    } catch (e: Exception) {
                        e.printStackTrace()
                        LinkedHashMap<Any?, Any?>()
                    }
                }


                synchronized(cache) {

                    try {
                        val tempFile = cache.tempFile
                        if (tempFile != null) {
                            val pendingData = CampaignStatusCache.readFile(tempFile)
                            if (pendingData.isNotEmpty()) {
                                // The pending file is parsed as a JSON array of CampaignDetails; a
                                // null result becomes an empty list.
                                val data = (cache.serializer as MoshiJsonParser).fromBytes(
                                    Array<CampaignDetails>::class.java,
                                    pendingData.toByteArray()
                                ).data as Array<CampaignDetails>?
                                cache.campaigns = (data ?: arrayOf()).toList()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // These run even if both reads failed, so anything waiting on loadSignal is
                // released either way.
                cache.loaded = true
                cache.loadSignal.onNext(true)
                dispose()
            }
        }
    }

    override fun onError(e: Throwable) {
        // Only action 8 handles errors itself, resuming the waiting coroutine with the failure;
        // other codes use the base class behaviour.
        when (action) {
            8 -> {
                val continuation = target as CancellableContinuation<AppComponent>
                if(continuation.isActive){
                    continuation.resumeWith(Result.failure(e!!))
                }
                dispose()
            }
            else -> {
               super.onError(e)
            }
        }}
}
