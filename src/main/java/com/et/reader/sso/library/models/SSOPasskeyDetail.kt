/*
 * Holds the details of one passkey as nullable strings, so any field may be absent; dates, URLs
 * and key values stay as raw text.
 */
package com.et.reader.sso.library.models

data class SSOPasskeyDetail(
    val businessChannel: String?,
    val businessName: String?,
    val channel: String?,
    val createdDate: String?,
    val credentialProviderName: String?,
    val darkUrl: String?,
    val lastUsedDate: String?,
    val lightUrl: String?,
    val passkeyId: String?,
    val passkeyName: String?,
    val platform: String?,
    val pubKeyUserId: String?,
    val publicKey: String?,
    val type: String?,
    val userId: String?,
    val deviceName: String?
)
