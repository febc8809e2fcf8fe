/*
 * Handles a notification's thumbs-up action for one business: it initializes the SDK if needed,
 * marks that business's unread chats as read, sends a thumbs-up emoticon chat, logs the attempt
 * and clears the business's notification. Notification details go to analytics and the service
 * stops itself whether or not a business id came with the intent. Of the ChatListener callbacks, a
 * failed send logs a failure and stops the service, a successful send stops it, and the rest do
 * nothing.
 */
package ai.welraro.android.sdk.notification;

import ai.welraro.android.sdk.AnalyticsManager;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.InitData;
import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.data.api.model.Form;
import ai.welraro.android.sdk.data.local.DataHelper;
import ai.welraro.android.sdk.data.local.DatabaseQuery;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.WelraroUtils;
import ai.welraro.android.sdk.messaging.ChatService;
import ai.welraro.android.sdk.messaging.ChatListener;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.os.IBinder;

public class LikeService extends Service implements ChatListener {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // -1 means the extra was absent, and the whole like-and-send block is skipped.
        int businessId = intent.getIntExtra("intent_extra_key_business_id", -1);
        if (businessId != -1) {
            // Setup must come before the database and chat calls below; notification defaults are
            // initialized before the library itself.
            if (!WelraroLib.isInitialized()) {
                NotificationDefaults.getInstance()
                        .initialize(getApplicationContext());
                WelraroLib.init(new InitData.Builder(getApplication())
                        .build());
            }

            ContentValues cv = new ContentValues();
            cv.put("read", 1);
            // Only rows still unread for this business are changed; the id is concatenated into
            // the selection, so no selection args are passed.
            DatabaseQuery.update("CHAT_TABLE", cv, "read = 0 AND business = " + businessId, null);
            
            Business business = DataHelper.getBusiness(businessId);
            Chat thumbsUpChat = new Chat("{emoticon}{thumbsup}", business, 1);
            ChatService.sendMessage(thumbsUpChat);

            // Logged as a successful attempt as soon as the message is handed off;
            // onMessageSendingFailed logs the same event with false.
            AnalyticUtils.logThumbsUpSendingAttemptedEvent("Notification", thumbsUpChat, true, null);
            WelraroUtils.clearNotificationForBusiness(this, businessId);
        }
        AnalyticsManager.sendNotificationDetails(intent.getExtras());
        // Stops right after handing off the message instead of waiting for a send callback.
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onMessageSendingStarted(Chat chat) {

    }

    @Override
    public void onMessageIDChanged(String oldMessageId, Chat updatedChat) {

    }

    @Override
    public void onMessageSendingFailed(Chat chat) {
        AnalyticUtils.logThumbsUpSendingAttemptedEvent("Notification", chat, false, null);
        stopSelf();
    }

    @Override
    public void onMessageSent(Chat chat) {
        stopSelf();
    }

    @Override
    public void onMessageReceived(Chat chat) {

    }

    @Override
    public void onTypingStatusChanged(boolean isTyping) {

    }

    @Override
    public void onRetry(Chat chat) {

    }

    @Override
    public void onDelete(Chat chat) {

    }

    @Override
    public void onAutoOpenMessageReceived(Chat chat, Form autoOpenForm) {

    }
}
