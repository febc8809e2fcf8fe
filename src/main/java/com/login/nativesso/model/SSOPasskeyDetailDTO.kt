/*
 * Describes one stored passkey with its ids, public key, creation and last-use dates, platform,
 * channels, provider, device details and dark and light URLs, all as nullable strings.
 */
package com.login.nativesso.model

data class SSOPasskeyDetailDTO(
    val passkeyId: String?,
    val userId: String?,
    val publickey: String?,
    val type: String?,
    val createdDate: String?,
    val pubKeyUserId: String?,
    val platform: String?,
    val channel: String?,
    val businessChannel: String?,
    val businessName: String?,
    val passkeyName: String?,
    val lastUsedDate: String?,
    val credentialProviderName: String?,
    val darkUrl: String?,
    val lightUrl: String?,
    val deviceName: String?,
    val deviceId: String?
)
