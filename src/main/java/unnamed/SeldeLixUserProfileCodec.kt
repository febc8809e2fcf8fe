/*
 * Encodes a user profile into a FlatBuffers byte array and decodes such bytes back into a profile
 * builder. serializeProfile first creates every string and the custom-property vector, then opens
 * one table and adds only the fields that are present. Int.MIN_VALUE from offsetOfString marks a
 * missing string. parseProfile treats a zero field offset as an absent field. Custom properties
 * travel as a vector of small key/value tables, each tagged with a number that says which slot
 * holds the value. Standard profile keys are removed from that map before encoding.
 */
package unnamed

import androidx.emoji2.text.flatbuffer.FlatBufferBuilder

import com.seldelix.entity.DateUtils
import com.seldelix.entity.keys.Gender
import com.seldelix.entity.keys.ProfileProperties
import com.seldelix.entity.tracker.SeldeLixUserProfile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Converts SeldeLixUserProfile to and from a FlatBuffers table. The field slots read in
 * parseProfile must match the add calls in serializeProfile.
 */
internal class SeldeLixUserProfileCodec : SeldeLixCodec {

    /**
     * Returns the string's offset in the builder, or Int.MIN_VALUE for null. Every add call in
     * serializeProfile checks for that marker, so a null value leaves its slot unwritten.
     */
    private fun offsetOfString(builder: FlatBufferBuilder, value: String?): Int {
        return value?.let { builder.createString(value)
        }?: Int.MIN_VALUE
    }

