/*
 * Result callback with flag, int, object and error; onEvent defaults to a no-op.
 */
package unnamed;

import in.slike.player.v3core.AdsStatus;

import in.slike.player.v3core.utils.SAException;

public interface ResultCallback9 {
    void onResult(boolean flag, int value, Object result, SAException error);

    default void onEvent(AdsStatus status) {
    }
}
