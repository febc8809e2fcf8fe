/*
 * Gson deserializer that does no field mapping: it wraps the incoming JSON tree and its compact
 * JSON text in a new CustomResponseFeed so callers can read the raw response themselves. It takes
 * effect only where a Gson instance registers it for that type.
 */
package com.et.prime.model.network;

import com.et.prime.model.feed.CustomResponseFeed;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CustomResponseDeserializer implements JsonDeserializer<CustomResponseFeed> {

    @Override
    public CustomResponseFeed deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        CustomResponseFeed customResponseFeed = new CustomResponseFeed();
        customResponseFeed.setResponse(json.toString());
        customResponseFeed.setJsonElement(json);
        return customResponseFeed;
    }
}
