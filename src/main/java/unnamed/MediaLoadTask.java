package unnamed;

/**
 * Posted by FacebookVideoPlayer.loadMedia 500 ms after a load starts: from then on the player
 * counts as prepared, so setPlayingState may play or pause the web page.
 */
public final class MediaLoadTask implements Runnable {
    public final FacebookVideoPlayer player;

    public MediaLoadTask(FacebookVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        player.prepared = true;
    }
}
