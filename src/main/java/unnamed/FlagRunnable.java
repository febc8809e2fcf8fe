package unnamed;

public final class FlagRunnable implements Runnable {
    public final int flag;
    public final int value;

    /**
     * The constructor's first argument is value and its second is flag.
     */
    public FlagRunnable(int n, int n2) {
        this.flag = n2;
        this.value = n;
    }

    /**
     * The device music volume read at start-up: zero mutes the shared player, any other level
     * unmutes it.
     */
    @Override
    public final void run() {
        if (this.flag != 0) {
            if ((long)this.value != 0L) {
                in.slike.player.v3.SlikePlayer2.get().mute(false);
                return;
            }
            in.slike.player.v3.SlikePlayer2.get().mute(true);
            return;
        }
        if ((long)this.value != 0L) {
            in.slike.player.v3.SlikePlayer2.get().mute(false);
            return;
        }
        in.slike.player.v3.SlikePlayer2.get().mute(true);
    }
}
