package unnamed
import com.et.reader.activities.databinding.BottomSheetVideoPaywallBinding as PaywallConfig

import `in`.slike.player.v3core.utils.SAException

import com.google.common.util.concurrent.Futures as FutureUtils

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.views.fragments.PaywallVideoBlockerBottomSheet
import com.google.android.material.tabs.TabLayout
import com.login.nativesso.callback.GetUserDetailsCb
import com.login.nativesso.entities.SSOSdkConfig
import com.login.nativesso.manager.LoginManager

import `in`.til.generic.webview.view.GenericWebView
import `in`.til.generic.webview.view.WebAppInterface
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.viewholder.PlanListAdapter



/**
 * Runnable that picks its work by actionId. receiver, firstArg and secondArg are cast to the types
 * that case expects, and a mismatch throws ClassCastException when run() executes.
 */
class ActionRunnable2(
    val receiver: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val actionId: Int,
) : Runnable {

    /**
     * Builds case 7: the controller becomes the receiver, and the action name and extras become
     * the two arguments. host is not kept.
     */
    constructor(
        host: ControllerHost,
        controller: ControllerCallback,
        action: String,
        extras: Bundle,
    ) : this(controller, action, extras, 7)

    override fun run() {
        when (actionId) {
            0 -> {
                val dispatcher = receiver as CallbackDispatcher6
                val listener = firstArg as PlayerEventListener2
                val error = secondArg as SAException?
                listener.onError(error ?: SAException("Error while loading media", 404))
                // The listener and the error log both get the same fallback (code 404) when no
                // error was passed. That keeps the logged code in step with what the listener saw.
                val loaderDispatcher = (dispatcher.owner as MediaLoadTask).config.callbackDispatcher
                val reportedError = error ?: SAException("Error while loading media", 404)
                val category = ErrorCategory.OTHER
                val dispatcherOwner = loaderDispatcher.owner
                val code = reportedError.code
                val defaults = SharedDefaults.defaultInstance
                ErrorReporter.logError(code, category)
            }

            5 -> {
                val manager = receiver as LoginManager
                val context = firstArg as Context
                val config = secondArg as SSOSdkConfig
                manager.initialize(context, config.channel, config.siteId)
            }

            6 -> {
                val manager = receiver as LoginManager
                val handler = firstArg as Handler
                val callback = secondArg as GetUserDetailsCb
                handler.post { manager.getUserDetails(false, callback) }
            }

            7 -> {
                val controller = receiver as ControllerCallback
                val action = firstArg as String
                val extras = secondArg as Bundle
                controller.checkThread()
                val impl = controller.impl
                // look up the registered custom command with this action
                val iterator = (if (!impl.isConnected()) CommandSet.EMPTY else impl.availableCommands).commands.iterateCommands()
                var registered: ControlCommand? = null
                while (iterator.hasNext()) {
                    val command = iterator.next() as ControlCommand
                    // Only commands with code 0 are matched by their custom action string. Coded
                    // commands are skipped even if their action text matches.
                    if (command.commandCode == 0 && command.customAction == action) {
                        registered = command
                        break
                    }
                }
                if (registered != null) {
                    controller.checkThread()
                    // Membership is checked again against the current set before building the
                    // request.
                    if ((if (!impl.isConnected()) CommandSet.EMPTY else impl.availableCommands).commands.contains(registered)) {
                        val command = ControlCommand(action, extras)
                        val bundle = Bundle.EMPTY
                        controller.checkThread()
                        var binder: SessionBinder? = null
                        val result = if (impl.isConnected()) {
                            val listener = TaskCompletionListener(impl, command)
                            // If the command is not permitted, binder stays null and a warning is
                            // logged. The request is still handed to dispatchRemoteRequest.
                            if (!impl.availableCommands.commands.contains(command)) {
                                AppLogger2.warn("Controller isn't allowed to call custom session command:$action")
                            } else {
                                binder = impl.sessionBinder
                            }
                            impl.dispatchRemoteRequest(binder, listener, false)
                        } else {
                            // When disconnected, the future completes at once with error code -100
                            // instead of dispatching.
                            FutureUtils.immediateFuture(androidx.media3.session.SessionResult(-100))
                        }
                        val callback = LegacyPrefixType(action, 2)
                        val executor = com.google.common.util.concurrent.MoreExecutors.directExecutor()
                        // The completion callback runs on UnitInstance.INSTANCE, whatever thread
                        // completes the result.
                        result.addListener(
                            FutureListener(0, result, callback),
                            executor
                        )
                    }
                }
            }

            13 -> {
                val sheet = receiver as PaywallVideoBlockerBottomSheet
                val config = firstArg as PaywallConfig
                val blockerData = secondArg as DynamicBlockerData
                // If the binding or parent view has been cleared by the time this runs, nothing is
                // shown.
                if (sheet.binding != null && sheet.parentView != null) {
                    sheet.showBlocker(config, blockerData)
                }
            }

            14 -> {
                val fragment = receiver as UpgradeFlowFragment
                val offer = firstArg as BlockerOffer
                val blockerData = secondArg as DynamicBlockerData
                // The offer blocker needs both offerBinding and offerView; otherwise this is a
                // no-op.
                if (fragment.offerBinding != null && fragment.offerView != null) {
                    fragment.showOfferBlocker(offer, blockerData)
                }
            }

            15 -> {
                val fragment = receiver as UpgradeFlowFragment
                val config = firstArg as PaywallConfig
                val blockerData = secondArg as DynamicBlockerData
                // The plan blocker needs both planBinding and planView; otherwise this is a no-op.
                if (fragment.planBinding != null && fragment.planView != null) {
                    fragment.showPlanBlocker(config, blockerData)
                }
            }

            26 -> {
                val message = receiver as String
                val webView = firstArg as GenericWebView
                val heightState = secondArg as WebAppInterface
                // Types not listed here are ignored.
                when (webView.getType(message)) {
                    "clicked_on_activation",
                    "otp_sent_sucess_event",
                    "wrong_otp_event",
                    "activation_sucess",
                    "activation_failed",
                    "web_view_render_error" -> webView.launchEvents(message)
                    "deeplink" -> webView.launchDeeplink(message)
                    "copy" -> {
                        val context = webView.context
                        val text = webView.getJsonValue(message)
                        val manager = context.getSystemService("clipboard") as ClipboardManager
                        // The clip is labelled "Refer & Earn" and holds the value read from the
                        // message.
                        val data = ClipData.newPlainText("Refer & Earn", text)
                        manager.setPrimaryClip(data)
                    }
                    "share" -> {
                        val context = webView.context
                        val text = webView.getJsonValue(message)
                        Intent("android.intent.action.SEND").apply {
                            type = "text/plain"
                            putExtra("android.intent.extra.SUBJECT", "Refer & Earn")
                            putExtra("android.intent.extra.TEXT", text)
                            try {
                                context.startActivity(Intent.createChooser(this, "Send mail..."))
                            } catch (ex: ActivityNotFoundException) {
                                // With no activity to handle the chooser, a short toast (duration
                                // 0) is shown instead of crashing.
                                Toast.makeText(
                                    context,
                                    "There are no email clients installed.", 0
                                ).show()
                            }
                        }
                    }
                    "webview_height" -> webView.getExtraInfo(message).also { extraInfo ->
                        val height = "height".let { extraInfo?.optInt(it) } ?: 0
                        // Missing extra info or a missing "height" key gives 0. The listener and
                        // visible-area logging run only when the height differs from the last one
                        // seen, so repeated equal reports are dropped.
                        if (height != heightState.lastHeight) {
                            heightState.lastHeight = height
                            webView.pageLoadListener?.pageHeight(heightState.lastHeight)
                            webView.scheduleLogVisibleArea()
                        }
                    }
                }
            }

            27 -> {
                val webView = receiver as GenericWebView
                val event = firstArg as String
                val data = secondArg as String
                // Logged-in users get only the success event. Everyone else gets both the failure
                // and the non-login event.
                if (webView.genericWebViewConfig.isUserLoggedIn) {
                    webView.sendLoginSuccess(event, data)
                } else {
                    webView.sendLoginFailed(event, data)
                    webView.sendNonLoginEvent(event, data)
                }
            }

            else -> {
                val adapter = receiver as PlanListAdapter
                val selection = firstArg as IntHolder
                val labelHolder = secondArg as ObjectHolder
                val position = selection.value
                val label = labelHolder.value as String
                val binding = adapter.binding
                val tabs = binding.tabLayout as TabLayout
                val planContainer = binding.planContainer as LinearLayout
                val benefitContainer = binding.benefitContainer as LinearLayout
                val tab = tabs.getTabAt(position)
                // If the tab or its view does not exist yet, nothing changes.
                val tabView = tab?.view ?: return
                val location = IntArray(2).also { tabView.getLocationOnScreen(it) }
                val left = location[0].toFloat()
                // horizontal centre of the selected tab
                val centerX = left + tabView.width / 2.0F
                // Positions above 1 show the trial section. 0 and 1 show the price and move the
                // benefit container.
                if (position > 1) {
                    benefitContainer.visibility = View.GONE
                    // INVISIBLE rather than GONE keeps the plan container in layout, so the posted
                    // PositionRunnable can place it after the next layout pass.
                    planContainer.visibility = View.INVISIBLE
                    (binding.trialSection as SdkBoldTextView).text = label
                    planContainer.post(PositionRunnable(adapter, centerX, 1))
                } else {
                    planContainer.visibility = View.GONE
                    benefitContainer.visibility = View.VISIBLE
                    (binding.priceText as SdkBoldTextView).text = label
                    // For example, a tab at screen left 300 with width 200 gives centerX 400.
                    benefitContainer.x = centerX
                }
            }
        }
    }
}
