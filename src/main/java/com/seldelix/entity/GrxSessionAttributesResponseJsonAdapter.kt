/*
 * Reads and writes GrxSessionAttributesResponse as a JSON object with one key, sessionAttributes.
 * Its array is passed to the list adapter that Moshi resolves for GrxCampaignAttributes elements.
 * Unknown keys are skipped. A null array and a missing key both end in an exception, so a parsed
 * response always carries a non-null list.
 */
package com.seldelix.entity

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

// JSON adapter for GrxSessionAttributesResponse
class GrxSessionAttributesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GrxSessionAttributesResponse>() {
    private val options: Options = Options.of("sessionAttributes")
    
    /**
     * The list adapter comes from the Moshi instance given to the constructor, so each element is
     * parsed by whatever adapter that instance resolves for GrxCampaignAttributes.
     */
    private val mutableListOfGrxCampaignAttributesAdapter: JsonAdapter<List<GrxCampaignAttributes>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                GrxCampaignAttributes::class.java
            ),
            emptySet(),
            "sessionAttributes"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(GrxSessionAttributesResponse)"
    }

    override fun fromJson(reader: JsonReader): GrxSessionAttributesResponse {
        reader.beginObject()
        var sessionAttrs: List<GrxCampaignAttributes>? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key appears twice, the later array replaces the earlier one.
                    sessionAttrs = mutableListOfGrxCampaignAttributesAdapter.fromJson(reader)
                    if (sessionAttrs == null) {
                        throw Util.unexpectedNull("sessionAttributes", "sessionAttributes", reader)
                    }
                }
            }
        }
        reader.endObject()
        
        // This check catches a payload with no sessionAttributes key at all, because a null value
        // was already rejected inside the loop.
        return GrxSessionAttributesResponse(sessionAttrs ?: throw Util.missingProperty("sessionAttributes", "sessionAttributes", reader))
    }

    override fun toJson(writer: JsonWriter, value: GrxSessionAttributesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // The list is written under the same key that fromJson reads, so the output has the shape
        // this adapter accepts.
        writer.beginObject()
        writer.name("sessionAttributes")
        mutableListOfGrxCampaignAttributesAdapter.toJson(writer, value.sessionAttributes)
        writer.endObject()
    }
}
