/*
 * Keeps one LinkedHashMap that serves three kinds of entries. Migrations are grouped by start
 * version into TreeMaps keyed by end version. String keys hold checked values, with primitive
 * arrays encoded through ArrayConverter. WorkGenerationalId keys hold CacheValue records, created
 * on demand and removable singly or per workSpecId. The methods cast entries back to the type they
 * expect, so each key must only be written through the matching family of methods.
 */
package unnamed

import android.icu.impl.CacheValue

import java.util.LinkedHashMap
import java.util.TreeMap
import kotlin.jvm.internal.Reflection

class CacheBundle(mode: Int) {
    /**
     * Mode 1 builds an access-ordered map (the third argument is true), so each get or put moves
     * that entry to the end of iteration. Any other mode keeps insertion order. Both start with
     * capacity 0 and load factor 0.75.
     */
    val cache =
        when {
            mode != 1 -> {
                LinkedHashMap<Any?, Any?>()
            }

            else -> {
                LinkedHashMap<Any?, Any?>(
                    0, 0.75f,
                    true,
                )
            }
        }

    /**
     * Builds a two-level index from start version to end version. For example, inserting 1→2 and
     * then 1→3 leaves cache[1] = {2: m12, 3: m13}, sorted by end version. A second migration with
     * the same pair replaces the first.
     */
    fun insert(migration: Migration) {
        val startId = migration.startVersion
        val endId = migration.endVersion
        var targetsById = cache.get(startId)
        if (targetsById == null) {
            targetsById = TreeMap<Int, Migration?>()
            cache.put(startId, targetsById)
        }
        // Assumes any existing entry under startId was created here; a value of another type
        // stored under that key makes this cast throw ClassCastException.
        targetsById as TreeMap<Int, Migration?>
        if (targetsById.containsKey(endId)) {
            // Both entries are turned into text, but the result is not used.
            targetsById.get(endId).toString()
            migration.toString()
        }
        targetsById.put(endId, migration)
    }

    /**
     * Hands the map to DataMap and runs BaseModel.validate on the result before returning it.
     */
    fun snapshot(): DataMap {
        val dp = DataMap(cache)
        BaseModel.validate(dp)
        return dp
    }

    fun putValue(
        value: Any?,
        key: String,
    ) {
        var value = value
        // A null value skips every check and is stored as null under the key.
        if (value != null) {
            val type: Class<*> = value.javaClass
            val clazz = type.kotlin
            // A value whose class matches one of these primitive, String or object-array types is
            // stored unchanged.
            if (clazz != Reflection.getOrCreateKotlinClass(Boolean::class.javaPrimitiveType!!) &&
                clazz != Reflection.getOrCreateKotlinClass(
                    Byte::class.javaPrimitiveType!!,
                ) &&
                clazz != Reflection.getOrCreateKotlinClass(Int::class.javaPrimitiveType!!) &&
                clazz != Reflection.getOrCreateKotlinClass(
                    Long::class.javaPrimitiveType!!,
                ) &&
                clazz != Reflection.getOrCreateKotlinClass(Float::class.javaPrimitiveType!!) &&
                clazz != Reflection.getOrCreateKotlinClass(
                    Double::class.javaPrimitiveType!!,
                ) &&
                clazz != Reflection.getOrCreateKotlinClass(String::class.java) &&
                clazz != Reflection.getOrCreateKotlinClass(
                    Array<Boolean>::class.java,
                ) &&
                clazz != Reflection.getOrCreateKotlinClass(Array<Byte>::class.java) &&
                clazz != Reflection.getOrCreateKotlinClass(
                    Array<Int>::class.java,
                ) &&
                clazz != Reflection.getOrCreateKotlinClass(Array<Long>::class.java) &&
                clazz != Reflection.getOrCreateKotlinClass(
                    Array<Float>::class.java,
                ) &&
                clazz != Reflection.getOrCreateKotlinClass(Array<Double>::class.java) &&
                clazz != Reflection.getOrCreateKotlinClass(Array<String>::class.java)
            ) {
                // Primitive arrays are stored only in the form returned by the matching
                // ArrayConverter encoder; boxed arrays such as Array<Int> were already accepted
                // above.
                if (clazz == Reflection.getOrCreateKotlinClass(BooleanArray::class.java)) {
                    value = ArrayConverter.encodeBooleans(value as BooleanArray?)
                } else if (clazz == Reflection.getOrCreateKotlinClass(ByteArray::class.java)) {
                    value = ArrayConverter.encodeBytes(value as ByteArray?)
                } else if (clazz == Reflection.getOrCreateKotlinClass(IntArray::class.java)) {
                    value = ArrayConverter.encodeInts(value as IntArray?)
                } else if (clazz == Reflection.getOrCreateKotlinClass(LongArray::class.java)) {
                    value = ArrayConverter.encodeLongs(value as LongArray?)
                } else if (clazz == Reflection.getOrCreateKotlinClass(FloatArray::class.java)) {
                    value = ArrayConverter.encodeFloats(value as FloatArray?)
                } else if (clazz == Reflection.getOrCreateKotlinClass(DoubleArray::class.java)) {
                    value = ArrayConverter.encodeDoubles(value as DoubleArray?)
                } else {
                    // Any other type, for example a List, reaches this call with the message parts
                    // "Key ", key, " has invalid type " and the class; the return keeps it out of
                    // the map.
                    ThrowHelper.throwIllegalArgumentWith(
                        "Key ",
                        key,
                        " has invalid type ",
                        clazz,
                    )
                    return
                }
            }
        }
        cache.put(key, value)
    }

    /**
     * Each key is cast to String, so a non-String key throws ClassCastException. Entries handled
     * before that point stay stored.
     */
    fun putAll(map: HashMap<*, *>) {
        for (entry in map.entries) {
            val key = entry.key as String
            val value = entry.value
            putValue(value, key)
        }
    }

    /**
     * Returns null when no entry exists for id.
     */
    fun remove(id: WorkGenerationalId): CacheValue? = cache.remove(id) as CacheValue?

    fun removeAllFor(workSpecId: String): List<CacheValue?> {
        // Matches are gathered first and removed in a second loop, because removing from cache
        // while iterating it would throw ConcurrentModificationException.
        val filtered = LinkedHashMap<Any?, Any?>()
        for ((key, value) in cache) {
            // Every key in the map is cast to WorkGenerationalId, so a string or version key
            // stored by the other methods makes this throw.
            if ((key as WorkGenerationalId).workSpecId == workSpecId) {
                filtered.put(key, value)
            }
        }

        for (key in filtered.keys) {
            cache.remove(key)
        }
        // Returns the removed values in the map's iteration order, or an empty list when nothing
        // matched.
        return filtered.values.toList() as List<CacheValue?>
    }

    /**
     * The first call for an id stores a new CacheValue, and later calls return that same instance.
     * In access-ordered mode each call also moves the entry to the end.
     */
    fun getOrCreate(id: WorkGenerationalId): CacheValue {
        var workSpec = cache.get(id)
        if (workSpec == null) {
            workSpec = CacheValue(id)
            cache.put(id, workSpec)
        }
        return workSpec as CacheValue
    }
}
