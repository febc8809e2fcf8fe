/*
 * Gson TypeAdapter for QRNewModel. When rawAdapter is set, reading cleans the JSON tree before
 * decoding it; otherwise reads, writes and nullSafe go through a delegate that is looked up lazily
 * and cached in a volatile field.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import android.text.TextUtils;

import com.et.reader.quickReads.modals.QRNewModel;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QRNewModelTypeAdapter extends TypeAdapterBase {
    public final AdapterFactory2 factory;
    public final Gson gson;
    /**
     * Starts out null and is filled in on first use; two threads may each look it up, and the
     * later write simply replaces the earlier one.
     */
    public volatile TypeAdapter delegateAdapter;
    public final boolean nullable;
    public final TypeAdapterFactory policy;
    public final FallbackAdapter rawAdapter;
    public final TypeToken typeToken;

    public QRNewModelTypeAdapter(AdapterFactory2 factory, FallbackAdapter rawAdapter, Gson gson, TypeToken typeToken, TypeAdapterFactory policy, boolean nullable) {
        new SerializationContext(4);
        this.factory = factory;
        this.rawAdapter = rawAdapter;
        this.gson = gson;
        this.typeToken = typeToken;
        this.policy = policy;
        this.nullable = nullable;
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        try {
            // Any non-null rawAdapter switches reading to the filtering path below; rawAdapter
            // itself is never called.
            if (this.rawAdapter != null) {
                JsonElement element = AnalyticsSession.parse(jsonReader);
                boolean z = this.nullable;
                // When nullable is set and the parsed element is a UnitSingleton, read returns
                // null without decoding anything.
                if (!z || !(element instanceof UnitSingleton)) {
                    this.typeToken.getType();
                    // The tree is printed back to text and reparsed with org.json, so filtering
                    // works on org.json objects.
                    JSONObject jSONObject = new JSONObject(element.toString());
                    JSONArray optJSONArray = jSONObject.optJSONArray("data");
                    JSONArray jSONArray = new JSONArray();
                    // Keep only the entries whose "items" value is not empty.
                    for (int i = 0; i < (optJSONArray != null ? optJSONArray.length() : 0); i++) {
                        // getString throws a JSONException when an entry has no "items" key; an
                        // empty string is dropped. A missing or non-array "data" gives zero
                        // iterations and is replaced by an empty array.
                        if (!TextUtils.isEmpty(optJSONArray.getJSONObject(i).getString("items"))) {
                            jSONArray.put(optJSONArray.getJSONObject(i));
                        }
                    }
                    jSONObject.put("data", jSONArray);
                    // Decoding uses a newly created default Gson, not the gson field, so adapters
                    // registered on that field are not applied at this step.
                    return (QRNewModel) new Gson().fromJson(jSONObject.toString(), QRNewModel.class);
                }
                return null;
            }
            TypeAdapter delegate = this.delegateAdapter;
            if (delegate == null) {
                // getDelegateAdapter skips past policy, so the adapter found is the next one Gson
                // would choose for typeToken.
                delegate = this.gson.getDelegateAdapter(this.policy, this.typeToken);
                this.delegateAdapter = delegate;
            }
            return delegate.read(jsonReader);
        } catch (Throwable th) {
            // Any Throwable, including a checked JSONException, is rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        AdapterFactory2 a = this.factory;
        if (a == null) {
            TypeAdapter delegate = this.delegateAdapter;
            if (delegate == null) {
                delegate = this.gson.getDelegateAdapter(this.policy, this.typeToken);
                this.delegateAdapter = delegate;
            }
            delegate.write(jsonWriter, obj);
        } else if (!this.nullable || obj != null) {
            this.typeToken.getType();
            ((ErrorThrower) a).fail(obj);
            throw null;
        } else {
            jsonWriter.nullValue();
        }
    }

    @Override
    public final TypeAdapter nullSafe() {
        // Returns itself when a factory is present; otherwise it returns the bare delegate, not a
        // wrapped one.
        if (this.factory != null) {
            return this;
        }
        TypeAdapter delegate = this.delegateAdapter;
        if (delegate == null) {
            delegate = this.gson.getDelegateAdapter(this.policy, this.typeToken);
            this.delegateAdapter = delegate;
        }
        return delegate;
    }

    // Rethrows checked exceptions (such as JSON parse errors) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
