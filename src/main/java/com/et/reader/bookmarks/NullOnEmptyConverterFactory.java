/*
 * Makes Retrofit return null for an empty response body instead of failing to parse it, by
 * wrapping the next converter in the chain for the same type.
 */
package com.et.reader.bookmarks;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        final Converter<ResponseBody, Object> delegate =
                retrofit.nextResponseBodyConverter(this, type, annotations);

        return body -> {
            // Only a content length of exactly zero maps to null; an unknown length (-1) still
            // goes to the delegate.
            if (body == null || body.contentLength() == 0) {
                return null;
            }
            return delegate.convert(body);
        };
    }
}
