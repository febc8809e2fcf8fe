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

class CacheValidateResponseJsonAdapter(moshi: ib8) : kn6<CacheValidateResponse>() {
    /**
     * The option indices 0, 1 and 2 below follow this key order. Reordering these names changes
     * which field each branch fills.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.a("data", "hash", "url")
    private val stringAdapter: kn6<String> = moshi.b(String::class.java, ko3.a, "data")

    override fun fromJson(jsonReader: JsonReader2): CacheValidateResponse {
        var data: String? = null
        var url: String? = null
        var dataHash: String? = null
        jsonReader.c()
        while (jsonReader.v()) {
            // A key is handled each time it appears, so a repeated key leaves the last value read.
            when (jsonReader.t0(this.options)) {
                0 -> {
                    data = this.stringAdapter.fromJson(jsonReader)
                    if (data == null) {
                        // A key that is present but holds JSON null fails here, before the rest of
                        // the object is read.
                        throw JsonUtil.m("data_", "data", jsonReader)
                    }
                }
                1 -> {
                    dataHash = this.stringAdapter.fromJson(jsonReader)
                    if (dataHash == null) {
                        throw JsonUtil.m("dataHash", "hash", jsonReader)
                    }
                }
                2 -> {
                    url = this.stringAdapter.fromJson(jsonReader)
                    if (url == null) {
                        throw JsonUtil.m("url", "url", jsonReader)
                    }
                }
                -1 -> {
                    // Keys not listed in options land here and are passed over without failing.
                    jsonReader.B0()
                    jsonReader.C0()
                }
            }
        }
        jsonReader.k()
        // Missing keys are checked only after the object closes, in the order data, hash, url.
        // Only the first missing key is reported.
        if (data == null) {
            throw JsonUtil.g("data_", "data", jsonReader)
        } else if (dataHash == null) {
            throw JsonUtil.g("dataHash", "hash", jsonReader)
        } else if (url != null) {
            return CacheValidateResponse(data, dataHash, url)
        } else {
            throw JsonUtil.g("url", "url", jsonReader)
        }
    }

    /**
     * Key order on output matches the field order, and data, hash and url are always all written.
     */
    override fun toJson(jsonWriter: JsonWriter2, cacheValidateResponse: CacheValidateResponse?) {
        if (cacheValidateResponse != null) {
            jsonWriter.c()
            jsonWriter.E("data")
            val stringAdapter = this.stringAdapter
            stringAdapter.toJson(jsonWriter, cacheValidateResponse.data)
            jsonWriter.E("hash")
            stringAdapter.toJson(jsonWriter, cacheValidateResponse.dataHash)
            jsonWriter.E("url")
            stringAdapter.toJson(jsonWriter, cacheValidateResponse.url)
            jsonWriter.t()
            return
        }
        // A null value writes nothing to the writer and goes to the error reporter instead.
        ErrorReporter.p("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return LayoutInflaterUtils.k(43, "GeneratedJsonAdapter(CacheValidateResponse)")
    }
}
