/*
 * Supplies Moshi with an ArrayListJsonAdapter for unannotated ArrayList types, built around an
 * adapter for the list's element type.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Objects

class ArrayListAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null lets Moshi fall through to its other factories for annotated or
        // non-ArrayList types.
        if (!annotations.isEmpty() || Types.getRawType(type) != ArrayList::class.java) {
            return null
        }
        val elementType: Type = Types.collectionElementType(type, ArrayList::class.java)
        // nullSafe lets null list elements map to JSON null and back.
        val elementAdapter: JsonAdapter<*> = moshi.adapter<Any>(elementType).nullSafe()
        return ArrayListJsonAdapter(Objects.requireNonNull(elementAdapter))
    }
}
