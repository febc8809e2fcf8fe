/*
 * Process-wide registry of messaging listeners, plus a shortcut for sending text to a business.
 * getInstance creates the single instance lazily. setMessagingEventListener adds each distinct
 * listener once and immediately reports the current unread count to that listener only.
 * sendMessage resolves the business by name through DataHelper and passes a new Chat to
 * ChatService.
 */
package ai.welraro.android.sdk.messaging;

import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.data.local.DataHelper;
import ai.welraro.android.sdk.data.local.UnreadCountHelper;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.sync.AsyncExecutor;
import ai.welraro.android.sdk.sync.AsyncListener;

import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@Keep
public class MessagingClient {

    /**
     * Created on the first non-null registration, so it stays null until then.
     * getMessagingEventListener returns this live list, not a copy.
     */
    List<MessagingEventListener> messagingEventListener;
    private static MessagingClient messagingClient = null;

    private MessagingClient() {

    }

    /**
     * Notify UnreadMessage count change
     *
     * @param messagingEventListener Listener
     */
    public void setMessagingEventListener(final MessagingEventListener messagingEventListener) {

        if (messagingEventListener != null) {
            if (this.messagingEventListener == null) {
                this.messagingEventListener = new ArrayList<>();
            }
            // Duplicates are detected with contains, that is by equals. Registering the same
            // listener again neither adds it twice nor sends the count again.
            if (!this.messagingEventListener.contains(messagingEventListener)) {
                this.messagingEventListener.add(messagingEventListener);
                // When the library is initialized, UnreadCountHelper computes the count through
                // AsyncExecutor and onResponse delivers it. Otherwise the listener gets 0 right
                // away, on the calling thread.
                if(WelraroLib.isInitialized()) {
                    AsyncExecutor.execute(new Callable() {
                        @Override
                        public Integer call() throws Exception
                        {
                            return UnreadCountHelper.getUnreadMessageCount();
                        }
                    }, new AsyncListener<Integer>() {
                        @Override
                        public void onResponse(Integer unreadMessagesCount) {
                            messagingEventListener.onUnreadMessageCountChanged(unreadMessagesCount);
                        }
                    });
                }
                else
                {
                    messagingEventListener.onUnreadMessageCountChanged(0);
                }
            }
        }
    }

    /**
     * Remove MessageEvent Listener
     *
     * @param messagingEventListener MessageEvent Listener
     */
    public void removeMessagingEventListener(MessagingEventListener messagingEventListener) {
        if (messagingEventListener != null && this.messagingEventListener != null) {
            this.messagingEventListener.remove(messagingEventListener);
        }
    }

    /**
     * Returns messagingEventListener
     */
    public List<MessagingEventListener> getMessagingEventListener() {
        return messagingEventListener;
    }

    /**
     * Singleton instance of MessagingClient
     */
    public static MessagingClient getInstance() {
        if (messagingClient == null) {
            messagingClient = new MessagingClient();
        }
        return messagingClient;
    }

    /**
     * Send Message to Welraro Server
     *
     * @param message      message body
     * @param businessName Business name
     */
    public void sendMessage(String message, String businessName) {
        try {
            Business business = DataHelper.getBusiness(businessName);
            // The Chat is built from the resolved Business. Any NullPointerException from the
            // lookup, the construction or the send is logged to analytics and swallowed, so the
            // caller gets no error.
            Chat chat = new Chat(message, business, 1);
            ChatService.sendMessage(chat);

        } catch (NullPointerException ex) {
            AnalyticUtils.logException(ex);
        }
    }

}
