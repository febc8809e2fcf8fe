/*
 * Declares the controls every player shares: rewind, fast-forward, fullscreen, share, close,
 * listener registration and access to the underlying player object. Playlist navigation,
 * multi-item playMedia, and bitrate and speed selection have defaults, so only the abstract
 * members are required.
 */
package in.slike.player.v3;

import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.Pair;

import in.slike.player.v3core.IGenericListener;
import in.slike.player.v3core.IMediaStatus;

public interface SLPlayerBase {

    void rewind();

    void fastForward();

    default void exitFullscreen() {}

    void showFullscreen();

    void share();

    void close();

    default void next() {}

    default void previous() {}

    default boolean hasNext() {return false;}

    default boolean hasPrevious() {return false;}

    boolean addListener(IMediaStatus listener);

    void removeListener(IMediaStatus listener);

    Object getPlayer();

    default void playMedia(MediaConfig[] config, RenderingObjects playerConfig, Pair<Integer, Long> replayMarker, IMediaStatus listener) {}

    default void playNext() {}

    default void playPrevious() {}

    /**
     * Defaults describe a player with no selection: no bitrates, "AUTO" as current, speed "1.0",
     * and both setters return false.
     */
    default String[] getAvailableBitrates() {return new String[0];}

    default boolean setBitrate(String key) {return false;}

    default String getCurrentBitrate() {return "AUTO";}

    default boolean setSpeed(String key) {return false;}

    default String getSpeed() {return "1.0";}

    /**
     * Reports completion at once through onLoaded(null, null); a null listener is skipped.
     */
    default void onMediaCompleted(IGenericListener listener) {
        if (listener!=null)listener.onLoaded(null, null);
    }

}
