/*
 * Turns one tracked event model into a finished FlatBuffers Event byte array for the
 * ByteArrayGateway contract. convertToByteArray first creates every string and the properties
 * vector. It then opens the Event table, adds the scalar and offset fields, closes the table and
 * finishes the buffer. Each properties entry passes through createPropertyOffsets and
 * createPropertyByType, which pick one of three Property table shapes by the value's runtime type.
 * One FlatBufferBuilder is passed through every helper, so each helper must be called while no
 * table is open.
 */
package com.seldelix.gatewayimpl.flatbuffer

import android.text.TextUtils
import com.google.flatbuffers.FlatBufferBuilder
import com.seldelix.entity.tracker.SeldeLixEventDetailModel
import com.seldelix.flatbuffer.Event
import com.seldelix.flatbuffer.Property
import com.seldelix.gateway.ByteArrayGateway
import javax.inject.Inject

/**
 * Serializes a SeldeLixEventDetailModel into a finished FlatBuffers Event. FlatBuffers cannot
 * create strings or vectors while a table is open, so every nested offset is built before the
 * matching start call.
 */
class FlatBufferGatewayImpl @Inject constructor() : ByteArrayGateway {


    /**
     * Writes a string-list Property only when every element is a String. It compares the count of
     * collected strings with the list size, so ["a", "b"] gives a type 1 table, while ["a", 3]
     * collects 1 of 2 and gives a type 2 table with no value. An empty list passes, since 0 equals
     * 0, and yields an empty values vector.
     */
    fun createStringListProperty(
        builder: FlatBufferBuilder,
        propertyKey: Int,
        value: List<Any>
    ): Int {
        val clonedValue = ArrayList<String>()
        for (item in value.iterator()) {
            if (item is String) {
                clonedValue.add(item)
            }
        }
        return if (clonedValue.size == value.size) {
            createStringListPropertyTable(builder, propertyKey, value as List<String>)
        } else {
            createNullProperty(builder, propertyKey)
        }

    }

    /**
     * Builds one Property table per map entry, creating the key string just before each table.
     * Offsets come back in HashMap iteration order, which need not match the order the entries
     * were added. The array has exactly propertiesMap.size slots, one per entry.
     */
    fun createPropertyOffsets(
        builder: FlatBufferBuilder,
        propertiesMap: HashMap<String, Any>
    ): IntArray {
        val propertyOffsets = IntArray(propertiesMap.size)
        var index = 0
        for ((key, value) in propertiesMap) {
            propertyOffsets[index] = createPropertyByType(
                value,
                builder,
                builder.createString(
                    key
                )
            )
            index++
        }
        return propertyOffsets
    }

    /**
     * Creates one string per item in list order, so the returned offsets can be passed straight to
     * a vector-creating method.
     */
    fun createStringVector(builder: FlatBufferBuilder, items: List<String?>): IntArray {
        val offsets = IntArray(items.size)
        for (i in items.indices) {
            offsets[i] = builder.createString(items[i])
        }
        return offsets
    }

