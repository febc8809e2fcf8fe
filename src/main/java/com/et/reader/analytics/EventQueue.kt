/*
 * Holds analytics events and screen views in two independent thread-safe FIFO queues until a
 * caller drains them. Producers may enqueue from any thread; a consumer either polls one item at a
 * time or flushes a whole queue through a callback, and the clear methods drop pending items
 * without delivering them.
 */
package com.et.reader.analytics

import androidx.compose.runtime.internal.StabilityInferred
import java.util.concurrent.ConcurrentLinkedQueue

@StabilityInferred(parameters = 0)
object EventQueue {
    /**
     * Queued analytics events waiting to be flushed.
     */
    @JvmField
    val gaModelQueue = ConcurrentLinkedQueue<GaModel>()

    /**
     * Queued analytics screen views waiting to be flushed.
     */
    @JvmField
    val screenViewQueue = ConcurrentLinkedQueue<AnalyticsScreenViewModel>()

    fun enqueueEvent(event: GaModel) {
        gaModelQueue.add(event)
    }

    fun dequeueEvent(): GaModel? {
        return gaModelQueue.poll()
    }

    fun clearEvents() {
        gaModelQueue.clear()
    }

    fun enqueueScreenView(event: AnalyticsScreenViewModel) {
        screenViewQueue.add(event)
    }

    fun dequeueScreenView(): AnalyticsScreenViewModel? {
        return screenViewQueue.poll()
    }

    fun clearScreenViews() {
        screenViewQueue.clear()
    }

    fun flushEvents(consumer: (GaModel) -> Unit) {
        // The ?.let covers a poll that returns null because another thread emptied the queue after
        // the isNotEmpty check. Items added during the loop are delivered too, and an exception
        // from the consumer leaves the remaining items queued.
        while(gaModelQueue.isNotEmpty()) {
            gaModelQueue.poll()?.let(consumer)
        }
    }

    fun flushScreenViews(consumer: (AnalyticsScreenViewModel) -> Unit) {
        while(screenViewQueue.isNotEmpty()) {
            screenViewQueue.poll()?.let(consumer)
        }
    }

}
