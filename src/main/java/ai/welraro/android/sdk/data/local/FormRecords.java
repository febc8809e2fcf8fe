package ai.welraro.android.sdk.data.local;

import ai.welraro.android.sdk.data.api.model.Form;

import android.database.Cursor;

/**
 * Stored chat forms (FORM_TABLE), each with its fields.
 */
public final class FormRecords {

    private FormRecords() {
    }

    /**
     * The form with this id, or null when it is not stored (or, with activeOnly, not active) or
     * the id is not a number.
     */
    public static Form getForm(String formId, boolean activeOnly) {
        int id;
        try {
            id = Integer.parseInt(formId.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        String selection = "id = ?" + (activeOnly ? " AND active = 1" : "");
        Cursor cursor = DatabaseQuery.query(DatabaseQuery.FORM_TABLE, null, selection, new String[]{String.valueOf(id)}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? new Form(cursor) : null;
        } finally {
            cursor.close();
        }
    }
}
