/*
 * Routes each incoming broadcast to one of several screens, controllers or services, choosing the
 * branch by the eventType given at construction and casting target to the type that branch
 * expects. The SMS branches read SMS Retriever broadcasts from Google Play services, take the
 * first run of digits in the message and place it into an OTP input. Other branches finish or
 * refresh custom-tab activities, pass media-button key events to a session controller, hand work
 * to an executor, decide whether the home screen reloads after time in the background, or control
 * a text-to-speech service. The receiver keeps no state beyond its two constructor values, so it
 * must be built with a target whose type matches its eventType, or the cast in that branch throws.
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
 * Pairs an untyped target with a numeric selector that onReceive relies on to agree; eventType
 * values with no branch (2, 6, 8, 10 and any other) make the receiver do nothing.
 */
class SmsAndMediaReceiver(
    @JvmField val target: Any?,
    @JvmField val eventType: Int
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val receiverThis = this
        // Each branch runs inside this call; only branch 7 hands its work to another executor.
        when (receiverThis.eventType) {
            0 -> {
                // The safe call ignores a null intent or any other action, so the double-bang on
                // the next line is reached only with a non-null intent.
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent?.action) {
                    val extras = intent!!.extras
                    // The status is read loosely: missing extras, or a value that is not a Status,
                    // leave status null, the code check below fails, and nothing happens.
                    val status = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status
                    // Code 0 is the success code; any other code ends the branch without touching
                    // the fragment.
                    if (status?.statusCode == 0) {
                        val message = extras!!.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        val activationBottomSheetFragment =
                            receiverThis.target as ActivationBottomSheetFragment?
                        if (message != null) {
                            try {
                                // Only the first run of consecutive digits is taken, and this
                                // branch does no length check: "Code 482913 expires in 5 min"
                                // yields 482913, while "Valid 5 minutes, code 123456" yields 5.
                                val pattern = Pattern.compile("\\d+")
                                val matcher = pattern.matcher(message)
                                if (matcher.find()) {
                                    val otpText = matcher.group()
                                    // A null target passes the nullable cast above and fails here,
                                    // inside the try, so it is caught and printed; a target of the
                                    // wrong type has already thrown at the cast, outside the try.
                                    activationBottomSheetFragment!!.fillOtpDigits(otpText)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            // The intent is not inspected, so any broadcast this receiver is registered for stops
            // the controller.
            1 -> (receiverThis.target as CampaignController?)!!.stop()

            // As in branch 1, the intent's action and extras are ignored; any delivery finishes
            // the activity.
            3 -> (receiverThis.target as CustomTabActivity?)!!.finish()
            4 -> {
                val customTabMainActivity = receiverThis.target as CustomTabMainActivity?
                val newIntent = Intent(
                    customTabMainActivity, CustomTabMainActivity::class.java
                )
                newIntent.action = "CustomTabMainActivity.action_refresh"
                // A missing URL extra is copied across as null; only a null intent throws here.
                newIntent.putExtra(
                    "CustomTabMainActivity.extra_url",
                    intent!!.getStringExtra("CustomTabMainActivity.extra_url")
                )
                // CLEAR_TOP together with SINGLE_TOP lets an existing instance of the activity at
                // the top of its task receive this intent instead of a second instance being
                // created.
                newIntent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                customTabMainActivity!!.startActivity(newIntent)
            }

            // Unlike branch 0, a null intent throws here, because the double-bang comes before the
            // action check.
            5 -> if ("android.intent.action.MEDIA_BUTTON" == intent!!.action) {
                val ke = intent.getParcelableExtra<KeyEvent?>(Intent.EXTRA_KEY_EVENT)
                if (ke != null) {
                    val readerActivityState = receiverThis.target as ReaderActivityState
                    // The key event is forwarded unchanged to the session's controller; a
                    // media-button broadcast without a KeyEvent extra is dropped.
                    val channel = readerActivityState.session.controller
                    channel.dispatchMediaButtonEvent(ke)
                }
            }


            7 -> {
                // The runnable gets selector 5, this receiver and the context, and it runs on the
                // monitor's executor rather than inside onReceive.
                val monitor = receiverThis.target as NetworkStateMonitor?
                monitor!!.executor.execute(
                    MultiTaskRunnable(
                        5, receiverThis,
                        context
                    )
                )
            }


            9 -> {
                val foregroundDelegate = receiverThis.target as PrimeHomeFragment?
                val backgroundTimestamp =
                    com.et.reader.util.Utils.getlongPreferences(context, "background_timestamp", 0L)
                // A stored value of 0, which is also the default when no timestamp was saved, ends
                // the branch with no reload and no screen view.
                if (backgroundTimestamp != 0L) {
                    // Integer division rounds the elapsed time down, so 9 minutes 59 seconds in
                    // the background counts as 9.
                    val minutesInBackground =
                        ((System.currentTimeMillis() - backgroundTimestamp) / 60000).toInt()
                    // A remote value that does not parse as an integer falls back to a 10-minute
                    // threshold.
                    val thresholdMinutes: Int = try {
                        RemoteConfigHelper.getStringValue("time_interval_to_reload_homepage")
                            .toInt()
                    } catch (e: Exception) {
                        10
                    }
                    // Reload only when the app stayed in background at least the configured minutes
                    if (thresholdMinutes in 1..minutesInBackground) {
                        // The fragment's own refresh receiver expands the toolbar and reloads the list.
                        foregroundDelegate!!.DataRefreshReceiver().onReceive(context!!, intent!!)
                    } else {
                        // With a threshold of 10, 12 minutes away takes the reload path above,
                        // while 9 minutes away, or any threshold of 0 or below, only records a
                        // screen view here.
                        foregroundDelegate!!.sendScreenView(
                            "foreground_resume",
                            com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.SELDELIX
                        )
                    }
                }
            }


            11 -> {
                // Actions are handled only while the engine field is set; otherwise every
                // broadcast to this branch is ignored.
                val slikeTTS = receiverThis.target as SlikeTTS?
                if (slikeTTS!!.tts != null) {
                    val action = intent!!.action
                    // The action string alone picks the step: play calls speakNext, pause stops
                    // the engine and updates the notification with false, and stop releases
                    // resources and then stops the service itself.
                    if ("in.slike.player.v3.play" == action) {
                        slikeTTS.speakNext()
                    } else if ("in.slike.player.v3.pause" == action) {
                        if (slikeTTS.tts != null) {
                            slikeTTS.tts!!.stop()
                        }
                        slikeTTS.updateNotification(false)
                    } else if ("in.slike.player.v3.stop" == action) {
                        slikeTTS.releaseResources()
                        slikeTTS.stopSelf()
                    }
                }
            }

            // Unlike branch 0, this branch needs the intent, extras and status to be present, with
            // the status of type Status; a missing value throws rather than being ignored, and
            // there is no try around it.
            12 -> if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent!!.action) {
                val smsExtras = intent.extras
                val smsStatus = smsExtras!!["com.google.android.gms.auth.api.phone.EXTRA_STATUS"] as Status?
                if (smsStatus!!.statusCode == 0) {
                    // The message is read through the generic extras getter and cast, so a
                    // non-String value there throws instead of being skipped.
                    val smsMessage = smsExtras["com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"] as String?
                    val mobileCaptureBottomSheet =
                        receiverThis.target as MobileCaptureBottomSheet?
                    if (smsMessage != null) {
                        val smsPattern = Pattern.compile("\\d+")
                        val smsMatcher = smsPattern.matcher(smsMessage)
                        if (smsMatcher.find()) {
                            var otpCode = smsMatcher.group()
                            // A first digit run of exactly six characters is spread across six
                            // input views, one digit each: for 482913 they receive 4, 8, 2, 9, 1
                            // and 3 in the order written. Shorter or longer runs write nothing.
                            if (otpCode.length == 6) {
                                val binding: PlanViewBinding? =
                                    mobileCaptureBottomSheet!!.otpBinding
                                // A null binding skips the fill without any other effect.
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
                // Like branch 0, this branch tolerates a null intent or missing extras, but it
                // puts the whole six-digit code into one text field instead of splitting it.
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent?.action) {
                    val intentExtras = intent!!.extras
                    val optStatus = intentExtras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status
                    if (optStatus?.statusCode == 0) {
                        // The same first-run-of-digits rule applies, so a message whose first
                        // number is not the six-digit code leaves the field unchanged.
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
                                if (otpValue.length == 6) {
                                    val otpBinding =
                                        numberOtpFragment!!.binding
                                    // For 482913 the single field receives the full string 482913.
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
                // Follows branch 12 step by step: strict extras and status, the first digit run,
                // exactly six digits and one digit per input view, but written into the
                // plan-assistance sheet's binding.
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
                                // A five- or seven-digit first run writes nothing, and unlike
                                // branch 12 there is no else path at all.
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
        }
    }
}
