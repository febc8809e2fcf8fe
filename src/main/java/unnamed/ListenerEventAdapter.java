/*
 * One object stands in for several callbacks, and a fixed variant number selects its behaviour.
 * invokeRemote maps the variant to a BinderCallback command, sent to the holder's target with the
 * caller's int unchanged. onEvent wraps the event flags in Player.Events and hands them, with the
 * holder's player, to a listener. invoke reports the holder's available commands to a listener.
 * All three read the same holder.
 */
package unnamed;

import android.os.RemoteException;

public final class ListenerEventAdapter implements Binder3, Consumer2, EventCallback3 {
    /**
     * Values 0 to 10, 12 and 14 name a command; every other value, 11 and 13 included, reaches
     * decreaseDeviceVolume.
     */
    public final int variant;
    public final ListenerHolder2 holder;

    public ListenerEventAdapter(ListenerHolder2 holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public void invokeRemote(BinderCallback binderCallback, int i) throws RemoteException {
        ListenerHolder2 listenerHolder = this.holder;
        switch (this.variant) {
            case 0:
                binderCallback.play(listenerHolder.target, i);
                return;
            case 1:
                binderCallback.pause(listenerHolder.target, i);
                return;
            case 2:
                binderCallback.prepare(listenerHolder.target, i);
                return;
            case 3:
                binderCallback.stop(listenerHolder.target, i);
                return;
            case 4:
                binderCallback.seekToDefaultPosition(listenerHolder.target, i);
                return;
            case 5:
                binderCallback.seekBack(listenerHolder.target, i);
                return;
            case 6:
                binderCallback.seekForward(listenerHolder.target, i);
                return;
            case 7:
                binderCallback.seekToPrevious(listenerHolder.target, i);
                return;
            case 8:
                binderCallback.seekToNext(listenerHolder.target, i);
                return;
            case 9:
                binderCallback.seekToPreviousMediaItem(listenerHolder.target, i);
                return;
            case 10:
                binderCallback.seekToNextMediaItem(listenerHolder.target, i);
                return;
            case 12:
                binderCallback.clearMediaItems(listenerHolder.target, i);
                return;
            case 14:
                binderCallback.increaseDeviceVolume(listenerHolder.target, i);
                return;
            default:
                binderCallback.decreaseDeviceVolume(listenerHolder.target, i);
                return;
        }
    }

    @Override
    public void onEvent(Object obj, androidx.media3.common.FlagSet eventFlags) {
        ListenerHolder2 listenerHolder = this.holder;
        ((PlayerEventListener2) obj).onEvents(listenerHolder.player, new androidx.media3.common.Player.Events(eventFlags));
    }

    @Override
    public void invoke(Object obj) {
        ListenerHolder2 listenerHolder = this.holder;
        PlayerEventListener2 listener = (PlayerEventListener2) obj;
        switch (this.variant) {
            case 11:
                listener.onAvailableCommandsChanged(listenerHolder.availableCommands);
                return;
            default:
                listener.onAvailableCommandsChanged(listenerHolder.availableCommands);
                return;
        }
    }
}
