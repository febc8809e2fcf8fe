/*
 * SmsAndMediaReceiverLibraryKinds: the kinds of SmsAndMediaReceiver that no code of the project
 * creates and whose bodies are library code (media3 audio-capabilities receivers, the component
 * event bus, the player notification actions, Facebook's profile tracker, the Play install-state
 * listener registry and Firebase measurement's app receiver). Moved here unchanged; not built.
 */
package unnamed

import com.et.reader.util.RemoteConfigHelper

import com.facebook.ProfileTracker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import com.et.markets.traderecos.binding.PlanViewBinding
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.facebook.Profile
import com.google.android.gms.common.api.Status
import `in`.slike.player.v3.SlikeTTS
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.sso.views.fragment.MobileCaptureBottomSheet
import `in`.til.ui.subscription.sso.views.fragment.NumberOtpFragment
import `in`.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText
import `in`.til.ui.subscription.view.fragments.PlanAssistanceOtpBottomSheet
import java.util.HashSet
import java.util.regex.Pattern
import com.et.reader.primehome.view.PrimeHomeFragment
import androidx.media3.common.AudioAttributes

/**
 * Routes each broadcast by eventType to the object held in target, which must be of the type its
 * branch casts to: a wrong pairing throws a ClassCastException, and a null target throws on the
 * first !! when that branch runs.
 */
