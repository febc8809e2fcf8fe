/*
 * Adapts an AdPlayerSession to the IMA VideoStreamPlayer interface. Callback registration goes to
 * the session's callback collection, and playback commands go to the session's ImaSamplePlayer.
 * loadUrl posts the URL to the player's main handler and then calls play. The ad break and ad
 * period notifications have empty bodies, and the volume is a fixed value.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

import java.util.List;

public final class VideoStreamPlayerBridge implements VideoStreamPlayer {
    public final AdPlayerSession session;

    public VideoStreamPlayerBridge(AdPlayerSession adPlayerSession) {
        this.session = adPlayerSession;
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
    public final void addCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
        AdPlayerSession adPlayerSession = this.session;
        // Callbacks are stored on the session rather than on this bridge, so they are kept in the
        // session's collection, not in this object.
        adPlayerSession.callbacks.add(videoStreamPlayerCallback);
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
    public final VideoProgressUpdate getContentProgress() {
        ImaSamplePlayer imaSamplePlayer = this.session.player;
        // Both constructor arguments are the player's duration, so the reported position equals
        // the duration.
        return new VideoProgressUpdate(imaSamplePlayer.getDuration(), imaSamplePlayer.getDuration());
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
    public final int getVolume() {
        // Constant 100; the player is not queried.
        return 100;
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
    public final void loadUrl(String str, List list) {
        ImaSamplePlayer imaSamplePlayer = this.session.player;
        // The load is posted to the main handler while play runs at once on the calling thread, so
        // play may run before the posted load does.
        imaSamplePlayer.mainHandler.post(new DispatchRunnable10(13, imaSamplePlayer, str));
        imaSamplePlayer.play();
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
    public final void onAdBreakEnded() {
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
    public final void onAdBreakStarted() {
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
    public final void onAdPeriodEnded() {
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
    public final void onAdPeriodStarted() {
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
    public final void pause() {
        this.session.player.pause();
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
    public final void removeCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
        AdPlayerSession adPlayerSession = this.session;
        adPlayerSession.callbacks.remove(videoStreamPlayerCallback);
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
    public final void resume() {
        this.session.player.play();
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
    public final void seek(long j) {
        // The time is passed straight to seekTo with no conversion.
        this.session.player.seekTo(j);
    }
}
