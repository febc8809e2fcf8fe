/*
 * Gives Gson an adapter for exactly one base type, built from two maps filled by registerSubtype:
 * label to subtype, and subtype to label. create builds a delegate adapter for each registered
 * subtype. Reading picks the delegate by the json label field, and writing picks it by the value's
 * runtime class. All registration must happen before Gson first asks for the base type, because
 * the delegates are built at that point from the maps as they are then.
 */
package ai.welraro.android.sdk.internal;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gson factory for a polymorphic base type: the json field {@code typeFieldName} names the
 * subtype to read, and is written back from the subtype's label (Gson's extras
 * RuntimeTypeAdapterFactory, as the SDK bundles it). WelraroUtils.buildGson registers the
 * smart-action models by their "type".
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    private final Class<?> baseType;
    private final String typeFieldName;
    /**
     * The maps are kept in both directions and in insertion order; registerSubtype keeps them in
     * step.
     */
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    private RuntimeTypeAdapterFactory(Class<?> baseType, String typeFieldName) {
        if (typeFieldName == null || baseType == null) {
            // Both arguments are required, so null fails at once rather than at parse time.
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    /** A factory for baseType whose subtype is named by the json field typeFieldName. */
    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName);
    }

    /** A factory for baseType whose subtype is named by the json field "type". */
    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType) {
        return new RuntimeTypeAdapterFactory<>(baseType, "type");
    }

    /** Registers type under label; both must be unique in this factory. */
    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        if (type == null || label == null) {
            throw new NullPointerException();
        }
        // A second registration of the same class or the same label is rejected, so each label
        // maps to exactly one class in both maps.
        if (subtypeToLabel.containsKey(type) || labelToSubtype.containsKey(label)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    /** Registers type under its simple name. */
    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type) {
        // For example, a class named CarouselData is registered under "CarouselData".
        return registerSubtype(type, type.getSimpleName());
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Only the exact base type matches. Subtypes and other types return null so that Gson
        // tries its other factories.
        if (type.getRawType() != baseType) {
            return null;
        }

        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            // getDelegateAdapter skips this factory, so a subtype's adapter does not come back to
            // it and loop forever.
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }

        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement jsonElement = Streams.parse(in);
                // getAsJsonObject throws IllegalStateException when the json is not an object.
                // remove takes the label out of the parsed tree.
                JsonElement labelJsonElement = jsonElement.getAsJsonObject().remove(typeFieldName);
                if (labelJsonElement == null) {
                    throw new JsonParseException("cannot deserialize " + baseType
                            + " because it does not define a field named " + typeFieldName);
                }
                // A label that is not a json primitive makes getAsString throw.
                String label = labelJsonElement.getAsString();
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) labelToDelegate.get(label);
                if (delegate == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " subtype named "
                            + label + "; did you forget to register a subtype?");
                }
                // The label is put back, so the model's own "type" field is filled as well.
                jsonElement.getAsJsonObject().add(typeFieldName, labelJsonElement);
                return delegate.fromJsonTree(jsonElement);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                // The lookup uses the exact runtime class, so a subclass of a registered subtype
                // finds no delegate.
                Class<?> srcType = value.getClass();
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }
                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                JsonObject clone = new JsonObject();
                // If the delegate already writes the field, its value is kept; otherwise the label
                // is added and comes first.
                if (!jsonObject.has(typeFieldName)) {
                    clone.add(typeFieldName, new JsonPrimitive(label));
                }
                // Copying into a new object puts the added label ahead of the delegate's fields.
                for (Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
                    clone.add(e.getKey(), e.getValue());
                }
                // Together with nullSafe below, a null value is written as json null, and json
                // null reads back as null.
                Streams.write(clone, out);
            }
        }.nullSafe();
    }
}
