package com.seldelix.gatewayimpl.processors

import com.seldelix.entity.Response

/**
 * JSON conversion of the SDK's models (MoshiProcessor). Every call returns Success with the
 * result or Failure with the exception instead of throwing.
 */
interface ParsingProcessor {
    /** The JSON bytes decoded as type; Failure also for a JSON null. */
    fun transformFromJson(json: ByteArray, type: Class<*>): Response<*>

    /** A campaign id to campaign status map. */
    fun transformJsonToMapOfCampaignStatus(json: String): Response<*>

    /** An untyped string-keyed map. */
    fun transformJsonToMap(json: String): Response<*>

    /** dataObject encoded as JSON of type. */
    fun transformToJson(dataObject: Any?, type: Class<*>): Response<*>
}
