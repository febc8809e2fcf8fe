package ai.welraro.android.sdk.messaging;

import ai.welraro.android.sdk.BusinessTypingState;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;

/**
 * BroadcastReceiver that shows the typing indicator for a business at a scheduled time
 */
@Keep
public class AutomatedMessageTypingReceiver extends BroadcastReceiver
{
	/**
	 * Set on the intent and checked in onReceive, so broadcasts with any other action are ignored.
	 */
	private static final String INTENT_ACTION = "ai.welraro.android.sdk.messaging.AutomatedMessageTypingReceiver";

	/**
	 * Sets a one-time alarm that triggers the broadcast for message typing after the given delay
	 * @param context context
	 * @param requestCode request code for particular message
	 * @param delay milliseconds to wait before the alarm fires
	 * @param businessId business id for message
	 */
	public static void receiveMessagesIn(Context context, int requestCode, long delay, int businessId)
	{
		// Request codes are spaced 15000 apart per business, e.g. business 2 with requestCode 7
		// gives 30007.
		Intent intent = new Intent(context, AutomatedMessageTypingReceiver.class);
		intent.putExtra("intent_extra_key_business_id", businessId);
		intent.setAction(INTENT_ACTION);

		/**
		 * We are creating unique request code here with business id so that we can have multiple alarms
		 * for messages received from multiple businesses
		 */
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
				(requestCode + (businessId * 15000)),
				intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP counts wall-clock time and wakes the device. Setting an alarm again with an
		// equal PendingIntent replaces the earlier one rather than adding a second.
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if(intent.getAction() != null && intent.getAction().equals(INTENT_ACTION))
		{
			// -1 marks a missing business id, and such broadcasts change nothing.
			int businessId = intent.getIntExtra("intent_extra_key_business_id", -1);
			if (businessId != -1)
			{
				BusinessTypingState.setTyping(businessId,true);
				ChatService.onTypingStatusChanged(true);
			}
		}
	}
}
