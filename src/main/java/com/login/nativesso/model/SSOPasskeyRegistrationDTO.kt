/*
 * Holds a user name and id, a request id, a challenge and JSON creation options, all nullable.
 */
package com.login.nativesso.model

import org.json.JSONObject

data class SSOPasskeyRegistrationDTO(
    val userName: String?,
    val userId: String?,
    val requestId: String?,
    val challenge: String?,
    val publicKeyCredentialCreationOptions:JSONObject?
)
