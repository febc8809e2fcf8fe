/*
 * Runs one of five actions picked by an integer id, casting three untyped slots to whatever that
 * action needs. The actions start the login SDK, fetch user details on a handler, play a paywall
 * video, route a JavaScript message from a web view, and report login state back to a web view.
 * Each run is independent and keeps no state of its own. The one exception is the web-view height
 * branch, which reads and writes the last reported height held on the passed WebAppInterface.
 */
package unnamed
import com.et.reader.activities.databinding.BottomSheetVideoPaywallBinding as PaywallConfig



import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Toast

import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.views.fragments.PaywallVideoBlockerBottomSheet
import com.login.nativesso.callback.GetUserDetailsCb
import com.login.nativesso.entities.SSOSdkConfig
import com.login.nativesso.manager.LoginManager

import `in`.til.generic.webview.view.GenericWebView
import `in`.til.generic.webview.view.WebAppInterface



/**
 * The meaning of receiver, firstArg and secondArg depends entirely on actionId. If a slot holds
 * the wrong type, its cast throws ClassCastException. An id that matches no branch does nothing.
 */
class ActionRunnable2(
    val receiver: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val actionId: Int,
) : Runnable {

    override fun run() {
        when (actionId) {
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
                // The fetch is posted instead of called, so getUserDetails runs on the handler's
                // thread; false is passed through unchanged.
                handler.post { manager.getUserDetails(false, callback) }
            }

            13 -> {
                val sheet = receiver as PaywallVideoBlockerBottomSheet
                val config = firstArg as PaywallConfig
                val blockerData = secondArg as DynamicBlockerData
                // By the time this runnable runs, the sheet may already be torn down with a null
                // binding or view, so the video is only started while both still exist.
                if (sheet.binding != null && sheet.view != null) {
                    sheet.playLandscapeVideo(config, blockerData)
                }
            }

            26 -> {
                val message = receiver as String
                val webView = firstArg as GenericWebView
                val heightState = secondArg as WebAppInterface
                // getType picks the branch from the message. A type not listed here falls through
                // with no effect.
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
                        // "clipboard" is the value of Context.CLIPBOARD_SERVICE, so this cast
                        // yields the system clipboard.
                        val manager = context.getSystemService("clipboard") as ClipboardManager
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
                                // The send intent is wrapped in a chooser. If no activity can take
                                // it, the catch shows a short toast (duration 0 is
                                // Toast.LENGTH_SHORT) instead of crashing.
                                context.startActivity(Intent.createChooser(this, "Send mail..."))
                            } catch (ex: ActivityNotFoundException) {
                                Toast.makeText(
                                    context,
                                    "There are no email clients installed.", 0
                                ).show()
                            }
                        }
                    }
                    "webview_height" -> webView.getExtraInfo(message).also { extraInfo ->
                        val height = "height".let { extraInfo?.optInt(it) } ?: 0
                        // The height is reported only when it changes. For example, 0 then 640
                        // then 640 sends one update, for 640. lastHeight lives on heightState, so
                        // it persists between runnables.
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
                // A logged-in user gets one success event. Otherwise the failure event is sent
                // first, followed by the non-login event, with the same event and data.
                if (webView.genericWebViewConfig.isUserLoggedIn) {
                    webView.sendLoginSuccess(event, data)
                } else {
                    webView.sendLoginFailed(event, data)
                    webView.sendNonLoginEvent(event, data)
                }
            }

        }
    }
}
