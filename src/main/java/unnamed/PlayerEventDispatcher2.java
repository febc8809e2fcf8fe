/*
 * Forwards player state to a listener passed in as an Object. onEvent wraps the flag set into
 * Player.Events together with the controller's player. invoke chooses the callback from the kind
 * fixed at construction, so each instance stands for one kind of notification.
 */
package unnamed;

public final class PlayerEventDispatcher2 implements EventCallback3, Consumer2 {
    public final AudioSessionController playerState;
    public final int kind;

    public PlayerEventDispatcher2(AudioSessionController playerState, int kind) {
        this.kind = kind;
        this.playerState = playerState;
    }

    @Override // unnamed.EventCallback3
    public void onEvent(Object obj, androidx.media3.common.FlagSet eventFlags) {
        ((PlayerEventListener2) obj).onEvents(this.playerState.player, new androidx.media3.common.Player.Events(eventFlags));
    }

    @Override // unnamed.Consumer2
    public void invoke(Object obj) {
        int kind = this.kind;
        AudioSessionController playerState = this.playerState;
        PlayerEventListener2 playerEventListener = (PlayerEventListener2) obj;
        // Kind 3 calls onAvailableCommandsChanged; any other kind, for example 0 or 7, calls
        // onPlaylistMetadataChanged. Values are read from the controller when invoke runs, not
        // when the instance is built.
        switch (kind) {
            case 3:
                playerEventListener.onAvailableCommandsChanged(playerState.availableCommands);
                return;

            default:
                playerEventListener.onPlaylistMetadataChanged(playerState.playlistMetadata);
                return;
        }
    }
}
