/*
 * Holds the SDK settings; authority, siteId and channel are required, and the rest default to
 * empty keys, production, cross-login on, secure preferences and passkeys off.
 */
package com.login.nativesso.entities

import com.login.nativesso.model.entities.SSOEnvironmentType

data class SSOSdkConfig(
    val authority: String,
    val siteId: String,
    val channel: String,
    val keyIdValue: String = "",
    val apiKeySecret: String = "",
    val ssoEnvironmentType: SSOEnvironmentType = SSOEnvironmentType.PRODUCTION,
    val allowCrossLogin: Boolean = true,
    val useSecurePreferences: Boolean = false,
    val passkeyEnabled: Boolean = false,
)
