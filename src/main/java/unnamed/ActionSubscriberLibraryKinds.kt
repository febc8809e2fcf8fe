/*
 * ActionSubscriberLibraryKinds: the kinds 1, 3, 5 of ActionSubscriber, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ActionSubscriber; not built (build/library-kinds.txt, README).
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
 * Each action value expects its own pair of types for target and the emitted item, and a mismatch
 * throws ClassCastException. Actions 0, 4 and 6 stay subscribed. Action 7 unsubscribes only on a
 * foreground state, and the rest unsubscribe after their first item.
 */
class ActionSubscriberLibraryKinds(
    val target: Any,
    val action: Int

) : SingleUseSubscriber() {


    override fun onNext(n: Any) {

         when (action) {

            1 -> {
                val send = n as Boolean
                val fn = target as () -> Unit
                if (send)
                    fn()

                dispose()
            }

            3 -> {
                // The project's tracker goes to the listener SessionManager.createTracker was given.
                val it = n as com.seldelix.growthrxcontroller.Tracker
                val lbd = target as com.seldelix.library.callbacks.TrackerCreatedListener
                lbd.onTrackerCreated(it)
                dispose()
            }

            // This action never unsubscribes, so every emitted event is dispatched.
            5 -> {
                val ev = target as AppLifecycleObserver
                // Unsubscribing after registering keeps the observer from being added again on a
                // later emission.
                androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.addObserver(ev)
                dispose()
            }

            else -> {
                // Files are prepared first, then preferences are migrated, then both files are
                // read. Only after that is the cache marked loaded.
                val cache = target as CampaignStatusCache

                val allFile = cache.campaignStatusFile
                val responseFileDir = cache.apiResponseFile

                try {
                    // Every other file in the directory is deleted, and the "3.4.2" file is
                    // created if missing.
                    if (!responseFileDir.exists()) responseFileDir.mkdirs()

                    // Keep only the "3.4.2" response file in the directory
                    responseFileDir.listFiles()?.forEach {
                        if (it.name != "3.4.2") it.delete()
                    }

                    cache.tempFile = File(responseFileDir, "3.4.2")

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
                    // Clearing both keys after writing stops the migration from running again on
                    // the next load.
                    if (campaignStatusData.isNotEmpty()) {
                        writeFile(campaignStatusFile, campaignStatusData)
                        config.putString("campaigns_status", "")
                        config.putString("fetch_campaign_response", "")
                    }
                }

                synchronized(cache) {

                    try {
                        // statusMap is assigned only when the file has content. A null parse
                        // result becomes an empty map, and an empty file or a failure leaves
                        // statusMap unchanged.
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
                                // A null parse result becomes an empty list. An empty file or a
                                // failure leaves pendingCampaigns unchanged.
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

                // The loaded flag and signal are set even when the reads above failed, so waiters
                // are always released.
                cache.loaded = true
                cache.loadSignal.onNext(true)
                dispose()
            }
        }
    }

    /**
     * Action 8 fails the pending continuation instead of using the default handling. A null error
     * throws here.
     */
    override fun onError(e: Throwable) {
        when (action) {
            else -> {
               super.onError(e)
            }
        }}
}
