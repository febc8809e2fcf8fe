package unnamed;

import androidx.media3.common.util.ListenerSet;

/**
 * A listener event of the player's listener sets: media3 ListenerSet.Event over untyped
 * listeners, so implementers can be passed straight to ListenerSet.sendEvent/queueEvent.
 */
public interface Consumer2 extends ListenerSet.Event<Object> {
    @Override
    void invoke(Object listener);
}
