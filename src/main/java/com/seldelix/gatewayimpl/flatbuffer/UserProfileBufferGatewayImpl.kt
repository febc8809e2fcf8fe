/*
 * Converts a user profile to UserProfile FlatBuffers bytes and back. getUserProfileBuffer creates
 * every optional string and the custom-properties vector first, then opens the table and adds only
 * the fields that are present. getUserProfile wraps the bytes, reads each slot into a
 * SeldeLixUserProfile.Builder and replays custom properties through applyCustomProperties. Custom
 * values go through createCustomPropertyOffsets and createCustomPropertyByType, which write one
 * CustomProfileProperties table per entry tagged with its type code. Int.MIN_VALUE marks an offset
 * that was never created, so the matching field is left out.
 */
package com.seldelix.gatewayimpl.flatbuffer

import com.google.flatbuffers.FlatBufferBuilder
import com.seldelix.entity.DateUtils
import com.seldelix.entity.keys.Gender
import com.seldelix.entity.keys.ProfileProperties
import com.seldelix.entity.tracker.SeldeLixUserProfile
import com.seldelix.entity.tracker.SeldeLixUserProfile.Builder
import com.seldelix.flatbuffer.CustomProfileProperties
import com.seldelix.flatbuffer.UserProfile
import com.seldelix.gateway.UserProfileBufferGateway
import java.nio.ByteBuffer
import javax.inject.Inject

/**
 * Converts SeldeLixUserProfile to and from UserProfile FlatBuffers bytes. The priority codes
 * written by the create methods below (0 string, 1 boolean, 2 int, 3 string list, 4 none) must
 * stay in step with the reader in applyCustomProperties.
 */
class UserProfileBufferGatewayImpl @Inject constructor() : UserProfileBufferGateway {

    /**
     * Replays every stored custom property into the builder in vector order. A priority outside 0
     * to 4 matches no branch, and that entry is skipped. Each branch reads the slot its create
     * method filled: label for strings, flag for booleans, tags for lists.
     */
    fun applyCustomProperties(userProfile: UserProfile, builder: Builder) {
        var index = 0
        while (index < userProfile.customPropertiesLength()) {
            val customProfileProperties = userProfile.customProperties(index)
            // priority holds the value type: 0 string, 1 boolean, 2 int, 3 string list, 4 none
            when (customProfileProperties.priority) {
                0 -> builder.setProperty(
                    customProfileProperties.name,
                    customProfileProperties.label
                )
                1 -> builder.setProperty(
                    customProfileProperties.name,
                    customProfileProperties.flag
                )
                2 -> builder.setProperty(
                    customProfileProperties.name,
                    customProfileProperties.countValue
                )
                3 -> builder.setProperties(
                    customProfileProperties.name,
                    readStringList(customProfileProperties)
                )
                // A priority 4 entry restores the key with a null value.
                4 -> builder.setProperty(customProfileProperties.name, null)
            }
            index++
        }
    }

