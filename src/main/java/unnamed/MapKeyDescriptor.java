/*
 * Decodes a JSON object as a map by presenting it as a flat run of 2·n elements: a key, then its
 * value, for each of the object's n keys. decodeElementIndex advances currentIndex, and
 * getElementName maps each position to the key at index / 2. encodeKey returns the key itself as a
 * string literal at even positions, or the object's value for that key at odd ones.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlinx.serialization.json.JsonLiteral;
import com.google.gson.JsonObject;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MapKeyDescriptor extends BaseMapEncoder {
    public final int elementCount;
    public final List keys;
    public final JsonObject jsonObject;
    /**
     * Starts at -1 so that the first decodeElementIndex call returns 0.
     */
    public int currentIndex = -1;

    public MapKeyDescriptor(Json json, JsonObject jsonObject) {
        super(json, jsonObject, null, 12);

        this.jsonObject = jsonObject;
        this.keys = CollectionsKt.q0(jsonObject.content.keySet());
        // Two elements per key, so an object with 3 keys yields indices 0 through 5.
        this.elementCount = keys.size() * 2;
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        if (currentIndex < elementCount - 1) {
            currentIndex++;
            return currentIndex;
        }
        // Returns -1 once index elementCount - 1 has been handed out; for an empty object
        // elementCount is 0, so the first call already returns -1.
        return -1;
    }

    @Override
    public JsonElement encodeKey(String tag) {
        tag.getClass();
        // Even positions are map keys, odd positions their values.
        if (currentIndex % 2 == 0) {
            PrimitiveDescriptor descriptor = JsonPrimitives.descriptor;
            return new JsonLiteral(tag, true);
        } else {
            return (JsonElement) JsonElements.getElement(jsonObject, tag);
        }
    }

    @Override
    public String getElementName(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        // Position 5 maps to keys.get(2), so a key and its value share the same name.
        return (String) keys.get(index / 2);
    }

    @Override
    public JsonElement getJsonElement() {
        return jsonObject;
    }

    @Override
    public JsonObject getJsonObject() {
        return jsonObject;
    }

    @Override
    public void skipElement(SerialDescriptor descriptor) {
        descriptor.getClass();
    }
}
