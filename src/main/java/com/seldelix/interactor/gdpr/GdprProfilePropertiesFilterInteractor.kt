/*
 * Returns a copy of a profile property map without the name, email, mobile number and address
 * keys. Keys are matched case-insensitively and the input map is left unchanged.
 */
package com.seldelix.interactor.gdpr

import com.seldelix.entity.keys.ProfileProperties

import javax.inject.Inject

class GdprProfilePropertiesFilterInteractor
    @Inject
    constructor() {
        private val excludedKeys =
            arrayOf(
                ProfileProperties.FIRST_NAME.key,
                ProfileProperties.LAST_NAME.key,
                ProfileProperties.EMAIL_ID.key,
                ProfileProperties.MOBILE_NUMBER.key,
                ProfileProperties.ADDRESS.key,
            )

        // An entry survives only if it matches none of the five excluded keys ignoring case; the
        // remaining entries keep the input's order.
        fun filterProperties(properties: Map<String, Any>): Map<String, Any> {
            val filteredProperties = mutableMapOf<String, Any>()
            properties.entries.forEach {
                var isAllowed = true
                for (key in excludedKeys) {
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
