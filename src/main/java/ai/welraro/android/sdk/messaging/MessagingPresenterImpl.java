/*
 * Drives the messaging screen for one business: it owns the in-memory list of chat elements the
 * view renders, with the newest element at index 0, and turns user actions into outgoing chats
 * through ChatService and ChatListUtils. Incoming chats go through onNewChatReceived into
 * addSingleChatToUI or addListOfChatsToUI. Those methods reshape the top of chatList (quick
 * replies, divider, typing indicator, taskbox) and tell the view which positions changed. resume
 * reloads the business and flushes pending messages, and getChats replaces chatList, so every
 * later position reported to the view is relative to that loaded list. Some fields carry state
 * from a request to its later completion: sendLocationPayload for location sends and the tab maps
 * for smart-action selection.
 */
package ai.welraro.android.sdk.messaging;

import ai.welraro.android.sdk.AnalyticsManager;
import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.WelraroSingleton;
import ai.welraro.android.sdk.LogUtils;
import ai.welraro.android.sdk.PaymentApi;
import ai.welraro.android.sdk.TypingStatus;
import ai.welraro.android.sdk.cabs.LocationsState;
import ai.welraro.android.sdk.data.api.QueryResults;
import ai.welraro.android.sdk.data.api.WalletBalanceResponse;
import ai.welraro.android.sdk.data.api.hsl.ActionableHelper;
import ai.welraro.android.sdk.data.api.hsl.Actionable;
import ai.welraro.android.sdk.data.api.hsl.BasePayload;
import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionModel;
import ai.welraro.android.sdk.data.api.hsl.BusinessBasedPayload;
import ai.welraro.android.sdk.data.api.hsl.CarouselPayload;
import ai.welraro.android.sdk.data.api.hsl.IdBasedPayload;
import ai.welraro.android.sdk.data.api.hsl.LinkPayload;
import ai.welraro.android.sdk.data.api.hsl.LocationBasedPayload;
import ai.welraro.android.sdk.data.api.hsl.LocationsBasedPayload;
import ai.welraro.android.sdk.data.api.hsl.MessageBasedPayload;
import ai.welraro.android.sdk.data.api.hsl.MovieDetailsPayload;
import ai.welraro.android.sdk.data.api.hsl.PackageBasedPayload;
import ai.welraro.android.sdk.data.api.hsl.SharePayload;
import ai.welraro.android.sdk.data.api.hsl.ShoppingDefaultPayload;
import ai.welraro.android.sdk.data.api.hsl.SilentAction;
import ai.welraro.android.sdk.data.api.hsl.UrlBasedPayload;
import ai.welraro.android.sdk.data.api.model.BaseChat;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.data.api.model.ChatDividerElement;
import ai.welraro.android.sdk.data.api.model.Form;
import ai.welraro.android.sdk.data.api.model.FormFields;
import ai.welraro.android.sdk.data.api.model.QuickRepliesChatElement;
import ai.welraro.android.sdk.data.api.model.Task;
import ai.welraro.android.sdk.data.api.model.TextModel;
import ai.welraro.android.sdk.data.api.model.TextSmartActionData;
import ai.welraro.android.sdk.data.api.model.WalletDetails;
import ai.welraro.android.sdk.data.api.model.payment.PaymentSmartAction;
import ai.welraro.android.sdk.data.api.model.silent.SilentData;
import ai.welraro.android.sdk.data.api.model.silent.SilentModel;
import ai.welraro.android.sdk.data.local.BusinessRecords;
import ai.welraro.android.sdk.data.local.DataHelper;
import ai.welraro.android.sdk.data.local.DatabaseQuery;
import ai.welraro.android.sdk.data.local.FaqColumns;
import ai.welraro.android.sdk.data.local.FormQuery;
import ai.welraro.android.sdk.data.local.LocalDataManager;
import ai.welraro.android.sdk.emoji.EmojiHelper;
import ai.welraro.android.sdk.form.FormCacheHolder;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.ChatListUtils;
import ai.welraro.android.sdk.internal.WelraroUtils;
import ai.welraro.android.sdk.internal.IOUtils;
import ai.welraro.android.sdk.internal.StringUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.location.LocationUtils;
import ai.welraro.android.sdk.sync.AsyncExecutor;
import ai.welraro.android.sdk.sync.AsyncListener;

