package ai.welraro.android.sdk.data.local;

import ai.welraro.android.sdk.data.api.model.FormFields;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored fields of the chat forms (FORM_FIELDS_TABLE).
 */
public final class FormFieldsLocalSource {

    private FormFieldsLocalSource() {
    }

    /** The fields of one form, in their order in the form. */
    public static List<FormFields> getFormFields(int formId) {
        List<FormFields> fields = new ArrayList<>();
        Cursor cursor = DatabaseQuery.query(DatabaseQuery.FORM_FIELDS_TABLE, null, "form_id = ?",
                new String[]{String.valueOf(formId)}, null, null, "order_in_form ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                fields.add(new FormFields(cursor));
            }
            cursor.close();
        }
        return fields;
    }
}
