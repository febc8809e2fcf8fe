/*
 * Builds an analytics event from a binary table and keeps it in a form Gson writes under the
 * annotated JSON keys. createFrom reads each scalar and string field by its numbered field slot,
 * and treats an offset of zero as an absent field. It then calls addPropertiesToEvent, which walks
 * a vector of key/value entries into a JsonObject. List-valued entries pass through getStringList
 * and then getJsonArray. The helpers keep no state of their own.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Objects

/**
 * Only projectId is a constructor property, so the data-class equals, hashCode and copy consider
 * it alone. Two events from the same project compare equal whatever their names, times or
 * properties.
 */
data class AnalyticsEvent2(@SerializedName("projectCode") val projectId: String) {

    @SerializedName("name")
    var eventName: String? = null

    @SerializedName("gid")
    var deviceUUID: String? = null

    @SerializedName("platform")
    var platform: String? = null

    @SerializedName("sdkVersion")
    var sdkVersion: String? = null

    /**
     * The property is nullable for Gson, but createFrom stores 0 here when the field is absent, so
     * a built event never leaves it null. createdAt and isBackgroundEvent are handled the same
     * way, with 0L and false.
     */
    @SerializedName("sdkBuild")
    var sdkBuild: Int? = null

    @SerializedName("createdAt")
    var createdAt: Long? = null

    @SerializedName("insertId")
    var insertId: String? = null

    @SerializedName("type")
    var eventType: String? = null

    @SerializedName("nonInteraction")
    var isBackgroundEvent: Boolean? = null

    @SerializedName("sessionId")
    var sessionId: String? = null

    @SerializedName("userId")
    var userId: String? = null

    /**
     * Filled only by addPropertiesToEvent. Each value is a JSON array of strings, a string,
     * JsonNull, or the string "null", depending on the entry's value type.
     */
    @SerializedName("properties")
    var properties: JsonObject? = null

    /**
     * Prints only the project id and leaves user, device and property data out of the text.
     */
    override fun toString(): String = "Event(projectId=$projectId)"

