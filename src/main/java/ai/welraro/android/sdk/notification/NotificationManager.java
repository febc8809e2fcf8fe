/*
 * Turns incoming push payloads into Android notifications for the SDK's chats. handleNotification
 * is the entry point. When "wzrk_pn" parses as true and the bundle carries a non-blank "push_id",
 * the pushed messages are fetched and each is handed to ChatService.messageReceived. Otherwise
 * handleIfWelraroPush classifies the bundle, possibly starting an unread-message sync, and its
 * code selects a queue, wallet or data-sync reaction. show builds the per-business chat
 * notification: it records the message in a newest-first history list held in WelraroCache, picks
 * icons, sound and one kind of action, then posts either a big-picture notification once an image
 * is loaded or a big-text list of the collected messages. Work that could block runs
 * asynchronously on the main thread and synchronously elsewhere.
 */
package ai.welraro.android.sdk.notification;

import ai.welraro.android.sdk.AnalyticsManager;
import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.WelraroSingleton;
import ai.welraro.android.sdk.PaymentApi;
import ai.welraro.android.sdk.common.ApiClient;
import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.data.api.PushMessagesApi;
import ai.welraro.android.sdk.data.api.hsl.Actionable;
import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionModel;
import ai.welraro.android.sdk.data.api.hsl.MessageBasedPayload;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.data.api.model.carousel.CarouselItem;
import ai.welraro.android.sdk.data.api.model.payment.PaymentSmartAction;
import ai.welraro.android.sdk.emoji.EmojiLoader;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.WelraroUtils;
import ai.welraro.android.sdk.internal.IOUtils;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.internal.SmartActionModelUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.messaging.ChatService;
import ai.welraro.android.sdk.messaging.SmartActionsHelper;
import ai.welraro.android.sdk.mqtt.MqttConnectionManager;
import ai.welraro.android.sdk.sync.AsyncExecutor;
import ai.welraro.android.sdk.sync.AsyncListener;
import ai.welraro.android.sdk.sync.DataSyncer;
import ai.welraro.android.sdk.widget.ActionClickSpan;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.RemoteInput;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All members are static and the constructor is private, so no instance is ever created here.
 * State that outlives a call is kept in WelraroCache and PrefUtils, not in this class.
 */
@Keep
public class NotificationManager {

    /**
     * Used only to tag the per-key debug dump of incoming push bundles.
     */
    private static final String TAG = "NotificationManager";

    /**
     * Queue and wallet notices are both posted under this fixed id, so a newer one replaces the
     * older one. Chat notifications use the business id instead.
     */
    private static final int NOTIFICATION_ID = 427845;

    /**
     * Codes returned by handleIfWelraroPush. handleNotification acts only on WELRARO_OUT_OF_QUEUE,
     * WELRARO_WALLET_CREATED and WELRARO_SYNC_DATA.
     */
    private static final int UNKNOWN = 0;
    /**
     * Returned for a Welraro push with a missing or unrecognised type, after the unread sync has
     * been started. handleNotification takes no further step for it.
     */
    private static final int WELRARO_MESSAGE = 1;
    private static final int WELRARO_OUT_OF_QUEUE = 2;
    private static final int WELRARO_SYNC_DATA = 3;
    private static final int WELRARO_SILENT_MESSAGE = 4;
    private static final int WELRARO_WALLET_CREATED = 5;

    /**
     * Key of the RemoteInput attached to the wearable reply action. The reply typed or spoken
     * there is delivered in the RemoteInput results under this key.
     */
    public static final String EXTRA_VOICE_REPLY = "VOICE_REPLY";

    /**
     * Set to true only on the launch intent of the out-of-queue notice built in
     * showSimpleNotification.
     */
    public static final String INTENT_EXTRA_KEY_QUEUEING_ON = "intent_extra_key_queuing_on";

    // Clevertap/Moengage
    private static final String CLEVERTAP_PUSH_IDENTIFIER = "push_id";
    /**
     * The title, message and image keys below are read from the push extras only in
     * showNotificationWithCleverTapDetails. A missing key yields null.
     */
    private static final String CLEVERTAP_TITLE = "nt";
    private static final String CLEVERTAP_MESSAGE = "nm";
    private static final String CLEVERTAP_IMAGE_LINK = "wzrk_bp";
    /**
     * Matches a "<", then a run of characters that are neither ">" nor whitespace, then ">". For
     * example "<b>" and "</p>" match, but "<a href>" does not because of its space.
     */
    private static final String htmlRemovalRegex = "\\<[^>\\s]*>";

    /**
     * isWelraroNotification only checks that this key is present. handleIfWelraroPush also needs
     * its value to equal "true", ignoring case.
     */
    private static final String WELRARO_PUSH_IDENTIFIER = "fromWelraro";

    private NotificationManager() {
    }

