/*
 * Loader state that is hidden with an empty message unless values are given.
 */
package com.login.nativesso.model.entities

data class LocalLoaderState(
    val isVisible: Boolean = false,
    val message: String = ""
)
