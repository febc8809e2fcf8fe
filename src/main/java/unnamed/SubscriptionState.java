/*
 * Mutable per-subscriber record. It holds a key, a scheduler object, the current subscriber, a
 * queue of pending items, and the current and last-seen command sets. lastState starts as
 * Player.Commands.EMPTY.
 */
package unnamed;

import android.telecom.CallerInfo;
import androidx.media3.common.Player;

import java.util.ArrayDeque;

public final class SubscriptionState {
    public boolean active;
    public final Object key;
    public CallerInfo subscriber;
    public final Object scheduler;
    public final ArrayDeque pending = new ArrayDeque();
    public Player.Commands state;
    public Player.Commands lastState = Player.Commands.EMPTY;

    public SubscriptionState(Object key, Object scheduler, CallerInfo subscriber, Player.Commands initialState) {
        this.key = key;
        this.scheduler = scheduler;
        this.subscriber = subscriber;
        this.state = initialState;
    }
}
