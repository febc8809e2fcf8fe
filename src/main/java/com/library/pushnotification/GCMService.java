/*
 * Receives GCM intents on an IntentService worker thread and hands data messages to a push handler
 * whose class is named in PushConfig. onHandleIntent reads the message, dl, su and iu extras. If a
 * deep link is present, dispatchDeepLink runs, otherwise dispatchText; the same message then goes
 * out as a PushMessage and as the raw intent. Each dispatch creates a fresh handler by reflection,
 * so one message produces three handler instances. The wakeful lock is released in a finally block
 * whatever happens.
 */
package com.library.pushnotification;


import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.android.gms.gcm.GoogleCloudMessaging;


public class GCMService extends IntentService {
	/**
	 * Instantiates a new GCM service.
	 */
	public GCMService() {
		// IntentService uses this name for its worker thread.
		super(PushConfig.serviceName);
	}


	public final void dispatchPushMessage(Context context, PushMessage msg) {
		Log.i("PushTest", context.toString());
		if (!TextUtils.isEmpty(msg.getMessage()))
			Log.i("PushTest", msg.getMessage());
		PushHandler handler = newHandler(PushConfig.handlerClassName);
		handler.onPushMessage(context, msg);
	}

	public final void dispatchIntent(Context context, Intent msg) {
		PushHandler handler = newHandler(PushConfig.handlerClassName);
		handler.onIntent(context, msg);
	}

	public final void dispatchText(Context context, String text, String ticker) {
		Log.i("PushTest", context.toString());
		if (!TextUtils.isEmpty(text))
			Log.i("PushTest", text);
		PushHandler handler = newHandler(PushConfig.handlerClassName);
		handler.onText(context, text, ticker);
	}
	public final void dispatchDeepLink(Context context, String text,
			String deepLinkUrl, String ticker) {
		Log.i("PushTest", context.toString());
		if (!TextUtils.isEmpty(text))
			Log.i("PushTest", text);
		PushHandler handler = newHandler(PushConfig.handlerClassName);
		handler.onDeepLink(context, text, deepLinkUrl, ticker);
	}

	// Creates the configured handler by reflection; returns null if that fails.
	public final PushHandler newHandler(String className) {
		PushHandler handler = null;
		try {
			Class clazz = Class.forName(className);
			// Class.newInstance needs an accessible no-argument constructor; otherwise the
			// exception is printed and null is returned.
			handler = (PushHandler) clazz.newInstance();
		} catch (IllegalArgumentException | InstantiationException | IllegalAccessException | ClassNotFoundException e) {
			e.printStackTrace();
		}
		return handler;
	}
	/**
	 * Handle intent.
	 * 
	 * The default handler
	 * 
	 * @param intent
	 *            the intent
	 */
	@Override
	public void onHandleIntent(Intent intent) {
		try {
			Bundle extras = intent.getExtras();
			GoogleCloudMessaging gcm = GoogleCloudMessaging
					.getInstance(GCMService.this);
			String messageType = gcm.getMessageType(intent);

			if (!extras.isEmpty()) {
				// Send-error and deleted notices fall into this empty branch and are ignored.
				if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
						.equals(messageType)
						|| GoogleCloudMessaging.MESSAGE_TYPE_DELETED
						.equals(messageType)) {
				} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
						.equals(messageType)) {
					if (PushConfig.debug) {
						Log.i("GCMIntentService", "Received message");
					}

					String msg = intent.getStringExtra("message");
					String deepLinkUrl = intent.getStringExtra("dl");
					String ticker = intent.getStringExtra("su");
					String imageUrl = intent.getStringExtra("iu");


					// Example: an intent with dl set goes to onDeepLink; one without dl goes to
					// onText with the same message and ticker.
					if(deepLinkUrl!=null){

						dispatchDeepLink(GCMService.this, msg, deepLinkUrl, ticker);
					}else {
						dispatchText(GCMService.this, msg, ticker);
					}
					dispatchPushMessage(GCMService.this, new PushMessage(msg, deepLinkUrl, ticker, imageUrl));
					dispatchIntent(GCMService.this, intent);
					Log.i("GCMIntentService", "Received: " + extras.toString());
				}
			}
		} finally {
			// Runs even if a handler throws, so the wake lock taken by the starting
			// WakefulBroadcastReceiver is always released.
			WakefulBroadcastReceiver.completeWakefulIntent(intent);
		}
	}
}
