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
import androidx.media3.common.AudioAttributes as AudioAttributesHolder

class SmsAndMediaReceiver(
    @JvmField val target: Any?,
    @JvmField val eventType: Int
) : BroadcastReceiver() {
    /**
     * The default event type 20 matches no numbered branch, so it falls to the else branch, which
     * treats the target as the ComponentOwner passed here.
     */
    constructor(owner: ComponentOwner) : this(owner, 20)
    override fun onReceive(context: Context?, intent: Intent?) {
        val receiverThis = this
        // Each branch casts target to its own type, so the target given to the constructor must be
        // the type that eventType's branch expects, or the cast fails at runtime.
        when (receiverThis.eventType) {
            0 -> {
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent?.action) {
                    val extras = intent!!.extras
                    val status = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status
                    // In Play services a status code of 0 means success; any other status, or a
                    // missing one, leaves the SMS ignored.
                    if (status?.statusCode == 0) {
                        val message = extras!!.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        val activationBottomSheetFragment =
                            receiverThis.target as ActivationBottomSheetFragment?
                        if (message != null) {
                            try {
                                // Only the first run of digits is taken, with no length check in
                                // this branch. For "Your code 482913 expires in 10 min" the match
                                // is "482913", but for "Code 12 34" it is just "12".
                                val pattern = Pattern.compile("\\d+")
                                val matcher = pattern.matcher(message)
                                if (matcher.find()) {
                                    val otpText = matcher.group()
                                    activationBottomSheetFragment!!.fillOtpDigits(otpText)
                                }
                            } catch (e: Exception) {
                                // The target is dereferenced inside the try, so a null target here
                                // is printed and swallowed like a match failure rather than
                                // escaping onReceive.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            1 -> (receiverThis.target as CampaignController?)!!.stop()
            2 -> {
                // When a receiver is registered for a sticky broadcast, the last value is
                // delivered at once. Skipping it means only later changes reach the holder.
                if (!isInitialStickyBroadcast) {
                    val holder = receiverThis.target as ReceiverDelegate?
                    val capabilities = DirectPlaybackCapabilities
                        .fromIntent(
                            context!!,
                            intent!!,
                            holder!!.attributes as AudioAttributesHolder,
                            holder.device as WrapperHolder2
                        )
                    holder.onCapabilitiesChanged(capabilities)
                }
            }

            3 -> (receiverThis.target as CustomTabActivity?)!!.finish()
            4 -> {
                val customTabMainActivity = receiverThis.target as CustomTabMainActivity?
                val newIntent = Intent(
                    customTabMainActivity, CustomTabMainActivity::class.java
                )
                newIntent.action = "CustomTabMainActivity.action_refresh"
                newIntent.putExtra(
                    "CustomTabMainActivity.extra_url",
                    intent!!.getStringExtra("CustomTabMainActivity.extra_url")
                )
                // CLEAR_TOP with SINGLE_TOP brings the running instance to the front and delivers
                // this intent to it, instead of stacking a new activity.
                newIntent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                customTabMainActivity!!.startActivity(newIntent)
            }

            5 -> if ("android.intent.action.MEDIA_BUTTON" == intent!!.action) {
                val ke = intent.getParcelableExtra<KeyEvent?>(Intent.EXTRA_KEY_EVENT)
                if (ke != null) {
                    val readerActivityState = receiverThis.target as ReaderActivityState
                    // This chain of casts assumes the session connector's callback router wraps
                    // the media3 legacy type. Any other wiring fails with a ClassCastException.
                    val channel = readerActivityState.session.controller
                    channel.dispatchMediaButtonEvent(ke)
                }
            }

            6 -> {
                val serviceHelper = receiverThis.target as ServiceHelper?
                val eventBus = serviceHelper!!.secondary as EventBus?
                eventBus!!.publish(serviceHelper.isNetworkAvailable())
            }

            7 -> {
                val monitor = receiverThis.target as NetworkStateMonitor?
                monitor!!.executor.execute(
                    MultiTaskRunnable(
                        5, receiverThis,
                        context
                    )
                )
            }

            8 -> {
                val host = receiverThis.target as PlayerHandlerHost?
                val instanceIdExpected = host!!.instanceId
                val player = host.player
                // The extra defaults to the expected id, so intents with no INSTANCE_ID are
                // accepted. Only intents naming a different instance are ignored. Nothing runs
                // until the player exists and the host is ready.
                if (player != null && host.ready &&
                    intent!!.getIntExtra("INSTANCE_ID", instanceIdExpected) == instanceIdExpected
                ) {
                    val action = intent.action
                    if ("in.slike.player.v3.play" == action) {
                        if (player.getAudioSessionId() == 1) {
                            player.removeMediaItem(player.getPeriodCount())
                            player.prepare()
                        } else if (player.getAudioSessionId() == 4) {
                            player.removeMediaItem(player.getPeriodCount())
                        }
                        player.play()
                    } else if ("in.slike.player.v3.pause" == action) {
                        player.pause()
                    } else if ("in.slike.player.v3.prev" == action) {
                        player.clearVideoOutput()
                    } else if ("in.slike.player.v3.rewind" == action) {
                        player.hasNextMediaItem()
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

            9 -> {
                val foregroundDelegate = receiverThis.target as PrimeHomeFragment?
                val backgroundTimestamp =
                    PreferenceUtils.getHomeLong(context, 0L, "background_timestamp")
                // A stored timestamp of 0 means none was recorded, so nothing happens on this
                // resume.
                if (backgroundTimestamp != 0L) {
                    val minutesInBackground =
                        ((System.currentTimeMillis() - backgroundTimestamp) / 60000).toInt()
                    // A missing or non-numeric config value falls back to 10 minutes.
                    val thresholdMinutes: Int = try {
                        RemoteConfigHelper.getStringValue("time_interval_to_reload_homepage")
                            .toInt()
                    } catch (e: Exception) {
                        10
                    }
                    // Reload only when the app stayed in background at least the configured minutes
                    if (thresholdMinutes in 1..minutesInBackground) {
                        val host = foregroundDelegate!!.hostContext as? BaseActivity2
                        host?.resetToHome()
                        val homeView =
                            foregroundDelegate.homeView
                        homeView?.refresh(true)
                    } else {
                        foregroundDelegate!!.sendHomeReloadEvent(
                            "foreground_resume",
                            AnalyticsTarget.SELDELIX
                        )
                    }
                }
            }

            // Only the profile-change action is handled. Both old and new profile may be null and
            // are passed through as they are.
            10 -> if ("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED" == intent!!.action) {
                val oldProfile = intent.getParcelableExtra<Profile?>("com.facebook.sdk.EXTRA_OLD_PROFILE")
                val currentProfile = intent.getParcelableExtra<Profile?>("com.facebook.sdk.EXTRA_NEW_PROFILE")
                (receiverThis.target as ProfileTracker?)!!.onCurrentProfileChanged(
                    oldProfile,
                    currentProfile
                )
            }

            11 -> {
                val slikeTTS = receiverThis.target as SlikeTTS?
                if (slikeTTS!!.tts != null) {
                    val action = intent!!.action
                    if ("in.slike.player.v3.play" == action) {
                        slikeTTS.speakNext()
                    } else if ("in.slike.player.v3.pause" == action) {
                        if (slikeTTS.tts != null) {
                            slikeTTS.tts!!.stop()
                        }
                        slikeTTS.updateNotification(false)
                    } else if ("in.slike.player.v3.stop" == action) {
                        // Resources are released before the service stops itself, so nothing is
                        // left holding the engine after stopSelf.
                        slikeTTS.releaseResources()
                        slikeTTS.stopSelf()
                    }
                }
            }

            12 -> if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent!!.action) {
                val smsExtras = intent.extras
                val smsStatus = smsExtras!!["com.google.android.gms.auth.api.phone.EXTRA_STATUS"] as Status?
                if (smsStatus!!.statusCode == 0) {
                    val smsMessage = smsExtras["com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"] as String?
                    val mobileCaptureBottomSheet =
                        receiverThis.target as MobileCaptureBottomSheet?
                    if (smsMessage != null) {
                        val smsPattern = Pattern.compile("\\d+")
                        val smsMatcher = smsPattern.matcher(smsMessage)
                        if (smsMatcher.find()) {
                            var otpCode = smsMatcher.group()
                            // Each of the six digits goes into its own single-character field, in
                            // order. A first digit run of any other length fills nothing.
                            if (otpCode.length == 6) {
                                val binding: PlanViewBinding? =
                                    mobileCaptureBottomSheet!!.otpBinding
                                if (binding != null) {
                                    (binding.tabLayout as SDKSemiBoldTextInputEditText).setText(otpCode!![0].toString())
                                    (binding.priceText as SDKSemiBoldTextInputEditText).setText(otpCode[1].toString())
                                    (binding.titleText as SDKSemiBoldTextInputEditText).setText(otpCode[2].toString())
                                    (binding.benefitView as SDKSemiBoldTextInputEditText).setText(otpCode[3].toString())
                                    (binding.root as SDKSemiBoldTextInputEditText).setText(otpCode[4].toString())
                                    (binding.planContainer as SDKSemiBoldTextInputEditText).setText(otpCode[5].toString())
                                }
                            } else {
                                if (SubscriptionUISdk.enableLogging) {
                                }
                            }
                        }
                    }
                }
            }

            13 -> {
                if (SubscriptionUISdk.enableLogging) {
                }
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent?.action) {
                    val intentExtras = intent!!.extras
                    val optStatus = intentExtras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status
                    if (optStatus?.statusCode == 0) {
                        val optMessage = intentExtras!!["com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"] as String?
                        val numberOtpFragment = receiverThis.target as NumberOtpFragment?
                        if (SubscriptionUISdk.enableLogging) {
                        }
                        if (optMessage != null) {
                            val otpPattern = Pattern.compile("\\d+")
                            val optMatcher = otpPattern.matcher(optMessage)
                            if (optMatcher.find()) {
                                var otpValue = optMatcher.group()
                                if (SubscriptionUISdk.enableLogging) {
                                }
                                // Unlike the per-digit sheets, this screen takes the whole
                                // six-digit code in one field. Other lengths are ignored.
                                if (otpValue.length == 6) {
                                    val otpBinding =
                                        numberOtpFragment!!.binding
                                    otpBinding.otpContainerText.setText(otpValue)
                                } else {
                                    if (SubscriptionUISdk.enableLogging) {
                                    }
                                }
                            }
                        }
                    }
                }
            }

            14 -> {
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent!!.action) {
                    val potpExtras = intent.extras
                    val potpStatus = potpExtras!!["com.google.android.gms.auth.api.phone.EXTRA_STATUS"] as Status?
                    if (potpStatus!!.statusCode == 0) {
                        val potpMessage = potpExtras["com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"] as String?
                        val planAssistanceOtpBottomSheet =
                            receiverThis.target as PlanAssistanceOtpBottomSheet?
                        if (potpMessage != null) {
                            val potpPattern = Pattern.compile("\\d+")
                            val potpMatcher = potpPattern.matcher(potpMessage)
                            if (potpMatcher.find()) {
                                var potpValue = potpMatcher.group()
                                // Same six-field split as the mobile capture sheet, but with this
                                // sheet's own binding fields. Codes that are not six digits leave
                                // the fields untouched.
                                if (potpValue.length == 6) {
                                    val binding2: PlanGroupViewBinding? =
                                        planAssistanceOtpBottomSheet!!.otpBinding
                                    if (binding2 != null) {
                                        (binding2.planSelectSubHeader as SDKSemiBoldTextInputEditText).setText(potpValue!![0].toString())
                                        (binding2.tabLayout as SDKSemiBoldTextInputEditText).setText(potpValue[1].toString())
                                        (binding2.saleOfferText as SDKSemiBoldTextInputEditText).setText(potpValue[2].toString())
                                        (binding2.planSelectHeader as SDKSemiBoldTextInputEditText).setText(potpValue[3].toString())
                                        (binding2.planOfferText as SDKSemiBoldTextInputEditText).setText(potpValue[4].toString())
                                        (binding2.planSelectionContainer as SDKSemiBoldTextInputEditText).setText(potpValue[5].toString())
                                    }
                                }
                            }
                        }
                    }
                }
            }

            15 -> (receiverThis.target as ListenerRegistry?)!!.notifyListeners()
            16 -> (receiverThis.target as TaskRunner?)!!.handleEvent(3)
            17 -> (receiverThis.target as ConnectionMonitor?)!!.checkConnection()
            18 -> {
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

                    // Missing extras default to 0, or null for the package name, so a partial
                    // intent still yields a state object.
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
                    synchronized(client) {
                        // Listeners are notified from a copy of the set. A listener that registers
                        // or unregisters during its callback changes the live set, not the one
                        // being iterated. The lock is held for the whole loop.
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

                // The hash picks a candidate action and the equals check confirms it. A colliding
                // string fails the check and falls through to the unknown-action warning.
                when (action.hashCode()) {
                    -1928239649 -> if (action == "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                        FlagInitializer.initialize()
                        // When trigger URIs are disabled, the broadcast is dropped quietly,
                        // without the unknown-action warning.
                        if (!componentOwner!!.config
                                .isEnabled(null, QueryOptions.TRIGGER_URIS)
                        ) {
                            return
                        }

                        val logger = componentOwner.logger
                        // The logger and scheduler are checked before use. This is the same order
                        // in every path below: check, then log or post.
                        ComponentOwner.checkInitialized(logger)
                        logger.verbose.log("App receiver notified triggers are available")
                        val taskRunner = componentOwner.scheduler
                        ComponentOwner.checkInitialized(taskRunner)
                        // The trigger task runs on the scheduler, not on the broadcast thread, and
                        // is built around the component owner.
                        taskRunner.post(MeasurementRunnable(componentOwner, 21))
                        return
                    }

                    1279883384 -> if (action == "com.google.android.gms.measurement.BATCHES_AVAILABLE") {
                        val logger = componentOwner!!.logger
                        ComponentOwner.checkInitialized(logger)
                        logger.verbose.log("[sgtm] App Receiver notified batches are available")
                        val taskRunner = componentOwner.scheduler
                        ComponentOwner.checkInitialized(taskRunner)
                        // Unlike the trigger task, this one is built around the receiver itself,
                        // with its own code.
                        taskRunner.post(MeasurementRunnable(receiverThis, 19))
                        return
                    }
                }

                val logger = componentOwner!!.logger
                ComponentOwner.checkInitialized(logger)
                logger.warning.log("App receiver called with unknown action")
            }
        }
    }
}
