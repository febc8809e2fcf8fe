/*
 * Callback contract for events raised by a YouTube player bridge: readiness, API change, state,
 * playback quality and rate changes, errors, and timing updates such as current second, video
 * duration and loaded fraction, plus the current video id. Each method receives the bridge that
 * raised the event as its first argument.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public interface ClipListener {
    void onApiChange(YouTubePlayerBridge youTubePlayerBridge);

    void onCurrentSecond(YouTubePlayerBridge youTubePlayerBridge, float f);

    void onError(YouTubePlayerBridge youTubePlayerBridge, PlayerConstants.PlayerError playerErrorCode);

    void onPlaybackQualityChange(YouTubePlayerBridge youTubePlayerBridge, PlayerConstants.PlaybackQuality playbackRate);

    void onPlaybackRateChange(YouTubePlayerBridge youTubePlayerBridge, PlaybackRate2 playbackRate22);

    void onReady(YouTubePlayerBridge youTubePlayerBridge);

    void onStateChange(YouTubePlayerBridge youTubePlayerBridge, PlayerState2 playerState2);

    void onVideoDuration(YouTubePlayerBridge youTubePlayerBridge, float f);

    void onVideoId(YouTubePlayerBridge youTubePlayerBridge, String str);

    void onVideoLoadedFraction(YouTubePlayerBridge youTubePlayerBridge, float f);
}
