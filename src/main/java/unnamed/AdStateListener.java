package unnamed;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer.VideoAdPlayerCallback;

/**
 * Entry of VideoPlayerManager2.listeners for an IMA ad player: player failures reach the ad
 * player's IMA callbacks as onError for the current ad.
 */
public final class AdStateListener {
    public final ImaVideoAdPlayer adPlayer;

    public AdStateListener(ImaVideoAdPlayer adPlayer) {
        this.adPlayer = adPlayer;
    }

    /** The ad media could not be loaded (blank URL or a failed prepare). */
    public final void onLoadFailed() {
        notifyError();
    }

    /** The player reported an error while the ad was loaded or playing. */
    public final void notifyError() {
        ImaVideoAdPlayer player = this.adPlayer;
        for (VideoAdPlayerCallback callback : player.callbacks) {
            callback.onError(player.currentAd);
        }
    }
}
