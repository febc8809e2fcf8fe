/*
 * Adapts one stored boolean to two callback interfaces: accept mutes or unmutes a media3 Player,
 * and invoke reports a shuffle-mode change to a PlayerEventListener2.
 */
package unnamed;

import android.os.Bundle;

public final class BooleanAction implements Consumer2, ValueConsumer2 {

    public final int kind;

    public final boolean flag;

    /**
     * The first three arguments are ignored, and kind is fixed at 2.
     */
    public BooleanAction(Object resource, Bundle bundle, boolean valid, boolean flag) {
        this.kind = 2;
        this.flag = flag;
    }

    public BooleanAction(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void accept(Object object) {

        int kind = this.kind;
        boolean flag = this.flag;

        // The switch has only a default branch, so kind never changes which call is made.
        switch (kind) {
            default:
                ((androidx.media3.common.Player) object).setDeviceMuted(flag);
                return;
        }
    }

    @Override
    public void invoke(Object object) {

        int kind = this.kind;
        boolean flag = this.flag;
        PlayerEventListener2 listener = (PlayerEventListener2) object;
        switch (kind) {
            default:
                listener.onShuffleModeEnabledChanged(flag);
                return;
        }
    }
}
