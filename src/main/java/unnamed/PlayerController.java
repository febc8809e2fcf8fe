/*
 * Player lifecycle contract. Its default onEvent calls the callback's accept2 with two nulls.
 */
package unnamed;

import in.slike.player.v3core.IMediaStatus;

public interface PlayerController {
    boolean isActive(IMediaStatus adEventListener8);
    void play();
    void stop();
    void pause();
    void release();
    void reset();
    void close();
    Object getPlayer();
    default void onEvent(SerializableCallback serializableCallback) {
        serializableCallback.accept2(null, null);
    }
}
