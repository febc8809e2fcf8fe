package com.login.nativesso.listener

import com.login.nativesso.model.event.SSOErrorModel
import com.login.nativesso.model.event.SSOMessageType

/**
 * Lets the host app supply the text shown for an SSO error or message. A null or empty result
 * keeps the SDK's own text.
 */
interface SSOMessageViewListener {

    fun convertErrorMessage(error: SSOErrorModel): String?

    fun handleSSOMessageEvent(messageType: SSOMessageType): String?
}
