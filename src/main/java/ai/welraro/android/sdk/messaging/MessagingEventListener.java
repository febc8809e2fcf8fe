package ai.welraro.android.sdk.messaging;

import ai.welraro.android.sdk.data.api.model.Task;

/**
 * Host-app callbacks of MessagingClient: the unread message count changed, or a task-box item was
 * tapped.
 */
public interface MessagingEventListener {

    void onUnreadMessageCountChanged(int unreadMsgCount);

    void onTaskBoxItemClicked(Task task);
}
