/*
 * Supplies request and response body converters that serialize with one shared JsonMapper; each
 * call looks up the mapper's adapter for the requested type and wraps mapper and adapter in a
 * converter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonBodyConverterFactory extends GsonConverterBase {
    public final JsonMapper gson;

    public JsonBodyConverterFactory(JsonMapper gson) {
        this.gson = gson;
    }

    /**
     * Each call builds a fresh JsonMapper, so factories made this way share no mapper.
     */
    public static JsonBodyConverterFactory create() {
        JsonMapper mapper = new JsonMapper();
        return new JsonBodyConverterFactory(mapper);
    }

    @Override // GsonConverterBase
    public final RequestBodyConverter requestBodyConverter(Type type, Annotation[] annotationArr) {
        TypeToken typeToken = TypeToken.get(type);
        JsonMapper gson = this.gson;
        JsonTypeAdapter adapter = gson.getAdapter(typeToken);
        return new JsonRequestBodyConverter(gson, adapter);
    }

    @Override // GsonConverterBase
    public final RequestBodyConverter responseBodyConverter(Type type, Annotation[] annotationArr, Annotations annotations) {
        TypeToken typeToken = TypeToken.get(type);
        JsonMapper gson = this.gson;
        JsonTypeAdapter adapter = gson.getAdapter(typeToken);
        // Responses are converted by AdLoader3 built with kind 8, the same mapper and the adapter.
        return new AdLoader3(8, gson, adapter);
    }
}
