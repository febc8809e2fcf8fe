/*
 * Converts org.json objects and arrays into HashMaps and ArrayLists, recursing so that nested
 * objects and arrays are converted as well. Other values, such as strings, numbers and
 * JSONObject.NULL, are copied unchanged. A failure is logged and the entries converted up to that
 * point are returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConverter {
   public static final Logger7 LOG = new Logger7(JsonConverter.class.getSimpleName(), 2);

   public static HashMap<String, Object> toMapOrEmpty(JSONObject object) {
      HashMap<String, Object> map = new HashMap<>();
      // The NULL sentinel gives an empty map; a Java null reaches toMap, whose catch logs the
      // failure and also returns an empty map.
      if (object != JSONObject.NULL) {
         map = toMap(object);
      }
      return map;
   }

   public static ArrayList<Object> toList(JSONArray json) {
      ArrayList<Object> list = new ArrayList<>();
      try {
         for (int i = 0; i < json.length(); i++) {
            Object value = json.get(i);
            if (value instanceof JSONArray) {
               value = toList((JSONArray) value);
            }
            else if (value instanceof JSONObject) {
               value = toMap((JSONObject) value);
            }
            list.add(value);
         }
      } catch (Throwable t) {
         // The failure is logged, and the elements converted before it stay in the returned list.
         LOG.log(android.util.Log.getStackTraceString(t));
      }
      return list;
   }

   public static HashMap<String, Object> toMap(JSONObject json) {
      HashMap<String, Object> map = new HashMap<>();
      try {
         Iterator<String> keysItr = json.keys();
         while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = json.get(key);
            if (value instanceof JSONArray) {
               value = toList((JSONArray) value);
            } else
            if (value instanceof JSONObject) {
               value = toMap((JSONObject) value);
            }
            map.put(key, value);
         }
      } catch (Throwable t) {
         LOG.log(android.util.Log.getStackTraceString(t));
      }
      return map;
   }
}
