/*
 * Wraps one set of playback parameters for two uses: applying them to a Player through accept, or
 * reporting them to a listener through invoke.
 */
package unnamed;

public final class PlaybackParamsConsumer implements Consumer2, ValueConsumer2 {

    public final int index;
    public final PlaybackParameters2 parameters;

    @Override
    public void accept(Object obj) {
        PlaybackParameters2 params = this.parameters;
        ((androidx.media3.common.Player) obj).setPlaybackParameters(new androidx.media3.common.PlaybackParameters(params.speed, params.pitch));
    }

    @Override
    public void invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Passes the stored parameters unchanged to the listener's
                // onPlaybackParametersChanged.
                PlayerEventListener2 playerEventListener2 = (PlayerEventListener2) obj;
                PlaybackParameters2 playbackParameters = this.parameters;
                playerEventListener2.onPlaybackParametersChanged(playbackParameters);
                return;
            default:
                PlayerEventListener2 playerEventListener22 = (PlayerEventListener2) obj;
                PlaybackParameters2 playbackParameters2 = this.parameters;
                playerEventListener22.onPlaybackParametersChanged(playbackParameters2);
                return;
        }
    }

    public PlaybackParamsConsumer(PlaybackParameters2 playbackParameters2, int i) {
        this.index = i;
        this.parameters = playbackParameters2;
    }
}