import android.content.ContentValues;
import android.support.annotation.Keep;
import android.support.v4.util.ArrayMap;
import android.util.LruCache;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class MessagingPresenterImpl implements MessagingPresenter {

    private static final String TAG = "MessagingPresenterImpl";
    /**
     * These two keys are passed to ChatService.getAutomatedMessages by
     * onBatteryOptimizationAllowed, picked by whether the user allowed the battery optimization
     * exemption.
     */
    private static final String BATTERY_OPTIMIZATION_PERMISSION_ACCEPT = "battery_optimization_permission_accept";
    private static final String BATTERY_OPTIMIZATION_PERMISSION_DENIED = "battery_optimization_permission_deny";
    /**
     * Backing data for the view's list. The element type at index 0 decides how each insertion is
     * done and which notify call the view receives. getChats replaces the list as a whole.
     */
    List<BaseChat> chatList = new ArrayList<>();
    /**
     * The business whose chats are shown. resume reloads it on every call, and many methods call
     * into it without a null check, so it must be set by the two-argument constructor or by resume
     * before they run.
     */
    protected Business business;
    MessagingPresenter.View view;

    /*
     * This is used for storing temporary messages that are sent on the next resume.
     */
    String tempMessageForNote;
    /**
     * Filled by other code and sent by resume only when sendMessageOnResume is true. resume then
     * clears both fields.
     */
    String tempMessageForChat;
    /**
     * Read and reset by resume, so each pending pair of messages goes out at most once per flag
     * set.
     */
    boolean sendMessageOnResume;
    /**
     * Set when a text quick reply is sent and reset once a new chat replaces the quick-reply block
     * at the top of the list.
     */
    private boolean isQuickReplySelected;
    /**
     * When non-null, the private sendCarouselMessage also logs a carousel detail analytics event
     * carrying this value.
     */
    private String tempCameFrom;
    /**
     * Payload of the last SEND_LOCATION actionable. It supplies the message prefix, the lat/lng
     * keys and the trailing message for the hidden chat. It stays set until a location is sent or
     * clearSendLocationRequest runs.
     */
    private LocationBasedPayload sendLocationPayload;

    /**
     * Map keeping the record of the last selected tab
     */
    private ArrayMap<Integer, Integer> lastSelectedTab = new ArrayMap<>();

    /**
     * Stores the relation between tabs and its sub-tab selection for all smart-actions.
     */
    private ArrayMap<Integer, ArrayMap<Integer, Integer>> selectedTabsToChatMap = new ArrayMap<>();

    /**
     * Checked and reset by moveTaskBoxToBottomOnResume(String), so the taskbox move it triggers
     * happens at most once per time the flag is set.
     */
    private boolean moveTaskBoxToBottomOnResume = false;

    /**
     * Leaves business null until resume loads the current business from local data.
     */
    public MessagingPresenterImpl(View view) {
        this.view = view;
    }

    /**
     * Presets the business so methods that use it work before the first resume.
     */
    MessagingPresenterImpl(View view, Business business) {
        this.view = view;
        this.business = business;
    }

    @Override
    public void resume() {
        // The id comes from the business currently open in the messaging screen, not from the
        // field, so a resume after a switch picks up the new business.
        final Integer mCurrentBid = WelraroSingleton.INSTANCE.getCurrentBusinessInMessaging().getId();

        // Reloading here means any change to the stored business is seen. It also happens before
        // the pending sends below, so they use the fresh object.
        business = DataHelper.getBusiness(mCurrentBid);

        // The flag is cleared before sending. sendNoteMessage skips a null or empty note, but the
        // carousel message is handed to ChatListUtils.sendChat as it is.
        if (sendMessageOnResume) {
            sendMessageOnResume = false;
            sendNoteMessage(tempMessageForNote);
            sendCarouselMessage(tempMessageForChat);
            tempMessageForNote = null;
            tempMessageForChat = null;
        }

        // mark all chats of the current business as read
        markAllChatsAsRead(mCurrentBid);
    }

    /**
     * Sets read=true on every CHAT_TABLE row of the business on a background thread. The listener
     * is null, so the updated row count is discarded. The selection is formatted with
     * Locale.ENGLISH so the id is written with ASCII digits on any device locale; for example, id
     * 42 gives "business = 42".
     */
    private void markAllChatsAsRead(final int businessId) {

        AsyncExecutor.execute(new Callable<Integer>() {

            // The update goes through DatabaseQuery with no selection arguments, since the id is
            // already embedded in the selection string.
            public Integer markChatsRead() throws Exception {
                ContentValues cv = new ContentValues();
                String selection = String.format(Locale.ENGLISH, "%s = %d", "business", businessId);
                cv.put("read", true);
                return DatabaseQuery.update("CHAT_TABLE", cv, selection, null);
            }

            @Override
            public Integer call() throws Exception {
                return markChatsRead();
            }

        }, null);

    }

    @Override
    public void moveTaskBoxToBottomOnResume(String taskboxText) {
        // Only acts when the flag was set. It reuses the perpetual-button logic to move or create
        // the taskbox with the given text, then clears the flag.
        if (moveTaskBoxToBottomOnResume) {
            onPerpetualButtonClicked(taskboxText);
            moveTaskBoxToBottomOnResume = false;
        }
    }

    private void sendCarouselMessage(String message) {
        // Sends the displayed message through ChatListUtils.sendChat with the fixed arguments 1
        // and 33. The analytics below is logged only when a source is recorded in tempCameFrom.
        ChatListUtils.sendChat(message, business, 1, 33);
        if (tempCameFrom != null) {
            AnalyticUtils.logCarouselDetailPageActivity("Message_Sending_Attempted", tempCameFrom);
        }
    }

    @Override
    public void sendNoteMessage(String message) {
        // Null or empty notes are dropped silently. Others are formatted by
        // TaskFormAnalytics.formatMessage and sent with type 21 through sendMessageWithoutStoring.
        if (Validate.notNullNonEmpty(message)) {
            ChatService.sendMessageWithoutStoring(new Chat(TaskFormAnalytics.formatMessage(message), business, 1), 21);
        }
    }

    @Override
    public void sendAthenaSmartActionMessage(String message) {
        // Same path as sendNoteMessage but without formatting, and with type 31.
        if (Validate.notNullNonEmpty(message)) {
            ChatService.sendMessageWithoutStoring(new Chat(message, business, 1), 31);
        }
    }

    @Override
    public void pause() {
        // Empty implementation
    }

    @Override
    public void stop() {
        // Empty implementation
    }

    @Override
    public void destroy() {
        // Empty implementation
    }

    /**
     * Brings the taskbox for the given message to the top of the list. On an empty list it creates
     * one at index 0 with sort id 0. Otherwise it clears everything above the first normal chat,
     * then reuses or creates the taskbox there, giving it that chat's sort id so it keeps that
     * place after a reload.
     */
    @Override
    public void onPerpetualButtonClicked(String taskBoxMessage) {
        if (chatList.isEmpty()) {
            addTaskBoxInView(taskBoxMessage, 0, 0, 0);
        } else {
            // get starting position to enter elements in list. if the typing indicator is on top, the taskbox goes below it
            int startIndex = (chatList.get(0).getChatElementType() == 3) ? 1 : 0;

            // get the first normal chat element from the list. its sort id is used for the taskbox
            // so that the taskbox keeps the same position instead of moving because of a new sort id
            int oldNormalChatPosition = ChatListUtils.getNormalChatPosition(chatList);
            // With no normal chat to borrow a sort id from, the method leaves the list unchanged.
            if (oldNormalChatPosition == -1) {
                return;
            }
            Chat previousNormalChatElement;
            // The helper's position is trusted to hold a Chat. If it holds another element type,
            // details are logged as a WelraroException and the method returns before the list is
            // touched.
            try {
                previousNormalChatElement = (Chat) chatList.get(oldNormalChatPosition);
            } catch (ClassCastException cte) {
                String message = "NormalChatPosition in old list: " + oldNormalChatPosition + " NormalChatPosition in updated list: " + ChatListUtils.getNormalChatPosition(
                        chatList) + " Business: " + business.getName();
                AnalyticUtils.logException(new WelraroException(message, cte));
                return;
            }

            // remove all the elements from Start Index to Normal Chat position held above
            int removedCount;
            // Each pass removes at startIndex, so later elements shift up. For example, with
            // [typing, quick replies, divider, chat A] the start is 1 and the normal position is
            // 3, so two passes give [typing, chat A] with removedCount 2.
            for (removedCount = 0; removedCount < oldNormalChatPosition - startIndex; removedCount++) {
                chatList.remove(startIndex);
            }

            // find new taskbox position
            int newTaskBoxPosition = ChatListUtils.findChatPosition(chatList, taskBoxMessage);
            // -1 means ChatListUtils.findChatPosition found no taskbox for this text, so a new one
            // is created at startIndex using chat A's sort id. When the match is already at index
            // 0 no further change is made.
            if (newTaskBoxPosition == -1) {
                // add taskBox at the position at which first normal chat element was present earlier
                int sortId = previousNormalChatElement.getSortId(); // hold for later reference
                addTaskBoxInView(taskBoxMessage, sortId, startIndex, removedCount);
            } else if (newTaskBoxPosition > 0) {

                // new taskbox exists in list for this button text
                // change sortids of the taskbox element to previous normal chat element so that it stays at same position in next restart
                Chat newTaskBoxElement = (Chat) chatList.get(newTaskBoxPosition);
                // Copying the sort id and setting the timestamp one millisecond-unit past the
                // normal chat keeps the taskbox just after that chat when the list is ordered
                // again from stored records.
                newTaskBoxElement.setSortId(previousNormalChatElement.getSortId());
                newTaskBoxElement.setTimeStamp(previousNormalChatElement.getTimeStamp() + 1L);

                // add taskbox back to start of recycler view data list
                chatList.remove(newTaskBoxPosition);
                // Removing before inserting keeps the indices valid. The view gets the old
                // position, the new position and the earlier removal count in a single
                // notification.
                chatList.add(startIndex, newTaskBoxElement);

                // update taskbox in local DB
                BusinessRecords.update(newTaskBoxElement);

                // update recycler view
                view.notifyTaskBoxMovedToBottom(newTaskBoxPosition, startIndex, removedCount);
            }
        }
    }

    /**
     * Creates the taskbox as a local Chat tagged "{taskbox}" with fromTo 0 and the borrowed sort
     * id, stores it, and inserts it at startIndex. nTimes carries the earlier removals, which the
     * view has not yet been told about.
     */
    private void addTaskBoxInView(String taskBoxMessage, int sortId, int startIndex, int nTimes) {
        // create a local taskbox chat
        Chat newlyCreatedTaskbox = new Chat(taskBoxMessage, "{taskbox}", business, 0, sortId);
        // Taskboxes never show a timestamp.
        newlyCreatedTaskbox.setShowTimestamp(false);

        // add TaskBox in local DB
        BusinessRecords.insert(newlyCreatedTaskbox);

        chatList.add(startIndex, newlyCreatedTaskbox);

        // update recycler view
        view.notifyTaskBoxAddedInChatList(startIndex, nTimes);
    }

    @Override
    public void setPerpetualButtonState(String sender) {
        // The button is enabled only when the top element is a plain chat (type 0) whose id equals
        // sender, so sender must be non-null. On an empty list the view is not called and keeps
        // its previous state.
        boolean flag;
        if (chatList != null && chatList.size() > 0) {
            BaseChat elementAtZero = chatList.get(0);

            if (elementAtZero.getChatElementType() == 0) {
                flag = sender.equals(((Chat) elementAtZero).getId());
            } else {
                flag = false;
            }
            view.enablePerpetualButton(flag);
        }
    }

    @Override
    public List<BaseChat> getChats(boolean loadReadChats, boolean loadUnreadChat) {
        // Loads the stored chats of the current business through BusinessRecords. The returned
        // list is the same object this presenter later edits, which is why every edit is followed
        // by a matching view notification.
        chatList = BusinessRecords.getChats(business, loadReadChats, loadUnreadChat);
        return chatList;
    }

    @Override
    public void fetchNewerChats() {
        // The first normal chat serves as the newest known record. Chats stored after it are
        // fetched and inserted through addListOfChatsToUI. With no normal chat in the list,
        // nothing is loaded.
        int position = ChatListUtils.getNormalChatPosition(chatList);
        if (position != -1) {
            Chat highestNw = (Chat) chatList.get(position);
            List<BaseChat> newerChats = BusinessRecords.getChatsAfter(highestNw, business.getId());
            addListOfChatsToUI(newerChats);
        }
    }

    @Override
    public void onNewChatReceived(Chat chat) {

        String message = chat.getMessage();

        // Check if it should be treated as json
        if (IOUtils.isJsonHslSupported(chat.id, message)) {
            // native chat for hsl message
            BaseSmartActionModel hslModel = WelraroCache.INSTANCE.storeHslModelForChatAndGetBack(chat.id, message);
            BaseSmartActionModel.SmartActionType smartActionType = hslModel.getType();

            // Text models with quick replies become a group of up to three elements: the
            // quick-reply element, a divider of type 1, and the chat itself when the model has
            // text. The group replaces any existing quick-reply block through addListOfChatsToUI.
            if (smartActionType == BaseSmartActionModel.SmartActionType.TEXT) {

                TextSmartActionData textModelData = ((TextModel) hslModel).getData();
                List<Actionable<Object>> quickReplies = textModelData.getQuickRepliesList();

                if (quickReplies != null && !quickReplies.isEmpty()) {

                    List<BaseChat> chats = new ArrayList<>();

                    // Add QuickReplies chat
                    String message1 = hslModel.getText();
                    QuickRepliesChatElement quickRepliesChatElement = new QuickRepliesChatElement();
                    quickRepliesChatElement.setQuickRepliesVisible(true);
                    quickRepliesChatElement.setMessage(message1);
                    quickRepliesChatElement.setQuickReplies(quickReplies);
                    quickRepliesChatElement.setAnalytics(textModelData.getAnalytics());
                    // The element carries the model's analytics map so onQuickReplySelected can
                    // add it to the tap event later.
                    chats.add(quickRepliesChatElement);

                    // Analytics
                    AnalyticUtils.sendQRShownEvent(business,
                            message1,
                            quickReplies,
                            textModelData.getAnalytics());

                    // Add ChatDividerElement
                    ChatDividerElement chatDividerElement = new ChatDividerElement();
                    chatDividerElement.setDividerType(1);
                    chats.add(chatDividerElement);

                    // Add BaseChat
                    if (Validate.notNullNonEmpty(hslModel.getText())) {
                        chats.add(chat);
                    }

                    // The compose cursor is hidden while quick replies are on top.
                    // addSingleChatToUI shows it again when the next single chat arrives.
                    view.changeComposeCursorVisibility(false);
                    addListOfChatsToUI(chats);
                } else {
                    // add simple chat in UI
                    addSingleChatToUI(chat);
                }
            } else if (smartActionType == BaseSmartActionModel.SmartActionType.SILENT) {
                SilentModel silentModel = (SilentModel) hslModel;
                SilentData data = (SilentData) silentModel.getData();
                List<SilentAction> actions = data.getSilentActions();
                if (actions != null && !actions.isEmpty()) {
                    for (SilentAction action : actions) {
                        if ("APP_SHORTCUT".equals(action.getType())) {
                            JsonObject jsonObject = action.getData();
                            if (jsonObject != null) {
                                view.checkAndCreateAppShortcut(jsonObject);
                            }
                        }
                    }
                }
            } else if (smartActionType == BaseSmartActionModel.SmartActionType.CAROUSEL) {
                // Don't show time stamp for carousels
                chat.setShowTimestamp(false);
                // Carousels skip the timestamp and then take the normal single-chat path.
                addSingleChatToUI(chat);
            } else {
                // native chat for json but not text action supported
                addSingleChatToUI(chat);
            }

        } else {

            // Plain text chats hide their timestamp when ChatListUtils.shouldHideTimestamp says
            // so.
            if (ChatListUtils.shouldHideTimestamp(chat)) {
                chat.setShowTimestamp(false);
            }

            // When the message names a form, that form is looked up through LocalDataManager
            // (second argument true). The chat is added only when the lookup's callback runs, so
            // it can appear after chats that arrive later.
            String formId = SmartActionsHelper.getFormId(chat.MESSAGE);
            if (formId != null) {
                LocalDataManager.getInstance().getFormAsync(formId, true, new AsyncListener() {
                    @Override
                    public void onResponse(Object result) {
                        addChatAfterLookup((Form) result);
                    }

                    public void addChatAfterLookup(Form form) {
                        addSingleChatToUI(chat);
                    }
                });
            } else {
                // add simple chat in UI
                addSingleChatToUI(chat);
            }
        }
    }

    /**
     * you can send 0, 1 or more chat elements to this method.
     * this method checks if they need to be put at first position or at first two positions
     *
     * @param newElements a list of newly arrived chats to be added to start of recycler view
     */
    private void addListOfChatsToUI(List<BaseChat> newElements) {
        // The first argument of each notify call is the number of top elements removed, and the
        // second is the count of new elements beyond those. For example, [quick replies, divider,
        // A] arriving on top of an old quick-reply block gives notify(2, 1).
        int size = newElements.size();

        if (size == 0) {
            // return if no data is received in this method
            return;
        } else if (size == 1) {
            // A single element is added only when it is a normal chat (type 0); any other lone
            // element is dropped.
            BaseChat baseChat = newElements.get(0);
            if (baseChat.getChatElementType() == 0) {
                addSingleChatToUI((Chat) baseChat);
            }
            return;
        }

        if (!chatList.isEmpty()) {
            int oldChatType = chatList.get(0).getChatElementType();
            // A type 2 top is treated as a quick-reply element followed by its divider. Both are
            // removed, index 1 first so index 0 still points at the quick-reply element.
            if (oldChatType == 2) {

                chatList.remove(1);
                chatList.remove(0); // delete old quick replies and divider

                chatList.addAll(0, newElements); // new elements are added at 0th position
                view.notifyListOfChatsAdded(2, size - 2);
            } else if (oldChatType == 1 || oldChatType == 3) {
                // A type 1 or type 3 top is a single element that the new group replaces.
                chatList.remove(0); // remove only the top element

                // add all the chat elements to old recycler view array at start
                chatList.addAll(0, newElements);

                // update recycler view
                view.notifyListOfChatsAdded(1, size - 1);
            } else {
                // chat
                chatList.addAll(0, newElements);
                // A normal chat on top stays, and the whole group is inserted above it.
                view.notifyListOfChatsAdded(0, size);
            }
        } else {
            // recycler view data is empty. updated list can contain taskbox, or normal chat element
            // add all the element to start of recycler view
            chatList.addAll(0, newElements);
            // update recycler view
            view.notifyListOfChatsAdded(0, size);
        }
    }

    @Override
    public void addSingleChatToUI(Chat chat) {
        // Picks the insertion by the type of the current top element. Every path ends by showing
        // the compose cursor again, undoing the hiding done while quick replies were shown.
        if (!chatList.isEmpty()) {
            int elementZeroType = chatList.get(0).getChatElementType();
            if (elementZeroType == 2) {

                // With quick replies on top, index 1 is assumed to hold their divider. It is kept,
                // re-typed to 2 and placed above the new chat. For example, [quick replies,
                // divider, A] becomes [divider, new chat, A].
                ChatDividerElement old_divider = (ChatDividerElement) chatList.get(1);
                chatList.remove(1); // remove old divider and quick replies chat element
                chatList.remove(0);

                old_divider.setDividerType(2);
                chatList.add(0, chat);
                chatList.add(0, old_divider); // put the divider back on top of the new chat

                // now hide QR chat and add new chat to UI
                view.hideQuickReplyAndAddChat(chat);

                isQuickReplySelected = false;
            } else if (elementZeroType == 1 || (elementZeroType == 3 && chat.getFromTo() == 0)) {
                // replace the top element with the new chat
                chatList.remove(0);
                chatList.add(0, chat);

                view.onSingleNewChatAdded(chat, false);
            } else if (elementZeroType == 3) {
                // keep the typing indicator on top and add the chat below it
                chatList.add(1, chat);
                view.onSingleNewChatAdded(chat, true);
            } else {
                // add single chat to start
                chatList.add(0, chat);
                view.onSingleNewChatAdded(chat, true);
            }
        } else {
            // recycler view is empty add single chat there
            chatList.add(0, chat);
            view.onSingleNewChatAdded(chat, true);
        }
        view.changeComposeCursorVisibility(true);
    }

    @Override
    public void onTypingStatusChanged() {
        // Typing state is read for the current business each time this is called, so repeated
        // calls with no change leave the list as it is.
        boolean iamTyping = TypingStatus.isTyping(business.getId());

        if (!chatList.isEmpty()) {
            int elementZeroType = chatList.get(0).getChatElementType();
            if (iamTyping) {
                // When typing starts over a normal chat, the indicator is inserted above it
                // (addAboveLast true). Over any other top element, that element is removed and the
                // indicator takes its place.
                if (elementZeroType != 3) {
                    boolean addAboveLast = false;
                    if (elementZeroType == 0) {
                        addAboveLast = true;
                    } else {
                        chatList.remove(0);
                    }
                    // add bot is typing single indicator to start
                    chatList.add(0, TypingStatus.typingIndicator);
                    view.showTypingIndicator(addAboveLast);
                }
            } else {
                // When typing stops, the indicator is removed only if it is still on top. If a
                // chat was inserted above it meanwhile, it stays in the list.
                if (elementZeroType == 3) {
                    chatList.remove(0);
                    view.hideTypingIndicator();
                }
            }
        } else {
            if (iamTyping) {
                // recycler view is empty add single chat there
                chatList.add(0, TypingStatus.typingIndicator);
                view.showTypingIndicator(true);
            }
        }
    }

    @Override
    public void sendFormMessageWithoutStoring(String message) {
        // Hidden chats are sent with type 17 both on the Chat and on the send call.
        Chat chat = new Chat(message, business, 1);
        chat.setMessageType(17);
        ChatService.sendMessageWithoutStoring(chat, 17);
    }

    @Override
    public void sendAndStoreNoteMessage(Business business, String message) {
        // Uses the business passed in rather than the field. Unlike sendNoteMessage, it goes
        // through ChatService.sendMessage with message type 21 set on the chat.
        Chat noteChat = new Chat(TaskFormAnalytics.formatMessage(message), business, 1);
        noteChat.setMessageType(21);
        ChatService.sendMessage(noteChat);
    }

    @Override
    public void sendMultipleLocations(LocationsState state) {

        // Needs at least two confirmed addresses and a format string with two placeholders. For
        // example, "From %s to %s" with "A" and "B" gives "From A to B" for display. The hidden
        // text uses the location strings instead and appends the extra message on a new line.
        String userDisplayMsg = String.format(state.getMessage(), state.getConfirmedAddresses().get(0), state.getConfirmedAddresses().get(1));
        String l1 = state.getLocationString(0);
        String l2 = state.getLocationString(1);
        String hiddenMsgForMultipleLocations = String.format(state.getMessage(), l1, l2) + "\n" + state.getGogoMessage();

        // save a note chat for rendering visually for the user
        sendAndStoreNoteMessage(business, userDisplayMsg);

        // send hidden form chat so that the user cant see it but gets what the bot understands
        sendFormMessageWithoutStoring(hiddenMsgForMultipleLocations);
    }

    @Override
    public void onBatteryOptimizationAllowed(boolean allowed) {
        // Allowing calls performUser2(false) on the singleton before requesting the accept
        // messages. Denying only requests the deny messages.
        if (allowed) {
            WelraroSingleton.INSTANCE.performUser2(false);
            ChatService.getAutomatedMessages(business, BATTERY_OPTIMIZATION_PERMISSION_ACCEPT);
        } else {
            ChatService.getAutomatedMessages(business, BATTERY_OPTIMIZATION_PERMISSION_DENIED);
        }
    }

    @Override
    public void onTaskBoxViewBounded(TaskBoxView taskBoxView) {
        int mCurrentBid = business.getId();
        // Tasks are read for the current business. An empty list leaves the taskbox view
        // untouched.
        List<Task> taskList = FaqColumns.getTasks(mCurrentBid);
        if (!taskList.isEmpty()) {
            taskBoxView.showTasks(taskList, mCurrentBid);
        }
    }

    @Override
    public void onQuickReplySelected(int position) {
        // Acts only when the quick-reply element is still on top. position indexes its list of
        // quick replies.
        BaseChat chat = chatList.get(0);
        if (chat.getChatElementType() == 2) {
            QuickRepliesChatElement baseChat = (QuickRepliesChatElement) chat;

            List<Actionable<Object>> actionables = baseChat.getQuickReplies();
            Actionable<Object> actionable = actionables.get(position);
            Actionable.ActionType actionType = actionable.getType();

            switch (actionType) {
                case TEXT_ONLY:
                    BasePayload payload = actionable.getPayload();
                    MessageBasedPayload messageBasedPayload = null;
                    // A text quick reply sends the message of its MESSAGE_BASED payload if there
                    // is one, otherwise the text shown on the button. Other action types send
                    // nothing.
                    if (payload != null && ActionableHelper.getPayloadType(actionable) == ActionableHelper.PayloadType.MESSAGE_BASED) {
                        messageBasedPayload = (MessageBasedPayload) payload;
                    }
                    String message = (messageBasedPayload != null) ? messageBasedPayload.getMessage() : actionable.getActionableText();

                    isQuickReplySelected = true;
                    ChatService.sendMessage(new Chat(message, business, 1));
                    break;
            }

            // The tap event below is sent for every action type, not only text replies.
            String quickReplyText = actionables.get(position).getActionableText();

            Map<String, Object> eventParams = new HashMap<>();

            eventParams.put("Position", position);
            eventParams.put("Number_of_Quick_Replies", actionables.size());
            eventParams.put("Action_Description", "Tapped");
            eventParams.put("Text", quickReplyText);
            if (business != null) {
                eventParams.put("Channel_Name", business.getName());
            }
            eventParams.put("Quick_Reply_Options", AnalyticUtils.getQuickReplyOptions(actionables).toString());
            eventParams.put("Message", baseChat.getMessage());

            // The element's own analytics entries are added last, so they overwrite any standard
            // key with the same name.
            if (baseChat.getAnalytics() != null) {
                for (HashMap.Entry<String, String> entry : baseChat.getAnalytics().entrySet()) {
                    eventParams.put(entry.getKey(), entry.getValue());
                }
            }
            AnalyticsManager.sendEvent("Quick_Replies_Activity", eventParams);

        }
    }

    @Override
    public void sendTaskMessage(Task task) {

        // A task with a form id loads that form from the local DB on the calling thread. Its
        // auto-open flag decides whether the taskbox animation is skipped.
        Form form = null;
        boolean shouldPerformAutoOpen = task.getFormId() != null;
        if (shouldPerformAutoOpen) { // the form is read from the local DB on the calling thread
            form = FormQuery.getForm(String.valueOf(task.getFormId()), true);
        }

        // check if local taskbox is available for business id of task
        int localTaskBoxPosition = ChatListUtils.findChatPosition(chatList, "TSK" + business.getId());
        // A taskbox at index 0 is animated away and its record deleted, unless the task's form
        // auto-opens. No chat is sent on that path.
        boolean shouldSkipAnimation = (localTaskBoxPosition == 0 && form != null && form.isAutoOpen());
        if (localTaskBoxPosition == 0 && !shouldSkipAnimation) {
            Chat currentTaskChatInView = (Chat) chatList.get(0);
            view.animateTaskBox(task, currentTaskChatInView);
            // delete current taskbox from local DB
            BusinessRecords.deleteById(currentTaskChatInView.getId());

        } else {

            String formId = task.getFormId();
            // Tasks that need a location wait for the user to pick an address when none is known.
            if (task.isLocationRequired() && WelraroSingleton.INSTANCE.getUserLocation() == null) {
                view.selectAddressForTaskbox(task);
            } else {
                // The agent name is merged into the task text and "{task}" is appended. The chat
                // goes to the business that owns the task, which may differ from the shown one.
                String messageWithAgentName = EmojiHelper.withAgentName(task.getMessage(), view.getAgentname());
                Business businessForTask = DataHelper.getBusiness(task.getBusinessId());
                Chat chat = new Chat(messageWithAgentName + "{task}", businessForTask, 1);
                if (formId != null) {
                    // Form tasks send the task chat, inject a local form chat, and then drop the
                    // taskbox unless the form auto-opens.
                    ChatService.sendTaskFormMessage(chat, null);
                    receiveFormManually(formId, task.getId(), businessForTask);
                    deleteTaskboxIfFormAutoOpen(form, formId);
                } else {
                    // Deleting the existing Group form
                    try {
                        // Removes the local form chat stored under the id "FRM" before a plain
                        // task is sent. A NullPointerException from the lookup or the delete is
                        // logged at debug level and the send goes ahead.
                        ChatService.onDelete(BusinessRecords.findChatById("FRM"));
                    } catch (NullPointerException e) {
                        LogUtils.logD(TAG, String.valueOf(e.getMessage()));
                    }
                    ChatService.sendMessage(chat);
                    deleteTaskbox();
                }
            }
        }
    }

    @Override
    public void sendCarouselMessage(String btnText, String btnMessage, String gogoMessage) {
        // send the message to the server
        ChatListUtils.sendChat(btnMessage, business, 1, 33);
        if (gogoMessage != null) {
            ChatService.sendMessageWithoutStoring(new Chat("User wants to " + btnText + ": " + gogoMessage + " {note}", business, 1), 21);
        }
    }

    @Override
    public void launchMovieDetails() {
        view.launchMovieDetailsActivity();
    }

    @Override
    public void loadShowtimeDetails(boolean locationRequired) {
        // Asks for an address, with no task, when showtimes need a location that is not known yet.
        // Otherwise it opens movie details directly.
        if (locationRequired && WelraroSingleton.INSTANCE.getUserLocation() == null) {
            view.selectAddressForTaskbox(null);
        } else {
            launchMovieDetails();
        }
    }

    @Override
    public void sendLocationAutoMessage(Business businessForTask, String messageWithAgentName, String id) {
        Chat chatObject = new Chat(messageWithAgentName, businessForTask, 1);
        // The chat is sent with type 26 without storing, and then the automated messages for the
        // given id are requested for the same business.
        ChatService.sendMessageWithoutStoring(chatObject, 26);
        ChatService.getAutomatedMessages(businessForTask, id);
    }

    @Override
    public void giveFeedback(Chat chat) {
        view.giveFeedback(chat);
    }

    @Override
    public void giveFeedbackFromSettings() {
        view.giveFeedbackFromSettings(business.getId());
    }

    @Override
    public void rateApp() {
        view.rateAppOnPlayStore();
    }

    @Override
    public void onAutoOpenMessageReceived(Chat chat, Form form) {
        // Only the first form field is used. A "searcheditable" type, compared without regard to
        // case, makes the search single choice.
        List<FormFields> fields = form.getFields();
        if (fields != null && !fields.isEmpty()) {
            FormFields formFields = fields.get(0);
            if (formFields != null) {

                boolean singleChoice = "searcheditable".equalsIgnoreCase(formFields.getType());

                String searchSource = formFields.getSearchSource();
                LruCache<String, ArrayList<QueryResults>> lruCache = FormCacheHolder.getCache();
                // When the field's search source is not cached, default data is requested. The
                // cache is read again when launching, so whatever is stored by then is passed,
                // which may still be null.
                if (lruCache.get(searchSource) == null) {
                    WelraroUtils.getDefaultData(searchSource);
                }
                view.launchSearchForResult(searchSource, formFields.getKey(),
                        115,
                        lruCache.get(searchSource), -1,
                        null,
                        null,
                        formFields.getSearchPlaceholder(),
                        singleChoice);
            }
        }
    }

    private void openImagePicker() {
        view.showGalleryPicker();
    }

    /**
     * Creates a local form chat for the given form (and task, if any)
     * and hands it to the chat service.
     */
    private void receiveFormManually(String formId, int taskId, Business businessForTask) {
        // taskId -1 means no task. For example, form "7" with task 3 gives "{chatform}{7}{3}", and
        // without a task it gives "{chatform}{7}". The fixed id "FRM" is what sendTaskMessage
        // later looks up to delete this chat.
        Chat chat;
        if (taskId != -1) {
            chat = new Chat("{chatform}{" + formId + "}{" + taskId + "}", businessForTask, 0);
        } else {
            chat = new Chat("{chatform}{" + formId + "}", businessForTask, 0);
        }
        chat.setId("FRM");
        ChatService.chatFromTaskBoxReceived(chat);
    }

    /**
     * Deletes the taskbox only when the form is known and not auto-open. Without a form, it loads
     * the form on a background thread and decides in the listener. A form that cannot be found
     * leaves the taskbox in place.
     */
    private void deleteTaskboxIfFormAutoOpen(Form form, final String formId) {
        if (form != null) {
            if (!form.isAutoOpen()) {
                deleteTaskbox();
            }
        } else {
            AsyncExecutor.execute(new Callable<Form>() {

                public Form loadFormById() {
                    return FormQuery.getForm(formId, true);
                }

                @Override
                public Form call() {
                    return loadFormById();
                }

            }, new AsyncListener() {
                @Override
                public void onResponse(Object result) {
                    onFormLoaded((Form) result);
                }

                public void onFormLoaded(Form form) {
                    if (form != null && !form.isAutoOpen()) {
                        deleteTaskbox();
                    }
                }
            });
        }
    }

    void deleteTaskbox() {
        if (chatList != null && chatList.size() > 0) {
            // The taskbox of the current business is found by the id "TSK" plus the business id.
            // The view is told only when present, the stored record is deleted either way, and
            // chatList is not edited here.
            int taskboxIndex = ChatListUtils.findChatPosition(chatList, "TSK" + business.getId());
            if (taskboxIndex > -1) {
                Chat delChat = (Chat) chatList.get(taskboxIndex);
                if (view != null) {
                    view.onDelete(delChat);
                }
                BusinessRecords.deleteById(delChat.getId());
            }
        }
    }

    private void shareReceipt(String url, Object... objects) {
        view.shareReceipt(url, objects);
    }

    @Override
    public void sendSimpleTextMessage(String message) {
        // Sends through ChatListUtils with the view's agent name. The typed overload below adds an
        // explicit message type.
        ChatListUtils.sendChat(message, business, 1, view.getAgentname());
    }

    @Override
    public void sendSimpleTextMessageWithType(String message, int type) {
        ChatListUtils.sendChat(message, business, 1, type, view.getAgentname());
    }

    //---------------------------- Smart Actions Related Stuff ---------------------------//
    @Override
    public Integer getLastSelectedTab(int businessId) {
        // Returns null when no tab was recorded for the business.
        return lastSelectedTab.get(businessId);
    }

    @Override
    public void setLastSelectedTab(int businessId, int tabIndex) {
        lastSelectedTab.put(businessId, tabIndex);
    }

    @Override
    public ArrayMap<Integer, Integer> getSelectionMapping(int businessId) {
        // Returns null when nothing was recorded for the business. Callers get the live inner map,
        // not a copy.
        return selectedTabsToChatMap.get(businessId);
    }

    @Override
    public void updateSelectionMapping(int businessId, int chatId, int position) {
        // The inner map is created on first use and kept, so entries for other chats of the same
        // business remain.
        ArrayMap<Integer, Integer> selected = selectedTabsToChatMap.get(businessId);

        if (selected == null) {
            selected = new ArrayMap<>();
            selectedTabsToChatMap.put(businessId, selected);
        }

        selected.put(chatId, position);
    }

    @Override
    public void setSelectionMapping(int businessId, int chatId, int position) {
        // Unlike updateSelectionMapping, this replaces the business's whole map, so earlier chat
        // entries for that business are dropped.
        ArrayMap<Integer, Integer> selected = new ArrayMap<>();
        selected.put(chatId, position);
        selectedTabsToChatMap.put(businessId, selected);
    }

    @Override
    public void handleActionableClicked(Actionable actionable, Object... objects) {
        // The outer switch handles the action type and APP_ACTION switches again on the URI. Types
        // or URIs not listed do nothing. Each case casts the payload to the type it expects.
        Actionable.ActionType actionableType = actionable.getType();

        switch (actionableType) {
            case TEXT_ONLY:
                MessageBasedPayload basePayload = (MessageBasedPayload) actionable.getPayload();
                // The displayed message joins the payload message and the extra message with one
                // space. The link goes first as a hidden note, then the displayed message is sent.
                String message = StringUtils.concateWithOneSpace(basePayload.getMessage(), basePayload.getGogoMessage());

                // send hidden message to backend
                sendNoteMessage(basePayload.getLink());

                // send displayed message to backend
                sendCarouselMessage(message);
                break;

            case APP_ACTION:
                switch (actionable.getUri()) {
                    case LINK:
                        LinkPayload linkPayload = (LinkPayload) actionable.getPayload();
                        if (linkPayload != null && Validate.notNullNonEmpty(linkPayload.getUrl())) {
                            // The payload's launch-in-app flag chooses the in-app web view over
                            // the other one. A missing or empty URL does nothing.
                            if (linkPayload.isLaunchInApp()) {
                                view.loadInAppWebView(linkPayload.getUrl());
                            } else {
                                view.loadWebView(linkPayload.getUrl());
                            }
                        }
                        break;

                    case SEND_LOCATION:
                        // The payload is kept until the picked place comes back through
                        // sendLocation or sendLocationPostReverseGeoCode.
                        sendLocationPayload = (LocationBasedPayload) actionable.getPayload();
                        view.openPickerAndSendLocation();
                        break;

                    case SHOWTIME_DETAIL:
                        MovieDetailsPayload payload = (MovieDetailsPayload) actionable.getPayload();
                        view.loadShowtimeDetails(actionable.isLocationRequired(), payload);
                        break;

                    case GALLERY_PICKER:
                        openImagePicker();
                        break;

                    case LAUNCH_CHANNEL:
                        BusinessBasedPayload payloadData = (BusinessBasedPayload) actionable.getPayload();
                        view.launchChannel(payloadData.getViaName(), payloadData);
                        break;

                    case RECHARGE:
                    case SELF_SERVE_RECHARGE:
                        view.launchRecharge();
                        break;

                    case DTH:
                        view.launchBillPayment(1);
                        break;

                    case ELECTRICITY:
                        view.launchBillPayment(2);
                        break;

                    case WALLET:
                        view.launchAddToWallet("WALLET");
                        break;

                    case WALLET_HISTORY:
                        view.launchAddToWallet("WALLET_HISTORY");
                        break;

                    case CAROUSEL_DEFAULT: {
                        ShoppingDefaultPayload shoppingDefaultPayload = (ShoppingDefaultPayload) actionable.getPayload();
                        // objects[0] must be the Integer the view expects for the default carousel
                        // detail.
                        view.loadDefaultCarouselDetail(shoppingDefaultPayload, (Integer) objects[0]);
                        break;
                    }

                    case CAROUSEL_DETAIL:
                        CarouselPayload carouselPayload = (CarouselPayload) actionable.getPayload();
                        view.loadCarouselDetail(carouselPayload);
                        break;

                    case APP_AUTHENTICATE:
                        PackageBasedPayload packageBasedPayload = (PackageBasedPayload) actionable.getPayload();
                        view.authenticateApp(packageBasedPayload);
                        break;

                    case CALL:
                        MessageBasedPayload messageBasedPayload = (MessageBasedPayload) actionable.getPayload();
                        view.callNumber(messageBasedPayload.getMessage());
                        break;

                    case ANDROID_SETTINGS:
                        view.launchSettings();
                        break;

                    case AUTO_START_SETTINGS:
                        view.launchAutoStartSettings();
                        break;

                    case SELF_SERVE_WEB:
                        UrlBasedPayload urlBasedPayload = (UrlBasedPayload) actionable.getPayload();
                        if (urlBasedPayload != null && Validate.notNullNonEmpty(urlBasedPayload.getUrl())) {
                            view.loadInformationWebViewForResult(urlBasedPayload.getUrl());
                        }
                        break;

                    case SEND_MULTIPLE_LOCATIONS:
                        LocationsBasedPayload locationsPayload = (LocationsBasedPayload) actionable.getPayload();
                        // The locations are copied into a new list for LocationsState. The view
                        // later completes the flow through sendMultipleLocations.
                        ArrayList locations = new ArrayList<>(locationsPayload.getLocation());
                        LocationsState locationsState = new LocationsState(locationsPayload.getMessage(), locations, locationsPayload.getGogoMessage(), business.getId());
                        view.getMultipleLocations(locationsState);
                        break;

                    case BATTERY_OPTIMIZATION_PERMISSION:
                        view.checkAndRequestIgnoreBatteryOptimization();
                        break;

                    case OFFERS:
                        view.launchOffersScreen();
                        break;
                }
                break;

            case SHARE_RECEIPT:
                MessageBasedPayload payload1 = (MessageBasedPayload) actionable.getPayload();
                shareReceipt(payload1.getMessage(), objects);
                break;

            case APP_FEEDBACK:
                // objects[0] must be the Chat that the feedback is about.
                giveFeedback((Chat) objects[0]);
                break;

            case SHARE:
                SharePayload sharePayload = (SharePayload) actionable.getPayload();
                view.openSharePicker(sharePayload.getImageUrl(), sharePayload.getMessage(), sharePayload.isShowShareOption());
                break;

            case FORM_SHOW:
                IdBasedPayload idBasedPayload = (IdBasedPayload) actionable.getPayload();
                final String formId = idBasedPayload.getId();
                // Shows the form with no task (-1) for the current business. Passing a null form
                // makes the taskbox decision wait for a background lookup.
                receiveFormManually(formId, -1, business);
                deleteTaskboxIfFormAutoOpen(null, formId);
                break;
        }
    }

    @Override
    public void clearSendLocationRequest() {
        // Called after each location send so a later pick does not reuse the old payload.
        sendLocationPayload = null;
    }

    @Override
    public void sendLocation(Place place) {
        LatLng placeLatLng = place.getLatLng();
        String address = place.getAddress().toString();

        // When LocationUtils.containsDegreeSymbol reports true for the address, nothing is sent
        // yet. The view reverse-geocodes the coordinates and finishes through
        // sendLocationPostReverseGeoCode.
        if (!LocationUtils.containsDegreeSymbol(address)) {
            CharSequence name = place.getName();

            // With a payload message "Pickup", address "1 Main St" and name "Home", this gives
            // "Pickup\n1 Main St, Home". With no payload the prefix is empty.
            String placeInfo = (sendLocationPayload != null ? sendLocationPayload.getMessage() + "\n" : "") + address + ", " + name;

            // save a note chat for rendering visually for the user
            sendAndStoreNoteMessage(business, placeInfo);

            // send hidden form chat so that the user cant see it but gets what the bot understands
            createFormTypeChatAndSendWithoutStoring(placeLatLng.latitude, placeLatLng.longitude);

            clearSendLocationRequest();
        } else {
            view.reverseGeoCodeLatLng(placeLatLng);
        }
    }

    private void createFormTypeChatAndSendWithoutStoring(double latValue, double lngValue) {
        // Without a pending payload no hidden chat is sent. Otherwise it is built as "latKey:
        // lat\nlngKey: lng\n" followed by the extra message, for example "lat: 12.5\nlng: 77.1\n"
        // and then that message, and sent as type 17.
        if (sendLocationPayload != null) {
            StringBuilder bullet = new StringBuilder();

            bullet.append(sendLocationPayload.getLatKey()).append(": ").append(latValue).append("\n");
            bullet.append(sendLocationPayload.getLngKey()).append(": ").append(lngValue).append("\n");

            bullet.append(sendLocationPayload.getGogoMessage());

            Chat formChat = new Chat(bullet.toString(), business, 1);
            ChatService.sendMessageWithoutStoring(formChat, 17);
        }
    }

    @Override
    public void sendLocationPostReverseGeoCode(String message, double latValue, double lngValue, StringBuilder address) {
        // Same layout as sendLocation, except that the optional message is followed directly by
        // the address with no separator between them.
        StringBuilder placeInfo = null;
        if (sendLocationPayload != null) {
            placeInfo = new StringBuilder(sendLocationPayload.getMessage());
            placeInfo.append("\n");
        } else {
            placeInfo = new StringBuilder();
        }
        if (Validate.notNullNonEmpty(message)) {
            placeInfo.append(message);
        }
        placeInfo.append(address);

        // save a note chat for rendering visually for the user
        sendAndStoreNoteMessage(business, placeInfo.toString());

        // send hidden form chat so that the user cant see it but gets what the bot understands
        createFormTypeChatAndSendWithoutStoring(latValue, lngValue);

        // Cleared only after both chats are sent, since createFormTypeChatAndSendWithoutStoring
        // still reads the payload.
        clearSendLocationRequest();
    }

    @Override
    public void proceedToPayment(Chat chat, PaymentSmartAction action, String cta) {
        view.proceedToPayment(chat.getId(), action, cta);
    }

    @Override
    public void processPaymentThroughNotification(PaymentSmartAction action, String cta) {
        // With wallet details already cached, the payment opens at once. Otherwise a progress
        // state is shown while the balance is fetched.
        if (WelraroCache.INSTANCE.getWalletDetails() == null) {
            view.showPaymentInProgress();
            fetchWallet(action, cta);
        } else {
            view.redirectToPayment(action, cta);
        }
    }

    private void fetchWallet(final PaymentSmartAction action, final String cta) {
        PaymentApi paymentApi = WelraroSingleton.INSTANCE.getPaymentApi();
        // Without a payment API the progress is hidden and no redirect happens.
        if (paymentApi != null) {
            paymentApi.updateWalletBalance(new Callback<WalletBalanceResponse>() {
                @Override
                public void onResponse(Call<WalletBalanceResponse> call, Response<WalletBalanceResponse> response) {
                    // Only a successful body caches the wallet and redirects. The redirect is
                    // issued before the progress is hidden, and the balance is recorded as a user
                    // detail only when present. Failures and unsuccessful bodies just hide the
                    // progress.
                    if (response.body() != null && response.body().isSuccess()) {
                        WalletDetails walletDetails = response.body().getWalletDetails();
                        WelraroCache.INSTANCE.setWalletDetails(walletDetails);
                        view.redirectToPayment(action, cta);
                        view.hidePaymentInProgress();
                        if (walletDetails != null && walletDetails.getBalance() != null) {
                            AnalyticsManager.setUserDetail("Wallet Balance", Float.toString(walletDetails.getBalance().floatValue()));
                        }
                    } else {
                        view.hidePaymentInProgress();
                    }
                }

                @Override
                public void onFailure(Call<WalletBalanceResponse> call, Throwable t) {
                    view.hidePaymentInProgress();
                }
            });
        } else {
            view.hidePaymentInProgress();
        }
    }

}
