/*
 * Gson deserializer that turns a JSON value into a list of BusinessObject, so a field can accept
 * either an array or a single object. Each value is handed back to the Gson context to be parsed
 * as a BusinessObject.
 */
package com.et.reader.manager;

import com.et.reader.models.BusinessObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ArrayObjectChanger implements JsonDeserializer<List<BusinessObject>> {
    @Override
    public List<BusinessObject> deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jdc) {
        List<BusinessObject> arrayList = new ArrayList<BusinessObject>();
        if (jsonElement != null) {
            if (jsonElement.isJsonArray()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                for (JsonElement anArray : jsonArray) {
                    // Each element goes through the context, so any adapters on the calling Gson
                    // instance apply, and the list keeps the array's order.
                    arrayList.add((BusinessObject) jdc.deserialize(anArray, BusinessObject.class));
                }
                return arrayList;
            } else if (jsonElement.isJsonObject()) {
                arrayList.add((BusinessObject) jdc.deserialize(jsonElement, BusinessObject.class));
                return arrayList;
            } else if(jsonElement.isJsonPrimitive()){
                // A primitive gives null rather than an empty list. A JSON null or a null argument
                // also gives null at the final return, so callers must check for null.
                return null;
            }
        }
        return null;
    }
}
