/*
 * Routes named deeplink events to the screens and callbacks of the singleton MyTimesManager.
 * handleDeeplink fetches the manager and its fragment manager once, lowercases the deeplink name
 * and picks one private handler. That handler reads fields from the optional JSON payload and
 * passes them on as plain strings. Activation and OTP names open manager screens, the render-error
 * name goes to the registered events handler's onError, and any other name goes to its onEvent.
 * Any failure inside the dispatch is logged and swallowed.
 */
package `in`.til.mytimes

import android.content.Context

import androidx.fragment.app.FragmentManager

import `in`.til.mytimes.listeners.MyTimesEventsHandler

import java.util.Locale

import org.json.JSONObject

import androidx.annotation.CallSuper
import unnamed.SdkUtils as MyTimesLogger

class MyTimesHandler {
    /**
     * These names are compared with the lowercased input, so they must stay all lowercase; an
     * incoming name must match one of them exactly apart from case.
     */
    companion object {
        private const val DEEPLINK_CLICKED_ON_ACTIVATION = "clicked_on_activation"
        private const val DEEPLINK_ACTIVATION_SUCCESS = "activation_sucess"
        private const val DEEPLINK_ACTIVATION_FAILED = "activation_failed"
        private const val DEEPLINK_WEB_VIEW_RENDER_ERROR = "web_view_render_error"
        private const val DEEPLINK_OTP_SENT_SUCCESS = "otp_sent_sucess_event"
        private const val DEEPLINK_ACTIVATION_PENDING = "activation_pending"
        private const val DEEPLINK_WRONG_OTP = "wrong_otp_event"
    }

    private fun handleActivationPending(
        myTimesManager: MyTimesManager,
        fm: FragmentManager?,
        data: JSONObject?
    ) {
        // A null payload gives an empty message and the screen still shows; optString also returns
        // an empty string when the key is absent.
        val message = data?.optString("message") ?: ""
        myTimesManager.showActivationPendingScreen(fm, message)
    }

    private fun handleActivationFailed(
        myTimesManager: MyTimesManager,
        fm: FragmentManager?,
        data: JSONObject?
    ) {
        val message = data?.optString("message") ?: ""
        myTimesManager.showActivationFailedScreen(fm, message)
    }

    private fun handleActivationSuccess(
        myTimesManager: MyTimesManager,
        fm: FragmentManager?,
        data: JSONObject?
    ) {
        var validity = ""
        var message = ""
        var name = ""

        // With null data all three values stay empty and the success screen still shows; without
        // ctaDetails only name stays empty.
        data?.also {
            validity = it.optString("validityText")
            message = it.optString("message")
            val ctaJson = it.optJSONObject("ctaDetails")
            ctaJson?.also { cta ->
                name = cta.optString("displayName")
            }
        }

        myTimesManager.showActivationSuccessScreen(fm, message, validity, name)
    }

    private fun handleCustomDeeplink(
        context: Context,
        deeplink: String,
        data: JSONObject?
    ) {
        // The payload is not forwarded, and the deeplink keeps its original case, so "Promo_Open"
        // reaches onEvent unchanged; with no handler registered nothing happens.
        MyTimesManager.getInstance().getMyTimesEventsHandler()?.onEvent(deeplink, context)
    }

    private fun handleErrorEvent(data: JSONObject?) {
        val error = data?.optString("error") ?: ""
        MyTimesManager.getInstance().getMyTimesEventsHandler()?.onError(error)
    }

    private fun handleActivationClick(
        myTimesManager: MyTimesManager,
        fm: FragmentManager?,
        data: JSONObject?
    ) {
        // Unlike the other handlers, a null payload shows nothing at all.
        data?.also {
            val logo = it.optString("mainLogo")
            val name = it.optString("merchant")
            val url = it.optString("deeplink")
            val identifierTypeString = it.optString("identifier_type") ?: ""
            val identifierValueString = it.optString("identifier_value") ?: ""
            myTimesManager.showTimesPrimeActivationFlow(
                fm,
                logo = logo,
                merchant = name,
                deeplink = url,
                userIdentifierType = identifierTypeString,
                userIdentifierValue = identifierValueString
            )
        }
    }

    @CallSuper
    open fun handleDeeplink(
        context: Context,
        deeplink: String,
        data: JSONObject?
    ) {
        val myTimesManager = MyTimesManager.getInstance()
        // Fetched once and shared by every branch; the handlers take it as nullable and pass it on
        // unchanged.
        val fm = myTimesManager.getFragmentManager()

        MyTimesLogger.log(message = "Deeplink to be triggered : $deeplink")

        try {
            // Locale.ROOT keeps lowercasing independent of the device locale, so
            // "CLICKED_ON_ACTIVATION" still becomes the constant on a Turkish-locale device.
            when (deeplink.lowercase(Locale.ROOT)) {
                DEEPLINK_CLICKED_ON_ACTIVATION -> {
                    handleActivationClick(myTimesManager, fm, data)
                }
                DEEPLINK_ACTIVATION_SUCCESS -> {
                    handleActivationSuccess(myTimesManager, fm, data)
                }
                DEEPLINK_ACTIVATION_FAILED -> {
                    handleActivationFailed(myTimesManager, fm, data)
                }
                DEEPLINK_ACTIVATION_PENDING -> {
                    handleActivationPending(myTimesManager, fm, data)
                }
                DEEPLINK_WEB_VIEW_RENDER_ERROR -> {
                    handleErrorEvent(data)
                }
                DEEPLINK_OTP_SENT_SUCCESS -> {
                    myTimesManager.showOtpSuccessMessage(fm)
                }
                DEEPLINK_WRONG_OTP -> {
                    myTimesManager.showIncorrectOtpMessage(fm)
                }
                else -> {
                    handleCustomDeeplink(context, deeplink, data)
                }
            }
        } catch (e: Exception) {
            // Any exception from a branch ends here, so the caller never learns that the deeplink
            // failed.
            MyTimesLogger.log(message = "Exception occurred while triggering deeplink : " + e.message)
        }
    }
}
