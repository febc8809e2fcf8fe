package com.library.parsers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.library.basemodels.BusinessObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Produces a List of BusinessObject whatever the declared target type is.
 */
public class ArrayObjectChanger implements JsonDeserializer {

  @Override
  public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
    return toBusinessObjects(json, type, context);
  }
 
  /**
   * 
   * This method transforms a json array/object to list of Business Objects
   *
   * @param json
   * @param typeOfT
   * @param context
   * @return the list of Business Objects, or null
   * @throws com.google.gson.JsonParseException
   */
  public List<BusinessObject> toBusinessObjects(JsonElement json, Type typeOfT,
    JsonDeserializationContext context) throws JsonParseException {
  	// A new list is built on every call, so results are never shared between fields.
  	List<BusinessObject> array = new ArrayList<BusinessObject>();
    if (json != null) {
      if (json.isJsonArray()) {
      
        // json might be an array of objects containing all the data
        for (JsonElement obj : json.getAsJsonArray()) {
          // Each element goes back through the context as BusinessObject, so adapters registered
          // for that class apply.
          array.add((BusinessObject) context.deserialize(obj, BusinessObject.class));
        }
        return array;
      } else if (json.isJsonObject()) {
      
        // json holds the data for only one list element
        array.add((BusinessObject) context.deserialize(json, BusinessObject.class));
        return array;
      } else if (json.isJsonNull()) {
        return null;
      }
    }
    // A null json, or one that matches none of the three checks, yields null, so callers must
    // handle null as well as a list.
    return null;
  }
}
