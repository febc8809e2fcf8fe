/*
 * Builds analytics events as key/value maps and hands each one to AnalyticsManager.sendEvent under
 * a fixed event name, using the shared parameter keys declared here. Each public log method
 * gathers values from chats, businesses, actionables, forms or plain strings into a fresh map.
 * When a value is missing it puts the placeholder -1 or "-1" in its place. Both smart-action entry
 * points share one private builder, so their events always carry the same seven keys. Exceptions
 * go instead to the host's AnalyticsCallback from WelraroLib, and only when one is registered.
 */
package ai.welraro.android.sdk.internal;

import ai.welraro.android.sdk.AnalyticsCallback;
import ai.welraro.android.sdk.AnalyticsManager;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.data.api.hsl.Actionable;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.data.api.model.Form;
import ai.welraro.android.sdk.data.api.model.FormFields;
import ai.welraro.android.sdk.messaging.SmartActionsHelper;

import android.support.annotation.Keep;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class AnalyticUtils {

    public static final String PARAM_FIELD_NAME = "Field_Name";
    public static final String PARAM_FORM_NAME = "Form_Name";
    private static final String PARAM_SUCCESS = "Success";
    public static final String PARAM_MESSAGE = "Message";
    public static final String PARAM_SOURCE = "Source";
    public static final String PARAM_CHANNEL_NAME = "Channel_Name";
    public static final String PARAM_ARCHIVED = "Archived";
    public static final String PARAM_BUSINESS_NAME = "Business_Name";
    public static final String PARAM_CATEGORY = "Category";
    public static final String EVENT_ORDER_RECEIPTS_ACTIVITY = "Order_Receipts_Activity";
    public static final String PARAM_RECEIPT_NAME = "Receipt_Name";
    public static final String PARAM_QR_OPTIONS = "Quick_Reply_Options";
    public static final String PARAM_QR_NUM_OF_QRS = "Number_of_Quick_Replies";
    public static final String PARAM_POSITION = "Position";
    public static final String PARAM_ACTION_DESCRIPTION = "Action_Description";
    public static final String PARAM_TEXT = "Text";
    public static final String EVENT_QR_ACTIVITY = "Quick_Replies_Activity";
    public static final String PARAM_USER_TAPS = "User_Taps";
    public static final String PARAM_NUMBER_OF_TABS = "Number_Of_Tabs";
    public static final String PARAM_NUMBER_OF_ITEMS = "Number_Of_Items";
    public static final String PARAM_TITLES = "Titles";
    public static final String PARAM_TASK_NAME = "Task_Name";
    private static final String EVENT_PERMISSIONS_ACTIVITY = "Permissions_Activity";
    private static final String EVENT_SMART_ACTION_ACTIVITY = "Smart_Action_Activity";
    private static final String PARAM_SMART_ACTION_TYPE = "Smart_Action_Type";
    private static final String PARAM_ACTION_TYPE = "Action_Type";
    private static final String PARAM_ACTION_DESTINATION = "Action_Destination";
    private static final String PARAM_WHICH_SMART_ACTION = "Which_Smart_Action";
    public static final String PARAM_SCREEN_NAME = "Screen_Name";
    private static final String PARAM_IS_HSL = "Is_HSL";
    private static final String TAG = "AnalyticUtils";

    public static final String ACTIVITY_TAPPED = "Tapped";
    public static final String PERMISSION_DENIED = "Permission_Denied";
    public static final String PERMISSION_DENIED_PERMANENTLY = "Permission_Denied_Permanently";
    public static final String PERMISSION_GRANTED = "Permission_Granted";
    public static final String PERMISSION_ASKED = "Permission_Asked";
    public static final String CAMERA = "Camera";
    public static final String READ_PHONE_STATE = "Read Phone State";
    public static final String LOCATION = "Location";
    public static final String STORAGE = "Storage";
    public static final String SOURCE_APP_SHORTCUT = "fromShortcut";
    public static final String SOURCE_NOTIFICATION = "Notification";
    public static final String PARAM_CTA_POSITION = "CTA_Position";
    public static final String PARAM_CTA_DESTINATION = "CTA_Destination";
    public static final String USER_DETAIL_WALLET_BALANCE = "Wallet Balance";
    public static final String EVENT_CAROUSEL_TAPPED = "Carousel_Tapped";
    public static final String EVENT_CAROUSEL_CTA_TAPPED = "Carousel_CTA_Tapped";
    public static final String SOURCE_CAROUSEL_DETAIL = "Carousel_Detail";
    private static final String PARAM_PERMISSION_NAME = "Permission_Name";
    public static final String PARAM_FAILURE_REASON = "Failure_Reason";
    public static final String PARAM_USER_AIRPORT_CODE = "User_Airport_Code";
    private static final String EVENT_THUMBS_UP_SENDING_ATTEMPTED = "Thumbs_Up_Sending_Attempted";

    /**
     * Tapped event for smart action on HSL
     */
    public static void logSmartActionActivityForHslTapped(Chat chat, Actionable mActionable, int position) {
        // The default "-1" stays as the destination when the actionable has no URI. Otherwise the
        // destination is the name() of that URI value.
        String actionDestination = "-1";
        if (mActionable.getUri() != null) {
            actionDestination = mActionable.getUri().name();
        }
        // The action description is fixed to "Tapped". The business name comes from the chat, and
        // isHSL is true so these events can be told apart from chat-box smart actions.
        logSmartActionActivity("Tapped",
                mActionable.getActionableText(),
                chat.getBusiness().getName(),
                mActionable.getType().name(),
                actionDestination,
                position,
                true);
    }

    /**
     * SmartAction Tapped event in chatBox
     */
    public static void logSmartActionActivity(Chat chat, String actionDescription) {
        // The chat-box variant has no actionable. Action type and destination are "-1", position
        // is 0 and isHSL is false. The smart-action name is the first param of the chat message,
        // lowercased so the value does not depend on how the message is cased.
        logSmartActionActivity(actionDescription,
                SmartActionsHelper.getFirstParam(chat.MESSAGE).toLowerCase(),
                chat.BUSINESS.getName(),
                "-1",
                "-1",
                0,
                false);
    }

    /**
     * Shared builder for both smart-action events. Every call sends all seven keys, with
     * placeholders from the callers where no real value exists.
     */
    private static void logSmartActionActivity(String actionDescription,
                                               String whichAction, String channelName,
                                               String actionType, String actionDestination,
                                               int position, boolean isHSL) {
        Map<String, Object> extras = new HashMap<>();
        extras.put(AnalyticUtils.PARAM_ACTION_DESCRIPTION, actionDescription);
        extras.put(AnalyticUtils.PARAM_CHANNEL_NAME, channelName);
        extras.put(AnalyticUtils.PARAM_POSITION, position);
        extras.put(AnalyticUtils.PARAM_WHICH_SMART_ACTION, whichAction);
        extras.put(AnalyticUtils.PARAM_SMART_ACTION_TYPE, actionType);
        extras.put(AnalyticUtils.PARAM_ACTION_DESTINATION, actionDestination);
        extras.put(AnalyticUtils.PARAM_IS_HSL, isHSL);

        AnalyticsManager.sendEvent(EVENT_SMART_ACTION_ACTIVITY, extras);
    }

    /**
     * Sends one Checkout_Activity event. Payment option, product and CTA names use literal keys
     * that are not among the constants.
     */
    public static void logCheckoutActivity(String screenName, String actionType, String paymentCode, String channelName, String productName, String ctaName) {
        Map<String, Object> extras = new HashMap<>();
        extras.put(AnalyticUtils.PARAM_SCREEN_NAME, screenName);
        extras.put(AnalyticUtils.PARAM_ACTION_TYPE, actionType);
        extras.put("Payment_Option_Name", paymentCode);
        extras.put(AnalyticUtils.PARAM_CHANNEL_NAME, channelName);
        extras.put("Product_Name", productName);
        extras.put("CTA_Name", ctaName);
        AnalyticsManager.sendEvent("Checkout_Activity", extras);
    }

    public static void fireLocationUpdatedEvent(String method) {

        Map<String,Object> extras = new HashMap<>();
        extras.put("Method", method);
        AnalyticsManager.sendEvent("Location_Updated", extras);
    }

    /**
     * @param permissionName name of permission for which analytics has to be sent
     * @param actionDescription action taken on permission
     */
    public static void logPermissionAnalytics(String permissionName, String actionDescription) {
        // Event name and both keys are private constants, so permission events are only built
        // through this method.
        HashMap<String,Object> map = new HashMap<>();
        map.put(PARAM_PERMISSION_NAME, permissionName);
        map.put(PARAM_ACTION_DESCRIPTION, actionDescription);
        AnalyticsManager.sendEvent(EVENT_PERMISSIONS_ACTIVITY, map);
    }

    public static void sendQRShownEvent(Business business, String question,
                                        List<Actionable> qrList, Map<String,Object> extras) {

        // Position, quick-reply count and text start as -1 placeholders. Any of them can be
        // replaced by the caller's extras, which are copied in later.
        Map<String,Object> map = new HashMap<>();
        map.put(PARAM_POSITION, -1);
        map.put(PARAM_QR_NUM_OF_QRS, -1);
        map.put(PARAM_ACTION_DESCRIPTION, "Shown");
        map.put(PARAM_TEXT, -1);
        // Channel_Name is left out entirely when there is no business. It is not set to a
        // placeholder.
        if (business != null) {
            map.put(PARAM_CHANNEL_NAME, business.getName());
        }
        map.put(PARAM_MESSAGE, question);
        // The options become one comma-separated string. For example, the texts Yes and No give
        // "Yes, No, " before the trailing delimiter is handled.
        map.put(PARAM_QR_OPTIONS, AnalyticUtils.getQuickReplyOptions(qrList).toString());

        // Extras are copied last, so a caller key replaces a default. For example, extras
        // {Position: 2} send Position 2 instead of -1. A null extras map sends only the defaults.
        if(extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        AnalyticsManager.sendEvent(AnalyticUtils.EVENT_QR_ACTIVITY,map);
    }

    public static StringBuilder getQuickReplyOptions(List<Actionable> actionables) {

        StringBuilder sb = new StringBuilder();
        // Appends ", " after every text, including the last one. The builder and that same
        // delimiter are then passed to StringUtils.removeDanglingDelimiter. An empty list gives an
        // empty builder.
        for (Actionable actionable : actionables) {
            sb.append(actionable.getActionableText()).append(", ");
        }
        return StringUtils.removeDanglingDelimiter(", ", sb);
    }

    public static void logFormFieldTypes(Form form, String channelName, boolean isSubmit) {

        // Counts form fields per field type, keyed by the type string. 5 is only the starting
        // capacity.
        ArrayMap<String, Integer> fieldInfo = new ArrayMap<>(5);

        for (FormFields formField : form.getFields()) {

            String fieldType = formField.getType();
            // On submit, an empty or null field type is recorded with count 0 and never
            // incremented. When showing a form, empty types are counted like any other type.
            if (isSubmit && TextUtils.isEmpty(fieldType)) {
                if (!fieldInfo.containsKey(fieldType)) {
                    fieldInfo.put(fieldType, 0);
                }

            } else if (fieldInfo.containsKey(fieldType)) {
                // For example, for fields of type text, text and email, the first text puts 1, the
                // second raises it to 2, and email puts 1.
                fieldInfo.put(fieldType, fieldInfo.get(fieldType) + 1);

            } else {
                fieldInfo.put(fieldType, 1);
            }
        }

        final Map<String, Object> map = new HashMap<>();
        map.put(AnalyticUtils.PARAM_CHANNEL_NAME, channelName);
        map.put(AnalyticUtils.PARAM_ACTION_TYPE, isSubmit ? "Submitted" : "Shown");
        map.put(PARAM_FORM_NAME, form.getTitle());

        // Each type key goes into the event map next to the channel, action type and form name.
        // The counts become separate top-level parameters, such as text=2 and email=1.
        for (int i = 0; i < fieldInfo.size(); i++) {
            String type = fieldInfo.keyAt(i);
            map.put(type, fieldInfo.get(type));
        }

        AnalyticsManager.sendEvent("Form_Field_Types", map);
    }

    @Keep
    public static void logException(Throwable e) {
        // Delegates with a null action, which selects the one-argument callback method.
        logException(e, null);
    }

    @Keep
    public static void logException(Throwable e, String action) {
        // Exceptions are dropped silently when the host app has registered no AnalyticsCallback.
        // The debug log below is also skipped in that case.
        AnalyticsCallback analyticsCallback = WelraroLib.getAnalyticsCallback();
        if (analyticsCallback != null) {
            // A null action picks the callback overload without an action string. Any other value,
            // including an empty string, uses the two-argument form.
            if (action == null) {
                analyticsCallback.logException(e);
            } else {
                analyticsCallback.logException(e, action);
            }
            if (WelraroLib.isDebugEnabled()) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null to Log.e.
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
    }

    public static void logThumbsUpSendingAttemptedEvent(String source, Chat chat, boolean success, String failureReason) {
        Map<String,Object> map = new HashMap<>();
        map.put(PARAM_SOURCE, source);
        map.put(PARAM_CHANNEL_NAME, chat.BUSINESS.getName());
        map.put(PARAM_SUCCESS, success);
        // Failure_Reason is only added when a reason is given, so successful attempts normally
        // omit the key.
        if (failureReason != null) {
            map.put(PARAM_FAILURE_REASON, failureReason);
        }
        AnalyticsManager.sendEvent(EVENT_THUMBS_UP_SENDING_ATTEMPTED, map);
    }

    /**
     * @param actionDescription action taken on carousel detail page
     * @param from name of the page
     */
    public static void logCarouselDetailPageActivity(String actionDescription, String from) {
        Map<String,Object> map = new HashMap<>();
        map.put(AnalyticUtils.PARAM_ACTION_DESCRIPTION, actionDescription);
        // The page name goes under the literal key Page_Name, not under PARAM_SCREEN_NAME.
        map.put("Page_Name", from);
        AnalyticsManager.sendEvent("Carousel_Details_Page_Activity",map);
    }

    public static void logWalletActivityEvent(String actionDescription) {
        Map<String,Object> map = new HashMap<>();
        // The description is sent under Action_Type, not Action_Description.
        map.put(AnalyticUtils.PARAM_ACTION_TYPE, actionDescription);
        AnalyticsManager.sendEvent("Wallet_Activity",map);
    }

    /**
     *
     * @param type action description
     * @param pageName page name
     * @param whichSmartAction smart action which was clicked for this mini-actionable
     * @param miniActionable mini-actionable in which user clicked
     */
    public static void logMiniActionableActivity(String type, String pageName, String whichSmartAction, Actionable miniActionable) {
        Map<String,Object> map = new HashMap<>();
        map.put(AnalyticUtils.PARAM_ACTION_DESCRIPTION, type);
        // The page name is sent under the Channel_Name key.
        map.put(PARAM_CHANNEL_NAME, pageName);
        map.put(PARAM_WHICH_SMART_ACTION, whichSmartAction);
        map.put(AnalyticUtils.PARAM_ACTION_TYPE, miniActionable.getType().toString());
        // A destination is read from the actionable only for APP_ACTION, by calling toString() on
        // its URI. All other action types send "-1".
        if (miniActionable.getType() == Actionable.ActionType.APP_ACTION) {
            map.put(PARAM_ACTION_DESTINATION, miniActionable.getUri().toString());
        } else {
            map.put(PARAM_ACTION_DESTINATION, "-1");
        }
        AnalyticsManager.sendEvent("Mini_Actionable_Activity", map);
    }

    public static void logShortCutEvent(String type, String shortcutName, String pageName, String message) {
        HashMap<String,Object> map = new HashMap<>();
        map.put(AnalyticUtils.PARAM_ACTION_DESCRIPTION, type);
        // The shortcut name uses the literal key Name_of_Shortcut. The page name goes under
        // Channel_Name.
        map.put("Name_of_Shortcut", shortcutName);
        map.put(AnalyticUtils.PARAM_CHANNEL_NAME, pageName);
        map.put(PARAM_MESSAGE, message);
        AnalyticsManager.sendEvent("Shortcuts_Activity", map);
    }
}
