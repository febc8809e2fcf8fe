/*
 * Converts between JSON and objects with Moshi and wraps each outcome in Response.Success or
 * Response.Failure, so callers never see an exception. Every method builds a new Moshi without
 * custom adapters or factories. Every method also catches Exception, prints it and returns a
 * Failure.
 */
package com.seldelix.gatewayimpl.processors.impl

import com.seldelix.entity.Response
import com.seldelix.entity.campaign.CampaignStatus
import com.seldelix.gatewayimpl.processors.ParsingProcessor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import okio.buffer
import okio.source

import javax.inject.Inject

internal class MoshiProcessor
    @Inject
    constructor() : ParsingProcessor {
        override fun transformFromJson(
            json: ByteArray,
            type: Class<*>,
        ): Response<*> {
            return try {
                val bufferedSource = json.inputStream().source().buffer()
                val nullSafeMoshi = Moshi.Builder().build()
                val nullableTypeAdapter = nullSafeMoshi.adapter(type)
                val data: Any? = nullableTypeAdapter.fromJson(bufferedSource)
                // The return inside let exits the function with Success. A JSON null falls through
                // to the "Json Parsing Failed" Failure.
                data?.let {
                    return Response.Success(it)
                } ?: Response.Failure<Any?>(Exception("Json Parsing Failed"))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Response.Failure<Any?>(exception)
            }
        }

        override fun transformJsonToMapOfCampaignStatus(json: String): Response<*> {
            try {
                val type = Types.newParameterizedType(Map::class.java, String::class.java, CampaignStatus::class.java)
                val nullSafeMoshi = Moshi.Builder().build()
                val nullableTypeAdapter = nullSafeMoshi.adapter<MutableMap<String, CampaignStatus>>(type)
                val data: Map<String, CampaignStatus>? = nullableTypeAdapter.fromJson(json)
                // Unlike transformFromJson, a JSON null here is returned as Success(null), not as
                // a Failure.
                return Response.Success(data)
            } catch (exception: Exception) {
                exception.printStackTrace()
                return Response.Failure<Any?>(exception)
            }
        }

        override fun transformJsonToMap(json: String): Response<*> {
            try {
                // Values typed as Any come back as Moshi's generic forms, for example numbers as
                // Double and nested objects as Map.
                val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
                val nullSafeMoshi = Moshi.Builder().build()
                val nullableTypeAdapter = nullSafeMoshi.adapter<MutableMap<String, Any>>(type)
                val data: Map<String, Any>? = nullableTypeAdapter.fromJson(json)
                return Response.Success(data)
            } catch (exception: Exception) {
                exception.printStackTrace()
                return Response.Failure<Any?>(exception)
            }
        }

        override fun transformToJson(
            dataObject: Any?,
            type: Class<*>,
        ): Response<*> {
            return try {
                val nullSafeMoshi = Moshi.Builder().build()
                // The cast is needed because adapter(type) yields an adapter of unknown type that
                // cannot accept an Any? argument.
                @Suppress("UNCHECKED_CAST")
                val nullableTypeAdapter = nullSafeMoshi.adapter(type) as JsonAdapter<Any?>
                val data: String? = nullableTypeAdapter.toJson(dataObject)
                data?.let {
                    return Response.Success(it)
                } ?: Response.Failure<Any?>(Exception("No data available"))
            } catch (exception: Exception) {
                exception.printStackTrace()
                // The caught exception is printed but replaced by a generic message, so callers do
                // not receive the original cause.
                Response.Failure<Any?>(Exception("Data object Json conversion failed"))
            }
        }
    }
