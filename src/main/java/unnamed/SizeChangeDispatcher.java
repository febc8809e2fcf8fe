/*
 * Calls a Player or PlayerEventListener method with two stored ints, and kind chooses which
 * method.
 */
package unnamed;

public final class SizeChangeDispatcher implements Consumer2, ValueConsumer2 {
    public final int kind;
    public final int first;
    public final int second;

    /**
     * kind is the last parameter even though it is the first field set; new
     * SizeChangeDispatcher(3, 0, 2).accept(player) calls moveMediaItem(3, 0).
     */
    public SizeChangeDispatcher(int i, int i2, int i3) {
        this.kind = i3;
        this.first = i;
        this.second = i2;
    }

    @Override
    public void accept(final Object obj) {
        // Any kind other than 2 calls setDeviceVolume(first, second).
        switch (kind) {
            case 2:
                ((androidx.media3.common.Player) obj).moveMediaItem(first, second);
                break;
            default:
                ((androidx.media3.common.Player) obj).setDeviceVolume(first, second);
                break;
        }
    }

    @Override
    public void invoke(final Object obj) {
        // Both branches make the same call, so kind has no effect here.
        switch (kind) {
            case 0:
                ((PlayerEventListener) obj).onSurfaceSizeChanged(first, second);
                break;
            default:
                ((PlayerEventListener) obj).onSurfaceSizeChanged(first, second);
                break;
        }
    }
}
