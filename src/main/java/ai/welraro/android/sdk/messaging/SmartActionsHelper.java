/*
 * Parses chat messages whose control data is written as brace groups, such as "{call}{12345}",
 * where the first group names an action and later groups hold its parameters. parseBraceParams and
 * getFirstParam do the splitting. The other static methods test or extract fields from that list
 * against the Actions table, which gives each key a minimum parameter count, a type, an icon name
 * and a label resource. remapLinkAction and stripPaymentParams change the passed chat in place
 * before it is displayed.
 */
package ai.welraro.android.sdk.messaging;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.internal.AndroidUtils;

import android.os.Bundle;
import android.support.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmartActionsHelper {

    /**
     * Returns the enum's key for the first brace group, matched ignoring case, only for type 0
     * entries whose total group count exceeds minParams. The count includes the key itself:
     * "{call}{12345}" has 2 > 1 and yields "call", and "{call}" alone yields null. "{image}{url}"
     * yields null because IMAGE is type 2. message must be non-null.
     */
    public static String getActionKey(String message) {
        Pattern p = Pattern.compile("\\{([^}]*)\\}");
        Matcher m = p.matcher(message);

        if (m.find()) {
            // Trimmed, so "{ call }" matches as well.
            String key = m.group(1).trim();
            Actions[] actions = Actions.values();

            for (int i = 0; i < actions.length; i++) {
                if (key.equalsIgnoreCase(actions[i].key)) {
                    if (actions[i].type == 0 && parseBraceParams(message).size() > actions[i].minParams) {
                        return actions[i].key;
                    }
                }
            }
        }

        return null;
    }

    public static boolean isEmoticon(String message) {
        List<String> params = parseBraceParams(message);

        // Requires exactly two groups, and here the key must be lowercase "emoticon" because
        // equals is case-sensitive.
        return params != null && params.size() == 2 && params.get(0).equals("emoticon");
    }

    /**
     * Builds the button text for an action key. SHARE, CALL and PAYMENT get composed labels, and
     * any other key uses its label resource. A key that is unknown or has label -1 gives null.
     */
    public static String getActionLabel(String actionKey, String message) {
        String actionName = null;
        if (Actions.SHARE.match(actionKey)) {
            actionName = "Share " + AndroidUtils.getAppName();
        } else if (Actions.CALL.match(actionKey)) {
            List<String> params = parseBraceParams(message);
            // Appends the second group, e.g. "{call}{12345}" gives the call string, a space and
            // 12345; a message with one group throws IndexOutOfBoundsException.
            actionName = WelraroLib.getAppContext().getString(AppResources.StringRes.smart_action_call) + " " + params.get(1);
        } else if (Actions.PAYMENT.match(actionKey)) {
            List<String> params = parseBraceParams(message);
            // The second group picks the wording; the trailing space lets the caller append a
            // currency and amount.
            if (params.get(1).equals("recharge")) {
                actionName = "Tap to Recharge ";
            } else {
                actionName = "Tap to Pay ";
            }
        } else {
            Actions[] actions = Actions.values();

            for (int i = 0; i < actions.length; i++) {
                if (actionKey.equalsIgnoreCase(actions[i].key)) {
                    // -1 marks entries without a label, including every entry built with the
                    // three-argument constructor.
                    if (actions[i].label == -1) return null;
                    actionName = WelraroLib.getAppContext().getString(actions[i].label);
                }
            }
        }

        return actionName;
    }

    /**
     * Rewrites "{link}" to a more specific key chosen by substrings of the second group, returning
     * the same chat. With fewer than two groups it returns null and leaves the chat unchanged.
     * Checks run in order and the first hit wins, e.g. a login.uber.com URL becomes login_uber
     * before api.uber.com is tried. A URL matching none keeps "{link}".
     */
    public static Chat remapLinkAction(Chat chatItem) {
        if (SmartActionsHelper.parseBraceParams(chatItem.MESSAGE).size() > 1) {
            String link = SmartActionsHelper.parseBraceParams(chatItem.MESSAGE).get(1);

            if (link.contains("google.com/maps/") || link.contains("maps.google.com") ||
                    link.contains("google.co.in/maps/") || link.contains("maps.google.co.in")) {
                chatItem.MESSAGE = replaceLinkKey(chatItem.MESSAGE, Actions.MAPS.key);
            } else if (link.contains("youtube.com")) {
                chatItem.MESSAGE = replaceLinkKey(chatItem.MESSAGE, Actions.YOUTUBE.key);
            } else if (link.contains("coupondunia.in")) {
                chatItem.MESSAGE = replaceLinkKey(chatItem.MESSAGE, Actions.COUPONDUNIA.key);
            } else if (link.contains("bookmyshow.com")) {
                chatItem.MESSAGE = replaceLinkKey(chatItem.MESSAGE, Actions.BMS.key);
            } else if (link.contains("cleartrip.com")) {
                chatItem.MESSAGE = replaceLinkKey(chatItem.MESSAGE, Actions.CLEARTRIP.key);
            } else if (link.contains("login.uber.com")) {
                chatItem.MESSAGE = replaceLinkKey(chatItem.MESSAGE, Actions.LOGIN_UBER.key);
            } else if (link.contains("api.uber.com")) {
                chatItem.MESSAGE = replaceLinkKey(chatItem.MESSAGE, Actions.SURGE_UBER.key);
            } else if (link.contains("olacabs.com/oauth2/")) {
                chatItem.MESSAGE = replaceLinkKey(chatItem.MESSAGE, Actions.LOGIN_OLA.key);
            } else if (link.contains("trip-dc2.uber.com") || link.contains("trip.uber.com") || link.contains("olacabs.com/track")) {
                chatItem.MESSAGE = replaceLinkKey(chatItem.MESSAGE, Actions.MAP_CAB.key);
            }

        } else return null;
        return chatItem;
    }

    /**
     * Replaces every literal "{link}" with "{replace}". The backslashes stop the braces being read
     * as regex or replacement syntax. The match is case-sensitive and allows no inner spaces, so
     * "{Link}" stays as it is.
     */
    private static String replaceLinkKey(String message, String replace) {
        message = message.replaceAll("\\{" + Actions.LINK.key + "\\}", "\\{" + replace + "\\}");

        return message;
    }

    public static String getMessage(Chat chatItem) {

        return chatItem.MESSAGE;
    }

    /**
     * Returns every brace group in order, trimmed. Groups do not nest because [^}]* stops at the
     * first "}", so "{a{b}" gives "a{b", and "{}" gives an empty string. A null message gives an
     * empty list rather than null.
     */
    public static List<String> parseBraceParams(String message) {
        Pattern p = Pattern.compile("\\{([^}]*)\\}");
        List<String> matches = new ArrayList<>();

        if (message != null) {
            Matcher m = p.matcher(message);
            while (m.find()) {
                matches.add(m.group(1).trim());
            }
        }

        return matches;
    }

    /**
     * Splitting on the greedy "{payment}{...}" match gives the surrounding text, which is then
     * removed, and the first two groups are removed after that. For "Pay
     * {payment}{bill}{"amount":"50"}" the JSON string becomes {"amount":"50"}. params needs at
     * least two entries, and MESSAGE itself is not changed.
     */
    public static Chat stripPaymentParams(final Chat chat, List<String> params) {
        if (chat.MESSAGE != null) {
            String explodedRegex = "\\{payment\\}\\{.*\\}";
            String explodedMessage = chat.MESSAGE;

            for (String anExploded : explodedMessage.split(explodedRegex)) {
                explodedMessage = explodedMessage.replace(anExploded, "");
            }

            String toReplace = "{" + params.get(0) + "}{" + params.get(1) + "}";
            explodedMessage = explodedMessage.replace(toReplace, "");

            chat.setJsonString(explodedMessage);
        }
        return chat;
    }

    /**
     * First brace group, trimmed, or null when there is none; message must be non-null.
     */
    public static String getFirstParam(String message) {
        Pattern p = Pattern.compile("\\{([^}]*)\\}");
        Matcher m = p.matcher(message);

        if (m.find()) {
            return m.group(1).trim();
        }

        return null;
    }

    /**
     * Second group of a "{chatform}{id}" message, with the key matched ignoring case; null
     * otherwise.
     */
    public static String getFormId(String message) {
        List<String> params = parseBraceParams(message);
        if (params != null && params.size() > 1 && Actions.FORM.match(params.get(0))) {
            return params.get(1);
        } else {
            return null;
        }
    }

    /**
     * A leading taskbox key is enough; no further groups are needed.
     */
    public static boolean isTaskbox(String message) {
        List<String> params = parseBraceParams(message);
        if (params != null && params.size() >= 1 && Actions.TASKBOX.match(params.get(0))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only for an image or card key followed by at least one more group, e.g. "{image}{url}".
     */
    public static boolean isImageOrCard(String message) {
        boolean val = false;
        List<String> params = parseBraceParams(message);
        if (params.size() > 1) {
            String param = params.get(0);
            val = param != null && (Actions.IMAGE.match(param) || Actions.CARD.match(param));
        }

        return val;
    }

    /**
     * A "{list}" key followed by at least one param.
     */
    public static boolean isListAction(String message) {
        List<String> params = parseBraceParams(message);
        return params != null && params.size() > 1 && Actions.LIST.match(params.get(0));
    }

    /**
     * Second group of a "{call}{number}" message, or null.
     */
    public static String getCallNumber(String message) {
        List<String> params = parseBraceParams(message);
        if (params != null && params.size() > 1 && Actions.CALL.match(params.get(0))) {
            return params.get(1);
        } else {
            return null;
        }
    }

    /**
     * For "{text}{5551234}{hello}" returns a Bundle with the number and message under the two
     * intent keys. Groups past the third are ignored, and any other message gives null.
     */
    public static Bundle buildTextExtras(String message) {
        List<String> params = parseBraceParams(message);

        Bundle extras = null;

        if (params != null && params.size() > 2 && Actions.TEXT.match(params.get(0))) {
            String textMessage = params.get(2);
            String phoneNumber = params.get(1);

            extras = new Bundle();

            extras.putString("intent_extra_key_phone_number", phoneNumber);
            extras.putString("intent_extra_key_message", textMessage);
        }

        return extras;
    }

    /**
     * Deletes each brace group with its contents. The \}* also consumes extra closing braces and
     * allows none, so an unclosed "{abc" at the end is removed too. "Hi {call}{123}" becomes "Hi
     * ", and null gives an empty string.
     */
    public static String stripBraces(String message) {
        Pattern p = Pattern.compile("\\{([^}]*)\\}*");
        String strippedMessage = "";

        if (message == null) {
            return strippedMessage;
        }

        Matcher matcher = p.matcher(message);
        strippedMessage = matcher.replaceAll("");

        return strippedMessage;
    }

    /**
     * Compares the first group with "payment" case-sensitively and checks no parameter count,
     * unlike getActionKey.
     */
    public static boolean isPaymentAction(String message) {
        String action = SmartActionsHelper.getFirstParam(message);
        return action != null && action.equals(Actions.PAYMENT.key);
    }

    /**
     * Each entry gives its key, minParams (groups required after the key), type, icon drawable
     * name and label string resource. getActionKey returns only type 0 entries; type 2 entries are
     * found by the dedicated checks above. Entries made with three arguments have no icon and
     * label -1.
     */
    @Keep
    public enum Actions {
        SETTINGS("settings", 0, 0, "settings", AppResources.StringRes.smart_action_settings),
        SHARE("share", 0, 0, "share", -1),
        RATE("rate", 0, 0, "google_play", AppResources.StringRes.smart_action_rate),
        UPDATE("update", 0, 0, "google_play", AppResources.StringRes.smart_action_update),
        CALL("call", 1, 0, "call", AppResources.StringRes.smart_action_call),
        TEXT("text", 2, 0, "message", AppResources.StringRes.smart_action_text),
        INSTALL("install", 1, 0, "google_play", AppResources.StringRes.smart_action_download),
        FEEDBACK("feedback", 0, 0, "feedback", AppResources.StringRes.smart_action_feedback),
        EMAIL("email", 3, 0, "email", AppResources.StringRes.smart_action_email),
        LINK("link", 1, 0, "web", AppResources.StringRes.smart_action_link),
        /**
         * The key has capitals, but every lookup compares ignoring case.
         */
        INSTALLED_AUTO_MESSAGE("installed_auto_MESSAGE", 0, 0, "why", AppResources.StringRes.smart_action_install_auto_message),
        NOALERT("noalert", 0, 2),
        FORM("chatform", 1, 2),
        TASKBOX("taskbox", 0, 2),
        MAPS("maps", 1, 0, "map", AppResources.StringRes.smart_action_maps),
        LOCATION("location", 0, 0, "map", AppResources.StringRes.smart_action_locations),
        YOUTUBE("youtube", 1, 0, "youtube", AppResources.StringRes.smart_action_youtube),
        COUPONDUNIA("coupondunia", 1, 0, "coupon_duniya", AppResources.StringRes.smart_action_coupondunia),
        BMS("bookmyshow", 1, 0, "bms", AppResources.StringRes.smart_action_bms),
        CLEARTRIP("cleartrip", 1, 0, "clear_trip", AppResources.StringRes.smart_action_cleartrip),
        FEEDBACKGIVEN("feedbackgiven", 2, 2),
        CARD("card", 1, 2),
        IMAGE("image", 1, 2),
        LIST("list", 1, 2),
        PAYMENT("payment", 1, 0, "rupee", AppResources.StringRes.smart_action_payment),
        RECHARGE("recharge", 1, 0, "rupee", AppResources.StringRes.smart_action_recharge),
        EMOTICON("emoticon", 2, 0, "thumb", AppResources.StringRes.smart_action_thumb_text),
        /**
         * Has a label but no icon, and as a type 2 entry it is never returned by getActionKey.
         */
        GENIUS("genius", 0, 2, null, AppResources.StringRes.smart_action_genius),
        SAVED_ADDRESSES("savedaddress", 0, 0, "map", AppResources.StringRes.smart_action_share_address),
        LOGIN_UBER("login_uber", 1, 0, "cab", AppResources.StringRes.smart_action_auth_uber),
        SURGE_UBER("surge_uber", 1, 0, "cab", AppResources.StringRes.smart_action_confirm_surge),
        MAP_CAB("map_uber", 1, 0, "cab", AppResources.StringRes.smart_action_track_cab),
        LOGIN_OLA("login_ola", 1, 0, "cab", AppResources.StringRes.smart_action_auth_ola);

        final int minParams;
        final int type;
        final int label;
        /**
         * Resolved to a resource by ImageLoader.getDrawableRes when SmartAction loads the icon;
         * null means no icon is loaded.
         */
        public final String drawable;
        public final String key;

        Actions(String key, int minParams, int type) {
            this(key, minParams, type, null, -1);
        }

        Actions(String key, int minParams, int type, String drawable, int label) {
            this.key = key;
            this.minParams = minParams;
            this.type = type;
            this.drawable = drawable;
            this.label = label;
        }

        /**
         * Case-insensitive key check; a null argument gives false.
         */
        public boolean match(String string) {
            return this.key.equalsIgnoreCase(string);
        }
    }

    /**
     * Retained only in source, so it is absent from compiled classes; it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Keep
    public @interface SmartActionType {}
}
