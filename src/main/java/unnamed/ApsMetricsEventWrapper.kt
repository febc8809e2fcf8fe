/*
 * Wraps one TimestampedEvent and prints it under the ApsMetricsEvent label.
 */
package unnamed

data class ApsMetricsEventWrapper(
    val metricsEvent: TimestampedEvent
) {
    override fun toString(): String {
        return "ApsMetricsEvent(metricsEvent=$metricsEvent)"
    }
}