    /**
     * Method to Get push messages.
     */
    private static void getPushMessages(final Context context, final String pushId, final Bundle bundle) {
        // The fetch is skipped when this id equals the last stored push id and debug mode is off.
        // The id is stored only after a non-empty response, so an empty or failed fetch lets the
        // same push be fetched again later.
        if (!isDuplicatePush(context, pushId)) {
            // Retrofit's enqueue returns at once and reports through the callback later, so this
            // method finishes before any message is handled.
            ApiClient.create(PushMessagesApi.class).getMessages(pushId).enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(final Call<JsonArray> call, final Response<JsonArray> response) {
                    try {
                        // For an unsuccessful response Retrofit leaves body() null. The toString
                        // call then throws NullPointerException, which the catch below only logs.
                        final JSONArray responseJsonArray = new JSONArray(response.body().toString());
                        if (responseJsonArray.length() > 0) {
                            // The id is stored before any chat is handed on, so a repeat of this
                            // push is recognised even if parsing fails partway through.
                            PrefUtils.setLastReceivedPush(context, pushId);
                        }

                        for (int index = 0; index < responseJsonArray.length(); index++) {
                            final JSONObject jsonChatObject = responseJsonArray.getJSONObject(index);
                            // Each element keeps its chat data under "fields" and its key under
                            // "pk". A missing key throws JSONException and ends the loop, but
                            // chats handed on earlier stay delivered.
                            final Chat chat = new Chat(jsonChatObject.getJSONObject("fields"));
                            // The id is "push_" plus the element's key, so a pk of 17 gives
                            // "push_17".
                            chat.id = "push_" + jsonChatObject.getString("pk");
                            // show copies this bundle onto the launch intent and reads its "type"
                            // to pick the alternate layout.
                            chat.pushExtras = bundle;
                            ChatService.messageReceived(chat);
                        }
                    } catch (NullPointerException | JSONException exception) {
                        AnalyticUtils.logException(exception, "Exception while parsing response");
                    }
                }

                @Override
                public void onFailure(final Call<JsonArray> call, final Throwable t) {
                    // A failed request is only logged. Because no push id was stored, the same
                    // push can be fetched again.
                    AnalyticUtils.logException(t, "Exception, probably while receiving API response, probably blank response");
                }
            });
        }
    }

    /**
     * @param context context
     * @param chat    chat obj
     */
    public static void show(final Context context, final Chat chat) {
        // Nothing happens when notifications are disabled or no user id is stored. In that case
        // the chat is not added to the history list either.
        final String message = chat.MESSAGE;
        final String userId = PrefUtils.getUserId(context);
        if (WelraroLib.isNotificationEnabled() && Validate.notNullNonEmpty(userId)) {
            // The stack is the messaging activity's parent activities from the manifest followed
            // by the messaging intent, so back navigation from the opened chat passes through
            // those parents.
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
            Class<?> messagingActivityClass = WelraroLib.getMessagingActivityClass();
            Intent targetIntent = new Intent(context, messagingActivityClass);
            targetIntent.putExtra("intent_extra_key_business_id", chat.BUSINESS.getId());
            targetIntent.putExtra("intent_extra_source", "Notification");
            taskStackBuilder.addParentStack(new ComponentName(context, messagingActivityClass));
            // targetIntent is left without flags and push extras, because the payment and HSL
            // action helpers start from it and add their own.
            Intent nextIntent = new Intent(targetIntent);
            nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (chat.pushExtras != null) {
                nextIntent.putExtras(chat.pushExtras);
            }

            taskStackBuilder.addNextIntent(nextIntent);
            // Using the business id as request code with FLAG_UPDATE_CURRENT gives one content
            // PendingIntent per business. Its extras are replaced by those of the latest chat.
            PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(chat.getBusiness().getId(), PendingIntent.FLAG_UPDATE_CURRENT);
            if (chat.pushExtras != null) {
                String pushType = chat.pushExtras.getString("type");
                // The type match ignores case. This branch returns before the history list is
                // touched, so such pushes never appear among later collected messages.
                if (pushType != null && pushType.equalsIgnoreCase("content_from_clevertap")) {
                    showNotificationWithCleverTapDetails(context, chat, pendingIntent);
                    return;
                }
            }

            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

            final List<String> notificationMessages;

            // The history list lives in WelraroCache per business and is shared by reference, so
            // messages added here persist for later calls. New messages go in at index 0, so the
            // list runs newest first.
            if (WelraroCache.getPreviousNotifications().indexOfKey(chat.BUSINESS.getId()) >= 0) {
                notificationMessages = WelraroCache.getPreviousNotifications().get(chat.BUSINESS.getId());
            } else {
                notificationMessages = new ArrayList<>();
                WelraroCache.putPreviousNotifications(chat.BUSINESS.getId(), notificationMessages);
            }

            // The order of checks picks the history text. An image or card with empty readable
            // text gets the attachment string, a form gets a fixed prompt, an HSL message gets its
            // model text, and anything else gets its readable text.
            if (chat.READABLE_TEXT.equalsIgnoreCase("") && SmartActionsHelper.isImageOrCard(message)) {
                notificationMessages.add(0, String.format(Locale.ENGLISH, context.getString(AppResources.StringRes.image_attachment_received)));
            } else if (SmartActionsHelper.getFirstParam(message) != null && SmartActionsHelper.getFirstParam(message).equals(SmartActionsHelper.Actions.FORM.key)) {
                notificationMessages.add(0, "We need a few details");
            } else {
                if (IOUtils.isJsonHslSupported(chat.id, chat.MESSAGE)) {
                    // Later steps fetch the model with getHslModelForChat, so for HSL messages
                    // this call has to run before them.
                    BaseSmartActionModel smartActionModel = WelraroCache.INSTANCE.storeHslModelForChatAndGetBack(chat.id, chat.MESSAGE);

                    // A silent model ends the call with nothing added to the history and nothing
                    // posted, although the history list may already have been created above.
                    if (smartActionModel.getType() == BaseSmartActionModel.SmartActionType.SILENT) {
                        return;
                    }
                    notificationMessages.add(0, smartActionModel.getText());
                } else {
                    notificationMessages.add(0, chat.READABLE_TEXT);
                }
            }

            final String title = chat.getBusiness().getName();
            try {
                // Both icons and the color are set inside this try. If the package lookup throws,
                // none of them is set.
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = ai.metaData;

                // Large icon
                builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        NotificationDefaults.getInstance().getLargeIconResId()));

                // Small icon
                Integer businessIconResId = WelraroLib.getNotificationSmallIconForBusiness(chat.getBusiness().getViaName());
                if (businessIconResId != null) {
                    builder.setSmallIcon(businessIconResId);
                } else {
                    builder.setSmallIcon(NotificationDefaults.getInstance().getSmallIconResId());
                }

                // Color
                int color = bundle.getInt("welraro_notification_color", -1);
                if (color != -1) {
                    builder.setColor(ContextCompat.getColor(context, color));
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Sound
            int defaults = 0;
            if (!hasNoAlert(chat)) {
                int soundResId = NotificationDefaults.getInstance().getSoundResId();
                if (soundResId != -1) {
                    builder.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + soundResId));
                } else {
                    defaults |= Notification.DEFAULT_SOUND;
                }
            }

            builder.setDefaults(defaults);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);

            // Only one kind of action is attached, chosen in this order: call number, SMS extras,
            // payment, HSL actionables, and finally an "Okay" action for messages that are neither
            // image nor card.
            String callIntentNumber = SmartActionsHelper.getCallNumber(message);
            if (callIntentNumber != null) {
                PendingIntent pendingCallIntent = createCallAction(context, callIntentNumber, chat.getBusiness().getId());
                NotificationCompat.Action action = new NotificationCompat.Action(AppResources.DrawableRes.ic_call, "Call", pendingCallIntent);
                builder.addAction(action);
            } else if (SmartActionsHelper.buildTextExtras(message) != null) {
                // A random request code gives each SMS action its own PendingIntent, so
                // FLAG_UPDATE_CURRENT does not overwrite the number and text of an earlier one.
                int smsNotificationId = new Random().nextInt();
                Bundle textBundle = SmartActionsHelper.buildTextExtras(message);
                PendingIntent pendingMessageIntent;

                if (textBundle != null) {
                    final Intent messageIntent = new Intent(context, SendTextService.class);
                    messageIntent.putExtra("intent_extra_key_phone_number", textBundle.getString("intent_extra_key_phone_number"));
                    messageIntent.putExtra("intent_extra_key_message", textBundle.getString("intent_extra_key_message"));
                    messageIntent.putExtra("intent_extra_key_business_id", chat.BUSINESS.getId());
                    pendingMessageIntent = PendingIntent.getService(context, smsNotificationId, messageIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                    final NotificationCompat.Action action = new NotificationCompat.Action(AppResources.DrawableRes.ic_message, "Send SMS", pendingMessageIntent);
                    builder.addAction(action);
                }
            } else if (SmartActionsHelper.isPaymentAction(message)) {
                // The payment action launches the messaging activity directly with the payment
                // data rather than through the task stack.
                final PendingIntent pendingIntent1 = getPendingIntentForPaymentSmartAction(targetIntent, context, chat);
                final String title1 = context.getString(AppResources.StringRes.notification_cta_payment_smart_action);
                builder.addAction(new NotificationCompat.Action(AppResources.DrawableRes.ic_rupee_notification, title1, pendingIntent1));
            } else if (IOUtils.isJsonHslSupported(chat.id, chat.MESSAGE)) {
                // A null or empty list leaves the notification without action buttons.
                final List<NotificationCompat.Action> actionList = getPendingIntentForHSLChats(context, targetIntent, chat, taskStackBuilder);
                if (actionList != null && !actionList.isEmpty()) {
                    for (final NotificationCompat.Action actionItem : actionList) {
                        builder.addAction(actionItem);
                    }
                }
            } else if (!SmartActionsHelper.isImageOrCard(chat.MESSAGE)) {
                NotificationCompat.Action notificationActionItem = createLikeNotificationAction(context, chat);
                builder.addAction(notificationActionItem);
            }

            builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);

            builder.setContentTitle(title);
            // High priority lets the notification show as a heads-up on the Android versions that
            // honour the builder priority.
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);

            final String agentName = chat.getAgentName();
            Drawable drawable;
            String caption;

            // A carousel with exactly one item takes the picture path below, even though its raw
            // message is not an image or card.
            final boolean isCarouselActionNotification = isCarouselActionNotification(chat);
            final int businessId = chat.BUSINESS.getId();

            if (SmartActionsHelper.isImageOrCard(message) || isCarouselActionNotification) {
                ImageLoadingOptions options;
                if (isCarouselActionNotification) {
                    // isCarouselActionNotification guarantees exactly one item, so index 0 is that
                    // item.
                    BaseSmartActionModel baseSmartActionModel = WelraroCache.INSTANCE.getHslModelForChat(chat.getId());
                    List<CarouselItem> carouselItemList = SmartActionModelUtils.getCarouselItems(baseSmartActionModel);
                    String imageUrl = carouselItemList.get(0).getThumbnail().getImageUrl();
                    options = new ImageLoadingOptions.Builder().model(imageUrl).build();
                    caption = baseSmartActionModel.getText();
                } else {
                    List<String> params = SmartActionsHelper.parseBraceParams(chat.MESSAGE);
                    // The image URL is the second parsed brace parameter, at index 1.
                    String imageUrl = params.get(1);
                    options = new ImageLoadingOptions.Builder().model(imageUrl).build();

                    if (chat.READABLE_TEXT.equalsIgnoreCase("")) {
                        caption = String.format(Locale.ENGLISH, context.getString(AppResources.StringRes.image_attachment_received));
                    } else {
                        caption = chat.READABLE_TEXT;
                    }
                }

                // This copy is the caption captured by the asynchronous listener below.
                final String caption2 = caption;
                builder.setContentText(caption);

                // On the main thread the image loads asynchronously and the listener posts the
                // notification later. Elsewhere the image loads synchronously and the notification
                // is posted before show returns.
                if (Validate.isOnMainThread()) {
                    ImageLoader.loadAsync(context, options, new AsyncListener() {
                        @Override
                        public void onResponse(Object response) {
                            onDrawableReady((Drawable) response);
                        }

                        public void onDrawableReady(final Drawable imageDrawableResponse) {
                            showImageOrCardBasedNotification(context, chat.BUSINESS.getId(), title, caption2, imageDrawableResponse, builder);
                        }
                    });
                } else {
                    drawable = ImageLoader.loadSync(context, options);
                    showImageOrCardBasedNotification(context, businessId, title, caption, drawable, builder);
                }
            } else {
                if (!isCarouselActionNotification) {
                    // NO Reply and NO wear support for Carousel and Image/ Card-based notifications
                    // TEXT-BASED Notification Support
                    RemoteInput remoteInput = new RemoteInput.Builder(EXTRA_VOICE_REPLY).build();
                    final Intent replyIntent = new Intent(context, VoiceReplyService.class);
                    replyIntent.putExtra("intent_extra_key_business_id", chat.BUSINESS.getId());
                    // Using the business id as request code with FLAG_UPDATE_CURRENT gives one
                    // PendingIntent per business, so each reply carries its own business id.
                    final PendingIntent replyPendingIntent = PendingIntent.getService(context, chat.BUSINESS.getId(), replyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    final NotificationCompat.Action action = new NotificationCompat.Action.Builder(AppResources.DrawableRes.ic_action_reply, "Reply", replyPendingIntent)
                            .addRemoteInput(remoteInput)
                            .build();
                    // The reply action is added only through the WearableExtender, so it appears
                    // on wearables and not as a phone action button.
                    builder.extend(new NotificationCompat.WearableExtender().addAction(action));

                    // On the main thread messages are built asynchronously, otherwise synchronously.
                    if (Validate.isOnMainThread()) {
                        // The background formatter works on this copy, so a message inserted into
                        // the shared history list in the meantime does not change the list it is
                        // iterating.
                        final List<String> messagesSnapshot = new ArrayList<>(notificationMessages);
                        // The callable's result reaches the listener as an Object and is cast back
                        // to SpannableStringBuilder there.
                        AsyncExecutor.execute(new Callable<SpannableStringBuilder>() {
                            @Override
                            public SpannableStringBuilder call() throws Exception {
                                return buildMessages();
                            }

                            public SpannableStringBuilder buildMessages() throws Exception {
                                return createEmojiMessages(messagesSnapshot, agentName);
                            }

                        }, new AsyncListener() {
                            @Override
                            public void onResponse(Object o) {
                                onMessagesReady((SpannableStringBuilder) o);
                            }

                            public void onMessagesReady(final SpannableStringBuilder emojiMessages) {
                                createEmojiBasedNotification(context, notificationMessages.size(), emojiMessages, chat, builder, title);
                            }
                        });
                    } else {
                        // Off the main thread the live shared list is formatted directly, and the
                        // notification is posted before show returns.
                        final SpannableStringBuilder emojiMessages = createEmojiMessages(notificationMessages, agentName);
                        createEmojiBasedNotification(context, notificationMessages.size(), emojiMessages, chat, builder, title);
                    }
                }
            }
        }
    }

    /**
     * Shows a big-text notification listing the collected messages of the business.
     */
    static void createEmojiBasedNotification(Context context, int messagesCount, SpannableStringBuilder messages,
                                             Chat chat, NotificationCompat.Builder builder, String title) {

        // This font name is passed to ActionClickSpan for the name prefix in the collapsed and
        // summary lines.
        String font = context.getString(AppResources.StringRes.welraro_font_medium);

        // With one message the collapsed text is the formatted message itself. With more, it
        // becomes a count line: agent "Support" and 3 messages give "Support: 3 new messages",
        // with "Support:" styled.
        if (messagesCount == 1) {
            builder.setContentText(messages);
        } else {
            CharSequence contentText = getLine(context, chat.getAgentName(), messagesCount + " new messages", font);
            builder.setContentText(contentText);
        }
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        // The summary line uses the business name as prefix instead of the agent name.
        bigTextStyle.setSummaryText(getLine(context, font, chat.BUSINESS, messagesCount + " new messages"));
        // The expanded body lists every collected line. Because the history runs newest first, the
        // latest message is on top.
        bigTextStyle.bigText(messages);
        builder.setStyle(bigTextStyle);
        // Posting under the business id replaces that business's earlier chat notification.
        NotificationManagerCompat.from(context).notify(chat.BUSINESS.getId(), builder.build());
    }

    /**
     * Joins the messages into lines prefixed with the agent name, skipping messages that are empty once emojis are removed.
     */
    static SpannableStringBuilder createEmojiMessages(List<String> notificationMessages, String agentName) {
        // Every line is prefixed with the current agentName, older history entries included. Each
        // line ends in "\n": ["Hi", "Bye"] with agent "Support" gives "Support: Hi\nSupport:
        // Bye\n".
        SpannableStringBuilder messagesAppendBuilder = new SpannableStringBuilder();
        for (int i = 0, size = notificationMessages.size(); i < size; i++) {
            String notificationMessage = notificationMessages.get(i);
            CharSequence message = EmojiLoader.getInstance().createTextStyleSpannableAndRemoveEmojis(notificationMessage);
            // Entries that come back null or empty after emoji removal add no line at all.
            if (message != null && message.length() > 0) {
                messagesAppendBuilder.append(agentName).append(": ").append(message).append("\n");
            }
        }
        return messagesAppendBuilder;
    }

    /**
     * Method to show notification w/ clevertap details.
     */
    private static void showNotificationWithCleverTapDetails(final Context context, final Chat chat, final PendingIntent pendingIntent) {
        // This layout has no history, no action buttons and no wearable reply. Its content comes
        // only from the push extras.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;

            // Large icon
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                    NotificationDefaults.getInstance().getLargeIconResId()));

            // Small icon
            Integer businessIconResId = WelraroLib.getNotificationSmallIconForBusiness(chat.getBusiness().getViaName());
            if (businessIconResId != null) {
                builder.setSmallIcon(businessIconResId);
            } else {
                builder.setSmallIcon(NotificationDefaults.getInstance().getSmallIconResId());
            }

            // Color
            int color = bundle.getInt("welraro_notification_color", -1);
            if (color != -1) {
                builder.setColor(ContextCompat.getColor(context, color));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Sound
        int defaults = 0;
        // Only the default sound is used here, never the custom sound resource. The NOALERT token
        // still silences it.
        if (!hasNoAlert(chat)) {
            defaults |= Notification.DEFAULT_SOUND;
        }

        builder.setDefaults(defaults);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);

        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);

        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        final String title = chat.pushExtras.getString(CLEVERTAP_TITLE);
        final String message = chat.pushExtras.getString(CLEVERTAP_MESSAGE);
        String imageLink = chat.pushExtras.getString(CLEVERTAP_IMAGE_LINK);

        builder.setContentTitle(title);
        builder.setContentText(message);

        // A non-empty image link takes the picture path, and anything else the big-text path. Both
        // paths post under the business id, replacing that business's chat notification.
        if (!TextUtils.isEmpty(imageLink)) {
            ImageLoadingOptions options = new ImageLoadingOptions.Builder().model(imageLink).build();
            if (Validate.isOnMainThread()) {
                ImageLoader.loadAsync(context, options, new AsyncListener() {
                    @Override
                    public void onResponse(Object response) {
                        onDrawableReady((Drawable) response);
                    }

                    public void onDrawableReady(final Drawable imageDrawableResponse) {
                        // title and message are final locals, so the listener captures them
                        // directly.
                        showImageOrCardBasedNotification(context, chat.BUSINESS.getId(), title, message, imageDrawableResponse, builder);
                    }
                });
            } else {
                Drawable drawable = ImageLoader.loadSync(context, options);
                showImageOrCardBasedNotification(context, chat.BUSINESS.getId(), title, message, drawable, builder);
            }
        } else {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(title);
            bigTextStyle.bigText(message);
            builder.setStyle(bigTextStyle);
            NotificationManagerCompat.from(context).notify(chat.BUSINESS.getId(), builder.build());
        }
    }

    /**
     * Shows a big-picture notification with the given image, if it could be converted to a bitmap.
     */
    static void showImageOrCardBasedNotification(Context context, int businessId, String title,
                                                 String contentText, Drawable imageDrawableResponse, NotificationCompat.Builder builder) {

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        Bitmap bitmap = ImageLoader.toBitmap(imageDrawableResponse);
        // If the drawable cannot be turned into a bitmap, the notification is still posted with
        // its title and summary but without a picture.
        if (bitmap != null) {
            bigPictureStyle.bigPicture(bitmap);
        }
        bigPictureStyle.setBigContentTitle(title);
        bigPictureStyle.setSummaryText(contentText);
        builder.setStyle(bigPictureStyle);
        // The business id as notification id makes image notifications replace that business's
        // text notification, and the other way round.
        NotificationManagerCompat.from(context).notify(businessId, builder.build());
    }

    /**
     * Create call action.
     */
    private static PendingIntent createCallAction(Context context, String callIntentNumber, int businessId) {
        // The call is handed to CallService together with the number and business id. Tapping the
        // action does not open the app.
        Intent callIntent = new Intent(context, CallService.class);
        int smsNotificationId = new Random().nextInt();
        callIntent.putExtra("intent_extra_key_phone_number", callIntentNumber);
        callIntent.putExtra("intent_extra_key_business_id", businessId);

        // Flags of 0 reuse any matching existing PendingIntent unchanged. The random request code
        // makes each call action its own PendingIntent.
        return PendingIntent.getService(context, smsNotificationId, callIntent, 0);
    }

    private static NotificationCompat.Action createLikeNotificationAction(Context context, Chat chat) {
        // The push extras are added after the business id, so a same-named key in the push bundle
        // replaces it.
        final Intent likeIntent = new Intent(context, LikeService.class);
        likeIntent.putExtra("intent_extra_key_business_id", chat.BUSINESS.getId());
        if (chat.pushExtras != null) {
            likeIntent.putExtras(chat.pushExtras);
        }
        final PendingIntent likePendingIntent = PendingIntent.getService(context, new Random().nextInt(), likeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        return new NotificationCompat.Action.Builder(AppResources.DrawableRes.ic_thumb_notification, "Okay", likePendingIntent).build();
    }

    /**
     * Builds at most two notification actions from the actionables of the chat's HSL model.
     */
    private static List<NotificationCompat.Action> getPendingIntentForHSLChats(Context context, Intent targetIntent, Chat chat, TaskStackBuilder taskStackBuilder) {
        // LIMIT_BUTTONS ends up as the smaller of 2 and the number of actionables: 3 actionables
        // give 2, 1 gives 1, and 0 gives 0.
        int LIMIT_BUTTONS = 2;
        List<NotificationCompat.Action> actionsList = new ArrayList<>();

        // show calls this only for HSL messages, after the model has been stored for the chat.
        BaseSmartActionModel baseSmartActionModel = WelraroCache.INSTANCE.getHslModelForChat(chat.getId());

        // compareTo returning 0 on an enum means the same constant, so this is a plain type
        // equality test.
        if (baseSmartActionModel.getType().compareTo(BaseSmartActionModel.SmartActionType.BUTTON) == 0) {
            List<Actionable> buttonActionables = SmartActionModelUtils.getButtonActionables(baseSmartActionModel);

            // Show only the first 2 actions.
            if (buttonActionables.size() > LIMIT_BUTTONS) {
                LIMIT_BUTTONS = LIMIT_BUTTONS;
            } else {
                LIMIT_BUTTONS = buttonActionables.size();
            }

            for (int index = 0; index < LIMIT_BUTTONS; index++) {
                Actionable buttonActionable = buttonActionables.get(index);
                PendingIntent pendingIntent;

                // CALL ACTION
                if (buttonActionable.getType().compareTo(Actionable.ActionType.APP_ACTION) == 0 && buttonActionable.getUri().equals(Actionable.Uri.CALL)) {
                    MessageBasedPayload messageBasedPayload = (MessageBasedPayload) buttonActionable.getPayload();
                    pendingIntent = createCallAction(context, messageBasedPayload.getMessage(), chat.getBusiness().getId());
                    // Icon id 0 gives an action with text only.
                    NotificationCompat.Action actionItem = new NotificationCompat.Action.Builder(0, buttonActionable.getActionableText(), pendingIntent).build();
                    actionsList.add(actionItem);
                } else {
                    pendingIntent = getActionPendingIntentForActionable(context, buttonActionable, chat, taskStackBuilder, targetIntent);
                    NotificationCompat.Action actionItem = new NotificationCompat.Action.Builder(0, buttonActionable.getActionableText(), pendingIntent).build();
                    actionsList.add(actionItem);
                }
            }
        } else if (isCarouselActionNotification(chat)) {
            List<CarouselItem> carouselItemList = SmartActionModelUtils.getCarouselItems(baseSmartActionModel);
            List<Actionable> actionableList = carouselItemList.get(0).getActionables();

            // Since we only render 1 Carousel Item in Notification, it would have only 1 thumbnail
            // and associated Actionables.
            // So it's safe to extract Actionables from that 1 Carousel Item

            if (actionableList != null) {
                // A null actionable list gives no buttons for the carousel.
                if (actionableList.size() > LIMIT_BUTTONS) {
                    LIMIT_BUTTONS = LIMIT_BUTTONS;
                } else {
                    LIMIT_BUTTONS = actionableList.size();
                }

                for (int index = 0; index < LIMIT_BUTTONS; index++) {
                    Actionable actionable = actionableList.get(index);
                    PendingIntent pendingIntent = getActionPendingIntentForActionable(context, actionable, chat, taskStackBuilder, targetIntent);
                    NotificationCompat.Action actionItem = new NotificationCompat.Action.Builder(0, actionable.getActionableText(), pendingIntent).build();
                    actionsList.add(actionItem);
                }
            }
        } else if (baseSmartActionModel.getType().compareTo(BaseSmartActionModel.SmartActionType.TEXT) == 0) {
            // A null list of text actionables likewise yields no buttons.
            List<Actionable> textActionables = SmartActionModelUtils.getTextActionables(baseSmartActionModel);
            if (textActionables != null) {
                if (textActionables.size() > LIMIT_BUTTONS) {
                    LIMIT_BUTTONS = LIMIT_BUTTONS;
                } else {
                    LIMIT_BUTTONS = textActionables.size();
                }

                for (int index = 0; index < LIMIT_BUTTONS; index++) {
                    Actionable actionable = textActionables.get(index);
                    PendingIntent pendingIntent = getActionPendingIntentForActionable(context, actionable, chat, taskStackBuilder, targetIntent);
                    NotificationCompat.Action actionItem = new NotificationCompat.Action.Builder(0, actionable.getActionableText(), pendingIntent).build();
                    actionsList.add(actionItem);
                }
            }
        }

        // May be empty. The caller adds nothing in that case.
        return actionsList;
    }

    private static PendingIntent getActionPendingIntentForActionable(Context context, Actionable actionable, Chat chat, TaskStackBuilder taskStackBuilder, Intent targetIntent) {
        // A fresh builder is used so that show's shared stack is left unchanged. Every intent
        // already in that stack, including its plain messaging intent, is copied first.
        TaskStackBuilder taskBuilder = TaskStackBuilder.create(context);
        Intent nextIntent = new Intent(targetIntent);
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The chosen actionable travels as an extra on the top intent, together with the push
        // extras.
        nextIntent.putExtra("actionable_data", actionable);

        if (chat.pushExtras != null) {
            nextIntent.putExtras(chat.pushExtras);
        }

        Intent[] intents = taskStackBuilder.getIntents();
        for (Intent intent : intents) {
            taskBuilder.addNextIntent(intent);
        }

        taskBuilder.addNextIntent(nextIntent);

        // A random request code with FLAG_ONE_SHOT makes each action's PendingIntent distinct and
        // usable only once.
        return taskBuilder.getPendingIntent(new Random().nextInt(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Returns whether the chat's HSL model is a carousel with exactly one item.
     */
    private static boolean isCarouselActionNotification(Chat chat) {
        // Returns false when no model is cached, when the type is not CAROUSEL, or when the item
        // list is null or has a size other than 1. For example, a two-item carousel gives false
        // and takes the text path.
        BaseSmartActionModel baseSmartActionModel = WelraroCache.INSTANCE.getHslModelForChat(chat.getId());

        if (baseSmartActionModel != null) {
            if (baseSmartActionModel.getType().compareTo(BaseSmartActionModel.SmartActionType.CAROUSEL) == 0) {
                List<CarouselItem> carouselItemList = SmartActionModelUtils.getCarouselItems(baseSmartActionModel);
                if (carouselItemList == null || carouselItemList.size() != 1) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * This method gets span text for the 1 to 1 chat Agent name.
     */
    private static SpannableString getLine(Context context, String fontFamily, Business business, String line) {
        // The span covers the name plus the colon: for the name "Acme" (4 characters) it ends at
        // index 5, so it covers "Acme:".
        SpannableString spannable = new SpannableString(String.format(Locale.ENGLISH, "%s: %s", business.getName(), line));
        spannable.setSpan(new ActionClickSpan(context, fontFamily), 0, business.getName().length() + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, business.getName().length() + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * This method gets span text for the group chat Agent name.
     */
    private static SpannableString getLine(Context context, String agentName, String line, String fontFamily) {
        // Same layout as the business overload, with the agent name as prefix. The span end is
        // again the name length + 1, which includes the colon.
        SpannableString spannable = new SpannableString(String.format(Locale.ENGLISH, "%s: %s", agentName, line));
        spannable.setSpan(new ActionClickSpan(context, fontFamily), 0, agentName.length() + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, agentName.length() + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * This method gets pending intent for Payment Smart Action.
     */
    private static PendingIntent getPendingIntentForPaymentSmartAction(final Intent intent, final Context context, final Chat paymentInitiateChat) {
        // The payment data is nested in a Bundle under "intent_extra_data". app_redirect and
        // intent_extra_fetch_wallet are set on a copy, so targetIntent itself stays unchanged.
        final PaymentSmartAction paymentSmartAction = WelraroUtils.getPaymentSmartAction(paymentInitiateChat);
        final Bundle bundle = new Bundle();
        bundle.putParcelable("intent_extra_payment_smart_action", paymentSmartAction);
        bundle.putString("intent_extra_chat_id", paymentInitiateChat.getId());
        final Intent intentCopy = new Intent(intent);
        intentCopy.putExtra("intent_extra_data", bundle);
        intentCopy.putExtra("app_redirect", true);
        intentCopy.putExtra("intent_extra_fetch_wallet", true);
        // getActivity starts the activity without the task stack. A random request code keeps each
        // payment action separate.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random().nextInt(), intentCopy, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * This method returns whether we should ring the device's default alarm on notification or not.
     */
    private static boolean hasNoAlert(final Chat chat) {
        // The token is the NOALERT key in braces, matched anywhere in the raw MESSAGE, so its
        // position in the text does not matter.
        String NO_ALERT = String.format(Locale.ENGLISH, "{%s}", SmartActionsHelper.Actions.NOALERT.key);
        return chat.MESSAGE.contains(NO_ALERT);
    }

    /**
     * This method checks whether a notification is duplicate or not.
     */
    private static boolean isDuplicatePush(final Context context, final String pushId) {
        String lastReceivedPushId = PrefUtils.getLastReceivedPush(context);
        // Only the single last stored id is compared. An older id that comes back after a
        // different one is not treated as a duplicate, and debug mode turns the check off.
        return lastReceivedPushId != null && pushId.equals(lastReceivedPushId) && !WelraroLib.isDebugEnabled();
    }

    /**
     * This method handles incoming notification. It checks whether message in notification is from
     * moengage of handcooked by welraro.
     *
     * @param app    application instance
     * @param bundle bundle containing extras
     */
    public static void handleNotification(final Context app, final Bundle bundle) {
        // Pushes are ignored when no user is logged in or the bundle is empty.
        if (WelraroLib.isUserLoggedIn() && !bundle.isEmpty()) {
            // Log push payload
            if (WelraroLib.isDebugEnabled()) {
                for (String key : bundle.keySet()) {
                    Log.d(TAG, String.format(Locale.ENGLISH, "Key:%s, Value:%s", key, bundle.get(key)));
                }
            }

            // Moengage
            boolean isFromMoEngage = false;

            try {
                // parseBoolean accepts "true" in any case, and a missing value (null) gives false.
                isFromMoEngage = Boolean.parseBoolean(bundle.getString("wzrk_pn"));
            } catch (Exception ex) {
                AnalyticUtils.logException(ex);
            }

            String pushId = null;
            int pushType = UNKNOWN;

            // The push id is read only when the flag above is true. A blank id falls through to
            // the Welraro path.
            if (isFromMoEngage) {
                pushId = bundle.getString(CLEVERTAP_PUSH_IDENTIFIER);
            }

            if (pushId != null && !pushId.trim().equals("")) {
                getPushMessages(app, pushId, bundle);
            } else {
                // WelraroMessage
                pushType = handleIfWelraroPush(app, bundle);

                // Representation of the push
                if (pushType == WELRARO_OUT_OF_QUEUE) {
                    // Show Queuing Notification
                    showQueuingNotification(app, bundle);
                } else if (pushType == WELRARO_WALLET_CREATED) {
                    // Show Wallet Created Notification
                    PrefUtils.setWalletCreated(app, true);
                    final PaymentApi paymentLib = WelraroSingleton.INSTANCE.getPaymentApi();
                    if (paymentLib != null) {
                        paymentLib.updateWalletBalance();
                    }
                    showWalletCreatedNotification(app, bundle);
                } else if (pushType == WELRARO_SYNC_DATA) {
                    syncData(app);
                }
            }
        }
    }

    /**
     * This method to be called only for keyed push.
     *
     * @param context
     * @param bundle  extras
     */
    private static int handleIfWelraroPush(final Context context, final Bundle bundle) {
        // Only a WELRARO_PUSH_IDENTIFIER value of "true" (any case) gets past this point. Anything
        // else returns UNKNOWN with no side effects.
        if (!bundle.isEmpty()) {
            String fromWelraro = bundle.getString(WELRARO_PUSH_IDENTIFIER);
            if (fromWelraro != null && fromWelraro.equalsIgnoreCase("true")) {
                final String type = bundle.getString("type");
                if (type != null) {
                    switch (type) {
                        // A queueing push clears the stored queueing flag before the out-of-queue
                        // notice is shown.
                        case "queueing":
                            PrefUtils.setQueueingOn(context, false);
                            return WELRARO_OUT_OF_QUEUE;
                        case "message_payload":
                        case "sync_msg":
                            // Message pushes log a "GCM_Activity" event and start an unread sync.
                            // The break then falls through to UNKNOWN, so handleNotification takes
                            // no further step.
                            Map<String, Object> analyticsMetadata = new HashMap<>();
                            analyticsMetadata.put("Action_Description", "Received");
                            AnalyticsManager.sendEvent("GCM_Activity", analyticsMetadata);
                            syncUnreadMessages(context);
                            break;
                        case "sync_data":
                        // "uninstall" is handled exactly like "sync_data".
                        case "uninstall":
                            return WELRARO_SYNC_DATA;
                        case "wallet_created":
                            return WELRARO_WALLET_CREATED;
                        // An unrecognised type, like a missing type, syncs and returns
                        // WELRARO_MESSAGE.
                        default:
                            syncUnreadMessages(context);
                            return WELRARO_MESSAGE;
                    }
                } else {
                    // A Welraro push without a type is handled like an unrecognised one.
                    syncUnreadMessages(context);
                    return WELRARO_MESSAGE;
                }
            }
        } else {
            return UNKNOWN;
        }

        return UNKNOWN;
    }

    /**
     * This method should be called when we receive a push notification
     * to sync all unread messages.
     */
    private static void syncUnreadMessages(final Context context) {
        // The sync is skipped while the connection manager reports itself connected.
        final MqttConnectionManager mqttConnectionManager = MqttConnectionManager.getInstance(context);
        if (!mqttConnectionManager.isConnected()) {
            ChatService.syncUnreadMessages();
        }
    }

    /**
     * This method re-sync data with server.
     */
    private static void syncData(final Context context) {
        // The last sync times for business, form and task data are reset to -1 before those three
        // types are synced, so no earlier sync time is kept.
        PrefUtils.setLastBusinessDataSyncTime(context, -1);
        PrefUtils.setLastFormsDataSyncTime(context, -1);
        PrefUtils.setLastTasksDataSyncTime(context, -1);
        DataSyncer.sync(new AsyncListener() {
            @Override
            public void onResponse(final Object response) {
                onSyncComplete((Boolean) response);
            }

            // The result of a successful sync is ignored.
            public void onSyncComplete(final Boolean hasNewData) {
            }

            @Override
            public void onError(final WelraroException hException) {
                super.onError(hException);
                // Errors are logged together with the current network availability.
                AnalyticUtils.logException(hException, "Network Available ==> " + AndroidUtils.isNetworkAvailable(context));
            }
        }, DataSyncer.DataType.BUSINESS, DataSyncer.DataType.FORM, DataSyncer.DataType.TASK);
    }

    /**
     * This method shows queuing notification to user.
     */
    private static void showQueuingNotification(final Context context, final Bundle bundle) {
        final String message = bundle.getString("message");
        // The queue notice always uses the app name as title, with the text from the push's
        // "message".
        showSimpleNotification(context, message, context.getString(AppResources.StringRes.app_name), WELRARO_OUT_OF_QUEUE);
    }

    /**
     * This method shows wallet created notification to user.
     */
    private static void showWalletCreatedNotification(final Context context, final Bundle bundle) {
        final String message = bundle.getString("message");
        final String title = bundle.getString("title");
        // The title falls back to the app name when the push title is null or empty.
        showSimpleNotification(context, message, !Validate.notNullNonEmpty(title) ? context.getString(AppResources.StringRes.app_name) : title, WELRARO_WALLET_CREATED);
    }

    /**
     * The collapsed title is always the app name, and the title argument is shown only in the
     * expanded view. The color comes from the SDK resource, not from manifest meta-data.
     */
    private static void showSimpleNotification(final Context context, final String message, final String title, final int pushType) {
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        final Bitmap largeIconRes = BitmapFactory
                .decodeResource(context.getResources(), NotificationDefaults.getInstance()
                        .getLargeIconResId());
        // The large icon is set only when the resource could be decoded.
        if (largeIconRes != null) {
            notificationBuilder.setLargeIcon(largeIconRes);
        }
        notificationBuilder.setSmallIcon(NotificationDefaults.getInstance().getSmallIconResId());
        notificationBuilder.setColor(ContextCompat.getColor(context, AppResources.ColorRes.welraro_notification_color));
        final Intent intent = new Intent(context, WelraroLib.getClientMainActivityClass());
        if (pushType == WELRARO_OUT_OF_QUEUE) {
            intent.putExtra(INTENT_EXTRA_KEY_QUEUEING_ON, true);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Both simple notices open the same activity with request code 0, so they share one
        // PendingIntent whose extras are replaced by the latest. FLAG_ONE_SHOT lets it fire once.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentText(message);
        notificationBuilder.setContentTitle(context.getString(AppResources.StringRes.app_name));
        final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(message);
        notificationBuilder.setStyle(bigTextStyle);
        final Notification notification = notificationBuilder.build();
        final NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Method to check if push is suitable for Welraro.
     */
    public static boolean isWelraroNotification(final Bundle data) {
        // Checks only that one of the keys is present. handleIfWelraroPush additionally requires
        // WELRARO_PUSH_IDENTIFIER to be "true". Null and empty bundles return false.
        return data != null && !data.isEmpty() && (data.containsKey(WELRARO_PUSH_IDENTIFIER) || data.containsKey(CLEVERTAP_PUSH_IDENTIFIER));
    }

}