    /**
     * Returns a builder so the caller can finish it. Absent string slots give null, absent
     * booleans give false and absent ints give 0. A profile whose boolean was null therefore comes
     * back as false.
     */
    fun parseProfile(content: ByteArray): SeldeLixUserProfile.Builder {
        val byteBuffer = ByteBuffer.wrap(content)
        val table = FlatBufferTable()
        // FlatBuffers data is little-endian, while a wrapped ByteBuffer starts big-endian, so the
        // order must be set before the first getInt.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
        // The first int is the root offset written by builder.finish, and the table starts that
        // far past the position. For example, position 0 with a stored 12 gives tableOffset 12.
        val i: Int = byteBuffer.getInt(byteBuffer.position())
        table.tableOffset = i + byteBuffer.position()
        table.byteBuffer = byteBuffer

        val builder = SeldeLixUserProfile.builder()
        // Date of birth is read as text and parsed with the pattern yyyy-MM-dd. Slots 12, 16 and
        // 48 are read in the apply block because they are applied only conditionally.
        return  builder
            .setFirstName(table.getFieldOffset(4).let{ if (it == 0) null else table.readString(it + table.tableOffset)})
            .setLastName(table.getFieldOffset(6).let{ if (it == 0) null else table.readString(it + table.tableOffset)})
            .setGender(
                table.getFieldOffset(8).let{ offset -> if (offset == 0) null else table.readString(offset + table.tableOffset)}.let {
                    // Only the exact MALE or FEMALE value maps to a Gender. An absent slot or any
                    // other string gives null.
                    when (it) {
                        Gender.MALE.value -> Gender.MALE
                        Gender.FEMALE.value -> Gender.FEMALE
                        else -> null
                    }
                }
            )
            .setDateOfBirth(DateUtils.parseStringToDate(table.getFieldOffset(10).let{ if (it == 0) null else table.readString(it + table.tableOffset)},"yyyy-MM-dd"))
            .setAddress(table.getFieldOffset(14).let{ if (it == 0) null else table.readString(it + table.tableOffset)})
            .setGcmId(table.getFieldOffset(18).let{ if (it == 0) null else table.readString(it + table.tableOffset)})
            .setFcmId(table.getFieldOffset(20).let{ if (it == 0) null else table.readString(it + table.tableOffset)})
            .setUAChannelID(table.getFieldOffset(22).let{ if (it == 0) null else table.readString(it + table.tableOffset)})
            .setPushDisabled(table.getFieldOffset(24).let{ it != 0 && table.byteBuffer.get(it + table.tableOffset).toInt() != 0 })
            .setEmailDisabled(table.getFieldOffset(26).let{ it != 0 && table.byteBuffer.get(it + table.tableOffset).toInt() != 0 })
            .setSMSDisabled(table.getFieldOffset(28).let{ it != 0 && table.byteBuffer.get(it + table.tableOffset).toInt() != 0 })
            .setEmailID(table.getFieldOffset(30).let{ if (it == 0) null else table.readString(it + table.tableOffset)})
            .setMobileNumber(table.getFieldOffset(32).let{ if (it == 0) null else table.readString(it + table.tableOffset)})
            .setAcquisitionSource(table.getFieldOffset(34).let{ if (it == 0) null else table.readString(it + table.tableOffset)})
            .setAppStore(table.getFieldOffset(36).let{ if (it == 0) null else table.readString(it + table.tableOffset)})
            .setCarrier(table.getFieldOffset(38).let{ if (it == 0) null else table.readString(it + table.tableOffset)})
            .setUTMSource(table.getFieldOffset(40).let{ if (it == 0) null else table.readString(it + table.tableOffset)})
            .setUTMMedium(table.getFieldOffset(42).let{ if (it == 0) null else table.readString(it + table.tableOffset)})
            .setUTMCampaign(table.getFieldOffset(44).let{ if (it == 0) null else table.readString(it + table.tableOffset)})
            .setUTMContent(table.getFieldOffset(46).let{ if (it == 0) null else table.readString(it + table.tableOffset)})
            .apply {
                // Age is set only when the stored int is positive. An absent slot reads as 0 and
                // is skipped, leaving the builder's own value; the slot is read a second time for
                // the setter.
                table.getFieldOffset(12).let{ if (it == 0) 0 else table.byteBuffer.getInt(it + table.tableOffset)}.let {
                    if(it > 0) {
                        setAge(table.getFieldOffset(12).let{ if (it == 0) 0 else table.byteBuffer.getInt(it + table.tableOffset)})
                    }
                }
                // Same rule as age: 0, negative or absent leaves the pin code unset.
                table.getFieldOffset(16).let{ if (it == 0) 0 else table.byteBuffer.getInt(it + table.tableOffset)}.let {
                    if(it > 0) {
                        setPinCode(table.getFieldOffset(16).let{ if (it == 0) 0 else table.byteBuffer.getInt(it + table.tableOffset)})
                    }
                }
                // A length of 0, or an absent slot 48, skips the whole custom-property loop.
                table.getFieldOffset(48).let{ if (it == 0) 0 else table.getVectorLength(it)}.let {
                    if(it > 0) {
                        for (index in 0 until table.getFieldOffset(48).let { offset -> if (offset == 0) 0 else table.getVectorLength(offset) }){
                            val flatBufferTable = table.getFieldOffset(48).let{ offset ->
                                if(offset != 0) {
                                    // Each vector entry is a 4-byte relative offset. With vector
                                    // start 100 and index 2 the position is 108, and a stored 20
                                    // puts that entry's table at 128.
                                    val position = index * 4 + table.getVectorStart(offset)
                                    FlatBufferTable().apply {
                                        tableOffset = table.byteBuffer.getInt(position) + position
                                        byteBuffer = table.byteBuffer
                                    }
                                } else null
                            }!!

                            // Property type: 0 string, 1 boolean, 2 int, 3 string list, 4 no value.
                            when (flatBufferTable.getFieldOffset(6).let{ if(it != 0) flatBufferTable.byteBuffer.getInt(it + flatBufferTable.tableOffset) else 0}) {
                                // The tag comes from slot 6 of the entry, and an absent tag reads
                                // as 0, so such an entry is treated as a string. Its text comes
                                // from slot 10, or null if that slot is absent.
                                0 -> {
                                    setProperty(flatBufferTable.readKey(), flatBufferTable.getFieldOffset(10).let{ offset -> if(offset != 0) flatBufferTable.readString(offset + flatBufferTable.tableOffset) else null})
                                }
                                // Int value from slot 12, or 0 when absent.
                                2 -> {
                                    setProperty(flatBufferTable.readKey(), flatBufferTable.getFieldOffset(12).let{ if(it != 0) flatBufferTable.byteBuffer.getInt(it + flatBufferTable.tableOffset) else 0})
                                }
                                // One byte from slot 8; nonzero means true, and absent means
                                // false.
                                1 -> {
                                    setProperty(flatBufferTable.readKey(), flatBufferTable.getFieldOffset(8).let{ it != 0 && flatBufferTable.byteBuffer.get(it + flatBufferTable.tableOffset).toInt() != 0 })
                                }
                                // Strings come from the vector in slot 14, with item i stored at
                                // vector start + i*4. An absent slot gives an empty list.
                                3 -> {
                                    setProperties(flatBufferTable.readKey(),mutableListOf<String>().apply {
                                        for (itemIndex in 0 until flatBufferTable.getFieldOffset(14).let{ if(it != 0) flatBufferTable.getVectorLength(it) else 0}){
                                            this.add(flatBufferTable.getFieldOffset(14).let{ if(it != 0) flatBufferTable.readString(flatBufferTable.getVectorStart(it) + itemIndex * 4) else null}!!)
                                        }
                                    })
                                }
                                // The key is kept with a null value. A tag outside 0–4 matches no
                                // branch, so that entry is dropped.
                                4 -> {
                                    setProperty(flatBufferTable.readKey(), null)
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * All strings and the property vector are created before startTable, because a FlatBuffers
     * builder cannot create objects while a table is open; only their offsets are kept.
     */
    fun serializeProfile(seldeLixUserProfile: SeldeLixUserProfile): ByteArray {
        val builder = FlatBufferBuilder()
        val offset1 = offsetOfString(builder, seldeLixUserProfile.firstName)
        val offset2 = offsetOfString(builder, seldeLixUserProfile.lastName)
        val offset3 = offsetOfString(builder, seldeLixUserProfile.gender)
        // Stored as the profile's text as is; parseProfile reads it back with the yyyy-MM-dd
        // pattern.
        val offset4 = offsetOfString(builder, seldeLixUserProfile.dateOfBirth)
        val offset5 = offsetOfString(builder, seldeLixUserProfile.address)
        val offset6 = offsetOfString(builder, seldeLixUserProfile.gcmId)
        val offset7 = offsetOfString(builder, seldeLixUserProfile.fcmId)
        val offset8 = offsetOfString(builder, seldeLixUserProfile.uaChannelID)
        val offset9 = offsetOfString(builder, seldeLixUserProfile.emailID)
        val offset10 = offsetOfString(builder, seldeLixUserProfile.mobileNumber)
        val offset11 = offsetOfString(builder, seldeLixUserProfile.acquisitionSource)
        val offset12 = offsetOfString(builder, seldeLixUserProfile.appStore)
        val offset13 = offsetOfString(builder, seldeLixUserProfile.carrier)
        val offset14 = offsetOfString(builder, seldeLixUserProfile.utmSource)
        val offset15 = offsetOfString(builder, seldeLixUserProfile.utmMedium)
        val offset16 = offsetOfString(builder, seldeLixUserProfile.utmCampaign)
        val offset17 = offsetOfString(builder, seldeLixUserProfile.utmContent)
        // A null or empty map yields Int.MIN_VALUE, so slot 48 is never written.
        val offset18 = seldeLixUserProfile.customPropertiesMap?.let { hashMap ->
            if(hashMap.isNotEmpty()) {
                // HashMap(hashMap) copies the map, so removing keys leaves the caller's map
                // untouched. Any key equal to a ProfileProperties key is dropped because those
                // values have fixed slots.
                var creatingCustomPropHashMap = HashMap(hashMap)
                ProfileProperties.values().forEach {
                    if(creatingCustomPropHashMap.containsKey(it.key)) {
                        creatingCustomPropHashMap.remove(it.key)
                    }
                }
                val keyValueOffsets = IntArray(creatingCustomPropHashMap.size)
                var index = 0
                for (entry in creatingCustomPropHashMap.entries) {
                    val key = entry.key
                    val value = entry.value
                    val keyOffset = builder.createString(key)
                    // Each tag written here must match the branch numbers in parseProfile.
                    keyValueOffsets[index] = when (value) {
                        is String -> {
                            FlatBufferTable.createKeyValueString(builder, keyOffset, 0, builder.createString(value))
                        }

                        is Boolean -> {
                            FlatBufferTable.createKeyValueBool(builder, keyOffset, 1, value)
                        }

                        is Int -> {
                            // Only Int takes tag 2. Other numbers, such as a Long, fall to the
                            // else branch and decode as a null value.
                            FlatBufferTable.createKeyValueInt(builder, keyOffset, 2, value)
                        }

                        is List<*> -> {
                            // filterIsInstance never returns null, so the list is dropped only
                            // when some element is not a String. ["a", 1] filters to 1 element
                            // against 2 and gets tag 4. An empty list stays size 0 and is written
                            // as an empty tag-3 vector.
                            var convertedList : List<String>? = value.filterIsInstance<String>()
                            if(convertedList != null && convertedList.size != value.size) {
                                convertedList = null
                            }
                            if(convertedList != null) {
                                val list = value as List<String>
                                // Each element string is created first, and its offset is then
                                // placed into one vector.
                                val dataArray = IntArray(list.size)
                                for (i in 0 until list.size) {
                                    dataArray[i] = builder.createString(list[i])
                                }
                                FlatBufferTable.createKeyValueArray(builder, keyOffset, 3, FlatBufferTable.createStringValueArray(builder,dataArray))
                            } else {
                                FlatBufferTable.createKeyValueUnknown(builder, keyOffset, 4)
                            }
                        }

                        else -> {
                            FlatBufferTable.createKeyValueUnknown(builder, keyOffset, 4)
                        }
                    }
                    index++
                }
                // Entries appear in the copied HashMap's iteration order, not in the order the
                // keys were added.
                FlatBufferTable.createKeyValueVector(builder, keyValueOffsets)
            }else {
                Int.MIN_VALUE
            }
        }?: Int.MIN_VALUE

        // Each add call writes to its own slot, so the order of the calls below does not change
        // the layout.
        FlatBufferTable.startTable(builder,24)
        if(offset1 != Int.MIN_VALUE) {
            FlatBufferTable.addFirstName(builder, offset1)
        }
        if(offset2 != Int.MIN_VALUE) {
            FlatBufferTable.addLastName(builder, offset2)
        }
        if(offset3 != Int.MIN_VALUE) {
            FlatBufferTable.addGender(builder, offset3)
        }
        if(offset4 != Int.MIN_VALUE) {
            FlatBufferTable.addDateOfBirth(builder, offset4)
        }
        // Age and pin code are written whenever non-null, even 0 or negative, but parseProfile
        // restores only positive values.
        seldeLixUserProfile.age?.let { FlatBufferTable.addAge(builder, it) }
        seldeLixUserProfile.pinCode?.let { FlatBufferTable.addPinCode(builder, it) }
        if(offset5 != Int.MIN_VALUE) {
            FlatBufferTable.addAddress(builder, offset5)
        }
        if(offset6 != Int.MIN_VALUE) {
            FlatBufferTable.addGcmId(builder, offset6)
        }
        if(offset7 != Int.MIN_VALUE) {
            FlatBufferTable.addFcmId(builder,offset7)
        }
        if(offset8 != Int.MIN_VALUE) {
            FlatBufferTable.addUaChannelId(builder, offset8)
        }
        if(offset9 != Int.MIN_VALUE) {
            FlatBufferTable.addEmailID(builder, offset9)
        }
        if(offset10 != Int.MIN_VALUE) {
            FlatBufferTable.addMobileNumber(builder, offset10)
        }
        if(offset11 != Int.MIN_VALUE) {
            FlatBufferTable.addAcquisitionSource(builder,offset11)
        }
        if(offset12 != Int.MIN_VALUE) {
            FlatBufferTable.addAppStore(builder, offset12)
        }
        if(offset13 != Int.MIN_VALUE) {
            FlatBufferTable.addCarrier(builder, offset13)
        }
        if(offset14 != Int.MIN_VALUE) {
            FlatBufferTable.addUtmSource(builder,offset14)
        }
        if(offset15 != Int.MIN_VALUE) {
           FlatBufferTable.addUtmMedium(builder, offset15)
        }
        if(offset16 != Int.MIN_VALUE) {
            FlatBufferTable.addUtmCampaign(builder, offset16)
        }
        if(offset17 != Int.MIN_VALUE) {
            FlatBufferTable.addUtmContent(builder, offset17)
        }
        // Booleans are written only when non-null, and parseProfile reads an unwritten one as
        // false.
        seldeLixUserProfile.smsDisabled?.let { FlatBufferTable.addSmsDisabled(builder,it) }
        seldeLixUserProfile.emailDisabled?.let { FlatBufferTable.addEmailDisabled(builder,it) }
        seldeLixUserProfile.pushDisabled?.let { FlatBufferTable.addPushDisabled(builder,it) }
        if(offset18 != Int.MIN_VALUE) {
            FlatBufferTable.addKeyValue(builder,offset18)
        }

        // endTable returns the table offset; finish then writes the root offset that parseProfile
        // reads first.
        val rootTable = FlatBufferTable.endTable(builder)
        builder.finish(rootTable)
        // Copies only the filled part of the builder's buffer.
        return builder.sizedByteArray()
    }
}
