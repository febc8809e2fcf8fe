/*
 * Returns a copy of an event property map with the listed location, device-identifier, locale,
 * timezone and source keys removed. The input map is never modified. The result is a LinkedHashMap
 * built in the input's iteration order.
 */
package com.seldelix.interactor.gdpr

import com.seldelix.entity.keys.EventProperties

import javax.inject.Inject

class GdprEventPropertiesFilterInteractor
    @Inject
    constructor() {
        private val excludedKeys =
            arrayOf(
                EventProperties.ADVERTISEMENT_ID.key,
                EventProperties.ANDROID_ID.key,
                EventProperties.CITY.key,
                EventProperties.COUNTRY.key,
                EventProperties.DEVICE_LOCALE.key,
                EventProperties.DEVICE_TIMEZONE.key,
                EventProperties.LATITUDE.key,
                EventProperties.LONGITUDE.key,
                EventProperties.REGION.key,
                EventProperties.SOURCE.key,
            )

        // Each entry is checked against all ten excluded keys; an empty input gives an empty map.
        fun filterProperties(properties: Map<String, Any>): Map<String, Any> {
            val filteredProperties = mutableMapOf<String, Any>()
            properties.entries.forEach {
                var isAllowed = true
                for (key in excludedKeys) {
                    // The comparison ignores case, so a key that differs from an excluded key only
                    // in letter case is also dropped.
                    if (it.key.equals(key, true)) {
                        isAllowed = false
                        break
                    }
                }
                if (isAllowed) {
                    filteredProperties[it.key] = it.value
                }
            }
            return filteredProperties
        }
    }
