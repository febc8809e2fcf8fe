/*
 * Works out which user profile properties differ from a stored profile and writes profiles to
 * storage. buildProperties compares the new profile's custom property map with the existing
 * builder's profile, or with an empty profile when no builder is given. Known ProfileProperties
 * keys are checked one by one through ChangeTracker.putChangedValue against the matching profile
 * field, and every other key is compared directly with the stored custom properties. saveProfile
 * lets ProfileFactory apply a property map to the existing builder, or to a fresh one, and stores
 * the result under the given id.
 */
package unnamed

import com.seldelix.entity.keys.ProfileProperties
import com.seldelix.entity.tracker.SeldeLixUserProfile
import com.seldelix.gateway.TrackerProfileStorageGateway as StorageHolder

class ProfileStore(val storage: StorageHolder, val propertyMapper: ChangeTracker,
                   val profileFactory: ProfileFactory, val propertyRules: SeldeLixPropertyMapper) {

    fun saveProfile(profileId: String, existingProfile: SeldeLixUserProfile.Builder?, props: HashMap<String, Any?>) {
        // Without an existing builder, the factory starts from an empty profile builder.
        val profile = profileFactory.buildProfile(existingProfile ?: SeldeLixUserProfile.builder(), props)
        storage.storeUserProfile(profile, profileId)
    }

    fun buildProperties(newProfile: SeldeLixUserProfile, existingProfile: SeldeLixUserProfile.Builder?):
            HashMap<String, Any?> {

        // Falling back to an empty profile gives initialAssignment a profile to compare with even
        // when no builder is passed, so every property is then compared against unset values.
        var finalExistingProfile = existingProfile?.build()
        if (finalExistingProfile == null) {
            finalExistingProfile = SeldeLixUserProfile.builder().build()
        }
        val changedProperties = HashMap<String, Any?>()
        val props = newProfile.customPropertiesMap
        val profileRef = finalExistingProfile
        initialAssignment(props, profileRef, changedProperties)
        return changedProperties
    }

    /**
     * Makes two passes over profileMap. The first routes each known key to its typed field
     * comparison, and the second compares the remaining keys with the stored custom properties.
     * Both passes write into changedProperties, the caller's result map.
     */
    private fun initialAssignment(profileMap: HashMap<String, Any?>, profileRef: SeldeLixUserProfile?, changedProperties: HashMap<String, Any?>) {

        val iterator = profileMap.entries.iterator()
        // The three if-chains are independent, so each key is tested against every group.
        fun handleProperty(property: String, value: Any?) {
            if (property == ProfileProperties.FIRST_NAME.key) {
                propertyMapper.putChangedValue(property, value, profileRef?.firstName, changedProperties)
            } else if (property == ProfileProperties.LAST_NAME.key) {
                propertyMapper.putChangedValue(property, value, profileRef?.lastName, changedProperties)
            } else if (property == ProfileProperties.USER_ID.key) {
                propertyMapper.putChangedValue(property, value, profileRef?.userId, changedProperties)
            } else if (property == ProfileProperties.GENDER.key) {
                propertyMapper.putChangedValue(property, value, profileRef?.gender, changedProperties)
            } else if (property == ProfileProperties.DATE_OF_BIRTH.key) {
                propertyMapper.putChangedValue(ProfileProperties.DATE_OF_BIRTH.key, value, profileRef?.dateOfBirth, changedProperties)
            } else if (property == ProfileProperties.AGE.key) {
                propertyMapper.putChangedValue(ProfileProperties.AGE.key, value, profileRef?.age, changedProperties)
            } else if (property == ProfileProperties.ADDRESS.key) {
                propertyMapper.putChangedValue(property, value, profileRef?.address, changedProperties)
            } else if (property == ProfileProperties.PIN_CODE.key) {
                propertyMapper.putChangedValue(property, value, profileRef?.pinCode, changedProperties)
            } else if (property == ProfileProperties.EMAIL_ID.key) {
                propertyMapper.putChangedValue(ProfileProperties.EMAIL_ID.key, value, profileRef?.emailID, changedProperties)
            } else if (property == ProfileProperties.MOBILE_NUMBER.key) {
                propertyMapper.putChangedValue(ProfileProperties.MOBILE_NUMBER.key, value, profileRef?.mobileNumber, changedProperties)
            }

            if (property == ProfileProperties.ACQUISITION_SOURCE.key) {
                propertyMapper.putChangedValue(property, value, profileRef?.acquisitionSource, changedProperties)
            } else if (property == ProfileProperties.APP_STORE.key) {
                propertyMapper.putChangedValue(property, value, profileRef?.appStore, changedProperties)
            } else if (property == ProfileProperties.UTM_SOURCE.key) {
                propertyMapper.putChangedValue(property, value, profileRef?.utmSource, changedProperties)
            } else if (property == ProfileProperties.UTM_MEDIUM.key) {
                propertyMapper.putChangedValue(property, value, profileRef?.utmMedium, changedProperties)
            } else if (property == ProfileProperties.UTM_CAMPAIGN.key) {
                propertyMapper.putChangedValue(property, value, profileRef?.utmCampaign, changedProperties)
            } else if (property == ProfileProperties.UTM_CONTENT.key) {
                propertyMapper.putChangedValue(property, value, profileRef?.utmContent, changedProperties)
            }

            if (property == ProfileProperties.DISABLE_SMS.key) {
                val existingValue: Boolean? = profileRef?.smsDisabled
                propertyMapper.putChangedValue(property, value, existingValue, changedProperties)
            } else if (property == ProfileProperties.DISABLE_EMAIL.key) {
                val existingValue: Boolean? = profileRef?.emailDisabled
                propertyMapper.putChangedValue(property, value, existingValue, changedProperties)
            } else if (property == ProfileProperties.DISABLE_PUSH.key) {
                val existingValue: Boolean? = profileRef?.pushDisabled
                propertyMapper.putChangedValue(property, value, existingValue, changedProperties)
            } else if (property == ProfileProperties.GCM_ID.key) {
                val existingValue: String? = profileRef?.gcmId
                // GCM and FCM ids are recorded whenever they appear in the map, with no comparison
                // against the stored value.
                changedProperties[property] = value
            } else if (property == ProfileProperties.FCM_ID.key) {
                val existingValue: String? = profileRef?.fcmId
                changedProperties[property] = value
            } else if (property == ProfileProperties.UA_CHANNEL_ID.key) {
                val existingValue: String? = profileRef?.uaChannelID
                propertyMapper.putChangedValue(property, value, existingValue, changedProperties)
            } else if (property == ProfileProperties.CARRIER.key) {
                val existingValue: String? = profileRef?.carrier
                propertyMapper.putChangedValue(property, value, existingValue, changedProperties)
            }
        }

        while (iterator.hasNext()) {
            val entry = iterator.next()
            val property = entry.key
            val value = entry.value
            handleProperty(property, value)
        }
        val profileMapFreeOfDuplicate = HashMap<String, Any?>()
        val profileMapIterator = profileMap.entries.iterator()
        while (profileMapIterator.hasNext()) {
            val entry = profileMapIterator.next()
            val property = entry.key
            val value = entry.value
            // A key that the stored custom map lacks counts as new and is kept. When profileRef or
            // its custom map is null, this comparison yields false, so the key falls through to
            // the value checks with a null existing value.
            if (profileRef?.customPropertiesMap?.containsKey(property) == false) {
                profileMapFreeOfDuplicate[property] = value
                continue
            }
            val existingProperty = profileRef?.customPropertiesMap?.get(property)
            // A list value counts as changed when the stored value is null, is not a list, or has
            // a different size.
            if (value is List<*>) {
                if (existingProperty == null) {
                    profileMapFreeOfDuplicate[property] = value
                } else if (existingProperty is List<*>) {
                    val propertyList: List<Any> = existingProperty as List<Any>
                    val userPropValue: List<Any> = value as List<Any>
                    if (propertyList.size != userPropValue.size) {
                        profileMapFreeOfDuplicate[property] = value
                    } else {
                        // For example, stored [a, b] against new [b, a] is unchanged, while stored
                        // [a, b] against new [a, c] is changed because b is missing.
                        if (propertyList.size == userPropValue.size) {
                            // Lists of equal size count as unchanged when every stored item is still present
                            var hasMissingItem = false
                            val propValueEquayIterator = propertyList.iterator()
                            while (propValueEquayIterator.hasNext()) {
                                val item = propValueEquayIterator.next()
                                if (!userPropValue.contains(item)) {
                                    hasMissingItem = true
                                    break
                                }
                            }
                            if (hasMissingItem) {
                                profileMapFreeOfDuplicate[property] = value
                            }
                        }
                    }
                } else
                    profileMapFreeOfDuplicate[property] = value
            } else {
                // Non-list values use Kotlin equality, so a null new value against a missing
                // stored entry is not recorded.
                if (value != existingProperty) {
                    profileMapFreeOfDuplicate[property] = value
                }
            }
        }
        // The first pass has already handled the known ProfileProperties keys, so they are dropped
        // here; otherwise putAll could re-add or overwrite the first pass's result for them.
        for (property in ProfileProperties.values()) {
            if (profileMapFreeOfDuplicate.containsKey(property.key))
                profileMapFreeOfDuplicate.remove(property.key)
        }
        changedProperties.putAll(profileMapFreeOfDuplicate)
    }
}