    override fun convertToByteArray(seldeLixEventDetailModel: SeldeLixEventDetailModel): ByteArray {
        // Starts with capacity 0; the builder grows its buffer as data is added.
        val builder = FlatBufferBuilder(0)
        // Model fields go into differently named Event slots, so any reader must use this mapping:
        // insertID into session id, platform into category, projectID into event id, sdkVersion
        // into source, sessionID into tags, userUUID into type and eventType into label.
        val nameOffset = builder.createString(seldeLixEventDetailModel.name)
        val insertIdOffset = builder.createString(seldeLixEventDetailModel.insertID)
        val categoryOffset =
            builder.createString(seldeLixEventDetailModel.platform)
        val eventIdOffset = builder.createString(seldeLixEventDetailModel.projectID)
        val sourceOffset = builder.createString(seldeLixEventDetailModel.sdkVersion)
        val tagsOffset = builder.createString(seldeLixEventDetailModel.sessionID)
        val typeOffset = builder.createString(seldeLixEventDetailModel.userUUID)
        val labelOffset = builder.createString(seldeLixEventDetailModel.eventType)

        // Int.MIN_VALUE marks an offset that is left out of the event
        val urlOffset = if (!TextUtils.isEmpty(seldeLixEventDetailModel.userId)) builder.createString(
            seldeLixEventDetailModel.userId
        ) else Int.MIN_VALUE

        val properties = seldeLixEventDetailModel.properties
        var propertiesOffset = Int.MIN_VALUE

        // The extra field is written only when properties is non-null and has at least one entry.
        // A null or empty map leaves propertiesOffset at Int.MIN_VALUE and the field absent.
        if (null != properties) {
            if (properties.isNotEmpty()) {
                // Copies into a HashMap because createPropertyOffsets takes that type; the model's
                // own map is left as it is.
                val otherProperties = HashMap(properties as MutableMap<out String, out Any>)
                propertiesOffset =
                    Event.createPropertiesVector(
                        builder,
                        createPropertyOffsets(builder, otherProperties)
                    )
            }
        }


        Event.startEvent(builder)
        Event.addNameOffset(builder, nameOffset)
        // createdAt is widened to Long for the timestamp field.
        Event.addTimestamp(builder, seldeLixEventDetailModel.createdAt.toLong())
        Event.addSessionId(builder, insertIdOffset)
        Event.addCategoryOffset(builder, categoryOffset)
        Event.addEventIdOffset(builder, eventIdOffset)
        Event.addSourceOffset(builder, sourceOffset)
        Event.addCount(builder, seldeLixEventDetailModel.getSDKBuild())

        if (propertiesOffset != Int.MIN_VALUE) {
            Event.addExtraOffset(builder, propertiesOffset)
        }

        // Set only when userId is neither null nor empty, since TextUtils.isEmpty treats both as
        // empty.
        if (urlOffset != Int.MIN_VALUE) {
            Event.addUrlOffset(builder, urlOffset)
        }

        Event.addTagsOffset(builder, tagsOffset)
        Event.addTypeOffset(builder, typeOffset)
        Event.addLabelOffset(builder, labelOffset)

        Event.addActiveFlag(builder, seldeLixEventDetailModel.isBackgroundEvent)

        val event = Event.endEvent(builder)
        // finish records the Event as the root so readers can find it, and sizedByteArray copies
        // just the written bytes out of the builder's backing buffer.
        builder.finish(event)
        return builder.sizedByteArray()
    }

    /**
     * Maps a value's runtime type to a Property shape. String, Int and Boolean are all stored as
     * type 0 text, so 42 becomes "42", true becomes "true", and the original type is lost. A List
     * goes through createStringListProperty. Anything else, including null, Long or Double,
     * becomes a type 2 table.
     */
    fun createPropertyByType(
        value: Any?,
        builder: FlatBufferBuilder,
        propertyKey: Int
    ): Int {
        return when (value) {
            is String -> {
                createStringProperty(
                    builder,
                    value,
                    propertyKey
                )
            }
            is List<*> -> {
                createStringListProperty(builder, propertyKey, value as List<Any>)
            }
            is Int -> {
                createStringProperty(
                    builder, value.toString(),
                    propertyKey
                )
            }
            is Boolean -> {
                createStringProperty(
                    builder, value.toString(),
                    propertyKey
                )
            }
            else -> {
                createNullProperty(
                    builder,
                    propertyKey
                )
            }
        }
    }

    /**
     * The values vector is finished before startProperty because nested offsets must exist before
     * the table opens. The key offset must likewise already exist when the caller passes it in.
     */
    fun createStringListPropertyTable(
        builder: FlatBufferBuilder,
        propertyKey: Int,
        value: List<String>
    ): Int {
        val propertyOffset = Property.createValuesVector(
            builder,
            createStringVector(
                builder,
                value
            )
        )
        Property.startProperty(builder)
        Property.addKeyOffset(builder, propertyKey)
        // type 1: list of strings
        Property.addIntValue(builder, 1)

        if (propertyOffset != Int.MIN_VALUE) {
            Property.addValueOffset(builder, propertyOffset)
        }

        return Property.endProperty(builder)
    }


    /**
     * Carries only the key and the type code, so a reader sees the key with no value.
     */
    fun createNullProperty(builder: FlatBufferBuilder, propertyKey: Int): Int {
        Property.startProperty(builder)
        Property.addKeyOffset(builder, propertyKey)
        // type 2: no value
        Property.addIntValue(builder, 2)
        return Property.endProperty(builder)
    }

    /**
     * Creates the value string before opening the table and stores it in the version slot, which
     * is where type 0 values are kept.
     */
    fun createStringProperty(
        builder: FlatBufferBuilder,
        value: String,
        propertyKey: Int
    ): Int {
        val stringOffset = builder.createString(value)
        Property.startProperty(builder)
        Property.addKeyOffset(builder, propertyKey)
        // type 0: string value
        Property.addIntValue(builder, 0)
        Property.addVersionOffset(builder, stringOffset)
        return Property.endProperty(builder)
    }

}
