/*
 * Immutable value holding country, city and state; data-class equality compares all three.
 */
package com.login.nativesso.utils

data class SSOUserLocation(
    val country: String,
    val city: String,
    val state: String
)
