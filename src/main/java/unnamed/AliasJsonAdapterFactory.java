/*
 * A Moshi adapter factory that lets @JsonClass types accept alternative JSON names. For each
 * declared field it maps every name listed in that field's JsonAlias annotation to the field's
 * primary JSON name. It then wraps the next adapter in the chain in an AliasJsonAdapter that
 * carries this map. It returns null, so Moshi keeps searching, for classes without @JsonClass and
 * for classes where no field declares an alias.
 */
package unnamed;

import com.et.networking.JsonAlias;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Set;

public final class AliasJsonAdapterFactory implements JsonAdapter.Factory {
   @Override
   public final JsonAdapter create(Type type, Set annotations, Moshi moshi) {
      Class<?> rawType = Types.getRawType(type);
      if (!rawType.isAnnotationPresent(JsonClass.class)) {
         return null;
      } else {
         // The delegate is looked up starting after this factory, so the wrapped adapter does not
         // resolve back to this factory.
         JsonAdapter delegate = moshi.nextAdapter(this, type, annotations);
         LinkedHashMap aliases = new LinkedHashMap();
         // Only fields declared on this class are scanned; aliases on inherited fields are not
         // collected.
         Field[] fields = rawType.getDeclaredFields();
         int fieldCount = fields.length;

         for(int fieldIndex = 0; fieldIndex < fieldCount; ++fieldIndex) {
            Field field = fields[fieldIndex];
            JsonAlias alias = field.getAnnotation(JsonAlias.class);
            Json json = field.getAnnotation(Json.class);
            String name;
            // The primary name is the @Json name when present, otherwise the Java field name.
            if (json == null || (name = json.name()) == null) {
               name = field.getName();
            }

            if (alias != null) {
               String[] aliasNames = alias.names();
               if (aliasNames != null) {
                  int aliasCount = aliasNames.length;

                  for(int aliasIndex = 0; aliasIndex < aliasCount; ++aliasIndex) {
                     String aliasName = aliasNames[aliasIndex];
                     // If two fields list the same alias, the field processed later overwrites the
                     // earlier mapping.
                     aliases.put(aliasName, name);
                  }
               }
            }
         }

         if (aliases.isEmpty()) {
            return null;
         } else {
            return new AliasJsonAdapter(aliases, delegate);
         }
      }
   }
}
