package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Made by AliasJsonAdapterFactory: reads a JSON object, renames every key listed in aliases to its
 * field's name (a key already present under the real name is kept), then hands the object to
 * delegate. Writing goes straight to delegate.
 */
public final class AliasJsonAdapter extends JsonAdapter {
    public final Map aliases;
    public final JsonAdapter delegate;

    public AliasJsonAdapter(Map aliases, JsonAdapter delegate) {
        this.aliases = aliases;
        this.delegate = delegate;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Object value = reader.readJsonValue();
        if (!(value instanceof Map)) {
            return this.delegate.fromJsonValue(value);
        }
        Map source = (Map) value;
        LinkedHashMap renamed = new LinkedHashMap();
        for (Object o : source.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object target = this.aliases.get(key);
            if (target == null) {
                renamed.put(key, entry.getValue());
            } else if (!source.containsKey(target)) {
                renamed.put(target, entry.getValue());
            }
        }
        return this.delegate.fromJsonValue(renamed);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        this.delegate.toJson(writer, value);
    }
}