    /**
     * Applies the same all-strings test as the event serializer. ["x", "y"] becomes a priority 3
     * list, while ["x", 1] collects 1 of 2 strings and becomes priority 4, so it reads back as a
     * null property. An empty list passes and writes an empty tags vector.
     */
    fun createListPropertyOrNull(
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
            createListProperty(builder, propertyKey, value as List<String>)
        } else {
            createNullCustomProperty(builder, propertyKey)
        }
    }

    // Int.MIN_VALUE marks an offset that is left out of the profile
    fun createOptionalString(builder: FlatBufferBuilder, value: String?): Int {
        // Only null is left out. An empty string is still created and written, so it reads back as
        // an empty string rather than as absent.
        return if (value != null) {
            builder.createString(value)
        } else Int.MIN_VALUE
    }

    /**
     * Writes one table per entry, creating the key string first. Offsets are ordered by HashMap
     * iteration, not by insertion.
     */
    fun createCustomPropertyOffsets(
        builder: FlatBufferBuilder,
        propertiesMap: HashMap<String, Any>
    ): IntArray {
        val propertyOffsets = IntArray(propertiesMap.size)
        var index = 0
        for ((key, value) in propertiesMap) {
            propertyOffsets[index] = createCustomPropertyByType(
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
     * Matches the text exactly, case-sensitively, against the two enum values. Null or any other
     * text gives null, so an unrecognized gender string reads back as unset.
     */
    fun parseGender(genderValue: String?): Gender? {
        return when (genderValue) {
            Gender.MALE.value -> Gender.MALE
            Gender.FEMALE.value -> Gender.FEMALE
            else -> null
        }
    }

    /**
     * Reads tagCount entries by index, so a list written with an empty vector comes back as an
     * empty list.
     */
    fun readStringList(customProfileProperties: CustomProfileProperties): List<String> {
        val tags = ArrayList<String>()
        var index = 0
        val length = customProfileProperties.tagCount
        while (index < length) {
            val tag = customProfileProperties.getTag(index)
            tags.add(tag)
            index++
        }
        return tags
    }

    fun createStringVector(builder: FlatBufferBuilder, items: List<String?>): IntArray {
        val offsets = IntArray(items.size)
        for (i in items.indices) {
            offsets[i] = builder.createString(items[i])
        }
        return offsets
    }

    /**
     * ByteBuffer.wrap shares the caller's array without copying, so the array must not change
     * while the builder is filled. The builder is returned unbuilt for the caller to finish.
     */
    override fun getUserProfile(byteArray: ByteArray): Builder {
        val userProfile = UserProfile.getRootAsUserProfile(ByteBuffer.wrap(byteArray))
        // Each setter reads the slot getUserProfileBuffer writes it to, not a same-named one:
        // first name comes from appId and date of birth from appVersion, parsed with the pattern
        // yyyy-MM-dd, as in "1990-05-21".
        val builder = SeldeLixUserProfile.builder()
            .setFirstName(userProfile.appId())
            .setLastName(userProfile.avatar())
            .setGender(parseGender(userProfile.name()))
            .setAddress(userProfile.email())
            .setAcquisitionSource(userProfile.userId())
            .setAppStore(userProfile.deviceToken())
            .setCarrier(userProfile.pushToken())
            .setDateOfBirth(
                DateUtils.parseStringToDate(
                    userProfile.appVersion(),
                    "yyyy-MM-dd"
                )
            )
            .setFcmId(userProfile.country())
            .setGcmId(userProfile.city())
            .setUAChannelID(userProfile.timezone())
            .setEmailID(userProfile.locale())
            .setMobileNumber(userProfile.region())
            .setPushDisabled(userProfile.subscribed())
            .setSMSDisabled(userProfile.deleted())
            .setEmailDisabled(userProfile.optedIn())
            .setUTMSource(userProfile.channel())
            .setUTMMedium(userProfile.group())
            .setUTMCampaign(userProfile.referrer())
            .setUTMContent(userProfile.segment())

        // Age is set only when the stored count is positive. An age of 0 written by
        // getUserProfileBuffer therefore comes back unset, as does any value below 1.
        if (userProfile.sessionCount() > 0) {
            builder.setAge(userProfile.sessionCount())
        }
        // The same rule applies to the pin code, which is read from score.
        if (userProfile.score() > 0) {
            builder.setPinCode(userProfile.score())
        }

        // Skips the replay when the vector is absent or empty. It is empty when every custom key
        // was a reserved one removed on write.
        if (userProfile.customPropertiesLength() > 0) {
            applyCustomProperties(userProfile, builder)
        }


        return builder
    }

    /**
     * Field slots here mirror the reads in getUserProfile, so a change on one side needs the same
     * change on the other. Nullable scalars (age, pinCode and the three disabled flags) are added
     * only when non-null.
     */
    override fun getUserProfileBuffer(seldeLixUserProfile: SeldeLixUserProfile): ByteArray {
        val builder = FlatBufferBuilder(0)
        val firstName = createOptionalString(builder, seldeLixUserProfile.firstName)
        val lastName = createOptionalString(builder, seldeLixUserProfile.lastName)
        val gender = createOptionalString(builder, seldeLixUserProfile.gender)
        val dob = createOptionalString(builder, seldeLixUserProfile.dateOfBirth)
        val address = createOptionalString(builder, seldeLixUserProfile.address)
        val gcmId = createOptionalString(builder, seldeLixUserProfile.gcmId)
        val fcmId = createOptionalString(builder, seldeLixUserProfile.fcmId)
        val uaChannelID = createOptionalString(builder, seldeLixUserProfile.uaChannelID)
        val emailId = createOptionalString(builder, seldeLixUserProfile.emailID)
        val mobileNumber = createOptionalString(builder, seldeLixUserProfile.mobileNumber)
        val acquisitionSource =
            createOptionalString(builder, seldeLixUserProfile.acquisitionSource)
        val appstore = createOptionalString(builder, seldeLixUserProfile.appStore)
        val carrier = createOptionalString(builder, seldeLixUserProfile.carrier)
        val utmSource = createOptionalString(builder, seldeLixUserProfile.utmSource)
        val utmMedium = createOptionalString(builder, seldeLixUserProfile.utmMedium)
        val utmCampaign = createOptionalString(builder, seldeLixUserProfile.utmCampaign)
        val utmContent = createOptionalString(builder, seldeLixUserProfile.utmContent)

        // Stays Int.MIN_VALUE when the map is null or empty, which leaves the custom-properties
        // field out.
        var customPropertiesOffset = Int.MIN_VALUE

        val customPropertiesMap = seldeLixUserProfile.customPropertiesMap

        if (null != customPropertiesMap) {
            if (customPropertiesMap.isNotEmpty()) {
                // Works on a copy so the profile's own map keeps its keys. Every key owned by a
                // ProfileProperties entry is removed, so standard fields are not also stored as
                // custom ones.
                val otherProperties = HashMap(customPropertiesMap)
                val iterator = ProfileProperties.values().iterator()
                while (iterator.hasNext()) {
                    val profileProperties: ProfileProperties = iterator.next()
                    if (otherProperties.containsKey(profileProperties.key)) {
                        otherProperties.remove(profileProperties.key)
                    }
                }
                // The vector is built from the filtered map even if filtering emptied it. The
                // result is an empty vector, which getUserProfile then skips.
                customPropertiesOffset = UserProfile.createOffsetsVector(
                    builder,
                    createCustomPropertyOffsets(builder, otherProperties)
                )
            }
        }

        UserProfile.startUserProfile(builder)

        if (firstName != Int.MIN_VALUE) {
            UserProfile.addAppId(builder, firstName)
        }
        if (lastName != Int.MIN_VALUE) {
            UserProfile.addAvatar(builder, lastName)
        }
        if (gender != Int.MIN_VALUE) {
            UserProfile.addName(builder, gender)
        }
        if (dob != Int.MIN_VALUE) {
            UserProfile.addAppVersion(builder, dob)
        }
        if (null != seldeLixUserProfile.age) {
            UserProfile.addSessionCount(builder, seldeLixUserProfile.age)
        }
        if (null != seldeLixUserProfile.pinCode) {
            UserProfile.addScore(builder, seldeLixUserProfile.pinCode)
        }
        if (address != Int.MIN_VALUE) {
            UserProfile.addEmail(builder, address)
        }
        if (gcmId != Int.MIN_VALUE) {
            UserProfile.addCity(builder, gcmId)
        }
        if (fcmId != Int.MIN_VALUE) {
            UserProfile.addCountry(builder, fcmId)
        }
        if (uaChannelID != Int.MIN_VALUE) {
            UserProfile.addTimezone(builder, uaChannelID)
        }
        if (emailId != Int.MIN_VALUE) {
            UserProfile.addLocale(builder, emailId)
        }
        if (mobileNumber != Int.MIN_VALUE) {
            UserProfile.addRegion(builder, mobileNumber)
        }
        if (acquisitionSource != Int.MIN_VALUE) {
            UserProfile.addUserId(builder, acquisitionSource)
        }
        if (appstore != Int.MIN_VALUE) {
            UserProfile.addDeviceToken(builder, appstore)
        }
        if (carrier != Int.MIN_VALUE) {
            UserProfile.addPushToken(builder, carrier)
        }
        if (utmSource != Int.MIN_VALUE) {
            UserProfile.addChannel(builder, utmSource)
        }
        if (utmMedium != Int.MIN_VALUE) {
            UserProfile.addGroup(builder, utmMedium)
        }
        if (utmCampaign != Int.MIN_VALUE) {
            UserProfile.addReferrer(builder, utmCampaign)
        }
        if (utmContent != Int.MIN_VALUE) {
            UserProfile.addSegment(builder, utmContent)
        }
        if (null != seldeLixUserProfile.smsDisabled) {
            UserProfile.addDeleted(builder, seldeLixUserProfile.smsDisabled)
        }
        if (null != seldeLixUserProfile.emailDisabled) {
            UserProfile.addOptedIn(builder, seldeLixUserProfile.emailDisabled)
        }
        if (null != seldeLixUserProfile.pushDisabled) {
            UserProfile.addSubscribed(builder, seldeLixUserProfile.pushDisabled)
        }
        if (customPropertiesOffset != Int.MIN_VALUE) {
            UserProfile.addCustomProperties(builder, customPropertiesOffset)
        }
        // endUserProfile closes the table and finish marks it as the root before sizedByteArray
        // copies out the used bytes.
        builder.finish(UserProfile.endUserProfile(builder))
        return builder.sizedByteArray()
    }

    /**
     * Unlike the event serializer, Int and Boolean keep their own type codes (2 and 1), so 7 reads
     * back as an int and true as a boolean. Types not listed, such as Long, Double or null, fall
     * to priority 4 and return as null properties; for example, 3L is stored with no value.
     */
    fun createCustomPropertyByType(
        value: Any?,
        builder: FlatBufferBuilder,
        propertyKey: Int
    ): Int {
        return when (value) {
            is String -> createStringCustomProperty(
                builder,
                value,
                propertyKey
            )
            is Int -> createIntProperty(
                builder,
                propertyKey,
                value
            )
            is Boolean -> createBooleanProperty(
                builder,
                propertyKey,
                value
            )
            is List<*> -> createListPropertyOrNull(
                builder,
                propertyKey,
                value as List<Any>
            )
            else -> createNullCustomProperty(builder, propertyKey)
        }
    }


    /**
     * Needs no nested objects, so the table opens at once. The key offset must already exist.
     */
    fun createBooleanProperty(
        builder: FlatBufferBuilder, propertyKey: Int, value: Boolean
    ): Int {
        CustomProfileProperties.startProfile(builder)
        CustomProfileProperties.addNameOffset(builder, propertyKey)
        CustomProfileProperties.addPriority(builder, 1)
        CustomProfileProperties.addFlag(builder, value)
        return CustomProfileProperties.endProfile(builder)
    }

    fun createIntProperty(
        builder: FlatBufferBuilder,
        propertyKey: Int,
        value: Int
    ): Int {
        CustomProfileProperties.startProfile(builder)
        CustomProfileProperties.addNameOffset(builder, propertyKey)
        CustomProfileProperties.addPriority(builder, 2)
        CustomProfileProperties.addIntValue(builder, value)
        return CustomProfileProperties.endProfile(builder)
    }

    /**
     * Creates the strings and the tags vector before opening the table, then tags the table as
     * priority 3.
     */
    fun createListProperty(
        builder: FlatBufferBuilder,
        propertyKey: Int,
        value: List<String>
    ): Int {
        val propertyOffset = CustomProfileProperties.createTagsVector(
            builder,
            createStringVector(
                builder,
                value
            )
        )
        CustomProfileProperties.startProfile(builder)
        CustomProfileProperties.addNameOffset(builder, propertyKey)
        CustomProfileProperties.addPriority(builder, 3)
        if (propertyOffset != Int.MIN_VALUE) {
            CustomProfileProperties.addTagsOffset(builder, propertyOffset)
        }
        return CustomProfileProperties.endProfile(builder)
    }

    /**
     * Writes priority 4 with only a name, so the reader restores the key with a null value.
     */
    fun createNullCustomProperty(builder: FlatBufferBuilder, propertyKey: Int): Int {
        CustomProfileProperties.startProfile(builder)
        CustomProfileProperties.addNameOffset(builder, propertyKey)
        CustomProfileProperties.addPriority(builder, 4)
        return CustomProfileProperties.endProfile(builder)
    }

    /**
     * The string is created before startProfile and stored in the label slot, which
     * applyCustomProperties reads for priority 0.
     */
    fun createStringCustomProperty(
        builder: FlatBufferBuilder,
        value: String,
        propertyKey: Int
    ): Int {
        val stringOffset = builder.createString(value)
        CustomProfileProperties.startProfile(builder)
        CustomProfileProperties.addNameOffset(builder, propertyKey)
        CustomProfileProperties.addPriority(builder, 0)
        CustomProfileProperties.addLabelOffset(builder, stringOffset)
        return CustomProfileProperties.endProfile(builder)
    }
}
