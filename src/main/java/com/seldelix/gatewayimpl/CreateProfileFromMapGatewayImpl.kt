/*
 * Builds a SeldeLixUserProfile from a loose string-keyed map by writing each entry into the
 * builder the caller passes in and then calling build on it. Known profile keys are coerced with
 * asString, asInteger or asBoolean and sent to their own setter. Gender goes through parseGender,
 * and date of birth is parsed with a yyyy-MM-dd pattern. Any other key falls to setTypedProperty,
 * which dispatches on the value's runtime type and hands lists to setListProperty. Values already
 * set on the builder stay in place unless a map entry overwrites them.
 */
package com.seldelix.gatewayimpl

import com.seldelix.entity.DateUtils
import com.seldelix.entity.keys.Gender
import com.seldelix.entity.keys.ProfileProperties
import com.seldelix.entity.tracker.SeldeLixUserProfile
import com.seldelix.gateway.CreateProfileFromMapGateway

import javax.inject.Inject

class CreateProfileFromMapGatewayImpl @Inject constructor() : CreateProfileFromMapGateway {

    override fun createUserProfile(
        seldeLixUserProfileBuilder: SeldeLixUserProfile.Builder,
        properties: HashMap<String, Any?>,
    ): SeldeLixUserProfile {

        // An empty map skips the loop entirely, so the result is just builder.build() with
        // whatever the caller had already set.
        properties.takeIf { it.size > 0 }?.forEach { (key, value) ->
            when (key) {
                // Each branch reads the value again from the map by its key instead of using
                // value, which gives the same object. A value of the wrong type reaches the setter
                // as null; for example, FIRST_NAME mapped to 42 passes null to setFirstName.
                ProfileProperties.FIRST_NAME.key -> seldeLixUserProfileBuilder.setFirstName(
                    properties[ProfileProperties.FIRST_NAME.key].asString())
                ProfileProperties.LAST_NAME.key -> seldeLixUserProfileBuilder.setLastName(
                    properties[ProfileProperties.LAST_NAME.key].asString())
                ProfileProperties.GENDER.key -> seldeLixUserProfileBuilder.setGender(
                    parseGender(properties[ProfileProperties.GENDER.key].asString()))
                // The date string must follow the yyyy-MM-dd pattern, as in "1990-04-15". A
                // non-String value reaches the parser as null.
                ProfileProperties.DATE_OF_BIRTH.key -> seldeLixUserProfileBuilder.setDateOfBirth(
                    DateUtils.parseStringToDate(properties[ProfileProperties.DATE_OF_BIRTH.key].asString(),
                        "yyyy-MM-dd"))
                // asInteger truncates decimals, so an age sent as the Double 30.9 is stored as 30.
                ProfileProperties.AGE.key -> seldeLixUserProfileBuilder.setAge(
                    properties[ProfileProperties.AGE.key].asInteger())
                ProfileProperties.ADDRESS.key -> seldeLixUserProfileBuilder.setAddress(
                    properties[ProfileProperties.ADDRESS.key].asString())
                // The pin code must arrive as a number. The String "560001" fails asInteger and
                // becomes null.
                ProfileProperties.PIN_CODE.key -> seldeLixUserProfileBuilder.setPinCode(
                    properties[ProfileProperties.PIN_CODE.key].asInteger())
                ProfileProperties.GCM_ID.key -> seldeLixUserProfileBuilder.setGcmId(
                    properties[ProfileProperties.GCM_ID.key].asString())
                ProfileProperties.FCM_ID.key -> seldeLixUserProfileBuilder.setFcmId(
                    properties[ProfileProperties.FCM_ID.key].asString())
                ProfileProperties.UA_CHANNEL_ID.key -> seldeLixUserProfileBuilder.setUAChannelID(
                    properties[ProfileProperties.UA_CHANNEL_ID.key].asString())
                // The disable flags need a real Boolean. The String "true" is not parsed and
                // yields null.
                ProfileProperties.DISABLE_PUSH.key -> seldeLixUserProfileBuilder.setPushDisabled(
                    properties[ProfileProperties.DISABLE_PUSH.key].asBoolean())
                ProfileProperties.DISABLE_EMAIL.key -> seldeLixUserProfileBuilder.setEmailDisabled(
                    properties[ProfileProperties.DISABLE_EMAIL.key].asBoolean())
                ProfileProperties.DISABLE_SMS.key -> seldeLixUserProfileBuilder.setSMSDisabled(
                    properties[ProfileProperties.DISABLE_SMS.key].asBoolean())
                ProfileProperties.EMAIL_ID.key -> seldeLixUserProfileBuilder.setEmailID(
                    properties[ProfileProperties.EMAIL_ID.key].asString())
                ProfileProperties.MOBILE_NUMBER.key -> seldeLixUserProfileBuilder.setMobileNumber(
                    properties[ProfileProperties.MOBILE_NUMBER.key].asString())
                ProfileProperties.ACQUISITION_SOURCE.key -> seldeLixUserProfileBuilder.setAcquisitionSource(
                    properties[ProfileProperties.ACQUISITION_SOURCE.key].asString())
                ProfileProperties.APP_STORE.key -> seldeLixUserProfileBuilder.setAppStore(
                    properties[ProfileProperties.APP_STORE.key].asString())
                ProfileProperties.CARRIER.key -> seldeLixUserProfileBuilder.setCarrier(
                    properties[ProfileProperties.CARRIER.key].asString())
                ProfileProperties.UTM_SOURCE.key -> seldeLixUserProfileBuilder.setUTMSource(
                    properties[ProfileProperties.UTM_SOURCE.key].asString())
                ProfileProperties.UTM_MEDIUM.key -> seldeLixUserProfileBuilder.setUTMMedium(
                    properties[ProfileProperties.UTM_MEDIUM.key].asString())
                ProfileProperties.UTM_CAMPAIGN.key -> seldeLixUserProfileBuilder.setUTMCampaign(
                    properties[ProfileProperties.UTM_CAMPAIGN.key].asString())
                ProfileProperties.UTM_CONTENT.key -> seldeLixUserProfileBuilder.setUTMContent(
                    properties[ProfileProperties.UTM_CONTENT.key].asString())
                ProfileProperties.USER_ID.key -> seldeLixUserProfileBuilder.setUserId(
                    properties[ProfileProperties.USER_ID.key].asString())
                else -> setTypedProperty(seldeLixUserProfileBuilder, key, value)
            }
        }
        return seldeLixUserProfileBuilder.build()
    }

