/*
 * Holds one form's header data and its list of FormFields. A form is built from literal values,
 * from a database cursor row, or as a deep copy of another form; the cursor path also loads the
 * form's fields through FormFieldsLocalSource. Fields are added through setFields and addEntry,
 * and are put in display order only when sortFormEntries is called. getContentValues turns the
 * header back into a column map for storage, and the fields list is not part of that map.
 */
package ai.welraro.android.sdk.data.api.model;

import ai.welraro.android.sdk.data.local.FormFieldsLocalSource;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Keep
public class Form {
    private int id;
    private String title;
    private String subtitle;
    private List<FormFields> fields;
    private boolean auto_open, active;
    private String created_at, modified_at, resource_uri, short_hand;

    public Form(int id, String title, String subtitle, int auto_open) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        fields = new ArrayList<>();
        // Any nonzero integer counts as true, so 2 becomes true and 0 becomes false;
        // getContentValues writes the flag back as 1 or 0.
        this.auto_open = auto_open != 0;
    }

    public Form(Cursor cursor) {
        // Reads the four header columns by name, so the cursor must already be positioned on a row
        // that contains all of them.
        this(cursor.getInt(cursor.getColumnIndex("id")),
                cursor.getString(cursor.getColumnIndex("title")),
                cursor.getString(cursor.getColumnIndex("subtitle")),
                cursor.getInt(cursor.getColumnIndex("auto_open")));
        // This runs after the delegated constructor has set id and created the empty list, so the
        // fields loaded for this id are appended to that list.
        setFields(FormFieldsLocalSource.getFormFields(id));
    }

    /**
     * Deep copy: each FormFields is copied through its own copy constructor, so changing a field
     * on the copy leaves the source form's fields untouched.
     */
    public Form(Form form) {
        this.active = form.active;
        this.created_at = form.created_at;
        this.modified_at = form.modified_at;
        this.resource_uri = form.resource_uri;
        this.short_hand = form.short_hand;
        this.id = form.id;
        this.title = form.title;
        this.subtitle = form.subtitle;
        this.fields = new ArrayList<>();
        for (FormFields formFields : form.fields) {
            this.fields.add(new FormFields(formFields));
        }

        this.auto_open = form.auto_open;
    }

    public boolean isAutoOpen() {
        return auto_open;
    }

    public int getId() {

        return id;
    }

    public void setId(int id) {

        this.id = id;
    }

    public String getTitle() {
        // A blank title is reported as absent: null, empty or whitespace-only text such as "  "
        // all return null, while the stored value stays unchanged.
        return (title == null || title.trim().equals("")) ? null : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        // Uses the same blank-to-null rule as getTitle.
        return (subtitle == null || subtitle.trim().equals("")) ? null : subtitle;
    }

    public void setSubtitle(String sub_title) {
        this.subtitle = sub_title;
    }

    public List<FormFields> getFields() {
        return fields;
    }

    /**
     * Appends every entry to the current list instead of replacing it, so calling this twice with
     * the same list doubles the fields.
     */
    public void setFields(List<FormFields> values) {
        for (FormFields entry : values)
            fields.add(entry);
    }

    /**
     * Returns this so that several additions can be chained.
     */
    public Form addEntry(FormFields entry) {
        fields.add(entry);
        return this;
    }

    /**
     * Sorts the list in place by each field's order value, ascending; Collections.sort is stable,
     * so fields with equal order keep their insertion order.
     */
    public void sortFormEntries() {
        Collections.sort(fields, new FormFieldOrderComparator());
    }

    /**
     * Maps the header fields to column names for a database write; the fields list is not
     * included.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("active", this.active);
        values.put("id", this.id);
        values.put("title", this.title);
        values.put("subtitle", this.subtitle);
        values.put("modified_at", this.modified_at);
        values.put("created_at", this.created_at);
        values.put("auto_open", auto_open ? 1 : 0);
        return values;
    }

    /**
     * Raw Comparator that casts both arguments to FormFields; sortFormEntries applies it to the
     * fields list.
     */
    class FormFieldOrderComparator implements Comparator {
        @Override
        public int compare(Object lhs, Object rhs) {
            return compareOrder((FormFields) lhs, (FormFields) rhs);
        }

        public int compareOrder(FormFields lhs, FormFields rhs) {
            // Integer.compare gives the sign directly, which avoids the overflow that subtracting
            // two large order values could cause.
            return Integer.compare(lhs.getOrder(), rhs.getOrder());
        }
    }
}
