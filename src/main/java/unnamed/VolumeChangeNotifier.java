/*
 * Single object that implements both a remote-session call and a listener callback, using the
 * source's caller, its state and a boolean flag captured at construction.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Dispatches player volume change events to registered listeners and binders.
 *
 * <p>The remote call or listener callback to use is selected by {@code eventType}.</p>
 */
public final class VolumeChangeNotifier implements Binder3, Consumer2 {
    public final int eventType;
    public final ListenerHolder2 source;
    public final boolean flag;

    public VolumeChangeNotifier(ListenerHolder2 source, boolean flag, int eventType) {
        this.eventType = eventType;
        this.source = source;
        this.flag = flag;
    }

    @Override
    public void notifyRemoteVolume(Parcel2 session, int sequence) throws RemoteException {
        // eventType 0 sets mute, 2 breaks out to increase the volume, and any other value, 1
        // included, decreases it.
        switch (eventType) {
            default: {
                session.decreaseDeviceVolume(source.caller, sequence, flag);
                return;
            }
            case 0: {
                session.setDeviceMuted(source.caller, sequence, flag);
                return;
            }
            case 2:
        }
        session.increaseDeviceVolume(source.caller, sequence, flag);
    }

    @Override
    public void invoke(Object object) {
        // Both paths make the same call, so every eventType reports the source state's current
        // device volume along with flag.
        switch (eventType) {
            default: {
                ((PlayerEventListener2)object).onDeviceVolumeChanged(source.state.deviceVolume, flag);
                return;
            }
            case 1:
        }
        ((PlayerEventListener2)object).onDeviceVolumeChanged(source.state.deviceVolume, flag);
    }
}
