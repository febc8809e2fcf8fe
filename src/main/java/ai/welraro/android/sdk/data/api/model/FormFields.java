/*
 * Describes one input field of a form together with the user's current answer, and maps the field
 * between a database row, Gson-mapped JSON and ContentValues. The type string selects the
 * behaviour. Textbox fields derive an Android input type from keyboardType, and picker fields can
 * fall back to their first comma-separated option as a value. Date and time values live in one
 * lazily created GregorianCalendar, which the year, month, day, hour and minute accessors all read
 * and write. getContentValues writes the same column names that the cursor constructor reads, but
 * neither the entered value nor the date is stored.
 */
package ai.welraro.android.sdk.data.api.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Keep;
import android.text.InputType;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

@Keep
public class FormFields {
    public static final String TYPE_TEXTBOX = "text";
    public static final String TYPE_PICKER = "picker";
    /**
     * Date text pattern: full month name, day without padding and a four-digit year; getDateText
     * always formats it in English.
     */
    public static final String DATE_FORMAT = "MMMM d, yyyy";
    public static final String TYPE_SEARCH = "search";
    public static final String TYPE_START_DATE = "startdate";
    public static final String TYPE_END_DATE = "enddate";
    public static final String TYPE_DOB = "dob";
    public static final String KEYBOARD_TYPE_EMAIL = "email";
    public static final String KEYBOARD_TYPE_PHONE = "phone";
    public static final String KEYBOARD_TYPE_NUMBER = "number";
    public static final String KEYBOARD_TYPE_NAME = "name";
    public static final String KEYBOARD_TYPE_MULTILINE = "multiline";
    public static final String KEYBOARD_TYPE_NORMAL = "normal";
    public static final String TYPE_DATE = "date";
    /**
     * Time pattern used by getTimeText: a 12-hour clock with an AM/PM marker, for example 9:05 PM.
     */
    public static final String TIME_FORMAT = "h:mm a";
    /**
     * When autoFill holds this value, a picker with no value takes its first option in getValue.
     */
    public static final String PICKER_FIRST_OPTION = "first_option";
    public static final String TYPE_TIME = "time";
    public static final String TYPE_SEARCH_EDITABLE = "searcheditable";
    public static final String TYPE_SELECT_PICKER = "multiselectpicker";
    public static final String TYPE_CONTACT_PICKER = "contactpicker";
    public static final String TYPE_SAVED_ADDRESS = "savedaddress";
    public static final String TYPE_MULTIDAY_PICKER = "multidaypicker";
    @SerializedName("auto_fill")
    private String autoFill;
    private String value;
    private String type;
    private int id;
    private GregorianCalendar date;
    @SerializedName("form_id")
    private int formId;
    @SerializedName("keyboard_type")
    private String keyboardType;
    private String key;
    private boolean active;
    private int order;
    private String icon;
    private String hint;
    /**
     * -1 means not yet computed; getInputType fills this in on first use, and only for textbox
     * fields.
     */
    private int inputType = -1;
    private String options;
    @SerializedName("options_short_hand")
    private String optionsShorthand;
    @SerializedName("auto_fill_source")
    private String autoFillSource;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("modified_at")
    private String modifiedAt;
    @SerializedName("search_source")
    private String searchSource;
    @SerializedName("search_placeholder")
    private String searchPlaceholder;
    /**
     * Read from the JSON key group_mapping and stored in the options_group_mapping column.
     */
    @SerializedName("group_mapping")
    private String allOptionsSelectedValue;

    /**
     * Copies only the field's definition: id, value, date, createdAt, modifiedAt and inputType
     * keep their defaults, so the copy starts with no answer.
     */
    public FormFields(FormFields entry) {
        formId = entry.formId;
        active = entry.active;
        keyboardType = entry.keyboardType;
        key = entry.key;
        order = entry.order;
        autoFill = entry.autoFill;
        autoFillSource = entry.autoFillSource;
        options = entry.options;
        optionsShorthand = entry.optionsShorthand;
        allOptionsSelectedValue = entry.allOptionsSelectedValue;
        icon = entry.icon;
        hint = entry.hint;
        type = entry.type;
        searchSource = entry.searchSource;
        searchPlaceholder = entry.searchPlaceholder;
    }

