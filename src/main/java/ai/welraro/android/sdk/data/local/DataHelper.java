package ai.welraro.android.sdk.data.local;

import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.Task;

import android.database.Cursor;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Util class for loading tasks and businesses.
 */
@Keep
public class DataHelper {

    public static Business get(int businessId) throws NullPointerException {
        return getBusiness(businessId);
    }

    public static Business getBusiness(int businessId) throws NullPointerException {
        return BusinessRepository.getById(businessId);
    }

    public static Business getBusiness(String businessCode) {
        return BusinessRepository.getByCode(businessCode);
    }

    /**
     * Gets the tasks from db.
     *
     * @return All tasks marked as active, ordered alphabetically by short hand.
     */
    public static List<Task> getAllTasksOrderdByTaskListPriority() {
        // Despite the method name, rows are sorted case-insensitively by short_hand, and only rows
        // with active = 1 are returned.
        Cursor cursor = DatabaseQuery.query("FAQ_TABLE", FaqColumns.ALL_COLUMNS, "active = 1", null, null, null, "short_hand COLLATE NOCASE");
        return getTaskFromCursor(cursor);
    }

    private static List<Task> getTaskFromCursor(Cursor cursor) {
        List<Task> taskList = new ArrayList<>();
        if (cursor != null) {
            // Ownership of the cursor passes here: it is closed after reading. The loop is bounded
            // by getCount(), so an empty result gives an empty list, and a null cursor also gives
            // an empty list, never null.
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                taskList.add(new Task(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        }

        return taskList;
    }

    /**
     * Gets the top tasks from db.
     *
     * @return Active tasks that support the task list and have a task list priority below 9, ordered by that priority.
     */
    public static List<Task> getTopTasks() {
        // The bound is strict: a task with priority 9 is left out and one with 8 is kept. Lower
        // priority values come first.
        Cursor cursor = DatabaseQuery.query("FAQ_TABLE", FaqColumns.ALL_COLUMNS,
                "active = 1 AND task_list_priority < 9 AND is_tasklist_supported = 1",
                null, null, null, "task_list_priority ASC");
        return getTaskFromCursor(cursor);
    }
}
