/*
 * Holds one task both as a local table row and as JSON, where the SerializedName keys name the
 * JSON fields. The cursor constructor fills the fields by fixed column position through setTask.
 * getContentValues turns the same fields back into a row keyed by table column names.
 * validInUserCity decides from the stored city list whether the task applies to a given city. The
 * positional reads assume the query returns its columns in the order 0 to 19.
 */
package ai.welraro.android.sdk.data.api.model;

import ai.welraro.android.sdk.internal.AnalyticUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Task {

    private String question;
    private int id;
    private boolean active;

    @SerializedName("business_id")
    private int businessId;

    @SerializedName("business_name")
    private String businessName;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("modified_at")
    private String modifiedAt;

    private int relevance;

    @SerializedName("resource_uri")
    private String resourceUri;

    private String message;

    @SerializedName("is_eligible")
    private boolean isEligible;

    @SerializedName("is_taskbox_supported")
    private boolean isTaskboxSupported;

    @SerializedName("is_tasklist_supported")
    private boolean isTasklistSupported;

    @SerializedName("location_required")
    private boolean locationRequired;

    @SerializedName("tasklist_priority")
    private int taskListPriority;

    @SerializedName("city_list")
    private String cityList;

    @SerializedName("form_id")
    private String formId;

    @SerializedName("short_hand")
    private String shortHand;

    @SerializedName("android_icon_name")
    private String androidIconName;

    @SerializedName("android_icon_url")
    private String androidIconUrl;

    public Task(Cursor cursor) {
        setTask(cursor);
    }

    /**
     * Reads by index, not by column name, so reordering the query's projection silently shifts
     * values into the wrong fields.
     */
    private void setTask(Cursor cursor) {
        try {
            // The question is read first because the message fallback below copies it.
            question = cursor.getString(6).trim();
            id = cursor.getInt(0);
            active = cursor.getInt(3) > 0;
            businessId = cursor.getInt(1);
            businessName = cursor.getString(2);
            createdAt = cursor.getString(4);
            modifiedAt = cursor.getString(5);
            relevance = cursor.getInt(7);
            resourceUri = cursor.getString(8);

            // Any failure reading column 9 leaves the task with its trimmed question as the
            // message, so message is only null when column 9 itself reads as null.
            try {
                message = cursor.getString(9);
            } catch (Exception e) {
                message = getQuestion();
            }
            cityList = cursor.getString(10);
            formId = cursor.getString(11);

            isEligible = cursor.getInt(12) > 0;
            shortHand = cursor.getString(13);
            androidIconName = cursor.getString(14);
            androidIconUrl = cursor.getString(15);
            // location_required is read only if the cursor has that column
            locationRequired = cursor.getColumnIndex("location_required") != -1 && cursor.getInt(16) > 0;
            isTaskboxSupported = cursor.getInt(17) > 0;
            isTasklistSupported = cursor.getInt(18) > 0;
            taskListPriority = cursor.getInt(19);
        } catch (CursorIndexOutOfBoundsException e) {
            AnalyticUtils.logException(e);
        }


    }

    /**
     * Several keys differ from the JSON names: id goes to "_id", cityList to "cities", the icon
     * fields to "icon_name" and "icon_url", and taskListPriority to "task_list_priority". Booleans
     * are stored as Boolean values.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("active", active);
        values.put("business_id", businessId);
        values.put("business_name", businessName);
        values.put("created_at", createdAt);
        values.put("_id", id);
        values.put("modified_at", modifiedAt);
        values.put("question", question);
        values.put("relevance", relevance);
        values.put("resource_uri", resourceUri);
        values.put("message", message);
        values.put("cities", cityList);
        values.put("form_id", formId);
        values.put("is_eligible", isEligible);
        values.put("short_hand", shortHand);
        values.put("icon_name", androidIconName);
        values.put("icon_url", androidIconUrl);
        values.put("location_required", locationRequired);
        values.put("is_taskbox_supported", isTaskboxSupported);
        values.put("is_tasklist_supported", isTasklistSupported);
        values.put("task_list_priority", taskListPriority);
        return values;
    }

    /**
     * A null city list always fails. "ALL" in any letter case passes for every user city,
     * including null. Otherwise a case-sensitive substring test is used: a list "Pune,Delhi"
     * accepts "Pune" and also "Pun".
     */
    public boolean validInUserCity(String userCity) {
        return getCityList() != null && (getCityList().equalsIgnoreCase("ALL") || (userCity != null && getCityList().contains(userCity)));
    }

    public String getQuestion() {
        return question;
    }

    public int getId() {
        return id;
    }

    public boolean isActive() {
        return active;
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getMessage() {
        return message;
    }

    public String getCityList() {
        return cityList;
    }

    public String getFormId() {
        return formId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getShortHand() {
        return shortHand;
    }

    public String getAndroidIconUrl() {
        return androidIconUrl;
    }

    public boolean isLocationRequired() {
        return locationRequired;
    }

    public boolean isTasklistSupported() {
        return isTasklistSupported;
    }
}
