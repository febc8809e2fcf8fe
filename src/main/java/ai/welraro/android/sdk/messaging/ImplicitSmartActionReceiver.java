/*
 * Carries a smart-action name and its Chat through an in-process LocalBroadcastManager broadcast.
 * On receipt it stores both in protected fields, which subclasses can read after onReceive.
 */
package ai.welraro.android.sdk.messaging;

import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.data.api.model.Chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.Keep;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.GsonBuilder;

import org.json.JSONException;

/**
 * BroadcastReceiver to receive all implicitly broadcasted smart actions
 */
@Keep
public class ImplicitSmartActionReceiver extends BroadcastReceiver
{
	public final static String action = "ai.welraro.android.sdk.smartaction.IMPLICIT_ACTION_RECEIVED";

	private final static String KEY_ACTION = "action";
	private final static String KEY_CHAT = "chat";

	protected String receivedAction;
	protected Chat receivedChat;

	public static void broadcast(Context context, String action, Chat chat) throws PackageManager.NameNotFoundException, JSONException
	{
		Intent intent = new Intent(ai.welraro.android.sdk.messaging.ImplicitSmartActionReceiver.action);
		intent.putExtra(KEY_ACTION, action);
		// Only Chat fields marked with Gson's @Expose are serialized, so other fields are absent
		// from the JSON and are not restored in onReceive.
		intent.putExtra(KEY_CHAT, new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(chat));
		intent.setPackage(WelraroLib.getAppContext().getPackageName());
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

	}

	/**
	 * Stores the received smart action and its chat
	 */
	@Override
	public void onReceive(Context context, Intent intent)
	{
		receivedAction = intent.getStringExtra(KEY_ACTION);
		String chatString = intent.getStringExtra(KEY_CHAT);
		// Parsed with the shared NotificationDefaults Gson, not with the @Expose-only Gson used
		// for sending. A missing chat extra gives a null receivedChat.
		receivedChat = NotificationDefaults.getInstance().getGson().fromJson(chatString, Chat.class);
	}
}
