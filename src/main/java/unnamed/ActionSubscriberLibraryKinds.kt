/*
 * ActionSubscriberLibraryKinds: the kinds 1, 5 of ActionSubscriber, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kinds 0, 2 and 7 (the analytics SDK's install tracking, campaign session and push
 * permission prompt), which no code of the project creates.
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

class ActionSubscriberLibraryKinds(
    val target: Any,
    val action: Int

) : SingleUseSubscriber() {


    /**
     * Each branch casts n and target to the types its action expects, so a mismatched pair throws
     * ClassCastException. Most branches end with dispose(), but action 0 never calls it, and
     * action 7 calls it only after a FOREGROUND value, so other app states leave it subscribed.
     */
    override fun onNext(n: Any) {

         when (action) {
            0 -> {
                val packname = n as String
                val c = target as InstallTracker
                val t = c.eventHandler
                val preferences = c.preferences
                val appInfo = c.appInfo
                val seldeLixConfig = c.settings.preferences
                // Only the presence of the "auto_collection_disabled" key is checked, not its
                // value, so any stored value turns off the whole install/update check.
                if (seldeLixConfig.hasKey("auto_collection_disabled").not()) {

                    val cn = appInfo.context
                    val ct = appInfo.context
                    var packageInfo: PackageInfo? = null
                    // If the package lookup fails, the error is printed and packageInfo is null,
                    // which gives APP_STATUS_EVENT_NA, so nothing is published.
                    packageInfo = try {
                        cn.packageManager.getPackageInfo(cn.packageName, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    // The event comes from comparing lastUpdateTime with firstInstallTime. For
                    // example, on a fresh install both are 1000 and no "app_install_event" key is
                    // stored, which gives APP_INSTALL. After an update lastUpdateTime is 2000
                    // against a stored -1, which gives APP_UPDATE and stores 2000, so later runs
                    // with 2000 fall to APP_STATUS_EVENT_NA.
                    val event = if (packageInfo != null) {
                        val lut = packageInfo.lastUpdateTime
                        val ftt = packageInfo.firstInstallTime
                        val growthDssp = appInfo.preferences
                        val luut = growthDssp.getLong(-1L, "app_update_time")
                        // The install time is written only while the stored value reads as the
                        // default -1, so the first recorded value is kept.
                        if (growthDssp.getLong(-1L, "app_install_time") == -1L) {
                            growthDssp.edit().putLong("app_install_time", ftt).apply()
                        }
                        when {
                            lut == ftt && !growthDssp.hasKey("app_install_event") -> InstallationEventType.APP_INSTALL
                            lut != ftt && lut != luut -> {
                                // Storing the new update time stops the same update from being
                                // classified again. Removing "app_update_event" lets the
                                // APP_UPDATE branch below report this update.
                                growthDssp.edit()
                                    .putLong("app_update_time", lut).apply()
                                growthDssp.edit().remove("app_update_event").apply()
                                InstallationEventType.APP_UPDATE
                            }
                            else -> InstallationEventType.APP_STATUS_EVENT_NA
                        }
                    } else {
                        InstallationEventType.APP_STATUS_EVENT_NA
                    }

                    // The match is on the enum's name, and APP_STATUS_EVENT_NA matches neither
                    // case, so that value publishes nothing.
                    when (event.name) {
                        "APP_INSTALL" -> {

                            // The install flag is stored before the event is built and published,
                            // so it is kept even if publishing throws.
                            preferences.edit().putBoolean("app_install_event", true).apply();
                            var packageInfo: PackageInfo? = null
                            packageInfo = try {
                                ct.packageManager.getPackageInfo(ct.packageName, 0)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            // The string template turns a null versionName into the text "null".
                            // Only a missing PackageInfo gives the empty string that skips storing
                            // the name.
                            val vn = if (packageInfo != null) "${packageInfo.versionName}" else ""
                            if (vn.isNotEmpty()) preferences.putString("app_version_name", vn)

                            val resolver = SeldeLixEvent.Builder()
                                .setAutoCollectedEvent(true)
                                .setEventName(SeldeLixPredefinedEvents.INSTALL.key)
                            val seldeLixEvent =
                                resolver.build().also { it.eventName }

                            // The package name received as n is passed to publish together with
                            // the event.
                            t.publish(packname, seldeLixEvent, SeldeLixEventTypes.EVENT)

                        }
                        "APP_UPDATE" -> {
                            // Once "app_update_event" is set, later values skip this branch until
                            // a new lastUpdateTime removes the key above.
                            val appUpdateEvent = preferences.hasKey("app_update_event")
                            if (appUpdateEvent.not()) {
                                val oldVName =
                                    preferences.getString("app_version_name")
                                var packageInfo: PackageInfo? = null
                                packageInfo = try {
                                    ct.packageManager.getPackageInfo(ct.packageName, 0)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                                val vn = if (packageInfo != null) "${packageInfo.versionName}" else ""
                                // Only report an update when the installed version name actually changed
                                if (!(vn.isEmpty() || vn == oldVName)) {
                                    // Both the flag and the new version name are stored before
                                    // publishing, so the next update reads this version as its old
                                    // name.
                                    preferences.edit().putBoolean("app_update_event", true)
                                        .apply()
                                    preferences.putString("app_version_name", vn)
                                    val resolver =
                                        SeldeLixEvent.Builder()
                                            .setAutoCollectedEvent(true)
                                            .setEventName(SeldeLixPredefinedEvents.APP_UPDATED.key)
                                            .setProperties(
                                                EventProperties.NEW_VERSION_NAME.key,
                                                vn
                                            )

                                    // With no stored name, as when the install branch saved none,
                                    // the event carries only the new version name. For example,
                                    // "1.0" to "1.1" carries both names.
                                    if (oldVName.isNotEmpty()) resolver.setProperties(
                                        EventProperties.OLD_VERSION_NAME.key,
                                        oldVName
                                    )

                                    val seldeLixEvent =
                                        resolver.build().also { it.eventName }
                                    t.publish(packname, seldeLixEvent, SeldeLixEventTypes.EVENT)
                                }
                            }
                        }
                    }
                }
            }

            // Stores the session on the helper's store, attaches HelperCallback(c, 1) as the
            // handler's onComplete, and only after that sets status.active.
            2 -> {
                val effect = n as CampaignSession
                val seldeLixManager = SessionManager
                val c = target as SurveyTrackerHelper
                (c.store as SeldeLixHelper).customCampaign = effect

                val callback = HelperCallback(c, 1)
                val provider = effect.handlerProvider
                val handler = provider.get() as CampaignHandler
                handler.onComplete = callback
                provider.get() as CampaignHandler
                effect.status.active = true
                dispose()
            }

            // The requested flag is set before the permission check, so this path runs at most
            // once per store, and only on API 33 and above. On older devices the first FOREGROUND
            // value only disposes.
            7 -> {
                val appState = n as GrxAppState
                if (appState == GrxAppState.FOREGROUND) {
                    val growthStore = target as NotificationPermissionStore
                    if (!growthStore.requested && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        growthStore.requested = true
                        // A non-zero result means POST_NOTIFICATIONS is not granted
                        // (PERMISSION_GRANTED is 0), so only then is the request flow started.
                        if (androidx.core.content.ContextCompat.checkSelfPermission(
                                growthStore.context,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) != 0
                        ) {
                            // Both observers are subscribed before a fresh Any is pushed into
                            // requests. Requests are handled on the background scheduler and
                            // delivered on the main one, and results run on the background
                            // scheduler.
                            val state = growthStore.stateProvider.get() as PushPermissionState
                            val source = growthStore.source
                            state.sideEffect = source
                            val requests = state.requests
                            val scheduler = state.backgroundScheduler
                            requests.runOn(scheduler).deliverOn(state.mainScheduler)
                                .subscribe(PermissionObserver(state, 0))
                            state.results.runOn(scheduler).subscribe(PermissionObserver(state, 1))
                            requests.onNext(Any())
                        }
                    }
                    dispose()
                }
            }

            // The target function runs only when the value is true; the subscriber disposes either
            // way.
            1 -> {
                val send = n as Boolean
                val fn = target as () -> Unit
                if (send)
                    fn()

                dispose()
            }

            // The received value is ignored, so any value registers the observer on the process
            // lifecycle.
            5 -> {
                val ev = target as AppLifecycleObserver
                androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.addObserver(ev)
                dispose()
            }

            else -> {
                // Every other action lands here. It prepares the cache files, moves status data
                // out of preferences, loads the status map and the campaigns, then signals
                // readiness. Each step catches its own exceptions, so readiness is signalled even
                // after failures.
                val cache = target as CampaignStatusCache

                val allFile = cache.campaignStatusFile
                val responseFileDir = cache.apiResponseFile

                try {
                    // If the directory cannot be listed, listFiles returns null and the cleanup is
                    // skipped. A failing create below is caught and printed.
                    if (!responseFileDir.exists()) responseFileDir.mkdirs()

                    // Keep only the "3.4.2" response file in the directory
                    responseFileDir.listFiles()?.forEach {
                        if (it.name != "3.4.2") it.delete()
                    }

                    // tempFile is assigned before the file is created, so it stays set even if
                    // createNewFile throws.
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
                    // This runs before the status file is read below, so migrated data is included
                    // in that read. Both keys are reset afterwards, so the migration happens only
                    // once per stored value.
                    val campaignStatusData = config.getString("campaigns_status")
                    if (campaignStatusData.isNotEmpty()) {
                        writeFile(campaignStatusFile, campaignStatusData)
                        config.putString("campaigns_status", "")
                        config.putString("fetch_campaign_response", "")
                    }
                }

                synchronized(cache) {

                    try {
                        // statusMap is assigned only when the file has content, with an empty
                        // LinkedHashMap when parsing yields null data. On an empty file or an
                        // exception it keeps its earlier value.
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
                            // campaigns is replaced only when the pending file has content, and
                            // null parse data gives an empty list.
                            val pendingData = CampaignStatusCache.readFile(tempFile)
                            if (pendingData.isNotEmpty()) {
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

                // loaded is set before the signal is emitted, so code reacting to the true value
                // already sees loaded as true.
                cache.loaded = true
                cache.loadSignal.onNext(true)
                dispose()
            }
        }
    }

    /**
     * Every action passes errors unchanged to SingleUseSubscriber's handling.
     */
    override fun onError(e: Throwable) {
        when (action) {
            else -> {
               super.onError(e)
            }
        }}
}
