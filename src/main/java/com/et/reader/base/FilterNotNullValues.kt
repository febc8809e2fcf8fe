package com.et.reader.base

/**
 * Copies the map without the entries whose value is null, keeping the iteration order; the
 * result is a LinkedHashMap (so also a HashMap) that callers may cast and change.
 */
fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> {
    val result = LinkedHashMap<K, V>()
    for ((key, value) in this) {
        if (value != null) {
            result[key] = value
        }
    }
    return result
}

/**
 * Same as the extension, for callers that pass the map as an argument.
 */
@JvmName("filterNotNullValuesOf")
fun <K, V> filterNotNullValues(map: Map<K, V?>): Map<K, V> = map.filterNotNullValues()
