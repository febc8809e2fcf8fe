/*
 * Routes incoming chat messages through silent reminder actions, analytics, read-state storage,
 * listener callbacks and system notifications, and starts outgoing sends through
 * ChatMessageSender. The static CHAT_LISTENERS list is the state shared by every path: whether it
 * is empty decides how a received chat is marked and whether a notification is shown, and every
 * on* method fans out to it. Messages arrive one by one through messageReceived, in batches
 * through the automated-message fetch (receiveMessagesIn), or from the unread sync, which pulls
 * messages since a stored timestamp, saves them and feeds each one back through messageReceived.
 * Outgoing chats get a temporary id, are stored with logged state 2 while in flight, and are reset
 * to 0 with a failure callback if the send cannot be built.
 */
package ai.welraro.android.sdk.messaging;

import ai.welraro.android.sdk.AnalyticsManager;
import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.WelraroSingleton;
import ai.welraro.android.sdk.LogUtils;
import ai.welraro.android.sdk.PaymentApi;
import ai.welraro.android.sdk.UnreadRecords;
import ai.welraro.android.sdk.common.ApiClient;
import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.data.api.PushMessagesApi;
import ai.welraro.android.sdk.data.api.hsl.Actionable;
import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionModel;
import ai.welraro.android.sdk.data.api.hsl.BusinessBasedPayload;
import ai.welraro.android.sdk.data.api.hsl.SilentAction;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.ButtonData;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.data.api.model.Form;
import ai.welraro.android.sdk.data.api.model.Reminder;
import ai.welraro.android.sdk.data.api.model.TextModel;
import ai.welraro.android.sdk.data.api.model.carousel.CarouselItem;
import ai.welraro.android.sdk.data.api.model.receipt.ReceiptModel;
import ai.welraro.android.sdk.data.api.model.tabbedList.Tab;
import ai.welraro.android.sdk.data.api.model.tabbedList.TabbedAnalytics;
import ai.welraro.android.sdk.data.api.model.tabbedList.TabbedListData;
import ai.welraro.android.sdk.data.api.model.tabbedList.TabbedListModel;
import ai.welraro.android.sdk.data.local.BusinessRecords;
import ai.welraro.android.sdk.data.local.DataHelper;
import ai.welraro.android.sdk.data.local.FormRecords;
import ai.welraro.android.sdk.data.local.ReminderStore;
import ai.welraro.android.sdk.data.local.ReminderValues;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.ChatListUtils;
import ai.welraro.android.sdk.internal.IOUtils;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.internal.SmartActionModelUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.notification.NotificationManager;
import ai.welraro.android.sdk.reminder.AlarmSchedulerApi;
import ai.welraro.android.sdk.reminder.ReminderTimeUtils;
import ai.welraro.android.sdk.sync.AsyncExecutor;
import ai.welraro.android.sdk.sync.AsyncListener;
import ai.welraro.android.sdk.web.CustomTabs;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Keep;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class ChatService {
  private static final String TAG = "ChatService";
  /**
   * The check is a plain substring test, so a message containing this marker anywhere in its text
   * triggers a wallet balance refresh, not only when it ends with it.
   */
  private static final String UPDATE_BALANCE_TRIGGER_SUFFIX = "{update_wallet}";
  /**
   * Copy-on-write, so each fan-out loop walks a snapshot and a listener may add or remove itself
   * during a callback without a ConcurrentModificationException.
   */
  public static List<ChatListener> CHAT_LISTENERS = new CopyOnWriteArrayList<>();

  /**
   * Anchored at both ends, so a whole string of ASCII digits matches: "12345" does, "abc12" and ""
   * do not.
   */
  private static final String REGEX_ONLY_NUMBERS = "^[0-9]+$";

  /**
   * Uses contains (equals) to skip duplicates, so a listener registered twice still receives each
   * callback only once.
   */
  public static void addChatListener(ChatListener chatListener) {
    if (!CHAT_LISTENERS.contains(chatListener)) {
      CHAT_LISTENERS.add(chatListener);
    }
  }

  public static void removeChatListener(ChatListener chatListener) {
    CHAT_LISTENERS.remove(chatListener);
  }

  /**
   * The chat's own via name is used as a regular expression against the given business's via name;
   * for names without regex metacharacters this is a whole-string equality test.
   */
  public static void silentMessageReceived(Business business, Chat chat) {
    if (IOUtils.isJsonHslSupported(chat.id, chat.MESSAGE) && business.getViaName().matches(chat.getBusiness().getViaName())) {
      BaseSmartActionModel baseSmartActionModel = WelraroCache.INSTANCE.storeHslModelForChatAndGetBack(chat.id, chat.MESSAGE);
      // Only BUTTON models are acted on; every other HSL type is cached and then ignored here.
      if (baseSmartActionModel.getType() == BaseSmartActionModel.SmartActionType.BUTTON) {
        ButtonData buttonData = (ButtonData) baseSmartActionModel.getData();
        handelButtonSmartAction(chat.getBusiness().getViaName(), buttonData);
      }
    }
  }

  /**
   * Only the first actionable is examined, so the item list must hold at least one entry or get(0)
   * throws IndexOutOfBoundsException.
   */
  private static void handelButtonSmartAction(String viaName, ButtonData buttonData) {
    Actionable actionable = buttonData.getItems().get(0);
    if (actionable.getUri() == Actionable.Uri.LAUNCH_CHANNEL) {
      BusinessBasedPayload businessBasedPayload = (BusinessBasedPayload) actionable.getPayload();
      // All three must hold: the payload names this same channel, a custom tab is currently
      // visible, and the via name is not empty.
      if (viaName.matches(businessBasedPayload.getViaName()) && CustomTabs.isTabVisible() && !TextUtils.isEmpty(viaName)) {
        Business businessToJump = DataHelper.getBusiness(viaName);

        Intent intent = new Intent(WelraroLib.getAppContext(), WelraroLib.getMessagingActivityClass());
        intent.putExtra("intent_extra_key_business_id", businessToJump.getId());
        intent.putExtra("intent_extra_key_question", "");
        intent.putExtra("intent_extra_source", "silentMessageReceived");
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing messaging activity in the task and removes
        // any activities stacked above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        WelraroLib.getAppContext().startActivity(intent);
      }
    }
  }

  /**
   * Two parts: reminder silent actions are handed to AsyncExecutor, and the chat itself is then
   * processed by messageReceived(chat, false). The last call is not made from the async listener,
   * so it does not wait for the reminder work.
   */
  public static void messageReceived(Chat chat) {
    AsyncExecutor.execute(new Callable<Boolean>() {
                            @Override
                            public Boolean call() throws Exception {
                              boolean shouldUpdatePastReminders = false;

                              if (IOUtils.isJsonHslSupported(chat.id, chat.getMessage())) {
                                BaseSmartActionModel model = WelraroCache.INSTANCE.storeHslModelForChatAndGetBack(chat.id, chat.MESSAGE);
                                JsonArray silentActions = model.getSilentActions();
                                // A null or empty silentActions array leaves the flag false, so no
                                // broadcast is sent.
                                if (silentActions != null && silentActions.size() > 0) {
                                  shouldUpdatePastReminders = handleNonUISilentActions(
                                      NotificationDefaults.getInstance().getGson(),
                                      silentActions);
                                }
                              }
                              return shouldUpdatePastReminders;
                            }
                          }, new AsyncListener<Boolean>() {
                            @Override
                            public void onResponse(Boolean result) {
                              // True once any NON_UI_REMINDERS action was seen, even one skipped
                              // for a past time. The broadcast is confined to this app's package
                              // through LocalBroadcastManager.
                              if (result) {
                                Intent biDirectionBroadcastIntent = new Intent("ai.welraro.android.sdk.reminder.REMINDER_TABLE_CHANGED");
                                biDirectionBroadcastIntent.setPackage(WelraroLib.getAppContext().getPackageName());
                                LocalBroadcastManager.getInstance(WelraroLib.getAppContext()).sendBroadcast(biDirectionBroadcastIntent);
                              }
                            }
                          }
    );
    messageReceived(chat, false);
  }

  /**
   * Task box chats skip the silent-action step, and the true flag lets auto-open form chats bypass
   * the read-state store in messageReceived(chat, boolean).
   */
  public static void chatFromTaskBoxReceived(Chat chat) {
    messageReceived(chat, true);
  }


  /**
   * Each array element is parsed into a SilentAction; only type NON_UI_REMINDERS is handled, with
   * action SET or CANCEL, and any other action string falls through the switch untouched. Returns
   * true if at least one reminder action was present, whatever its outcome.
   */
  static boolean handleNonUISilentActions(Gson gson, JsonArray silentActions) {
    boolean shouldUpdatePastReminders = false;
    for (int i = 0; i < silentActions.size(); i++) {
      SilentAction silentAction = gson.fromJson(silentActions.get(i), SilentAction.class);

      if ("NON_UI_REMINDERS".equals(silentAction.getType())) {
        shouldUpdatePastReminders = true;
        JsonObject json = silentAction.getData();
        String reminderAction = json.get("action").getAsString();
        AlarmSchedulerApi alarmScheduler = ReminderTimeUtils.getAlarmScheduler();
        Context appContext = WelraroLib.getAppContext();
        ReminderStore reminderStore = ReminderStore.getInstance();
        switch (reminderAction) {
          case "SET":
            long startTime = System.currentTimeMillis();
            String baseStartTimeString = json.get("first_occurrence_time").getAsString();
            Date baseStartTime = ReminderTimeUtils.parseTime(baseStartTimeString);

            // Rejects an unparsable or non-future first occurrence. The break leaves only the
            // switch, so the loop goes on to the next silent action and the result flag stays
            // true.
            if (baseStartTime == null || baseStartTime.getTime() <= System.currentTimeMillis()) {
              LogUtils.logD("OfflineReminders", "Either something wrong with first_occurrence_time OR Reminder time is in past. Please don't do that");
              break;
            }
            Reminder reminderEntity = NotificationDefaults.getInstance().getGson().fromJson(json, Reminder.class);
            // The id is narrowed to int for the alarm scheduler, so ids beyond int range would
            // lose their high bits.
            int id = (int) reminderEntity.getId();
            // The raw server string is kept as the base time; the computed trigger time goes into
            // the next-reminder field below.
            reminderEntity.setBaseStartTime(baseStartTimeString);


            SimpleDateFormat timeSdf = WelraroCache.INSTANCE.getyyyyMMddTHHmmssSdf();
            Calendar baseTime = Calendar.getInstance();
            baseTime.setTime(baseStartTime);

            LogUtils.logD("OfflineReminders", "Trying to set Reminder for id: " + id);
            // The actual trigger time is derived from the base time by ReminderTimeUtils and
            // formatted with the same formatter that will later read it back.
            Calendar startCal = ReminderTimeUtils.computeReminderTime(reminderStore, timeSdf, baseTime);
            String startTimeStr = timeSdf.format(startCal.getTime());


            LogUtils.logD("OfflineReminders", "Reminder is set for id: " + id);
            LogUtils.logD("OfflineReminders", "Reminder is set on time: " + startTimeStr);

            reminderEntity.setNextReminderTime(startTimeStr);
            reminderStore.update(ReminderValues.from(reminderEntity), reminderEntity.getId());

            // An alarm is scheduled and the audio fetched only for reminders that will receive a
            // call; others are just stored and have their image prefetched.
            if (reminderEntity.willReceiveCall()) {
              alarmScheduler.schedule(appContext, startCal.getTimeInMillis(), id);
              downloadAudioFile(reminderEntity, reminderStore);
            }

            ImageLoader.prefetch(appContext, reminderEntity.getDisplayImageUrl());
            if (WelraroLib.isDebugEnabled()) {
              Log.d("OfflineReminders", "Total time to set reminder: " + (System.currentTimeMillis() - startTime) + " milliseconds");
            }
            break;

          case "CANCEL":
            // id_list is one comma-separated string: "12, 15" splits and trims to reminders 12 and
            // 15. A non-numeric entry throws NumberFormatException, which this method does not
            // catch.
            String idsString = json.get("id_list").getAsString();
            String[] ids = idsString.split(",");

            for (String idString : ids) {
              int reminderId = Integer.parseInt(idString.trim());

              // For each id the alarm is cancelled first, then the stored row and its files are
              // deleted.
              alarmScheduler.cancel(appContext, reminderId);
              reminderStore.deleteReminder(reminderId);
              reminderStore.deleteReminderFiles(WelraroLib.getAppContext(), reminderId);

              LogUtils.logD("OfflineReminders", "Reminder canceled for id: " + reminderId);
            }
            break;
        }
      }
    }
    return shouldUpdatePastReminders;
  }

  /**
   * Failures never propagate: a missing URL skips the download, a null result is only logged, and
   * an IOException is logged and reported, so the reminder stays set without audio.
   */
  private static void downloadAudioFile(Reminder reminder, ReminderStore reminderStore) {
    if (TextUtils.isEmpty(reminder.getAudioMessageUrl())) {
      LogUtils.logD("OfflineReminders", "Reminder Audio URL is either null or empty. Skipping download");
      return;
    }
    try {
      if (reminderStore.downloadAudio(reminder) == null) {
        LogUtils.logD("OfflineReminders", "Downloading audio file failed");
      }

    } catch (IOException e) {
      LogUtils.logD("OfflineReminders", String.valueOf(e.getMessage()));
      AnalyticUtils.logException(e);
    }
  }

  /**
   * Synchronous pipeline for one chat: wallet trigger, HSL analytics, visibility test, form or
   * link handling, read-state storage, listener callbacks, then a system notification.
   */
  static void messageReceived(Chat chat, boolean isChatFromTaskBox) {
    boolean isAutoOpen = false;
    if (chat.getMessage().contains(UPDATE_BALANCE_TRIGGER_SUFFIX)) {
      PaymentApi paymentApi = WelraroSingleton.INSTANCE.getPaymentApi();
      if (paymentApi != null) {
        paymentApi.updateWalletBalance();
      }
    }

    SmartActionsHelper.getMessage(chat);

    // Notifications are on by default and turned off only when the push extras carry type
    // "noalert".
    boolean shouldShowNotification = true;
    if (chat.pushExtras != null && chat.pushExtras.getString("type") != null) {
      shouldShowNotification = !"noalert".equals(chat.pushExtras.getString("type"));
    }

    //logging
    boolean isSmartActionMessage = false;
    if (IOUtils.isJsonHslSupported(chat.id, chat.MESSAGE)) {
      isSmartActionMessage = true;
      BaseSmartActionModel baseSmartActionModel = WelraroCache.INSTANCE.storeHslModelForChatAndGetBack(chat.id, chat.MESSAGE);
      // The cache may return null, in which case the chat is still treated as a smart-action
      // message but no type-specific analytics are logged.
      if (baseSmartActionModel != null) {
        BaseSmartActionModel.SmartActionType smartActionsType = baseSmartActionModel.getType();
        switch (smartActionsType) {
          case CAROUSEL:
            List<CarouselItem> carouselItems = SmartActionModelUtils.getCarouselItems(baseSmartActionModel);
            int modelSize = carouselItems.size();
            logEventCarouselShown(chat.getBusiness().getName(), modelSize);
            logEventCarouselMiniActionableShown(chat.getBusiness().getName(), carouselItems);
            break;
          case RECEIPT:
            logOrderActivity((ReceiptModel) baseSmartActionModel, chat.getBusiness().getName());
            break;
          case BUTTON:
            ButtonData buttonData = (ButtonData) baseSmartActionModel.getData();
            logSmartActionActivityForHslShown(chat, buttonData.getItems());
            break;
          case TAB_LIST:
            TabbedListData tabbedListData = ((TabbedListModel) baseSmartActionModel).getData();
            Tab[] tabs = tabbedListData.getTabs();
            // An empty tab list returns from the whole method, so the chat is neither stored,
            // delivered to listeners nor notified.
            if (tabs == null || tabs.length == 0) {
              return;
            }
            TabbedAnalytics analytics = tabbedListData.getAnalytics();
            logTabListShown(analytics.getCategory(), analytics.getNumber_Of_Tabs(), TextUtils.join(",", analytics.getTitles()),
                            TextUtils.join(", ", analytics.getNumber_Of_List_Elements()), TextUtils.join(",", analytics.getPrice()));
            break;
          case TEXT:
            // Empty TEXT content only suppresses the notification; the chat is still stored and
            // delivered to listeners.
            shouldShowNotification = shouldShowNotification && !TextUtils.isEmpty(baseSmartActionModel.getText());
            logEventTextMiniActionableShown(chat.getBusiness().getName(), baseSmartActionModel);
            break;
          default:
            break;

        }
      }
    }

    // Despite its name, this flag is true whenever READABLE_TEXT is non-empty.
    boolean bodyContainsImage = !chat.READABLE_TEXT.isEmpty();
    boolean bodyContainsImageOrCard = SmartActionsHelper.isImageOrCard(chat.MESSAGE);
    boolean bodyContainsForm = SmartActionsHelper.getFormId(chat.MESSAGE) != null;
    boolean bodyContainsTaskbox = SmartActionsHelper.isTaskbox(chat.MESSAGE);
    // Unless at least one of these flags holds, the method ends here and the chat is not stored,
    // delivered or notified.
    boolean isChatToBeShown = isSmartActionMessage || bodyContainsImage || bodyContainsImageOrCard || bodyContainsForm ||
        bodyContainsTaskbox;

    if (isChatToBeShown) {
      String actionName = SmartActionsHelper.getActionKey(chat.MESSAGE);
      if (actionName != null) {
        // Legacy brace-style actions are logged as Shown with the first parameter lowercased, "-1"
        // for type and destination and position 0.
        logSmartActionActivity("Shown",
                               SmartActionsHelper.getFirstParam(chat.MESSAGE).toLowerCase(),
                               chat.BUSINESS.getName(),
                               "-1",
                               "-1",
                               0
        );
      }
      Form form = null;
      String formId = SmartActionsHelper.getFormId(chat.MESSAGE);
      // A form chat whose form cannot be loaded is dropped entirely. When found, its auto-open
      // flag is taken, its field types are logged and the business's unread count is cleared.
      if (formId != null) {
        form = FormRecords.getForm(formId, true);
        if (form == null) {
          return;
        } else {
          isAutoOpen = form.isAutoOpen();
          AnalyticUtils.logFormFieldTypes(form, chat.BUSINESS.getName(), false);

          BusinessRecords.clearUnreadCount(chat.BUSINESS.getId());
        }
      } else {
        // LINK actions are rewritten before delivery; a null result drops the message.
        if (actionName != null && actionName.equals(SmartActionsHelper.Actions.LINK.key)) {
          chat = SmartActionsHelper.remapLinkAction(chat);
          if (chat == null) {
            return;
          }
        }
      }

      // A NullPointerException anywhere in this block is caught and reported, so a chat may end up
      // stored but with no callback or notification.
      try {

        Business openBusinessChannel = WelraroSingleton.INSTANCE.getCurrentBusinessInMessaging();
        if (!CHAT_LISTENERS.isEmpty()) {
          // The chat is stored as read only when its business is the one open in messaging (via
          // names compared case-insensitively); auto-open task box chats skip this store.
          if (!isChatFromTaskBox || !isAutoOpen) {
            // Auto-open task box chats are not marked here
            if (openBusinessChannel != null && chat.BUSINESS.getViaName().equalsIgnoreCase(openBusinessChannel.getViaName())) {
              chat.markAsRead(true).store();
            } else {
              chat.markAsRead(false).store();
            }
          }
          // Analytics and listener callbacks happen only for chats not already known; Hour is the
          // local 0 to 23 hour of receipt.
          if (!chat.previouslyExists) {
            Map<String, Object> messageReceive = new HashMap<>();
            messageReceive.put("Business_Name", chat.BUSINESS.getViaName());
            String attachment = SmartActionsHelper.getFirstParam(chat.MESSAGE);
            if (attachment != null) {
              messageReceive.put("Attachment", attachment);
            }

            GregorianCalendar gc = new GregorianCalendar();
            messageReceive.put("Hour", gc.get(GregorianCalendar.HOUR_OF_DAY));

            AnalyticsManager.sendEvent("Message_Received", messageReceive);

            // isAutoOpen can only be true after a form was found, so the form passed here is never
            // null.
            if (isAutoOpen) {
              onAutoOpenMessageReceived(chat, form);
            } else {
              onMessageReceived(chat);
            }
          }

        } else {
          // No chat listener is registered, so the chat stays unread
          chat.markAsRead(false).store();
        }
        // Shown only for new chats, when shouldNotify allows it and the push did not ask for
        // "noalert".
        if (!chat.previouslyExists && shouldNotify(chat, openBusinessChannel) && shouldShowNotification) {
          NotificationManager.show(WelraroLib.getAppContext(), chat);
        }
      } catch (NullPointerException npe) {
        AnalyticUtils.logException(npe);
      }
    }
  }

  /**
   * Positions are counted from 0 in list order, and an actionable with no URI is logged with
   * destination "-1".
   */
  private static void logSmartActionActivityForHslShown(Chat chat, List<Actionable> actionables) {
    if (actionables != null) {
      int i = 0;
      for (Actionable actionable : actionables) {
        String uri;
        if (actionable.getUri() != null) {
          uri = actionable.getUri().name();
        } else {
          uri = "-1";
        }
        logSmartActionActivity("Shown", actionable.getActionableText(), chat.BUSINESS.getName(), actionable.getType().name(), uri, i);
        i++;
      }
    }
  }


  /**
   * Shared event builder; Is_HSL is always sent as true.
   */
  private static void logSmartActionActivity(String description, String which, String channelName, String type, String action, int position) {
    Map<String, Object> messageReceive = new HashMap<>();
    messageReceive.put("Action_Description", description);
    messageReceive.put("Channel_Name", channelName);
    messageReceive.put("Position", position);
    messageReceive.put("Is_HSL", true);
    messageReceive.put("Smart_Action_Type", type);
    messageReceive.put("Which_Smart_Action", which);
    messageReceive.put("Action_Destination", action);
    AnalyticsManager.sendEvent("Smart_Action_Activity", messageReceive);
  }

  private static void logEventCarouselShown(String channelName, int modelSize) {
    Map<String, Object> messageReceive = new HashMap<>();
    messageReceive.put("Channel_Name", channelName);
    // The count is sent as a string, e.g. 3 items become "3".
    messageReceive.put("Count", String.valueOf(modelSize));
    AnalyticsManager.sendEvent("Carousel_Shown", messageReceive);
  }

  /**
   * Only items that carry a mini actionable are logged, each under the type "CTA".
   */
  private static void logEventCarouselMiniActionableShown(String channelName, List<CarouselItem> carouselItems) {

    for (CarouselItem carouselItem : carouselItems) {

      if (carouselItem.getMiniActionable() != null) {
        AnalyticUtils.logMiniActionableActivity("Shown", channelName, "CTA", carouselItem.getMiniActionable());
      }
    }
  }

  /**
   * The cast is only reached from the TEXT case, where the model is a TextModel.
   */
  private static void logEventTextMiniActionableShown(String channelName, BaseSmartActionModel message) {
    Actionable miniActionable = ((TextModel) message).getData().getMiniActionable();

    if (miniActionable != null) {
      AnalyticUtils.logMiniActionableActivity("Shown", channelName, "Text", miniActionable);
    }
  }

  private static void logTabListShown(String category, int numberOfTabs, String titles, String numberOfElements, String price) {
    Map<String, Object> messageReceive = new HashMap<>();
    messageReceive.put("Category", category);
    messageReceive.put("Number_Of_Tabs", numberOfTabs);
    messageReceive.put("Titles", titles);
    messageReceive.put("Number_Of_Elements", numberOfElements);
    messageReceive.put("Cheapest_Price", price);
    AnalyticsManager.sendEvent("Tab_List_Shown", messageReceive);

  }

  private static void logOrderActivity(ReceiptModel receiptModel, String channelName) {
    Map<String, Object> messageReceive = new HashMap<>();
    messageReceive.put("Action_Description", "Receipt_Shown");
    messageReceive.put("Receipt_Name", receiptModel.getData().getHeader());
    messageReceive.put("Channel_Name", channelName);
    messageReceive.put("Number_Of_Items", receiptModel.getData().getTotalItemCount());

    AnalyticsManager.sendEvent("Order_Receipts_Activity", messageReceive);
  }

  /**
   * Every fan-out method calls the listeners in registration order; an exception thrown by one
   * listener propagates and the remaining listeners are skipped.
   */
  public static void onMessageReceived(Chat chat) {
    for (ChatListener listener : CHAT_LISTENERS) {
      listener.onMessageReceived(chat);
    }
  }

  public static void onAutoOpenMessageReceived(Chat chat, Form form) {
    for (ChatListener listener : CHAT_LISTENERS) {
      listener.onAutoOpenMessageReceived(chat, form);
    }
  }

  public static void onTypingStatusChanged(boolean isTyping) {
    for (ChatListener listener : CHAT_LISTENERS) {
      listener.onTypingStatusChanged(isTyping);
    }
  }

  public static void onDelete(Chat chat) {
    for (ChatListener listener : CHAT_LISTENERS) {
      listener.onDelete(chat);
    }
  }

  public static void onRetry(Chat chat) {
    for (ChatListener listener : CHAT_LISTENERS) {
      listener.onRetry(chat);
    }
  }

  public static void onMessageSendingStarted(Chat chat) {
    for (ChatListener listener : CHAT_LISTENERS) {
      listener.onMessageSendingStarted(chat);
    }
  }

  public static void onMessageSendingFailed(Chat chat) {
    for (ChatListener listener : CHAT_LISTENERS) {
      listener.onMessageSendingFailed(chat);
    }
  }

  public static void onMessageIDChanged(String oldID, Chat chat) {
    for (ChatListener listener : CHAT_LISTENERS) {
      listener.onMessageIDChanged(oldID, chat);
    }
  }

  public static void onMessageSent(Chat chat) {
    for (ChatListener listener : CHAT_LISTENERS) {
      listener.onMessageSent(chat);
    }
  }

  /**
   * With no callback given, a default one logs task submission on response and logs failure with
   * reason "No Internet Connection" when the network is down, otherwise "Other". A JSONException
   * while building the sender is routed to onFailure with a null call.
   */
  public static void sendTaskFormMessage(final Chat chat, Callback<JsonArray> callback) {
    if (callback == null) {
      callback = new Callback<JsonArray>() {
        @Override
        public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
          TaskFormAnalytics.logSubmitted(chat.BUSINESS.getName(), "Task");
        }

        @Override
        public void onFailure(Call<JsonArray> call, Throwable t) {
          String errorMessage = "Other";
          if (!AndroidUtils.isNetworkAvailable(WelraroLib.getAppContext())) {
            errorMessage = "No Internet Connection";
          }
          TaskFormAnalytics.logFailed(chat.BUSINESS.getName(), "Task", errorMessage);
        }
      };
    }
    try {
      new ChatMessageSender(PrefUtils.getUserId(WelraroLib.getAppContext()), chat).send(callback);
    } catch (JSONException e) {
      e.printStackTrace();
      callback.onFailure(null, e);
    }
  }

  /**
   * Defaults to validation on, so image messages take the image upload path, and to UI updates on.
   */
  public static void sendMessage(Chat chat) {
    sendMessage(chat, true);
  }

  /**
   * Bypasses the temporary id, logged state and sending-started callback of sendMessage; formType
   * goes straight to the sender.
   */
  public static void sendMessageWithoutStoring(Chat chat, int formType) {
    new ChatMessageSender(PrefUtils.getUserId(WelraroLib.getAppContext()), chat, false, formType).send();
  }

  /**
   * Notify when no listener is registered, when no channel is open, or when the open channel is a
   * different business; with listeners present and this business open it returns false.
   */
  public static boolean shouldNotify(Chat chat, Business openBusinessChannel) {
    return CHAT_LISTENERS.isEmpty() || (openBusinessChannel == null || openBusinessChannel.getId() != chat.BUSINESS.getId());
  }

  /**
   * The network call blocks, so from the main thread it goes through AsyncExecutor; from any other
   * thread it runs in place and only the processing is posted to the main looper.
   */
  public static void syncUnreadMessages() {
    if (Validate.isOnMainThread()) {
      AsyncExecutor.execute(new Callable<List<Chat>>() {
                              @Override
                              public List<Chat> call() throws Exception {
                                return getSyncUnreadResponse();
                              }
                            }
          , new AsyncListener<List<Chat>>() {
            @Override
            public void onResponse(List<Chat> result) {
              handleUnreadResponse(result);
            }

            public void handleUnreadResponse(List<Chat> unreadChatList) {
              onNewMessageReceivedViaSyncUnread(unreadChatList);
            }
          });

    } else {

      final List<Chat> unreadChatList = getSyncUnreadResponse();
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          onNewMessageReceivedViaSyncUnread(unreadChatList);
        }
      });
    }
  }

  /**
   * Returns null when no recent via name is all digits or on a JSON or IO failure, an empty list
   * when the response is unsuccessful, and otherwise only the chats for which saveChat returned 0.
   */
  static List<Chat> getSyncUnreadResponse() {
    List<Chat> unreadChatList = null;
    try {
      long time = PrefUtils.getSinceUnreadSync(WelraroLib.getAppContext());
      // The stored sync time is in milliseconds and the API takes seconds: 90500 ms becomes 90.
      long since = time / 1000;
      PushMessagesApi pushMessagesApi = ApiClient.create(PushMessagesApi.class);
      List<String> businessViaNames = BusinessRecords.getRecentChatIds(15);
      // Only one channel is queried: the first all-digit via name among the 15 most recent chats.
      String firstNumericOnlyBusinessViaName = getFirstNumericOnlyChatId(businessViaNames);

      if (firstNumericOnlyBusinessViaName != null) {
        unreadChatList = new ArrayList<>();
        Call<JsonArray> call = pushMessagesApi.getUnreadMessages(since, firstNumericOnlyBusinessViaName);

        // Retrofit's execute runs the request on the calling thread and waits for the response.
        Response<JsonArray> jsonArrayResponse = call.execute();

        if (Validate.isResponseSuccessful(jsonArrayResponse)) {
          JSONArray jsonArray = new JSONArray(jsonArrayResponse.body().toString());
          Business openBusinessChannel = WelraroSingleton.INSTANCE.getCurrentBusinessInMessaging();

          if (openBusinessChannel != null) {
            // The channel currently open in messaging is marked as having no unread messages.
            UnreadRecords.setBusinessUnread(openBusinessChannel.getId(), false);
          }

          for (int i = 0; i < jsonArray.length(); i++) {
            // org.json's getJSONObject throws JSONException for a non-object element, which sends
            // control to the catch and discards the whole list.
            if (jsonArray.getJSONObject(i) != null) {
              Chat chat = ChatListUtils.parseChat(jsonArray.getJSONObject(i));

              if (chat == null) {
                continue;
              }

              int isChatSavedToDb = BusinessRecords.saveChat(chat);

              if (isChatSavedToDb == 0) {
                unreadChatList.add(chat);
              }
            }
          }
        }
      }
    } catch (JSONException | IOException e) {
      AnalyticUtils.logException(e);
      unreadChatList = null;
    }

    return unreadChatList;
  }

  /**
   * Returns the first match in list order, or null for a null list, an empty list or no match.
   */
  private static String getFirstNumericOnlyChatId(List<String> chatIds) {
    if (chatIds == null || chatIds.isEmpty()) {
      return null;
    }

    Pattern pattern = Pattern.compile(REGEX_ONLY_NUMBERS);

    for (String chatId : chatIds) {
      if (pattern.matcher(chatId).find()) {
        return chatId;
      }
    }

    return null;
  }

  /**
   * Each chat runs through the full messageReceived path, silent actions included. The sync time
   * advances only for a non-null list, so a failed sync retries the same window next time, while
   * an empty list still moves it forward.
   */
  static void onNewMessageReceivedViaSyncUnread(List<Chat> unreadChatList) {

    onTypingStatusChanged(false);

    if (unreadChatList != null) {
      for (Chat chat : unreadChatList) {
        messageReceived(chat);
      }

      PrefUtils.setSinceUnreadSync(WelraroLib.getAppContext(), System.currentTimeMillis());
    }
  }

  public static void getAutomatedMessages(final Business business, String businessId) {
    // A taskId of -1 means no form chat is appended after the automated messages.
    getAutomatedMessages(business, businessId, -1);
  }

  public static void getAutomatedMessages(final Business business, String businessId, final int taskId) {
    PushMessagesApi pushMessagesApi = ApiClient.create(PushMessagesApi.class);
    pushMessagesApi.fetchAutomatedMessages(business.getId(), businessId)
        .enqueue(new Callback<JsonArray>() {
          @Override
          public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
            // A missing response or body ends the call silently; Retrofit leaves the body null for
            // non-2xx responses.
            if (response == null || response.body() == null) return;
            try {
              JSONArray responseArray = new JSONArray(response.body().toString());
              JSONArray formattedArray = new JSONArray();
              Chat taskFormChat = null;

              for (int i = 0; i < responseArray.length(); i++) {
                JSONObject individualAutomatedMessage = responseArray.getJSONObject(i);
                JSONObject chatJson = individualAutomatedMessage.getJSONObject("fields");

                if (chatJson.getString("body").contains("{installed_auto_message}")) {
                  // The body is used as a format pattern with the business name as its only
                  // argument, so a %s in it receives the name; the marker itself is not a format
                  // specifier and stays in the text.
                  String messageBody = String.format(Locale.ENGLISH, chatJson.getString("body"), business.getName());
                  chatJson.put("body", messageBody);
                }
                // chatJson is the same object as "fields", so the Chat is built with the rewritten
                // body; after the loop taskFormChat holds the last message.
                taskFormChat = new Chat(individualAutomatedMessage.getJSONObject("fields"));
                taskFormChat.id = individualAutomatedMessage.getString("pk");
                formattedArray.put(taskFormChat.toJSON());
              }

              if (taskId != -1) {
                Chat chat = new Chat("{" + SmartActionsHelper.Actions.FORM.key + "}{" + taskId + "}", business, 0);
                if (taskFormChat != null) {
                  // The id is a String, so "+ 1" appends a digit: id "57" gives "571". The sort id
                  // is placed one past the last message's.
                  chat.setId(taskFormChat.id + 1);
                  chat.setSortId(taskFormChat.getSortId() + 1);
                }
                formattedArray.put(chat.toJSON());
              }
              onTypingStatusChanged(false);
              // Delivery starts at index 0 and walks the array in order.
              receiveMessagesIn(formattedArray, 0);
            } catch (JSONException e) {
              AnalyticUtils.logException(e);
            }
          }

          @Override
          public void onFailure(Call<JsonArray> call, Throwable t) {
            AnalyticUtils.logException(t);
          }
        });
  }

  /**
   * The stored row is deleted before resending because sendMessage stores the chat again with
   * logged state 2 under the same id.
   */
  public static void retrySending(Chat chat) {
    chat.setTimeStamp(System.currentTimeMillis());
    onRetry(chat);
    BusinessRecords.deleteMessage(chat.id);
    ChatService.sendMessage(chat);
  }

  /**
   * The banner text is sent first as its own chat with the task id; the given chat is then sent
   * without UI updates whether the first send succeeded or failed.
   */
  public static void sendBannerMessages(final Chat chat, String message, int taskId, Business business) {
    Chat chatToSend = new Chat(message, business, 1);
    new ChatMessageSender(PrefUtils.getUserId(WelraroLib.getAppContext()), chatToSend, false, taskId).send(new ChatMessageSender.SendCallback() {
      @Override
      public void onSuccess(JSONArray response) {
        sendMessage(chat, false, false);
      }

      @Override
      public void onError(String exceptionMessage) {
        sendMessage(chat, false, false);
      }
    });
  }

  public static void sendMessage(Chat chat, boolean validate) {
    sendMessage(chat, validate, true);
  }

  static void sendMessage(Chat chatToSend, boolean validate, boolean shouldUpdateUI) {
    // "-1" marks an unassigned id; the replacement is "temp_" plus a random int, which may be
    // negative, e.g. "temp_-42".
    if (chatToSend.getId().equals("-1")) {
      chatToSend.setId("temp_" + String.valueOf(new Random().nextInt()));
    }
    // Logged state 2 marks the chat as in flight; the catch below resets it to 0 only if it is
    // still 2.
    chatToSend.setLogged(2).store();
    if (shouldUpdateUI) {
      onMessageSendingStarted(chatToSend);
    }

    try {
      // The image upload path is taken only when validation is on and the text contains "{image}";
      // everything else uses the plain send with the UI flag.
      if (chatToSend.MESSAGE.contains("{image}") && validate) {
        new ChatMessageSender(PrefUtils.getUserId(WelraroLib.getAppContext()), chatToSend).sendImage();
      } else {
        new ChatMessageSender(PrefUtils.getUserId(WelraroLib.getAppContext()), chatToSend, shouldUpdateUI).send();
      }
    } catch (JSONException e) {
      AnalyticUtils.logException(e);
      if (chatToSend.LOGGED == 2) {
        chatToSend.setLogged(0).store();
        onMessageSendingFailed(chatToSend);
      }
    }
  }

  /**
   * Delivers messages from index k onward, recursing one element at a time and clearing each
   * parsed chat's business unread flag. When the next body holds the form marker, that element is
   * delivered as a new Chat and recursion stops, so later elements are skipped. For [a, b, form]
   * from 0: a, then b, then form. An empty array does nothing.
   */
  static void receiveMessagesIn(JSONArray messages, int k) throws JSONException {
    if (messages.length() > 0) {
      Chat chat = ChatListUtils.parseChat(messages.getJSONObject(k));

      if (chat != null) {
        messageReceived(chat);
        UnreadRecords.setBusinessUnread(chat.BUSINESS.getId(), false);
      }

      if (messages.length() > k + 1) {
        if (messages.getJSONObject(k + 1).getString("body").contains("{" + SmartActionsHelper.Actions.FORM.key + "}")) {
          messageReceived(new Chat(messages.getJSONObject(k + 1)));
        } else {
          receiveMessagesIn(messages, k + 1);
        }
      }
    }
  }

}
