/*
 * Pairs an EventName with an optional payload of any type.
 */
package `in`.til.subscription.eventsHandling

data class EventModel(val eventName:EventName,val data:Any?)
