package `in`.til.sso.bridge.models.listener

import `in`.til.sso.bridge.models.pojo.SDKEventModel

/**
 * Receives SDK events; set on the manager when opening the sheet.
 */
interface SSOBridgeEventHandler {
    fun onEvent(sdkEvent: SDKEventModel)
}
