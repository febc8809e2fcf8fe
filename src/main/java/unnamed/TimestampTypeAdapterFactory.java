/*
 * Gson factory that handles only the exact java.sql.Timestamp type by wrapping Gson's Date
 * adapter. For every other type, subclasses included, it returns null so Gson asks other
 * factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (typeToken.getRawType() != Timestamp.class) {
            return null;
        }
        gson.getClass();
        return new TimestampTypeAdapter(gson.getAdapter(TypeToken.get(Date.class)));
    }
}
