/*
 * Each public method builds a Moshi adapter for a List or a String-keyed Map of one element type
 * from the shared instance, then calls toJson or fromJson on it. The list and map helpers create
 * those parameterized types. Readers turn a JSON null into an empty list or map. Only traits,
 * answered points and seen events are written here; attributes, presentation times and events
 * history are only read.
 */
package com.talsano.surveys.infrastructure.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsano.surveys.entities.survey.AnsweredSurveyPoint
import com.talsano.surveys.entities.survey.SurveySeenEvent
import com.talsano.surveys.traits.UserTrait
import unnamed.ActiveEvent
import java.util.Date

/**
 * Turns the survey SDK's stored state (answers and seen events waiting to be sent, user traits,
 * sent attributes, presentation times, events history) into JSON strings for SharedPreferences
 * and back. Dates are stored as epoch milliseconds. Reading throws on malformed input; callers
 * fall back to empty values.
 */
class TalsanoSerializer {
    /**
     * The date adapter is added before the reflective Kotlin factory so that it wins for Date,
     * including Date values nested in maps.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(EpochMillisDateAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * T is not checked against element, so each caller passes the class that matches its T.
     */
    private fun <T> listAdapter(element: Class<*>): JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, element))

    /**
     * Keys are always read and written as strings; only the value type varies.
     */
    private fun <V> mapAdapter(value: Class<*>): JsonAdapter<Map<String, V>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, value))

    fun serializeAnsweredSurveyPoints(points: List<AnsweredSurveyPoint>): String =
        listAdapter<AnsweredSurveyPoint>(AnsweredSurveyPoint::class.java).toJson(points)

    /**
     * A JSON null gives an empty list, while malformed JSON makes fromJson throw.
     */
    fun deserializeAnsweredSurveyPoints(json: String): List<AnsweredSurveyPoint> =
        listAdapter<AnsweredSurveyPoint>(AnsweredSurveyPoint::class.java).fromJson(json).orEmpty()

    fun serializeSurveySeenEvents(events: List<SurveySeenEvent>): String =
        listAdapter<SurveySeenEvent>(SurveySeenEvent::class.java).toJson(events)

    fun deserializeSurveySeenEvents(json: String): List<SurveySeenEvent> =
        listAdapter<SurveySeenEvent>(SurveySeenEvent::class.java).fromJson(json).orEmpty()

    fun serializeTraits(traits: List<UserTrait>): String =
        listAdapter<UserTrait>(UserTrait::class.java).toJson(traits)

    fun deserializeUserTraits(json: String): List<UserTrait> =
        listAdapter<UserTrait>(UserTrait::class.java).fromJson(json).orEmpty()

    fun deserializeAttributesMap(json: String): Map<String, String> =
        mapAdapter<String>(String::class.java).fromJson(json).orEmpty()

    /**
     * Each value must be a number of epoch milliseconds: {"s1": 1000} gives s1 a Date one second
     * after the epoch.
     */
    fun deserializePresentationTimesMap(json: String): Map<String, Date> =
        mapAdapter<Date>(Date::class.java).fromJson(json).orEmpty()

    fun deserializeEventsHistory(json: String): List<ActiveEvent> =
        listAdapter<ActiveEvent>(ActiveEvent::class.java).fromJson(json).orEmpty()

    /**
     * Dates as epoch milliseconds.
     */
    class EpochMillisDateAdapter {
        @ToJson
        fun toJson(date: Date): Long = date.time

        // Reading 0 gives the epoch itself, and negative values give dates before it.
        @FromJson
        fun fromJson(millis: Long): Date = Date(millis)
    }
}
