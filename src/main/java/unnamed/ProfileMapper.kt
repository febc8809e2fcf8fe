/*
 * Copies a loosely typed property map into a SeldeLixUserProfile builder and returns the built
 * profile. Keys matching known ProfileProperties go to their typed setters after coercion by
 * asString, asInteger or a Boolean check, and a value of the wrong type becomes null instead of
 * throwing. Any other key is stored as a custom property, keeping only String lists, Strings,
 * Booleans and Ints.
 */
package unnamed

import com.seldelix.entity.DateUtils
import com.seldelix.entity.keys.Gender
import com.seldelix.entity.keys.ProfileProperties
import com.seldelix.entity.tracker.SeldeLixUserProfile
import java.util.HashMap

class ProfileMapper: ProfileFactory {

    override fun buildProfile(builder: SeldeLixUserProfile.Builder, props: HashMap<String, Any?>): SeldeLixUserProfile {
        // The passed builder is both filled and built here; an empty map skips straight to
        // build().
        if (props.isNotEmpty()) {
            props.entries.forEach {
                val key = it.key
                val value = it.value
                if (key == ProfileProperties.FIRST_NAME.key) {
                    builder.setFirstName(asString(value))
                } else if (key == ProfileProperties.LAST_NAME.key) {
                    builder.setLastName(asString(value))
                } else if (key == ProfileProperties.GENDER.key) {
                    // Gender text is compared with the enum's value strings; any other string, or
                    // a non-String, passes null to setGender.
                    builder.setGender(asString(value)?.let {
                        when (it) {
                            Gender.MALE.value -> {
                                Gender.MALE
                            }
                            Gender.FEMALE.value -> {
                                Gender.FEMALE
                            }
                            else -> null
                        }
                    })
                } else if (key == ProfileProperties.DATE_OF_BIRTH.key) {
                    // Birth dates are parsed with the fixed yyyy-MM-dd pattern, e.g. "1990-07-15";
                    // a non-String value reaches the parser as null.
                    builder.setDateOfBirth(DateUtils.parseStringToDate(asString(value), "yyyy-MM-dd"))
                } else if (key == ProfileProperties.AGE.key) {
                    // Age and pin code accept Int, Long or Double through asInteger, so 411001.0
                    // becomes 411001.
                    builder.setAge(asInteger(value))
                } else if (key == ProfileProperties.ADDRESS.key) {
                    builder.setAddress(asString(value))
                } else if (key == ProfileProperties.PIN_CODE.key) {
                    builder.setPinCode(asInteger(value))
                } else if (key == ProfileProperties.GCM_ID.key) {
                    builder.setGcmId(asString(value))
                } else if (key == ProfileProperties.FCM_ID.key) {
                    builder.setFcmId(asString(value))
                } else if (key == ProfileProperties.UA_CHANNEL_ID.key) {
                    builder.setUAChannelID(asString(value))
                } else if (key == ProfileProperties.DISABLE_PUSH.key) {
                    // The three opt-out flags take only real Booleans; the string "true" becomes
                    // null.
                    builder.setPushDisabled(if (value is Boolean) value else null)
                } else if (key == ProfileProperties.DISABLE_EMAIL.key) {
                    builder.setEmailDisabled(if (value is Boolean) value else null)
                } else if (key == ProfileProperties.DISABLE_SMS.key) {
                    builder.setSMSDisabled(if (value is Boolean) value else null)
                } else if (key == ProfileProperties.EMAIL_ID.key) {
                    builder.setEmailID(asString(value))
                } else if (key == ProfileProperties.MOBILE_NUMBER.key) {
                    builder.setMobileNumber(asString(value))
                } else if (key == ProfileProperties.ACQUISITION_SOURCE.key) {
                    builder.setAcquisitionSource(asString(value))
                } else if (key == ProfileProperties.APP_STORE.key) {
                    builder.setAppStore(asString(value))
                } else if (key == ProfileProperties.CARRIER.key) {
                    builder.setCarrier(asString(value))
                } else if (key == ProfileProperties.UTM_SOURCE.key) {
                    builder.setUTMSource(asString(value))
                } else if (key == ProfileProperties.UTM_MEDIUM.key) {
                    builder.setUTMMedium(asString(value))
                } else if (key == ProfileProperties.UTM_CAMPAIGN.key) {
                    builder.setUTMCampaign(asString(value))
                } else if (key == ProfileProperties.UTM_CONTENT.key) {
                    builder.setUTMContent(asString(value))
                } else if (key == ProfileProperties.USER_ID.key) {
                    builder.setUserId(asString(value))
                } else {
                    // Unrecognised keys become custom properties; the list check comes first so
                    // lists go to setProperties.
                    if (value is List<*>) {
                        val finalListResult = value.mapNotNull { element ->
                            if (element is String) {
                                element
                            } else null
                        }
                        // A list is kept only if every element is a String: ["a", "b"] is stored,
                        // ["a", 1] or ["a", null] shrinks to size 1 against 2 and stores null, and
                        // an empty list passes with 0 == 0.
                        if (finalListResult.size == value.size) {
                            builder.setProperties(key, finalListResult)
                        } else {
                            builder.setProperty(key, null)
                        }

                    } else if (value is String) {
                        builder.setProperty(key, value)
                    } else if (value is Boolean) {
                        builder.setProperty(key, value)
                    } else if (value is Int) {
                        // Only Int is kept among numbers here; a Long, Double or any other type
                        // falls to the null branch below.
                        builder.setProperty(key, value)
                    } else {
                        /* Property values null */
                        builder.setProperty(key, null)
                    }
                }
            }
        }
        return builder.build()
    }

    companion object {
        /**
         * Doubles are truncated toward zero (3.9 gives 3) and Longs beyond Int range keep only
         * their low 32 bits (4294967297 gives 1); other types give null.
         */
        @JvmStatic
        fun asInteger(obj: Any?) = when (obj) {
            is Int -> obj
            is Long -> obj.toInt()
            is Double -> obj.toInt()
            else ->
                /* Property values are not in Number format, Return Null. */
                null
        }

        /**
         * Returns the object unchanged only when it is a String; numbers are not converted to
         * text, so 42 gives null.
         */
        @JvmStatic
        fun asString(obj: Any?) = if (obj is String) {
            obj
        } else {
            /* Property values are not in String format, Return Null. */
            null
        }
    }
}
