/*
 * Declares the chat events a listener receives: incoming messages (one of them together with a
 * form), typing status, deletion and retry, and each stage of sending. The last of these includes
 * the change from an old message id to the updated chat.
 */
package ai.welraro.android.sdk.messaging;

import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.data.api.model.Form;

/**
 * Receives the chat events ChatService broadcasts to its registered listeners
 * (ChatService.addChatListener / removeChatListener).
 */
public interface ChatListener {

    void onMessageReceived(Chat chat);

    void onAutoOpenMessageReceived(Chat chat, Form autoOpenForm);

    void onTypingStatusChanged(boolean isTyping);

    void onDelete(Chat chat);

    void onRetry(Chat chat);

    void onMessageSendingStarted(Chat chat);

    void onMessageSendingFailed(Chat chat);

    void onMessageIDChanged(String oldMessageId, Chat updatedChat);

    void onMessageSent(Chat chat);
}
