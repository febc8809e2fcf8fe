/*
 * Turns a reply typed or spoken into a notification into a chat message for the business named in
 * the intent. It reads the "VOICE_REPLY" result from RemoteInput, looks up the business, registers
 * itself as a chat listener and sends the message. The service then stays alive until
 * onMessageSent or onMessageSendingFailed stops it. Every path that cannot send, such as no remote
 * input, no reply text, a business id of 0 or a NullPointerException, stops it at once.
 */
package ai.welraro.android.sdk.notification;

import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.data.api.model.Form;
import ai.welraro.android.sdk.data.local.DataHelper;
import ai.welraro.android.sdk.messaging.ChatService;
import ai.welraro.android.sdk.messaging.ChatListener;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.RemoteInput;

public class VoiceReplyService extends Service implements ChatListener {

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Yields null when the intent carries no remote-input results, which the else branch
            // handles by stopping.
            Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
            if (remoteInput != null) {
                CharSequence reply = remoteInput.getCharSequence("VOICE_REPLY");
                if (reply != null) {
                    // Here 0, not -1, marks a missing business id.
                    int businessId = intent.getIntExtra("intent_extra_key_business_id", 0);
                    if (businessId != 0) {
                        try {
                            Business business = DataHelper.getBusiness(businessId);
                            Chat chat = new Chat(reply.toString(), business, 1);
                            // The listener is registered before sending so this service receives
                            // the send result and can stop itself.
                            ChatService.addChatListener(this);
                            ChatService.sendMessage(chat);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            stopSelf();
                        }
                    } else {
                        stopSelf();
                    }
                } else {
                    stopSelf();
                }
            } else {
                stopSelf();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onMessageSendingStarted(Chat chat) {

    }

    @Override
    public void onMessageIDChanged(String oldMessageId, Chat updatedChat) {

    }

    /**
     * Together with onMessageSent this ends the service once the send outcome is known.
     */
    @Override
    public void onMessageSendingFailed(Chat chat) {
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
