/*
 * Carries a request id, challenge and JSON credential options, each nullable.
 */
package com.login.nativesso.model

import org.json.JSONObject

data class SSOPasskeyAuthenticationDTO(
    val requestId: String?,
    val challenge: String?,
    val publicKeyCredentialCreationOptions: JSONObject?
)
