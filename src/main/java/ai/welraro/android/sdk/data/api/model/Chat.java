/*
 * Represents one chat message between the user and a business. It can be built from a database row
 * (current or legacy layout), a JSON payload, XMPP addressing fields, or a new outgoing text.
 * Every path that sets the raw text also derives READABLE_TEXT through cleanActions, which strips
 * brace-delimited markup. store, delete and updateID persist through BusinessRecords, and store
 * then notifies the chat list. getChatSubType classifies the message for display by inspecting its
 * markup with SmartActionsHelper and caches the answer. toJSONString writes the keys that the JSON
 * constructor reads back.
 */
package ai.welraro.android.sdk.data.api.model;

import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionModel;
import ai.welraro.android.sdk.data.local.BusinessRecords;
import ai.welraro.android.sdk.data.local.DataHelper;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.ChatListUtils;
import ai.welraro.android.sdk.internal.IOUtils;
import ai.welraro.android.sdk.messaging.SmartActionsHelper;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Chat extends BaseChat {

    /**
     * Both formatters are static and shared by every instance; setTimeStamp sets their time zone
     * before each parse.
     */
    private static final SimpleDateFormat TIMESTAMP_FORMAT_XMPP = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private static final SimpleDateFormat TIMESTAMP_FORMAT_API = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public Bundle pushExtras;

    /**
     * Set by store when the update reached an existing row, except for the id FRM or ids starting
     * with TSK.
     */
    public boolean previouslyExists = false;
    /**
     * The Task id.
     */
    public int TASK_ID = -1;


    @Expose
    public String id;
    @Expose
    public String from;
    @Expose
    public String type;
    @Expose
    public String to;
    @Expose
    @SerializedName(value = "dt")
    public String date;
    @Expose
    public String data;

    /**
     * Raw text including any action markup. READABLE_TEXT is the same text with the markup removed
     * and trimmed.
     */
    public String MESSAGE;
    public String READABLE_TEXT;
    public Business BUSINESS;
    /**
     * 0 marks a message from the business side; any other value marks one from the user, as
     * fromUser and getAgentName test.
     */
    public int fromTo;
    public boolean READ;
    /**
     * Delivery state of the message; -1 for a message that has not been sent yet.
     */
    public int LOGGED;
    public String AGENT;
    /**
     * Epoch milliseconds. The constructors set it to the current time unless it comes from a
     * cursor or a parsed date string.
     */
    private long TIMESTAMP;
    /**
     * Ordering value within the business's conversation. When none is given, it comes from
     * BusinessRecords.getNextSortId.
     */
    private int SORT_ID;
    private boolean form = false;
    private boolean showTimestamp = true;
    private String jsonString;
    /**
     * Only setChat sets this, from column 10; every other constructor leaves it false.
     */
    private boolean isInactive;
    private boolean isBanner = false;
    /**
     * Kept apart from the sub type that getChatSubType computes, and changed only through
     * setMessageType.
     */
    private int message_type = -1;

    // -1 until the sub type has been decided
    private int chatSubType = -1;

    public Chat(Cursor cursor, boolean legacy) {
        super(0);
        setChatLegacy(cursor);
    }

    public Chat(Cursor cursor) {
        super(0);
        setChat(cursor);
    }

    /**
     * Builds a new unsent message with id "-1", LOGGED -1 and READ true. company must be non-null,
     * since its id is used to fetch the next sort id.
     */
    public Chat(String message, Business company, int from_to) {
        super(0);
        this.id = "-1";
        this.MESSAGE = message;
        this.READABLE_TEXT = cleanActions(this.MESSAGE).trim().replaceAll("%20", " ");
        this.BUSINESS = company;
        this.TIMESTAMP = System.currentTimeMillis();
        this.fromTo = from_to;
        this.READ = true;
        this.LOGGED = -1;
        this.AGENT = "";
        this.SORT_ID = BusinessRecords.getNextSortId(company.getId());
    }

    /**
     * Same as the constructor above but with a caller-supplied id and sort id. A null company is
     * rejected with a NullPointerException, but only after the text has been processed.
     */
    public Chat(String id, String message, Business company, int from_to, int sort_id) {
        super(0);
        this.id = id;
        this.MESSAGE = message;
        this.READABLE_TEXT = cleanActions(this.MESSAGE).trim().replaceAll("%20", " ");
        this.BUSINESS = company;
        if (this.BUSINESS == null) {
            throw new NullPointerException("Chat object could not be created due to Null Business Object");
        }
        this.TIMESTAMP = System.currentTimeMillis();
        this.fromTo = from_to;
        this.READ = true;
        this.LOGGED = -1;
        this.AGENT = "";
        this.SORT_ID = sort_id;
    }

    /**
     * Fills only the XMPP addressing fields and raw data. MESSAGE, READABLE_TEXT and BUSINESS stay
     * null, and SORT_ID stays 0, until set later.
     */
    public Chat(String from, String type, String to, String date, String id, String data, int from_to) {
        super(0);
        this.from = from;
        this.type = type;
        this.to = to;
        this.date = date;
        this.id = id;
        this.data = data;
        this.TIMESTAMP = System.currentTimeMillis();
        this.READ = true;
        this.LOGGED = -1;
        this.AGENT = "";
        this.fromTo = from_to;
    }

    /**
     * Takes the message fields from the nested JSON in the data string when present, otherwise
     * from the outer object itself if it has a body. If neither works, the exceptions are logged
     * and every field keeps its default.
     */
    public Chat(JSONObject jsonObject) throws JSONException {
        super(0);
        JSONObject jsonObject2 = null;

        try {
            // org.json's getString throws when the key is absent, and that is what sends control
            // to the body fallback below.
            String data = jsonObject.getString("data");
            if (data != null) {
                jsonObject2 = new JSONObject(data);
            }
        } catch (JSONException e) {
            // No "data" field, the message itself may carry the body
            try {
                String body = jsonObject.getString("body");
                if (body != null) {
                    jsonObject2 = jsonObject;
                } else {
                    AnalyticUtils.logException(e);
                }
            } catch (JSONException e1) {
                AnalyticUtils.logException(e1);
            }
        }
        if (jsonObject2 != null) {
            // body and agent_name are required here; if either is missing, JSONException
            // propagates out of the constructor.
            this.MESSAGE = jsonObject2.getString("body");
            this.READABLE_TEXT = cleanActions(this.MESSAGE).trim().replaceAll("%20", " ");
            this.AGENT = jsonObject2.getString("agent_name");

            //Parse the date in API format, falling back to XMPP format if that fails
            try {
                // The date is tried in the plain API pattern first, then in the XMPP pattern with
                // milliseconds and zone offset. If both fail to parse, or the date key is missing,
                // the current time is used.
                setTimeStamp(jsonObject.getString("date"), TIMESTAMP_FORMAT_API);
            } catch (ParseException parseException) {
                try {
                    AnalyticUtils.logException(parseException, "Caught parse exception, trying with XMPP format");
                    setTimeStamp(jsonObject.getString("date"), TIMESTAMP_FORMAT_XMPP);
                } catch (ParseException parseException1) {
                    AnalyticUtils.logException(parseException, "XMPP format didn't work either, setting current System time");
                    this.TIMESTAMP = System.currentTimeMillis();
                }
                parseException.printStackTrace();
            } catch (JSONException e) {
                this.TIMESTAMP = System.currentTimeMillis();
            }
            try {
                // A NullPointerException during the lookup is rethrown with the via name in its
                // message, so the caller sees which business was not found.
                BUSINESS = DataHelper.getBusiness(jsonObject2.getString("business_via_name"));
            } catch (NullPointerException e) {
                throw new NullPointerException(String.format(Locale.ENGLISH, "Business with via name %s not found, chat is null", jsonObject2.get("business_via_name")));
            }
            if (jsonObject2.has("id")) {
                // A numeric id is read as a long and turned into a string. A non-numeric id falls
                // back to the raw string, and a missing id becomes the empty string.
                try {
                    this.id = "" + jsonObject2.getLong("id");
                } catch (JSONException e) {
                    this.id = jsonObject2.getString("id");
                }
            } else {
                this.id = "";
            }
            if (jsonObject.has("fromto")) {
                fromTo = jsonObject.getInt("fromto");
            } else {
                fromTo = 0;
            }
            // These fields come from the outer object, not from data. read defaults to false.
            // Without a logged key, business messages (fromto 0) get 3 and user messages get 1.
            this.READ = jsonObject.has("read") && jsonObject.getBoolean("read");
            if (jsonObject.has("logged")) {
                this.LOGGED = jsonObject.getInt("logged");
            } else {
                if (fromTo == 0) {
                    this.LOGGED = 3;
                } else {
                    this.LOGGED = 1;
                }
            }
            if (jsonObject.has("sort_id")) {
                this.SORT_ID = jsonObject.getInt("sort_id");
            } else {
                // Without a sort_id, the next one for this business is fetched, so BUSINESS must
                // have been found above.
                this.SORT_ID = BusinessRecords.getNextSortId(BUSINESS.getId());
            }
        }
    }

    public String getMessage() {
        return MESSAGE;
    }

    public void setMessage(String MESSAGE) {
        // READABLE_TEXT is recomputed here so that it matches the new MESSAGE.
        this.MESSAGE = MESSAGE;
        this.READABLE_TEXT = cleanActions(this.MESSAGE).trim().replaceAll("%20", " ");
    }

    public void setBusiness(Business business) {
        this.BUSINESS = business;
    }

    public long getTimeStamp() {
        return TIMESTAMP;
    }

    public void setTimeStamp(long timeStamp) {
        this.TIMESTAMP = timeStamp;
    }

    public int getLogged() {
        return LOGGED;
    }

    /**
     * Returns this so calls can be chained, as markAsRead also allows.
     */
    public Chat setLogged(int LOGGED) {
        this.LOGGED = LOGGED;
        return this;
    }

    public String getAgent() {
        return AGENT;
    }

    public void setAgent(String AGENT) {
        this.AGENT = AGENT;
    }

    public int getSortId() {
        return SORT_ID;
    }

    public void setSortId(int sortId) {
        this.SORT_ID = sortId;
    }

    public int getFromTo() {
        return this.fromTo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Business getBusiness() {
        return this.BUSINESS;
    }

    /**
     * Replaces the business with the one DataHelper finds for this via name.
     */
    public void setBusiness(String via_name) {
        this.BUSINESS = DataHelper.getBusiness(via_name);
    }

    public boolean isRead() {
        return this.READ;
    }

    public void setRead(boolean read) {
        this.READ = read;
    }

    /**
     * Current table layout by position: 0 id, 1 read flag, 2 business id, 3 text, 4 timestamp, 5
     * agent, 7 logged, 8 fromTo, 9 sort id, 10 inactive flag. Column 6 is not read. Unlike
     * setMessage, this path does not replace %20 in READABLE_TEXT.
     */
    private void setChat(Cursor cursor) throws NullPointerException {
        this.id = cursor.getString(0);
        this.MESSAGE = cursor.getString(3);
        this.BUSINESS = DataHelper.getBusiness(cursor.getInt(2));
        this.READABLE_TEXT = cleanActions(this.MESSAGE).trim();
        this.TIMESTAMP = cursor.getLong(4);
        this.fromTo = cursor.getInt(8);
        this.READ = cursor.getInt(1) != 0;
        this.LOGGED = cursor.getInt(7);
        this.AGENT = cursor.getString(5);
        this.isInactive = cursor.getInt(10) == 1;
        try {
            // If reading the sort id throws, the next sort id for the business is used instead,
            // which needs BUSINESS to be non-null.
            this.SORT_ID = cursor.getInt(9);
        } catch (Exception e) {
            e.printStackTrace();
            this.SORT_ID = BusinessRecords.getNextSortId(this.BUSINESS.getId());
        }
    }

    /**
     * Writes the keys that the JSON constructor reads. org.json drops a key whose value is null.
     * So a null data leaves no data key, and reading the result back takes body from this outer
     * object. Likewise, a null date makes the reader fall back to the current time.
     */
    public String toJSONString() throws JSONException {

        JSONObject messageData = new JSONObject();
        messageData.put("id", id);
        messageData.put("from", from);
        messageData.put("agent_name", AGENT);
        messageData.put("date", date);
        messageData.put("body", MESSAGE);
        // The via name is written only when known. The JSON constructor needs it to look up the
        // business.
        if (BUSINESS != null && BUSINESS.getViaName() != null) {
            messageData.put("business_via_name", BUSINESS.getViaName());
        }
        messageData.put("fromto", fromTo);
        messageData.put("read", READ);
        messageData.put("logged", LOGGED);
        messageData.put("sort_id", SORT_ID);
        messageData.put("data", data);

        return messageData.toString();
    }

    public void updateID(String newID) {
        // The id in memory changes only when the database update reports at least one changed row,
        // so the object and its stored row keep the same id.
        if (BusinessRecords.updateChatId(this, newID) > 0) {
            this.id = newID;
        }
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "ID:%s\nText:%s", id, MESSAGE);
    }

    /**
     * Older table layout: the same positions as setChat for columns 0 to 8, but with no sort id or
     * inactive flag, so SORT_ID is fixed at 0. A missing business throws with the text and the
     * business id in the message.
     */
    private void setChatLegacy(Cursor cursor) throws NullPointerException {
        this.id = cursor.getString(0);
        this.MESSAGE = cursor.getString(3);
        this.READABLE_TEXT = cleanActions(this.MESSAGE).trim();
        int business_id = cursor.getInt(2);
        this.BUSINESS = DataHelper.getBusiness(business_id);
        if (this.BUSINESS == null) {
            throw new NullPointerException("Chat object could not be created due to Null Business Object, text is:" + MESSAGE + ", business ID is " + business_id);
        }
        this.TIMESTAMP = cursor.getLong(4);
        this.fromTo = cursor.getInt(8);
        this.READ = cursor.getInt(1) == 0 ? false : true;
        this.LOGGED = cursor.getInt(7);
        this.AGENT = cursor.getString(5);
        this.SORT_ID = 0;
    }

    /**
     * Sets the zone on the shared formatter, parses the string, and stores the instant as epoch
     * milliseconds. A string that does not fit the pattern throws ParseException and leaves
     * TIMESTAMP unchanged.
     */
    private Chat setTimeStamp(String date, SimpleDateFormat format) throws ParseException {
        format.setTimeZone(TimeZone.getTimeZone("ISO"));
        TIMESTAMP = format.parse(date).getTime();
        return this;
    }

    public String getAgentName() {
        // Reports agent names only for business-side messages; user messages return null.
        return fromTo == 0 ? AGENT : null;
    }

    public boolean getForm() {
        return form;
    }

    public void setForm(boolean form) {
        this.form = form;
    }

    public boolean isBanner() {
        return isBanner;
    }

    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    public void delete() {
        BusinessRecords.deleteChat(this.id);
    }

    /**
     * Tries an update first and inserts only when no row changed. When a row already existed,
     * previouslyExists becomes true unless the id is FRM or starts with TSK. The chat list is
     * notified in both cases.
     */
    public void store() {
        if (BusinessRecords.updateChat(this) == 0) {
            BusinessRecords.insertChat(this);
        } else {
            this.previouslyExists = !(this.id.equals("FRM") || this.id.startsWith("TSK"));
        }

        ChatListUtils.notifyChatListChanged();
    }

    public JSONObject toJSON() throws JSONException {
        return new JSONObject(toJSONString());
    }

    public boolean fromUser() {
        return this.fromTo != 0;
    }

    public Chat markAsRead(boolean read) {
        this.READ = read;
        return this;
    }

    public boolean isShowTimestamp() {
        return showTimestamp;
    }

    public void setShowTimestamp(boolean showTimestamp) {
        this.showTimestamp = showTimestamp;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public int getMessageType() {
        return this.message_type;
    }

    public void setMessageType(int type) {
        this.message_type = type;
    }

    public boolean isInactive() {
        return this.isInactive;
    }

    public String cleanActions(String message) {
        // Each match removes a "{", the text up to the next "}", and any run of closing braces
        // after it. An unclosed "{" removes the rest of the string. Example: "Hi {typing}}"
        // becomes "Hi ". A null message gives the empty string.
        Pattern pattern = Pattern.compile("\\{([^}]*)\\}*");
        if (message == null) {
            return "";
        }
        Matcher actionMatcher = pattern.matcher(message);
        return actionMatcher.replaceAll("");
    }

    public int getChatSubType() {
        // -1 marks a sub type not yet decided. decideSubType never returns -1, so its result is
        // computed once and reused by later calls.
        if (this.chatSubType == -1) {
            this.chatSubType = decideSubType();
        }
        return this.chatSubType;
    }

    /**
     * Checks run in a fixed order and the first match wins. For user messages: image or card gives
     * 4, a list action gives 11, anything else gives 1. Business messages are tried in turn: an
     * action key (18 for payment, 2 for any other key), then image or card 3, {typing} 6, a form
     * id 7, first param feedback-given 8, {taskbox} 9, a list 10, first param genius 12, then the
     * HSL model types. Anything left over is 0.
     */
    private int decideSubType() {
        int chatSubType = 0;
        if (fromUser()) {
            if (SmartActionsHelper.isImageOrCard(MESSAGE)) {
                chatSubType = 4;
            } else if (SmartActionsHelper.isListAction(MESSAGE)) {
                chatSubType = 11;
            } else {
                chatSubType = 1;
            }
        } else {
            String action = SmartActionsHelper.getActionKey(MESSAGE);
            if (action != null) {
                if (action.equals(SmartActionsHelper.Actions.PAYMENT.key)) {
                    chatSubType = 18;
                } else {
                    chatSubType = 2;
                }
            } else {
                if (SmartActionsHelper.isImageOrCard(MESSAGE)) {
                    chatSubType = 3;
                } else {
                    if (MESSAGE.contains("{typing}")) {
                        chatSubType = 6;
                    } else {
                        if (SmartActionsHelper.getFormId(MESSAGE) != null) {
                            chatSubType = 7;
                        } else {
                            if (SmartActionsHelper.getFirstParam(MESSAGE) != null && SmartActionsHelper.getFirstParam(MESSAGE).equalsIgnoreCase(SmartActionsHelper.Actions.FEEDBACKGIVEN.key)) {

                                chatSubType = 8;
                            } else {
                                if (MESSAGE.contains("{taskbox}")) {
                                    chatSubType = 9;
                                } else {
                                    if (SmartActionsHelper.isListAction(MESSAGE)) {
                                        chatSubType = 10;
                                    } else {
                                        if (SmartActionsHelper.getFirstParam(MESSAGE) != null) {
                                            if (SmartActionsHelper.getFirstParam(MESSAGE).equalsIgnoreCase(SmartActionsHelper.Actions.GENIUS.key)) {
                                                return 12;
                                            } else {
                                                // Only a message recognised as HSL JSON has its
                                                // parsed model stored in WelraroCache, with the
                                                // model type mapped to a sub type. A type not listed
                                                // in the switch falls through to 0.
                                                if (IOUtils.isJsonHslSupported(id, this.MESSAGE)) {
                                                    BaseSmartActionModel smartAction = WelraroCache.INSTANCE.storeHslModelForChatAndGetBack(this.id, this.MESSAGE);
                                                    switch (smartAction.getType()) {
                                                        case TAB_LIST:
                                                            return 17;
                                                        case TEXT:
                                                            return 19;
                                                        case CAROUSEL:
                                                            return 14;
                                                        case BUTTON:
                                                            return 15;
                                                        case RECEIPT:
                                                            return 16;
                                                        case SILENT:
                                                            return 22;
                                                        default:
                                                            break;
                                                    }
                                                } else {
                                                    return chatSubType;
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return chatSubType;
    }

    public boolean isEmptyHslTextType() {
        // Only HSL text messages (sub type 19) can count as empty here. The model is fetched from
        // the cache again, keyed by this chat's id and text.
        if (getChatSubType() == 19) {
            BaseSmartActionModel smartAction = WelraroCache.INSTANCE.storeHslModelForChatAndGetBack(this.id, this.MESSAGE);
            return TextUtils.isEmpty(smartAction.getText());
        }
        return false;
    }
}