    /**
     * The column names are mixed case and must match the ones written by getContentValues; active
     * counts as true for any positive integer.
     */
    public FormFields(Cursor cursor) {
        formId = (cursor.getInt(cursor.getColumnIndex("form_id")));
        active = (cursor.getInt(cursor.getColumnIndex("active")) > 0);
        keyboardType = cursor.getString(cursor.getColumnIndex("keyboard_type"));
        key = cursor.getString(cursor.getColumnIndex("KEY"));
        order = cursor.getInt(cursor.getColumnIndex("order_in_form"));
        autoFill = cursor.getString(cursor.getColumnIndex("AUTO_FILL"));
        autoFillSource = cursor.getString(cursor.getColumnIndex("auto_fill_source"));
        options = cursor.getString(cursor.getColumnIndex("OPTIONS"));
        optionsShorthand = cursor.getString(cursor.getColumnIndex("options_shorthands"));
        allOptionsSelectedValue = cursor.getString(cursor.getColumnIndex("options_group_mapping"));
        icon = cursor.getString(cursor.getColumnIndex("ICON"));
        hint = cursor.getString(cursor.getColumnIndex("hint"));
        type = cursor.getString(cursor.getColumnIndex("TYPE"));
        searchSource = cursor.getString(cursor.getColumnIndex("SEARCH_SOURCE"));
        searchPlaceholder = cursor.getString(cursor.getColumnIndex("search_placeholder"));
    }

    public String getAutoFill() {
        return autoFill;
    }

    /**
     * Clearing autoFill also stops getValue from defaulting a picker to its first option.
     */
    public void setAutoFillEmpty() {
        autoFill = null;
    }

    public int getId() {
        return id;
    }

    public String getHint() {
        return hint;
    }

    public String getValue() {
        // Only a picker whose autoFill is first_option gets a default value. String.matches tests
        // a regular expression against the whole string, so a type such as multiselectpicker does
        // not count as picker.
        if (value == null) {
            if (!type.matches(TYPE_PICKER)) {
                return null;
            } else if (autoFill != null && autoFill.matches(PICKER_FIRST_OPTION)) {
                // Example: options "Red, Blue" give ["Red", "Blue"], so value becomes "Red" and is
                // kept for later calls; an empty options string gives [""], and the method returns
                // null.
                String[] options = getOptions();
                if (TextUtils.isEmpty(options[0])) {
                    return null;
                } else {
                    value = options[0];
                }
            } else {
                return null;
            }
        }
        // A stored value that is blank after trimming is reported as null.
        return (value.trim().equals("")) ? null : value;
    }

    public void setValue(String value) {
        // Turns blank input into null so that getValue and storage see a single form of empty;
        // null stays null.
        this.value = value != null && value.trim().equals("") ? null : value;
    }

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public int getOrder() {
        return order;
    }

    public String getKey() {
        return key;
    }

    public int getInputType() {
        // Only textbox fields get an input type, and every other type returns -1; the result is
        // cached after the first call.
        if (inputType == -1 && type.equals(TYPE_TEXTBOX))
            setInputType();
        return inputType;
    }

    private void setInputType() {
        // Switches on the keyboardType string; the default arm covers normal and any unrecognised
        // keyboard, giving plain text with sentence capitalisation.
        switch (keyboardType) {
            case KEYBOARD_TYPE_EMAIL:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            case KEYBOARD_TYPE_PHONE:
                inputType = InputType.TYPE_CLASS_PHONE;
                break;
            case KEYBOARD_TYPE_NUMBER:
                inputType = InputType.TYPE_CLASS_NUMBER;
                break;
            case KEYBOARD_TYPE_NAME:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
                break;
            case KEYBOARD_TYPE_MULTILINE:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                break;
            case KEYBOARD_TYPE_NORMAL:
            default:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                break;
        }
    }

