package com.et.reader.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A HashMap copy of the map (the same entries, in a map callers may change).
 */
fun <K, V> Map<K, V>.toHashMap(): HashMap<K, V> = HashMap(this)

/**
 * The string, or the default when it is null or empty.
 */
fun String?.orIfNullOrEmpty(default: String): String =
    if (this.isNullOrEmpty()) default else this

/**
 * A LiveData of block(this, other), recomputed whenever either source changes; a source that
 * has no value yet is passed as null.
 */
fun <A, B, R> LiveData<A>.combineWith(other: LiveData<B>, block: (A?, B?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { result.value = block(it, other.value) }
    result.addSource(other) { result.value = block(this.value, it) }
    return result
}
