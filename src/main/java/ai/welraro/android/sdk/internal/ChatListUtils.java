package ai.welraro.android.sdk.internal;

import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.data.api.model.BaseChat;
import ai.welraro.android.sdk.data.api.model.Chat;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Helpers for the chat list: parsing received chats, finding elements in the list, and telling
 * open screens that stored chats changed.
 */
public final class ChatListUtils {

    /** Local broadcast sent after a chat is stored. */
    public static final String ACTION_CHAT_LIST_CHANGED = "ai.welraro.android.sdk.CHAT_LIST_CHANGED";

    /** Number of changes since start or the last clear. */
    private static int changeCount = 0;

    private ChatListUtils() {
    }

    /**
     * A chat from a received JSON message, or null when it cannot be built (bad JSON, or its
     * business is not stored).
     */
    public static Chat parseChat(JSONObject jsonObject) {
        try {
            return new Chat(jsonObject);
        } catch (JSONException | NullPointerException e) {
            AnalyticUtils.logException(e);
            return null;
        }
    }

    public static synchronized void notifyChatListChanged() {
        changeCount++;
        Context context = NotificationDefaults.getInstance().getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_CHAT_LIST_CHANGED));
        }
    }

    public static synchronized int getChangeCount() {
        return changeCount;
    }

    /** Resets the list state on logout. */
    public static synchronized void clear() {
        changeCount = 0;
    }

    /** Index of the first normal chat element (type 0), or -1. */
    public static int getNormalChatPosition(List<BaseChat> chatList) {
        for (int i = 0; i < chatList.size(); i++) {
            if (chatList.get(i).getChatElementType() == 0) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the normal chat whose id or message is key, or -1. */
    public static int findChatPosition(List<BaseChat> chatList, String key) {
        for (int i = 0; i < chatList.size(); i++) {
            BaseChat element = chatList.get(i);
            if (element.getChatElementType() == 0) {
                Chat chat = (Chat) element;
                if (key.equals(chat.id) || key.equals(chat.MESSAGE)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