    public String getTimeText() {
        if (getDate() == null)
            return null;
        // Uses the device's default locale, unlike getDateText, which fixes English.
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT);
        return sdf.format(getDate().getTime());
    }

    public GregorianCalendar getDate() {
        // Created on first access with the current date and time; every date and time accessor
        // shares and edits this one instance.
        if (date == null) {
            date = new GregorianCalendar();
        }
        return date;
    }

    public void setDate(GregorianCalendar date) {
        this.date = date;
    }

    /**
     * Sets each part on the shared calendar in turn; month follows Calendar's zero-based
     * numbering, so 0 is January.
     */
    public void setDate(int year, int month, int dateOfMonth) {
        this.setYear(year);
        this.setMonth(month);
        this.setDateOfMonth(dateOfMonth);
    }

    public void setTime(int hour, int minute) {
        setHour(hour);
        setMinute(minute);
    }

    public int getHour() {
        // HOUR_OF_DAY is the 24-hour field, so 14 means 2 PM.
        return getDate().get(Calendar.HOUR_OF_DAY);
    }

    public void setHour(int hour) {
        getDate().set(Calendar.HOUR_OF_DAY, hour);
    }

    public int getMinutes() {
        return getDate().get(Calendar.MINUTE);
    }

    public void setMinute(int minute) {
        getDate().set(Calendar.MINUTE, minute);
    }

    public String[] getOptions() {
        // Returns null when no options are stored. Otherwise it splits on commas and trims each
        // part, so "a, b ,c" gives ["a", "b", "c"]; split drops trailing empty parts, so "a,b,"
        // gives two items.
        String[] array = null;
        if (options != null) {
            array = options.split(",");
            for (int i = 0; i < array.length; i++) {
                array[i] = array[i].trim();
            }
        }
        return array;
    }

    public String[] getOptionsShorthand() {
        // Applies the same splitting, trimming and null rule as getOptions to the shorthand
        // string.
        String[] array = null;
        if (optionsShorthand != null) {
            array = optionsShorthand.split(",");
            for (int i = 0; i < array.length; i++) {
                array[i] = array[i].trim();
            }
        }
        return array;
    }

    public String getAllOptionsSelectedValue() {
        return allOptionsSelectedValue;
    }

    public String getDateText() {
        if (getDate() == null)
            return null;
        // Locale.ENGLISH keeps the month name in English whatever the device settings are.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        return sdf.format(getDate().getTime());
    }

    public int getYear() {
        return getDate().get(Calendar.YEAR);
    }

    public void setYear(int year) {
        getDate().set(Calendar.YEAR, year);
    }

    public int getMonth() {
        return getDate().get(Calendar.MONTH);
    }

    public void setMonth(int month) {
        getDate().set(Calendar.MONTH, month);
    }

    public int getDateOfMonth() {
        return getDate().get(Calendar.DAY_OF_MONTH);
    }

    public void setDateOfMonth(int dateOfMonth) {
        getDate().set(Calendar.DAY_OF_MONTH, dateOfMonth);
    }

    public String getSearchSource() {
        return searchSource;
    }

    public String getSearchPlaceholder() {
        return searchPlaceholder;
    }

    /**
     * Builds the storage row using the column names the cursor constructor reads; order goes to
     * order_in_form, and the answer value and date are left out.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("form_id", formId);
        values.put("active", active);
        values.put("KEY", key);
        values.put("AUTO_FILL", autoFill);
        values.put("auto_fill_source", autoFillSource);
        values.put("created_at", createdAt);
        values.put("hint", hint);
        values.put("ICON", icon);
        values.put("keyboard_type", keyboardType);
        values.put("modified_at", modifiedAt);
        values.put("OPTIONS", options);
        values.put("options_shorthands", optionsShorthand);
        values.put("options_group_mapping", allOptionsSelectedValue);
        values.put("order_in_form", order);
        values.put("TYPE", type);
        values.put("SEARCH_SOURCE", searchSource);
        values.put("search_placeholder", searchPlaceholder);
        return values;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
