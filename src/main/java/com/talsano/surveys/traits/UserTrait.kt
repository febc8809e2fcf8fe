package com.talsano.surveys.traits

/**
 * A user attribute used to target surveys, for example ("App Version", "512"). A null value
 * clears the attribute.
 */
data class UserTrait(val name: String, val value: String?)
