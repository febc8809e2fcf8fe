/*
 * BooleanActionLibraryKinds: the kinds 0, 1, 2, 4, 5 of BooleanAction, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from BooleanAction; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.os.Bundle;

public final class BooleanActionLibraryKinds implements Consumer2, ValueConsumer2 {

    public final int kind;

    public final boolean flag;

    /**
     * This form ignores the resource, bundle and valid arguments and always uses kind 2.
     */
    public BooleanActionLibraryKinds(Object resource, Bundle bundle, boolean valid, boolean flag) {
        this.kind = 2;
        this.flag = flag;
    }

    public BooleanActionLibraryKinds(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void accept(Object object) {

        int kind = this.kind;
        boolean flag = this.flag;

        switch (kind) {
            case 2:
                PlayerStateListener playerStateListener = (PlayerStateListener) object;
                // Kind 2 calls applyState only when the flag is true; a false flag does nothing.
                if (flag) {
                    playerStateListener.update();
                }
                return;
            case 4:
                ((androidx.media3.common.Player) object).setShuffleModeEnabled(flag);
                return;
            case 5:
                ((androidx.media3.common.Player) object).setPlayWhenReady(flag);
                return;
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
            case 0:
                listener.onShuffleModeEnabledChanged(flag);
                return;
            case 1:
                listener.onSkipSilenceEnabledChanged(flag);
                return;
            default:
                listener.onShuffleModeEnabledChanged(flag);
                return;
        }
    }
}
