/*
 * Stores a float and a kind, then passes the float to a media Player or to a PlayerEventListener2,
 * depending on which consumer interface is called.
 */
package unnamed;

public final class VolumeConsumer implements Consumer2, ValueConsumer2 {
    // Selects which call the volume is passed to.
    public final int kind;
    public final float volume;

    public VolumeConsumer(int i, float f) {
        this.kind = i;
        this.volume = f;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        int i = this.kind;
        float f = this.volume;
        androidx.media3.common.Player chunkWriter = (androidx.media3.common.Player) obj;
        // Only kind 2 sets the volume. Every other kind, including 0, passes the float to
        // setPlaybackSpeed, so kind 3 with 1.5f sets the speed to 1.5.
        switch (i) {
            case 2:
                chunkWriter.setVolume(f);
                return;
            default:
                chunkWriter.setPlaybackSpeed(f);
                return;
        }
    }

    @Override // unnamed.ValueConsumer2
    public final void invoke(Object obj) {
        int i = this.kind;
        float f = this.volume;
        PlayerEventListener2 listener = (PlayerEventListener2) obj;
        // Both branches call onVolumeChanged with the stored float, so kind has no effect here.
        switch (i) {
            case 0:
                listener.onVolumeChanged(f);
                return;
            default:
                listener.onVolumeChanged(f);
                return;
        }
    }
}
