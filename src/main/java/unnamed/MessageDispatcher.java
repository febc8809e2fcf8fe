/*
 * Listener that forwards each event and timeline to its DispatchTarget, along with the argument
 * fixed at construction. This lets one target serve several listeners that differ only in that
 * argument.
 */
package unnamed;

public final class MessageDispatcher implements MessageListener {
    public final DispatchTarget target;
    public final Object argument;

    // constructor
    public MessageDispatcher(DispatchTarget target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(MessageEvent messageEvent, TimelineBase timeline) {
        target.dispatch(argument, messageEvent, timeline);
    }
}
