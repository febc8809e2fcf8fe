/*
 * Converts Retrofit request and reply bodies with Gson, for every type it is asked about. Replies
 * are read through the Gson adapter for the declared type. Request values are written through the
 * same kind of adapter into an in-memory buffer, which is sent as UTF-8 JSON. One Gson instance,
 * made in create, is shared by all the converters.
 */
package com.et.prime.model.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for the prime services: reply bodies are parsed into the feed classes and @Body
 * maps are written as JSON.
 */
public final class PrimeGsonConverterFactory extends Converter.Factory {

    /**
     * Content type given to every request body this factory builds.
     */
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    private PrimeGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static PrimeGsonConverterFactory create() {
        return new PrimeGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit asks for the converter for a method's type,
        // not on every call; the returned converter reuses it.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) body -> {
            try {
                JsonReader reader = gson.newJsonReader(body.charStream());
                return adapter.read(reader);
            } finally {
                // Closing in finally releases the response stream even when parsing throws.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return (Converter<Object, RequestBody>) value -> {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JsonWriter flushes the OutputStreamWriter, which holds characters in its
            // own buffer. Without it, the bytes read on the next line could be missing the end of
            // the JSON.
            jsonWriter.close();
            return RequestBody.create(buffer.readByteString(), MEDIA_TYPE);
        };
    }
}
