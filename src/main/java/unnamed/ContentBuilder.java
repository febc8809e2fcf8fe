/*
 * Mutable holder: callers set its public fields one at a time, and build passes them into a new
 * ConfigResult in the order config, date, items, meta, timestamp, list. Unset fields go through as
 * null or 0.
 */
package unnamed;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContentBuilder {
    public JSONArray items;
    public JSONArray list;
    public JSONObject meta;
    public JSONObject config;
    public long timestamp;
    public Date date;
    public final ConfigResult build() throws JSONException {
        return new ConfigResult(
                this.config,
                this.date,
                this.items,
                this.meta,
                this.timestamp,
                this.list
                );
    }
}
