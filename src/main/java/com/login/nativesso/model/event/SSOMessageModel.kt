/*
 * Carries a message type together with optional text that may be null.
 */
package com.login.nativesso.model.event

data class SSOMessageModel(
    val messageType: SSOMessageType,
    val message: String?,
)
