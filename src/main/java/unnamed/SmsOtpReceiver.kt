/*
 * Listens for SMS Retriever broadcasts and passes the first run of six digits in the message to
 * the callback's onOtpChange. Other actions and messages without six consecutive digits are
 * ignored.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.regex.Pattern

class SmsOtpReceiver(@JvmField val callback: OtpScreenCallbacks): BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION ) {
            val smsMessage = intent.extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
            smsMessage?.let {
                // "Code 4821937" yields "482193", because find takes the first six digits of a
                // longer run.
                val pattern = Pattern.compile("\\d{6}")
                val matcher = pattern.matcher(smsMessage)
                if (matcher.find()) {
                    val smsOtpText = matcher.group(0)
                    callback.onOtpChange.invoke(smsOtpText)
                }
            }
        } else {
            intent?.action
        }
    }

}
