/*
 * Acts as a Consumer2 that delivers one stored player event to a PlayerEventListener2 passed as an
 * Object. eventType chooses which callback fires, and the event reads its values from the shared
 * MediaMetadataHolder and the Integer argument.
 */
package unnamed;

public final class PlayerEventInvoker implements Consumer2 {
    public final int eventType;
    public final MediaMetadataHolder playerState;
    public final Integer argument;

    public PlayerEventInvoker(MediaMetadataHolder playerState, Integer argument, int eventType) {
        this.eventType = eventType;
        this.playerState = playerState;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object listener) {
        int eventType = this.eventType;
        Integer argument = this.argument;
        MediaMetadataHolder playerState = this.playerState;
        // The listener must be a PlayerEventListener2, or the cast throws ClassCastException.
        PlayerEventListener2 eventListener = (PlayerEventListener2) listener;
        switch (eventType) {
            case 0:
                eventListener.onTimelineChanged(playerState.timeline, argument);
                return;
            case 1:
                // argument is unboxed here, so it must be non-null for event type 1.
                eventListener.onPositionDiscontinuity(playerState.oldPosition, playerState.newPosition, argument.intValue());
                return;
            // Any eventType other than 0 or 1 is treated as a play-when-ready change.
            default:
                eventListener.onPlayWhenReadyChanged(playerState.playWhenReady, argument);
        }
    }
}
