/*
 * Single-method callback for SDKEventModel events; SSOBridgeManager keeps one until the sheet
 * closes.
 */
package `in`.til.sso.bridge.models.listener

import `in`.til.ui.subscription.model.pojo.SDKEventModel

interface SSOBridgeEventHandler {
    fun onEvent(sdkEvent: SDKEventModel)
}
