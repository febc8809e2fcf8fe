/*
 * Pairs an event name with its payload, which defaults to Empty.
 */
package `in`.til.ui.subscription.model.pojo

data class SDKEventModel(val eventName: SDKEventName, val data: SDKEventData = SDKEventData.Empty)
