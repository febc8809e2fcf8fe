/*
 * Converts ETagCachedResponse to and from a JSON object with the string keys "data" and "eTag".
 * fromJson loops over the object's keys, reads a matched key through the shared string adapter,
 * and skips any key that does not match. An explicit null throws immediately, and an absent key
 * throws once the object has been fully read. toJson writes both keys in order and refuses a null
 * value.
 */
package com.et.networking

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.CountTextFormatter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class ETagCachedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ETagCachedResponse>() {
    /**
     * Option index 0 is "data" and 1 is "eTag", matching the branches in fromJson.
     */
    private val options: Options = Options.of("data", "eTag")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "data")

    override fun fromJson(jsonReader: JsonReader): ETagCachedResponse {
        var eTag: String? = null
        var data: String? = null
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(this.options)) {
                0 -> {
                    data = this.stringAdapter.fromJson(jsonReader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", jsonReader)
                    }
                }
                1 -> {
                    // A repeated "eTag" key keeps only its last value.
                    eTag = this.stringAdapter.fromJson(jsonReader)
                    if (eTag == null) {
                        throw Util.unexpectedNull("eTag", "eTag", jsonReader)
                    }
                }
                -1 -> {
                    // Unmatched keys such as {"extra":1} are skipped whole, value included.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        // "data" is checked first, so if both keys are absent the error names "data".
        if (data == null) {
            throw Util.missingProperty("data_", "data", jsonReader)
        } else if (eTag != null) {
            return ETagCachedResponse(data, eTag)
        } else {
            throw Util.missingProperty("eTag", "eTag", jsonReader)
        }
    }

    override fun toJson(jsonWriter: JsonWriter, eTagCachedResponse: ETagCachedResponse?) {
        if (eTagCachedResponse != null) {
            jsonWriter.beginObject()
            jsonWriter.name("data")
            val stringAdapter = this.stringAdapter
            stringAdapter.toJson(jsonWriter, eTagCachedResponse.data)
            jsonWriter.name("eTag")
            stringAdapter.toJson(jsonWriter, eTagCachedResponse.eTag)
            jsonWriter.endObject()
            return
        }
        // A null value produces no JSON output and is reported by throwing.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return CountTextFormatter.format(40, "GeneratedJsonAdapter(ETagCachedResponse)")
    }
}
