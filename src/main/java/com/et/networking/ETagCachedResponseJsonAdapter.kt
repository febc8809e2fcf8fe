package com.et.networking

import unnamed.ErrorReporter
import com.squareup.moshi.JsonReader as JsonReader2
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.JsonWriter as JsonWriter2
import unnamed.LayoutInflaterUtils
import unnamed.ib8
import unnamed.kn6
import unnamed.ko3

class ETagCachedResponseJsonAdapter(moshi: ib8) : kn6<ETagCachedResponse>() {
    /**
     * Index 0 maps to data and index 1 to eTag. Keep the branches below in step with this order.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.a("data", "eTag")
    private val stringAdapter: kn6<String> = moshi.b(String::class.java, ko3.a, "data")

    override fun fromJson(jsonReader: JsonReader2): ETagCachedResponse {
        var eTag: String? = null
        var data: String? = null
        jsonReader.c()
        while (jsonReader.v()) {
            when (jsonReader.t0(this.options)) {
                0 -> {
                    data = this.stringAdapter.fromJson(jsonReader)
                    // An explicit JSON null for a required field fails immediately rather than
                    // after the object closes.
                    if (data == null) {
                        throw JsonUtil.m("data_", "data", jsonReader)
                    }
                }
                1 -> {
                    eTag = this.stringAdapter.fromJson(jsonReader)
                    if (eTag == null) {
                        throw JsonUtil.m("eTag", "eTag", jsonReader)
                    }
                }
                -1 -> {
                    // Keys not listed in options are passed over, so extra fields in the payload
                    // are ignored.
                    jsonReader.B0()
                    jsonReader.C0()
                }
            }
        }
        jsonReader.k()
        // Absence is checked after the object closes, with data first, so only the first missing
        // key is reported.
        if (data == null) {
            throw JsonUtil.g("data_", "data", jsonReader)
        } else if (eTag != null) {
            return ETagCachedResponse(data, eTag)
        } else {
            throw JsonUtil.g("eTag", "eTag", jsonReader)
        }
    }

    override fun toJson(jsonWriter: JsonWriter2, eTagCachedResponse: ETagCachedResponse?) {
        if (eTagCachedResponse != null) {
            jsonWriter.c()
            jsonWriter.E("data")
            val stringAdapter = this.stringAdapter
            stringAdapter.toJson(jsonWriter, eTagCachedResponse.data)
            jsonWriter.E("eTag")
            stringAdapter.toJson(jsonWriter, eTagCachedResponse.eTag)
            jsonWriter.t()
            return
        }
        // A null value produces no JSON output and goes to the error reporter.
        ErrorReporter.p("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return LayoutInflaterUtils.k(40, "GeneratedJsonAdapter(ETagCachedResponse)")
    }
}
