/*
 * Holds one business record that chats are attached to. It is filled either from a JSON object or
 * from a database cursor row, and written back as ContentValues for storage. JSON and
 * ContentValues use the same keys, except that order is stored under sort_order. validInUserCity
 * checks the stored city list to decide whether the business applies to a given city.
 */
package ai.welraro.android.sdk.data.api.model;

import ai.welraro.android.sdk.internal.AnalyticUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.support.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class Business {

    public Business(Cursor cursor) {
        setCompany(cursor);
    }

    public Business(JSONObject jsonObject) throws JSONException {
        createObjectFromJson(jsonObject);
    }

    private void createObjectFromJson(JSONObject jsonObject) throws JSONException {
        // Each getX call throws JSONException when its key is missing or has the wrong type, so
        // all thirteen keys must be present. The exception propagates out of the constructor, and
        // fields assigned before it stay set.
        active = jsonObject.getBoolean("active");
        created_at = jsonObject.getString("created_at");
        modified_at = jsonObject.getString("modified_at");
        id = jsonObject.getInt("id");
        preview_text = jsonObject.getString("preview_text");
        image_name = jsonObject.getString("image_name");
        name = jsonObject.getString("name");
        via_name = jsonObject.getString("via_name");
        archived = jsonObject.getBoolean("archived");
        order = jsonObject.getInt("order");
        city_list = jsonObject.getString("city_list");
        task_box_header = jsonObject.getString("task_box_header");
        image_url = jsonObject.getString("image_url");
    }

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("active", active);
        values.put("created_at", created_at);
        values.put("modified_at", modified_at);
        values.put("image_name", image_name);
        values.put("name", name);
        values.put("via_name", via_name);
        values.put("preview_text", preview_text);
        values.put("archived", archived);
        // The order field goes into the column sort_order, not order.
        values.put("sort_order", order);
        values.put("city_list", city_list);
        values.put("task_box_header", task_box_header);
        values.put("image_url", image_url);
        return values;
    }

    private void setCompany(Cursor cursor) {
        // Columns 0 to 10 are read by fixed position, so the table's column order must match this
        // mapping exactly.
        try {
            this.id = cursor.getInt(0);
            this.name = cursor.getString(5);
            this.image_name = cursor.getString(3);
            this.via_name = cursor.getString(6);
            this.preview_text = cursor.getString(7);
            // Booleans arrive as integers: active is true for any positive value, archived only
            // for exactly 1.
            this.active = cursor.getInt(1) > 0;
            this.created_at = cursor.getString(2);
            this.modified_at = cursor.getString(4);
            this.city_list = cursor.getString(10);
            this.archived = cursor.getInt(8) == 1;
            this.order = cursor.getInt(9);

            // These two columns are looked up by name and default to an empty string when the
            // cursor lacks them, so rows from tables without them still load.
            final int taskBoxHeaderColumn = cursor.getColumnIndex("task_box_header");
            if (taskBoxHeaderColumn != -1) {
                this.task_box_header = cursor.getString(taskBoxHeaderColumn);
            } else {
                this.task_box_header = "";
            }

            final int imageUrlCoumn = cursor.getColumnIndex("image_url");
            if (imageUrlCoumn != -1) {
                this.image_url = cursor.getString(imageUrlCoumn);
            } else {
                this.image_url = "";
            }
        } catch (CursorIndexOutOfBoundsException e) {
            AnalyticUtils.logException(e);
        }

    }

    String image_name;
    String created_at;
    String modified_at;
    int id;
    String preview_text;
    String name;
    String via_name;
    boolean active;
    boolean archived;
    int order;
    String city_list;
    String task_box_header;
    String image_url;

    public String getName() {
        return name;
    }

    /**
     * True when the city list equals ALL in any case, or contains user_city as a substring. For
     * example, "Pune,Mumbai" with "Mumbai" gives true. A null list gives false, and so does a null
     * user_city unless the list is ALL.
     */
    public boolean validInUserCity(String user_city) {
        if (getCityList() == null) {
            return false;
        }
        return getCityList().equalsIgnoreCase("ALL") || (user_city != null && getCityList().contains(user_city));
    }

    public boolean isActive() {
        return active;
    }

    public int getId() {
        return id;
    }

    public String getViaName() {
        return via_name;
    }

    public boolean isArchived() {
        return archived;
    }

    public int getOrder() {
        return order;
    }

    public String getCityList() {
        return city_list;
    }

    public String getTaskboxHeader() {
        return task_box_header;
    }

    public String getImageUrl() {
        return image_url;
    }
}
