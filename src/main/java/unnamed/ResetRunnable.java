package unnamed;

public final class ResetRunnable implements Runnable {
    public final int kind;
    public final DmVideoPlayer player;

    public ResetRunnable(DmVideoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    /**
     * Kind 0 clears prepared (set by loadMedia), so loading can run again. Every other kind sets
     * ready, so kind 1 and any other value behave the same.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        DmVideoPlayer player = this.player;
        switch (kind) {
            case 0:
                player.prepared = false;
                return;
            case 1:
                player.ready = true;
                return;
            default:
                player.ready = true;
                return;
        }
    }
}
