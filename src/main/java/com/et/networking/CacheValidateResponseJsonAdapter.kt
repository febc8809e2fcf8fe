/*
 * Converts CacheValidateResponse to and from a JSON object with the string keys "data", "hash" and
 * "url". fromJson matches each key against options, and the index it returns picks the branch that
 * reads the value through the shared string adapter. Unknown keys are skipped. An explicit null
 * fails at once, and a key that never appears fails after the object closes. toJson writes the
 * three keys in a fixed order and rejects a null value.
 */
package com.et.networking

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.CountTextFormatter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class CacheValidateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CacheValidateResponse>() {
    /**
     * Positions here must match the when branches in fromJson (0 data, 1 hash, 2 url), so
     * reordering these names would send values to the wrong field.
     */
    private val options: Options = Options.of("data", "hash", "url")
    /**
     * One adapter serves all three fields because each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "data")

    override fun fromJson(jsonReader: JsonReader): CacheValidateResponse {
        var data: String? = null
        var url: String? = null
        var dataHash: String? = null
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(this.options)) {
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one.
                    data = this.stringAdapter.fromJson(jsonReader)
                    if (data == null) {
                        // The error names both the Kotlin property and the JSON key that held
                        // null.
                        throw Util.unexpectedNull("data_", "data", jsonReader)
                    }
                }
                1 -> {
                    dataHash = this.stringAdapter.fromJson(jsonReader)
                    if (dataHash == null) {
                        throw Util.unexpectedNull("dataHash", "hash", jsonReader)
                    }
                }
                2 -> {
                    url = this.stringAdapter.fromJson(jsonReader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", jsonReader)
                    }
                }
                -1 -> {
                    // selectName gives -1 when no option matches, so both the name and its value
                    // are discarded to move on to the next key.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        // Missing keys are reported in the order data, hash, url, so an empty object {} fails
        // naming "data".
        if (data == null) {
            throw Util.missingProperty("data_", "data", jsonReader)
        } else if (dataHash == null) {
            throw Util.missingProperty("dataHash", "hash", jsonReader)
        } else if (url != null) {
            return CacheValidateResponse(data, dataHash, url)
        } else {
            throw Util.missingProperty("url", "url", jsonReader)
        }
    }

    override fun toJson(jsonWriter: JsonWriter, cacheValidateResponse: CacheValidateResponse?) {
        if (cacheValidateResponse != null) {
            jsonWriter.beginObject()
            jsonWriter.name("data")
            val stringAdapter = this.stringAdapter
            stringAdapter.toJson(jsonWriter, cacheValidateResponse.data)
            jsonWriter.name("hash")
            stringAdapter.toJson(jsonWriter, cacheValidateResponse.dataHash)
            jsonWriter.name("url")
            stringAdapter.toJson(jsonWriter, cacheValidateResponse.url)
            jsonWriter.endObject()
            return
        }
        // A null value writes nothing to the writer and is reported by throwing.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return CountTextFormatter.format(43, "GeneratedJsonAdapter(CacheValidateResponse)")
    }
}
