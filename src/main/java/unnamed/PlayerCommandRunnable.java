/*
 * Runnable that walks the session's listener list. For action 0 each listener's player view is
 * either initialized, if not yet ready, or has its saved video restored when the last recorded
 * error is the HTML5 player error. Any other action only touches each listener.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.PlaybackResumer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import java.util.ArrayList;

public final class PlayerCommandRunnable implements Runnable {
    public final int action;
    public final AdSession session;

    public PlayerCommandRunnable(AdSession playlist, int i) {
        this.action = i;
        this.session = playlist;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // The listeners field is cast to a list of NetworkListener; elements of another
                // type fail during iteration.
                for (NetworkListener item : (ArrayList<NetworkListener>) this.session.listeners) {
                    PlayerWebViewHolder holder = item.playerView;
                    if (!holder.isYouTubePlayerReady) {
                        holder.initialize.invoke();
                    } else {
                        PlaybackResumer state = holder.playbackResumer;
                        YouTubePlayerBridge player = holder.getWebViewYouTubePlayer$core_release().getYoutubePlayer$core_release();
                        state.getClass();
                        player.getClass();
                        String videoId = state.videoId;
                        // With no saved video ID there is nothing to restore, and the saved error
                        // is left in place.
                        if (videoId == null) {
                            continue;
                        }
                        // A playing player reloads through loadOrCueVideo with canLoad and the
                        // saved second; a paused one only cues the video at that second.
                        if (state.isPlaying && state.error == PlayerErrorCode.HTML_5_PLAYER) {
                            ScaffoldKt.loadOrCueVideo(player, state.canLoad, videoId, state.currentSecond);
                        } else if (!state.isPlaying && state.error == PlayerErrorCode.HTML_5_PLAYER) {
                            ((WebYouTubePlayer) player).cueVideo(videoId, state.currentSecond);
                        }
                        // Clearing the error means a later run will not restore the same video
                        // again.
                        state.error = null;
                    }
                }
                return;
            default:
                for (NetworkListener item : (ArrayList<NetworkListener>) this.session.listeners) {
                    // Only null-checks each element; no listener method is called.
                    item.getClass();
                }
                return;
        }
    }
}
