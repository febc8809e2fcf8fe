/*
 * YouTube player listener whose variant picks the behavior. Variant 0 pauses a video that starts
 * playing while its holder forbids play and background playback is off. Variant 1 marks the holder
 * ready on a ready event, requires an empty pending-action queue and then unregisters itself. All
 * other callbacks and variants do nothing.
 */
package unnamed;


import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;



import java.util.Iterator;
import java.util.LinkedHashSet;

public final class YouTubeStateAction extends PlayerListenerBase {
    public final int variant;
    public final Object target;

    public YouTubeStateAction(Object obj, int i) {
        super();
        this.variant = i;
        this.target = obj;
    }

    @Override
    public void onStateChange(YouTubePlayerBridge youTubePlayerBridge, PlayerState2 playerState2) {
        switch (this.variant) {
            case 0: {
                youTubePlayerBridge.getClass();
                // Only the PLAYING state is acted on; the getClass call above just rejects a null
                // bridge.
                if (playerState2 == PlayerState2.PLAYING) {
                    PlayerWebViewHolder holder = (PlayerWebViewHolder) this.target;
                    // Pauses only when both canPlay and background playback are off.
                    if (!holder.canPlay && !holder.youTubePlayer.isBackgroundPlaybackEnabled) {
                        WebYouTubePlayer webYouTubePlayer = (WebYouTubePlayer) youTubePlayerBridge;
                        webYouTubePlayer.invokeFunction(webYouTubePlayer.mainThreadHandler, "pauseVideo");
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onVideoId(YouTubePlayerBridge youTubePlayerBridge, String str) {
        switch (this.variant) {
        }
    }

    @Override
    public void onReady(YouTubePlayerBridge youTubePlayerBridge) {
        switch (this.variant) {
            case 1: {
                youTubePlayerBridge.getClass();
                PlayerWebViewHolder holder = (PlayerWebViewHolder) this.target;
                holder.setYouTubePlayerReady$core_release(true);
                // Readiness is set before the queue check, so the holder stays marked ready even
                // if the check throws.
                LinkedHashSet pendingActions = holder.pendingActions;
                Iterator it = pendingActions.iterator();
                // any queued action at this point is an error
                if (it.hasNext()) {
                    throw ErrorFactory.unexpectedElement(it);
                }
                // After the queue is cleared, this listener removes itself, so later ready events
                // do nothing here.
                pendingActions.clear();
                ((WebYouTubePlayer) youTubePlayerBridge).removeListener(this);
                return;
            }
        }
    }
}
