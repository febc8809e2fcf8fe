/*
 * On each signal, drops pending messages with what 2 from the owner's player handler, then posts
 * an empty message 22.
 */
package unnamed;

public final class HandlerResetListener implements MessageListener {
    public final SourceListState owner;

    public HandlerResetListener(SourceListState owner) {
        this.owner = owner;
    }

    @Override
    public final void onSignal(MessageEvent event,
                                TimelineBase timeline) {
        // The owner's callback must be an ExoPlayerHandler, or this cast throws
        // ClassCastException. The event and timeline arguments are not read.
        HandlerMessenger messenger =
                ((ExoPlayerHandler) this.owner.callback).messenger;
        messenger.handler.removeMessages(2);
        messenger.sendEmptyMessage(22);
    }
}
