/*
 * Forwards each event's payload to `flow`, which must be a `ChannelSink`, suspending while it
 * sends.
 */
package unnamed

class SuspendCollectorLambda(val flow: OutgoingContent, val variant: Int) {
    suspend operator fun invoke(value: ValueEvent) {
        val payload = value.payload
        (flow as ChannelSink).send(payload);
    }
}
