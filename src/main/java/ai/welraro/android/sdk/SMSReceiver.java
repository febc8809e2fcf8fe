/*
 * Collects the body of each incoming SMS. When a message looks like it carries a one-time code,
 * the code is sent inside the app as a local broadcast with action third_party_otp_request.
 * Multi-part messages are joined before matching, and any exception is logged instead of rethrown.
 */
package ai.welraro.android.sdk;

import ai.welraro.android.sdk.internal.AnalyticUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSReceiver extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {
    try {
      LogUtils.logD("SMSReceiver", "Sms received");
      StringBuilder sb = new StringBuilder();

      // KitKat and later decode the parts with the platform helper. Older releases read the raw
      // pdus extra and skip parts that fail to parse.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        for (SmsMessage smsMessage : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
          sb.append(smsMessage.getMessageBody());
        }
      } else {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
          Object[] pdus = (Object[]) bundle.get("pdus");
          if (pdus != null) {
            for (Object pdu : pdus) {
              SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);
              if (smsMessage != null) {
                sb.append(smsMessage.getMessageBody());
              }
            }
          }
        }
      }

      // Codes are broadcast only while auto-read is switched off in SmsSettings.
      if (!SmsSettings.getInstance().isAutoReadEnabled) {
        if (sb.length() > 0) {
          if (sb.toString().matches("\\d{4}\\s(.)+ FreeCharge Account")) {
            //SMS has been received from FreeCharge
            broadcastOtp(context, sb.toString());
          } else if (sb.toString().matches("(.*)\\s*(\\d{4,6})(?![0-9])(.*)")) {
            //SMS has OTP in it
            broadcastOtp(context, sb.toString());
          }
        }
      }
    } catch (Exception exception) {
      AnalyticUtils.logException(exception);
    }
  }

  private void broadcastOtp(Context context, String message) {
    Intent otpIntent = new Intent();
    otpIntent.setAction("third_party_otp_request");
    //OTP to be extracted from the message
    String otp = message.replaceAll("[^0-9]", "");
    // Takes the first run of 4 to 6 digits that does not touch other digits. For example, "Code
    // 123456 for order 78" yields 123456, where the digit-stripped fallback would give 12345678.
    Matcher matcher = Pattern.compile("(?<![0-9])\\d{4,6}(?![0-9])").matcher(message);
    if (matcher.find()) {
      otp = matcher.group();
    }
    otpIntent.putExtra("OTP", otp);
    LocalBroadcastManager.getInstance(context).sendBroadcast(otpIntent);
  }
}
