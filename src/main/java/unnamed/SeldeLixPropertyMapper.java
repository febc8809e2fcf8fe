/*
 * Copies each entry of a map into an event builder, choosing the setProperties overload by the
 * value's runtime type. Booleans, Integers, Strings and all-string lists are passed through, and
 * any other value is sent as a null String.
 */
package unnamed;

import com.seldelix.entity.tracker.SeldeLixEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SeldeLixPropertyMapper {
   public static void addProperties(SeldeLixEvent.Builder builder, HashMap map) {
      // Keys are cast to String, so a map with a non-String key throws ClassCastException partway
      // through. Properties copied before that point stay set.
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         String key = (String) entry.getKey();
         Object value = entry.getValue();
         if (value instanceof Boolean) {
            builder.setProperties(key, ((Boolean) value).booleanValue());
         } else if (value instanceof Integer) {
            builder.setProperties(key, ((Number) value).intValue());
         } else if (value instanceof String) {
            builder.setProperties(key, (String) value);
         } else if (value instanceof List) {
            List list = (List) value;
            // Non-string items are dropped while collecting. Comparing sizes below detects that
            // any were dropped.
            ArrayList strings = new ArrayList();

            for (Object item : list) {
               if (item instanceof String) {
                  strings.add(item);
               }
            }

            // only pass the list on when every element is a string
            if (strings.size() != list.size()) {
               strings = null;
            }

            // For example, ["a", 1] collects one string out of two, so null is sent. An empty list
            // has matching sizes of 0 and is passed on as an empty list.
            if (strings != null) {
               builder.setProperties(key, strings);
            } else {
               builder.setProperties(key, (String) null);
            }
         } else {
            builder.setProperties(key, (String) null);
         }
      }

   }
}