    /**
     * Matches the exact value strings of Gender.MALE and Gender.FEMALE using String equality, so
     * the match is case-sensitive. Any other string, or null, returns null.
     */
    fun parseGender(genderValue: String?): Gender? {
        return when (genderValue) {
            Gender.MALE.value -> Gender.MALE
            Gender.FEMALE.value -> Gender.FEMALE
            else -> null
        }
    }

    /**
     * Handles keys outside the known profile set. String, Boolean and Int values are stored with
     * their own type. Any other type, including Long, Double, Map or null, stores a null String
     * under the key. Unlike asInteger, this path does not convert a Double such as 2.0 into an
     * Int.
     */
    fun setTypedProperty(
        builder: SeldeLixUserProfile.Builder,
        key: String,
        value: Any?,
    ) {
        when (value) {
            is String -> builder.setProperty(key, value)
            is Boolean -> builder.setProperty(key, value)
            is Int -> builder.setProperty(key, value)
            is List<*> -> setListProperty(key, builder, value)
            else -> builder.setProperty(key, null as String?)
        }
    }

    /**
     * ["a","b"] is stored as a string list. For ["a",1], filtering leaves one element against a
     * size of two, so the null branch runs. An empty list filters to size 0, which equals 0, so an
     * empty list is stored.
     */
    fun setListProperty(
        key: String,
        builder: SeldeLixUserProfile.Builder,
        value: List<*>,
    ) {
        // only a list made entirely of strings is stored; otherwise the property is cleared
        val listValue = value.filterIsInstance<String>()
            .takeIf { it.size == value.size }
        if (listValue != null) {
            builder.setProperties(key, listValue)
        } else {
            builder.setProperty(key, null as String?)
        }
    }

    /**
     * Double and Long are narrowed with toInt. A Long outside the Int range wraps around, so
     * 3000000000 becomes -1294967296. A Double is truncated toward zero. Strings such as "42"
     * return null.
     */
    fun Any?.asInteger(): Int? {
        return when (this) {
            is Int -> this
            is Double -> this.toInt()
            is Long -> this.toInt()
            else -> null
        }
    }

    /**
     * A safe cast with no conversion: a number or Boolean returns null rather than its text.
     */
    fun Any?.asString(): String? {
        return this as? String
    }

    /**
     * Only an actual Boolean passes; "false" or 0 returns null.
     */
    fun Any?.asBoolean(): Boolean? {
        return this as? Boolean
    }
}
