package unnamed;

import in.slike.player.v3.SLPlayer;
import in.slike.player.v3.analytics.TrackingAttributes;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.Pair;

/**
 * Lets VideoPlayerManager drive the SDK's SLPlayer engines (the DAI player, the GIF player and
 * the Dailymotion and Facebook web players that ExoPlayerFactory builds) through its own
 * PlaybackEngine calls. Each call goes to the matching SLPlayer call: load plays the media,
 * stop2 stops, onError4 retries and onPrepared2 holds playback paused.
 */
public final class SLPlayerEngine implements PlaybackEngine {
    public final SLPlayer player;

    public SLPlayerEngine(SLPlayer player) {
        this.player = player;
    }

    /** True when engine is an SLPlayerEngine around an SLPlayer of the given type. */
    public static boolean wraps(PlaybackEngine engine, Class<?> type) {
        return engine instanceof SLPlayerEngine && type.isInstance(((SLPlayerEngine) engine).player);
    }

    @Override
    public final void load(MediaConfig item, RenderingObjects viewHolder, Pair options, TrackingAttributes trackingAttributes, IMediaStatus listener) {
        player.playMedia(item, viewHolder, options, trackingAttributes, listener);
    }

    @Override
    public final void stop2() {
        player.stop();
    }

    @Override
    public final MediaConfig getTimeline() {
        return player.getCurrent();
    }

    @Override
    public final void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    @Override
    public final long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    @Override
    public final long getDuration() {
        return player.getDuration();
    }

    @Override
    public final int getPlayerType() {
        return player.getPlayerType();
    }

    @Override
    public final long getPosition() {
        return player.getPosition();
    }

    @Override
    public final int getState() {
        return player.getState();
    }

    @Override
    public final void pause() {
        player.pause();
    }

    @Override
    public final void play() {
        player.play();
    }

    @Override
    public final void onError4() {
        player.retry();
    }

    @Override
    public final void onPrepared2() {
        player.pause();
    }

    @Override
    public final boolean attach(IMediaStatus listener) {
        return player.addListener(listener);
    }

    @Override
    public final void restart() {
        player.restart();
    }

    @Override
    public final void fastForward() {
        player.fastForward();
    }

    @Override
    public final void refresh() {
        player.refresh();
    }

    @Override
    public final boolean isMuted() {
        return player.isMuted();
    }

    @Override
    public final void close() {
        player.close();
    }

    @Override
    public final Object getPlayer() {
        return player.getPlayer();
    }
}
