package in.slike.player.v3.player;

/**
 * Resizes the player view (e.g. between inline and enlarged layouts) and removes its own views
 * when torn down.
 */
public interface PlayerResizer {
    void resizePlayer(boolean resize);

    void destroyView();
}
