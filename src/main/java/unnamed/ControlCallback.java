package unnamed;

import in.slike.player.v3.SLPlayer;

/**
 * Player-control callback, one role per kind. Kind 13: the seek target of PlayerControl's
 * progress tracker; owner is the PlayerControl and seekTo moves its player.
 */
public final class ControlCallback {
    public final int kind;
    public final Object owner;
    public final SLPlayer player;

    public ControlCallback(int kind, Object owner, SLPlayer player) {
        this.kind = kind;
        this.owner = owner;
        this.player = player;
    }

    /** Seeks the player to position (ms); nothing without a player. */
    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }
}