class SmsAndMediaReceiverLibraryKinds(
    @JvmField val target: Any?,
    @JvmField val eventType: Int
) : BroadcastReceiver() {
    /**
     * Owner-only form: eventType 20 matches no numbered branch, so its broadcasts reach the else
     * branch, which handles the measurement actions for owner.
     */
    constructor(owner: ComponentOwner) : this(owner, 20)
    override fun onReceive(context: Context?, intent: Intent?) {
        val receiverThis = this
        when (receiverThis.eventType) {
            2 -> {
                // A sticky broadcast replayed at registration is skipped, so only later broadcasts
                // are turned into capabilities; these are built from the holder's attributes and
                // device and handed back to the same holder.
                if (!isInitialStickyBroadcast) {
                    val holder = receiverThis.target as ReceiverDelegate?
                    val capabilities = DirectPlaybackCapabilities
                        .fromIntent(
                            context!!,
                            intent!!,
                            holder!!.attributes as AudioAttributes,
                            holder.device as WrapperHolder2
                        )
                    holder.onCapabilitiesChanged(capabilities)
                }
            }

            6 -> {
                // Publishes the current network availability on the helper's secondary event bus;
                // nothing from the intent is read.
                val serviceHelper = receiverThis.target as ServiceHelper?
                val eventBus = serviceHelper!!.secondary as EventBus?
                eventBus!!.publish(serviceHelper.isNetworkAvailable())
            }

            8 -> {
                val host = receiverThis.target as PlayerHandlerHost?
                val instanceIdExpected = host!!.instanceId
                val player = host.player
                // The extra defaults to the expected id, so an intent without INSTANCE_ID is
                // accepted, while one carrying another id (for example 5 when this host's id is 3)
                // is ignored; nothing happens until a player exists and the host is ready.
                if (player != null && host.ready &&
                    intent!!.getIntExtra("INSTANCE_ID", instanceIdExpected) == instanceIdExpected
                ) {
                    // Actions other than the eight listed below are ignored.
                    val action = intent.action
                    // Play first brings the player back to a playable state: in playback state 1
                    // it removes an item and prepares again, in state 4 it only removes an item,
                    // and in both cases it then plays.
                    if ("in.slike.player.v3.play" == action) {
                        if (player.getPlaybackState() == 1) {
                            player.removeMediaItem(player.getPeriodCount())
                            player.prepare()
                        } else if (player.getPlaybackState() == 4) {
                            player.removeMediaItem(player.getPeriodCount())
                        }
                        player.play()
                    } else if ("in.slike.player.v3.pause" == action) {
                        player.pause()
                    } else if ("in.slike.player.v3.prev" == action) {
                        player.seekToPrevious()
                    } else if ("in.slike.player.v3.rewind" == action) {
                        player.seekBack()
                    } else if ("in.slike.player.v3.ffwd" == action) {
                        player.prepareFromStart()
                    } else if ("in.slike.player.v3.next" == action) {
                        player.seekToNext()
                    } else if ("in.slike.player.v3.stop" == action) {
                        player.stop()
                    } else if ("in.slike.player.v3.dismiss" == action) {
                        host.dismissNotification(true)
                    }
                }
            }

            // Only the profile-changed action is handled; the old and new profiles come from the
            // intent's extras, and either is null when its extra is absent.
            10 -> if ("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED" == intent!!.action) {
                val oldProfile = intent.getParcelableExtra<Profile?>("com.facebook.sdk.EXTRA_OLD_PROFILE")
                val currentProfile = intent.getParcelableExtra<Profile?>("com.facebook.sdk.EXTRA_NEW_PROFILE")
                (receiverThis.target as ProfileTracker?)!!.onCurrentProfileChanged(
                    oldProfile,
                    currentProfile
                )
            }

            // Kinds 15 to 17 ignore the context and intent and only signal their target.
            15 -> (receiverThis.target as ListenerRegistry?)!!.notifyListeners()

            16 -> (receiverThis.target as TaskRunner?)!!.handleEvent(3)

            17 -> (receiverThis.target as ConnectionMonitor?)!!.checkConnection()

            18 -> {
                // Install-state broadcasts name a package; only those naming this app's package
                // are decoded, and the rest are only logged with the package they name.
                val client = receiverThis.target as AppSetIdClient2?
                val isTargetedAtThisApp =
                    (context!!.packageName
                            == intent!!.getStringExtra("package.name"))

                val logger = client!!.logger
                if (!isTargetedAtThisApp) {
                    logger.log(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name")
                    )
                } else {
                    logger.log("List of extras in received intent:")
                    // Every extra key and value is logged before decoding.
                    for (key in intent.extras!!.keySet()) {
                        val entryLogger = client.logger
                        entryLogger.log("Key: %s; value: %s", key, intent.extras!![key])
                    }

                    val logger2 = client.logger
                    logger2.log("List of extras in received intent needed by fromUpdateIntent:")
                    logger2.log(
                        "Key: %s; value: %s", "install.status",
                        intent.getIntExtra("install.status", 0)
                    )
                    logger2.log(
                        "Key: %s; value: %s", "error.code",
                        intent.getIntExtra("error.code", 0)
                    )

                    // Builds the install state from the extras: a missing int or long extra reads
                    // as 0, and a missing package name as null.
                    val state = com.google.android.play.core.install.zza(
                        intent.getIntExtra("install.status", 0),
                        intent.getLongExtra("bytes.downloaded", 0L),
                        intent.getLongExtra("total.bytes.to.download", 0L),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name")
                    )

                    client.logger.log(
                        "ListenerRegistryBroadcastReceiver.onReceive: %s",
                        state
                    )
                    // Listeners are notified under the client's lock from a copy of the set, so a
                    // listener that registers or unregisters during its callback does not change
                    // the set being iterated.
                    synchronized(client) {
                        for (listener in HashSet(client.listeners)) {
                            listener!!.handleInstallState(state)
                        }
                    }
                }
            }

            19 -> if (!isInitialStickyBroadcast) {
                val holder = receiverThis.target as ReceiverDelegate?
                val capabilities = IntentParser2
                    .fromIntent(
                        context!!,
                        intent!!,
                        holder!!.device as AudioCapabilities2,
                        holder.deviceInfo as AudioDeviceHolder
                    )
                holder.onDeviceCapabilitiesChanged(capabilities)
            }

            else -> {
                val componentOwner = receiverThis.target as ComponentOwner?
                if (intent == null) {
                    val logger = componentOwner!!.logger
                    ComponentOwner.checkInitialized(logger)
                    logger.warning.log("App receiver called with null intent")
                    return
                }
                val action = intent.action
                if (action == null) {
                    val logger = componentOwner!!.logger
                    ComponentOwner.checkInitialized(logger)
                    logger.warning.log("App receiver called with null action")
                    return
                }

                // The action is matched first by hash code and then by full string equality, so a
                // different action with the same hash falls through to the unknown-action warning.
                when (action.hashCode()) {
                    -1928239649 -> if (action == "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                        // Triggers are handled only when TRIGGER_URIS is enabled in the owner's
                        // config, and that check runs after the flag initializer; when it is off,
                        // the broadcast is dropped without logging.
                        FlagInitializer.initialize()
                        if (!componentOwner!!.config
                                .isEnabled(null, QueryOptions.TRIGGER_URIS)
                        ) {
                            return
                        }

                        val logger = componentOwner.logger
                        ComponentOwner.checkInitialized(logger)
                        logger.verbose.log("App receiver notified triggers are available")
                        // The work is posted to the owner's scheduler, so onReceive itself only
                        // logs and posts; each component goes through checkInitialized before it
                        // is used.
                        val taskRunner = componentOwner.scheduler
                        ComponentOwner.checkInitialized(taskRunner)
                        taskRunner.post(MeasurementRunnable(componentOwner, 21))
                        return
                    }

                    1279883384 -> if (action == "com.google.android.gms.measurement.BATCHES_AVAILABLE") {
                        val logger = componentOwner!!.logger
                        ComponentOwner.checkInitialized(logger)
                        logger.verbose.log("[sgtm] App Receiver notified batches are available")
                        val taskRunner = componentOwner.scheduler
                        ComponentOwner.checkInitialized(taskRunner)
                        // Posts runnable kind 19 with this receiver as its argument.
                        taskRunner.post(MeasurementRunnable(receiverThis, 19))
                        return
                    }
                }

                // Any other action is only logged as a warning.
                val logger = componentOwner!!.logger
                ComponentOwner.checkInitialized(logger)
                logger.warning.log("App receiver called with unknown action")
            }
        }
    }
}
