/*
 * Parses a JSON string into the given BusinessObject class with Gson, skipping static and
 * protected fields. A top-level array is first wrapped as the data field of an object. Any failure
 * is printed and yields null.
 */
package com.et.reader.feed;

import com.library.parsers.ArrayAdapterFactory;
import com.et.reader.models.BusinessObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

public class JsonParser {

    public static BusinessObject getBusinessObject(String urlContent, Class<?> className) {
        BusinessObject feed = null;
        Gson _mGson = new GsonBuilder()
                .excludeFieldsWithModifiers(java.lang.reflect.Modifier.STATIC, java.lang.reflect.Modifier.PROTECTED)
                .registerTypeAdapterFactory(new ArrayAdapterFactory())
                .create();
        try {
            // Empty, whitespace-only or null input throws here and ends in a catch; "[1,2]"
            // becomes "{data:[1,2]}".
            String tempContent = urlContent.trim().substring(0, 1);
            if (tempContent.compareTo("[") == 0) {
                urlContent = "{data:" + urlContent + "}";
            }
            feed = (BusinessObject) _mGson.fromJson(urlContent, className);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return feed;
    }

}
