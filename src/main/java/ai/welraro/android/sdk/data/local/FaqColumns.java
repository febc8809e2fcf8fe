/*
 * Names the FAQ_TABLE columns that DatabaseQuery.onCreate builds the table from and reads one
 * business's tasks through DatabaseQuery.query. The order of ALL_COLUMNS fixes the cursor indexes
 * Task(Cursor) reads, so the names, the table definition and Task must stay in step.
 */
package ai.welraro.android.sdk.data.local;

import ai.welraro.android.sdk.data.api.model.Task;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Column names of FAQ_TABLE (tasks). ALL_COLUMNS is in the index order Task(Cursor) reads.
 */
public final class FaqColumns {

    /**
     * Declared INTEGER PRIMARY KEY in onCreate.
     */
    public static final String ID = "_id";
    public static final String BUSINESS_ID = "business_id";
    public static final String BUSINESS_NAME = "business_name";
    public static final String ACTIVE = "active";
    public static final String CREATED_AT = "created_at";
    public static final String MODIFIED_AT = "modified_at";
    public static final String QUESTION = "question";
    public static final String RELEVANCE = "relevance";
    public static final String RESOURCE_URI = "resource_uri";
    public static final String MESSAGE = "message";
    public static final String CITIES = "cities";
    public static final String FORM_ID = "form_id";
    public static final String IS_ELIGIBLE = "is_eligible";
    public static final String SHORT_HAND = "short_hand";
    public static final String ICON_NAME = "icon_name";
    public static final String ICON_URL = "icon_url";
    public static final String LOCATION_REQUIRED = "location_required";
    public static final String IS_TASKBOX_SUPPORTED = "is_taskbox_supported";
    public static final String IS_TASKLIST_SUPPORTED = "is_tasklist_supported";
    public static final String TASK_LIST_PRIORITY = "task_list_priority";

    /**
     * Inserting or reordering entries shifts every later index Task(Cursor) reads; a new column
     * must also be added to onCreate.
     */
    public static final String[] ALL_COLUMNS = {
            ID, BUSINESS_ID, BUSINESS_NAME, ACTIVE, CREATED_AT, MODIFIED_AT, QUESTION, RELEVANCE,
            RESOURCE_URI, MESSAGE, CITIES, FORM_ID, IS_ELIGIBLE, SHORT_HAND, ICON_NAME, ICON_URL,
            LOCATION_REQUIRED, IS_TASKBOX_SUPPORTED, IS_TASKLIST_SUPPORTED, TASK_LIST_PRIORITY
    };

    private FaqColumns() {
    }

    /** Active task-box tasks of one business, ordered by relevance. */
    public static List<Task> getTasks(int businessId) {
        List<Task> tasks = new ArrayList<>();
        // businessId is bound as text through the placeholder. ACTIVE and IS_TASKBOX_SUPPORTED
        // must equal 1, so rows holding 0 or NULL are skipped, and the highest RELEVANCE comes
        // first.
        Cursor cursor = DatabaseQuery.query(DatabaseQuery.FAQ_TABLE, ALL_COLUMNS,
                BUSINESS_ID + " = ? AND " + ACTIVE + " = 1 AND " + IS_TASKBOX_SUPPORTED + " = 1",
                new String[]{String.valueOf(businessId)}, null, null, RELEVANCE + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                tasks.add(new Task(cursor));
            }
            cursor.close();
        }
        // Empty, never null, when no row matches.
        return tasks;
    }
}
