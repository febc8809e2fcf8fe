/*
 * Reads incoming SMS broadcasts and turns each raw PDU into a message. For senders whose display
 * address contains a fixed marker, it pulls a numeric verification code out of the body. A
 * positive code goes to the single static listener set through bindListener, so binding must
 * happen before a matching SMS arrives.
 */
package com.ixbevan.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import com.et.reader.fragments.WelraroOTPFragment;
import com.et.reader.util.Utils;

public class IncomingSMSBroadcastReceiver extends BroadcastReceiver
{
	private String TAG = "welraro";
	private static WelraroOTPFragment.IncomingSMSListener mListener;
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		Bundle bundle = intent.getExtras();
		if (bundle != null)
		{
			try
			{
				// Raw PDUs of the received messages
				Object[] pdus = (Object[]) bundle.get("pdus");
				// A missing "pdus" extra makes this line throw, and the catch below logs the
				// exception and drops the broadcast.
				int nbrOfpdus = pdus.length;
				SmsMessage smsMessage[] = new SmsMessage[nbrOfpdus];

				int sender_response = 0;//code is invalid
				for (int i = 0; i < nbrOfpdus; i++)
				{
					smsMessage[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
					String originatingAddress = smsMessage[i].getDisplayOriginatingAddress();
					String message = smsMessage[i].getDisplayMessageBody();
					
					Log.e(TAG, "Received SMS, Sender: " + originatingAddress);
					 
					// only messages from the OTP sender are parsed for a code
					
					if (originatingAddress.contains("PWDCOD"))
					{
						sender_response = getVerificationCode(message);
					}
						
					Log.e(TAG, "OTP received: " + (sender_response > 0));
					// Zero means no code was found, so the listener is only ever called with
					// positive values.
					if(sender_response > 0)
					   mListener.onMessageReceived(sender_response);
					
				}
			}

			catch (Exception e)
			{
				Log.e(TAG,"Exception: " + e.getMessage());
			}
		}
	}

	/**
	 * Splits the body on the fixed phrase and parses the text after its last occurrence as an int.
	 * For example, the phrase followed by "482913" yields 482913. Trailing text such as "482913."
	 * fails parsing and leaves 0.
	 */
	private int getVerificationCode(String message)
	{
		int code = 0;
		String[] splittedString = new String[0];
		if (Utils.isNotNull(message))
		{ 
			splittedString = message.split("Your Times Internet verification code is ");
		
        }
		if (splittedString.length > 1)
		{ 
			String strCode = splittedString[splittedString.length - 1];
			try
			{
				code = Integer.parseInt(strCode);
			}
			catch (NumberFormatException e)
			{

			}
		}
		else{
			code = 0;//code is invalid
		}
		return code;
	}

	
	/*
	 * Bind the listener
	 */
	public static void bindListener(WelraroOTPFragment.IncomingSMSListener listener) {
		
		mListener = listener;
	}

}
