/*
 * Applies one device-volume operation, with the kind field choosing it, and serves both as a
 * session call and as a listener notification. dispatch sends the call's integer argument and the
 * stored streamType to a session method through the host's controller stub. invoke tells a player
 * event listener about the change, using streamType and the host's current mute flag.
 */
package unnamed;

import android.os.RemoteException;

public final class VolumeEventDispatcher implements Binder3, Consumer2 {
    /**
     * dispatch handles 0, 1, 5, 7 and 8 and sends every other kind to changeDeviceVolume; invoke
     * behaves the same for every kind.
     */
    public final int kind;

    public final ListenerHolder2 host;
    /**
     * Sent as the third argument in dispatch and as the first argument of onDeviceVolumeChanged.
     */
    public final int streamType;

    public VolumeEventDispatcher(final ListenerHolder2 controllerImplHost, final int n, final int kind) {
        this.kind = kind;
        this.host = controllerImplHost;
        this.streamType = n;
    }

    // Forwards the stored value to the session call selected by kind.
    @Override
    public void dispatch(final Parcel2 parcel2, final int n) throws RemoteException {
        final int kind = this.kind;
        final int streamType = this.streamType;
        final ListenerHolder2 host = this.host;
        switch (kind) {
            case 0:
                parcel2.setDeviceVolume(host.controllerStub, n, streamType);
                return;
            case 1:
                parcel2.increaseDeviceVolume(host.controllerStub, n, streamType);
                return;
            case 5:
                parcel2.decreaseDeviceVolume(host.controllerStub, n, streamType);
                return;
            case 7:
                parcel2.adjustDeviceVolume(host.controllerStub, n, streamType);
                return;
            case 8:
                parcel2.setDeviceVolumeWithFlags(host.controllerStub, n, streamType);
                return;
            // Kinds 2, 3, 4, 6 and 9, and any other value, end up here.
            default:
                parcel2.changeDeviceVolume(host.controllerStub, n, streamType);
                return;
        }
    }

    @Override
    public void invoke(final Object o) {
        final int kind = this.kind;
        // The cast throws ClassCastException if the argument is not a PlayerEventListener2.
        final PlayerEventListener2 playerEventListener2 = (PlayerEventListener2)o;
        switch (kind) {
            case 2: {
                // The mute flag is read from the host's player info when invoke runs, not when
                // this object is built.
                playerEventListener2.onDeviceVolumeChanged(this.streamType, this.host.playerInfo.deviceMuted);
                return;
            }
            case 3: {
                playerEventListener2.onDeviceVolumeChanged(this.streamType, this.host.playerInfo.deviceMuted);
                return;
            }
            case 4: {
                playerEventListener2.onDeviceVolumeChanged(this.streamType, this.host.playerInfo.deviceMuted);
                return;
            }
            case 6: {
                playerEventListener2.onDeviceVolumeChanged(this.streamType, this.host.playerInfo.deviceMuted);
                return;
            }
            case 9: {
                playerEventListener2.onDeviceVolumeChanged(this.streamType, this.host.playerInfo.deviceMuted);
                return;
            }
            default: {
                playerEventListener2.onDeviceVolumeChanged(this.streamType, this.host.playerInfo.deviceMuted);
                return;
            }
        }
    }
}