    companion object{
        /**
         * Reads the string vector in field slot 10 of a property entry, in vector order, and
         * returns an empty list when the vector is absent. Elements sit 4 bytes apart, so index 2
         * of a vector starting at 200 is read at 208. A missing element makes requireNonNull
         * throw, and the caller's catch then skips the property.
         */
        private fun getStringList(entry: FlatBufferEntry): List<String?> {
            val stringList: MutableList<String?> = ArrayList<String?>()
            val vectorOffset = entry.getFieldOffset(10)
            var index = 0
            val count = if (vectorOffset != 0) entry.getVectorLength(vectorOffset) else 0

            while(index < count) {
                val elementOffset = entry.getFieldOffset(10)
                var value: String?
                if (elementOffset != 0) {
                    val start = entry.getVectorStart(elementOffset)
                    value = entry.readString(index * 4 + start)
                } else {
                    value = null
                }

                val checked = Objects.requireNonNull(value)
                stringList.add(checked)
                ++index
            }

            return stringList
        }

        /**
         * Keeps the list order and maps null elements to JsonNull instead of dropping them, so the
         * array length always equals the list size.
         */
        private fun getJsonArray(list: List<String?>): JsonArray {
            val jsonArray = JsonArray()
            val iterator: Iterator<*> = list.iterator()

            while(iterator.hasNext()) {
                val str = iterator.next() as String?
                if (str == null) {
                    jsonArray.add(JsonNull.INSTANCE)
                } else {
                    jsonArray.add(JsonPrimitive(str))
                }
            }

            return jsonArray
        }
        private fun addPropertiesToEvent(table: FlatBufferTable, event: AnalyticsEvent2) {
            // Starts from an empty object, discarding any properties already set on this event.
            event.properties = JsonObject()
            val vectorOffset = table.getFieldOffset(28)
            val count = if (vectorOffset != 0) table.getVectorLength(vectorOffset) else 0

            for(index in 0 until count) {
                var entry : FlatBufferEntry?  = FlatBufferEntry()
                val elementOffset = table.getFieldOffset(28)
                if (elementOffset != 0) {
                    // Each vector slot holds an int offset relative to the slot itself, so a slot
                    // at 120 holding 48 points to an entry table at 168.
                    val slot = table.getVectorStart(elementOffset) + index * 4
                    val position = table.buffer.getInt(slot) + slot
                    val buffer = table.buffer
                    entry!!.tableOffset = position
                    entry.buffer = buffer
                } else {
                    entry = null
                }

                if (entry != null) {
                    try {
                        // Type 1 stores a string list and type 0 a single string. Type 2 stores
                        // the string "null", not JsonNull, and any other type adds nothing. Adding
                        // a key that is already present replaces its value, so the last entry with
                        // that key wins.
                        val valueType = entry.valueType()
                        if (valueType == 1) {
                            val properties = event.properties
                            if (properties != null) {
                                val keyOffset = entry.getFieldOffset(4)
                                val key = if (keyOffset != 0) entry.readString(keyOffset + entry.tableOffset) else null
                                val stringList: List<String?> = getStringList(entry)
                                val jsonArray = getJsonArray(stringList)
                                if (jsonArray != null) {
                                    properties.add(key, jsonArray)
                                } else {
                                    properties.add(key, JsonNull.INSTANCE)
                                }
                            }
                        } else if (entry.valueType() == 0) {
                            val properties = event.properties
                            if (properties != null) {
                                val keyOffset = entry.getFieldOffset(4)
                                val key = if (keyOffset != 0) entry.readString(keyOffset + entry.tableOffset) else null
                                val valueOffset = entry.getFieldOffset(8)
                                val value = if (valueOffset != 0) entry.readString(valueOffset + entry.tableOffset) else null
                                // An absent value field still adds the key, paired with JsonNull.
                                if (value != null) {
                                    properties.add(key, JsonPrimitive(value))
                                } else {
                                    properties.add(key, JsonNull.INSTANCE)
                                }
                            }
                        } else if (entry.valueType() == 2) {
                            val properties = event.properties
                            if (properties != null) {
                                val keyOffset = entry.getFieldOffset(4)
                                val key = if (keyOffset != 0) entry.readString(keyOffset + entry.tableOffset) else null
                                properties.add(key, JsonPrimitive("null"))
                            }
                        }
                    } catch (e: OutOfMemoryError) {
                        throw RuntimeException("OutOfMemoryError while parsing property at index $index", e)
                        e.message
                    } catch (e: Exception) {
                        // Properties that fail to parse are skipped
                    }
                }
            }

        }

        /**
         * The table must carry the project field in slot 4. Without it, requireNonNull throws
         * NullPointerException and no event is returned.
         */
        fun createFrom(table: FlatBufferTable): AnalyticsEvent2 {
            val projectOffset = table.getFieldOffset(4)
            val event = AnalyticsEvent2(
                Objects.requireNonNull<String>(
                    if (projectOffset != 0) table.readString(projectOffset + table.tableOffset) else null
                )
            )
            var offset = table.getFieldOffset(10)
            event.eventName = if (offset != 0) table.readString(offset + table.tableOffset) else null
            offset = table.getFieldOffset(6)
            event.deviceUUID = if (offset != 0) table.readString(offset + table.tableOffset) else null
            offset = table.getFieldOffset(12)
            event.platform = if (offset != 0) table.readString(offset + table.tableOffset) else null
            offset = table.getFieldOffset(18)
            event.sdkVersion = if (offset != 0) table.readString(offset + table.tableOffset) else null
            offset = table.getFieldOffset(20)
            event.sdkBuild = if (offset != 0) table.buffer.getInt(offset + table.tableOffset) else 0
            offset = table.getFieldOffset(26)
            event.createdAt = if (offset != 0) table.buffer.getLong(offset + table.tableOffset) else 0L
            offset = table.getFieldOffset(22)
            event.insertId = if (offset != 0) table.readString(offset + table.tableOffset) else null
            offset = table.getFieldOffset(14)
            event.eventType = if (offset != 0) table.readString(offset + table.tableOffset) else null
            offset = table.getFieldOffset(16)
            // A present flag is a single byte that counts as true when non-zero, and an absent
            // flag reads as false.
            event.isBackgroundEvent = offset != 0 && table.buffer[offset + table.tableOffset].toInt() != 0
            offset = table.getFieldOffset(24)
            event.sessionId = if (offset != 0) table.readString(offset + table.tableOffset) else null
            offset = table.getFieldOffset(8)
            // userId is assigned only when the field is present, so an absent field leaves the
            // property as it was.
            val userIdValue = if (offset != 0) table.readString(offset + table.tableOffset) else null
            if (userIdValue != null) {
                offset = table.getFieldOffset(8)
                event.userId = if (offset != 0) table.readString(offset + table.tableOffset) else null
            }

            addPropertiesToEvent(table, event)
            return event
        }
    }
}
