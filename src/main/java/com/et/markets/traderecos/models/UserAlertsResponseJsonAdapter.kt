/*
 * Converts UserAlertsResponse to and from JSON with Moshi, where the JSON key "recos" carries the
 * alertList property and createdAt and updatedAt are nullable longs. fromJson records which keys
 * were present in a bit mask. When all three keys were read, it calls the primary constructor
 * directly. Otherwise it falls back to a reflective constructor that takes the mask, so properties
 * whose keys were absent keep UserAlertsResponse's own defaults. toJson always writes the three
 * keys in a fixed order.
 */
package com.et.markets.traderecos.models

import unnamed.CountTextFormatter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserAlertsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserAlertsResponse>() {

    /**
     * The index of each name here is the selectName result handled in fromJson, so the order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recos", "createdAt", "updatedAt")

    /**
     * Parses "recos" as a List of AlertItem and exposes it as a MutableList.
     */
    private val listOfAlertItemAdapter: JsonAdapter<MutableList<AlertItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AlertItem::class.java), emptySet(), "alertList")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")

    /**
     * Lazily cached reflective constructor. A race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserAlertsResponse>? = null

    override fun fromJson(reader: JsonReader): UserAlertsResponse {
        var localAlertList: MutableList<AlertItem>? = null
        var localCreatedAt: Long? = null
        var localUpdatedAt: Long? = null
        // Bits 0, 1 and 2 stand for recos, createdAt and updatedAt. Each starts set and is cleared
        // when its key is read.
        var mask = -1 // One bit per property, cleared once it has been read
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for "recos" is rejected, naming both the property and the
                    // JSON key.
                    localAlertList = listOfAlertItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertList", "recos", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A null value still clears the bit, so an explicit null for createdAt
                    // overrides any default. updatedAt below works the same way.
                    localCreatedAt = nullableLongAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    localUpdatedAt = nullableLongAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 2 from -1 leaves ...11111000, which is -8. For example, if only
        // updatedAt is missing, the mask is -4. That takes the else branch, where bit 2 tells the
        // constructor to use the default for updatedAt.
        if (mask == -8) {
            return UserAlertsResponse(
                alertList = localAlertList!!,
                createdAt = localCreatedAt,
                updatedAt = localUpdatedAt
            )
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                // The signature is the three properties, then the int mask, then the marker type.
                // A null marker is passed when calling it.
                constructor = UserAlertsResponse::class.java.getDeclaredConstructor(
                    List::class.java, java.lang.Long::class.java, java.lang.Long::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            return constructor.newInstance(localAlertList, localCreatedAt, localUpdatedAt, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserAlertsResponse?) {
        if (value_ == null) {
            // Only non-null values are accepted. Nullable use needs the nullSafe() wrapper named
            // in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("recos")
            listOfAlertItemAdapter.toJson(writer, value_.alertList)
            writer.name("createdAt")
            // Whether a null createdAt or updatedAt actually appears in the output depends on the
            // writer's serializeNulls setting.
            nullableLongAdapter.toJson(writer, value_.createdAt)
            writer.name("updatedAt")
            nullableLongAdapter.toJson(writer, value_.updatedAt)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return CountTextFormatter.format(40, "GeneratedJsonAdapter(UserAlertsResponse)")
    }
}
