/*
 * Listens for SMS Retriever broadcasts and turns them into OTP callbacks. A caller registers an
 * OTPReceiveListener through init before broadcasts arrive. onReceive checks the action and
 * status, takes the first six-digit run from a successful message and passes it, or null, to the
 * listener. A timeout status calls onOTPTimeOut instead.
 */
package com.login.nativesso.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.login.nativesso.utils.LibLog
import java.util.regex.Pattern

class SSOSmsBroadcastReceiver : BroadcastReceiver() {

    interface OTPReceiveListener {
        fun onOTPReceived(otp : String?)
        fun onOTPTimeOut()
    }

    companion object {
        private const val TAG = "SSOSmsBroadcastReceiver"
    }

    /**
     * Null until init runs; with no listener, every result is dropped through the safe calls.
     */
    private var otpReceiveListener: OTPReceiveListener? = null

    private fun logMessage(message: String) {
        LibLog.d(TAG, message)
    }
    
    private fun sendReceivedOTP(otp : String?) {
        otpReceiveListener?.onOTPReceived(otp)
    }

    /**
     * Passing null detaches the listener; a later call replaces the earlier one.
     */
    fun init(otpReceiveListener: OTPReceiveListener?) {
        this.otpReceiveListener = otpReceiveListener
    }

    override fun onReceive(context: Context, intent: Intent) {
        logMessage("on Receive with ${intent.action}")

        if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            // Missing extras, or a status that is not a Status object, end handling with no
            // callback.
            val extras = intent.extras ?: return
            val status = extras[SmsRetriever.EXTRA_STATUS] as? Status ?: return
            logMessage("inside SMS_RETRIEVED case with ${status.statusCode}")
            // Status codes other than SUCCESS and TIMEOUT fall through with no callback.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    logMessage("inside message with ${intent.action}")
                    val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as? String
                    // A missing or non-string body gives no callback, unlike a body without six
                    // digits in a row, which sends null.
                    message?.let {
                        val regex = "(\\d{6})"
                        val pattern = Pattern.compile(regex)
                        val matcher = pattern.matcher(it)
                        // find takes the first six consecutive digits anywhere, so "Code 4821937"
                        // yields "482193".
                        if (matcher.find()) {
                            val otp = matcher.group(0)
                            sendReceivedOTP(otp)
                        } else {
                            sendReceivedOTP(null)
                        }
                    }
                }

                CommonStatusCodes.TIMEOUT -> {
                    otpReceiveListener?.onOTPTimeOut()
                }
            }
        }
    }
}
