/*
 * Stored call that passes an int and a boolean to a media3 Player.Listener's
 * onDeviceVolumeChanged, as the volume and the muted flag.
 */
package unnamed;

public final class IntBooleanConsumer implements ValueConsumer2 {
    public final boolean enabled;
    public final int flag;

    public IntBooleanConsumer(int i, boolean z) {
        this.enabled = z;
        this.flag = i;
    }

    @Override
    public final void accept(Object obj) {
        ((androidx.media3.common.Player.Listener) obj).onDeviceVolumeChanged(this.flag, this.enabled);
    }
}
