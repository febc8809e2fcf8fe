/*
 * Converts between JSON strings and objects of a given class using one shared default Moshi
 * instance, creating an adapter on each call.
 */
package `in`.til.subscription.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

object MoshiParser {
    private val moshi: Moshi = Moshi.Builder().build()

    fun <T> fromJson(
        json: String,
        type: Class<T>,
    ): T {
        val adapter = moshi.adapter(type)
        return adapter.fromJson(json) as T
    }

    fun <T> toJson(
        obj: T,
        type: Class<T>,
    ): String {
        val jsonAdapter: JsonAdapter<T> = moshi.adapter<T>(type)
        return jsonAdapter.toJson(obj)
    }
}
