/*
 * Runnable that passes one ad player event to every callback registered on the ImaVideoAdPlayer,
 * reading the player's current ad when it runs rather than when it is built.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer.VideoAdPlayerCallback;

/**
 * Main-thread task that reports an ad player event to its IMA callbacks for the current ad.
 * kind: 1 = progress update, 4 = loaded (player ready), 6 = paused, 7 = resumed, 8 = playing.
 */
public final class AdPlayerTask implements Runnable {
    public final ImaVideoAdPlayer adPlayer;
    public final int kind;

    public AdPlayerTask(ImaVideoAdPlayer adPlayer, int kind) {
        this.adPlayer = adPlayer;
        this.kind = kind;
    }

    @Override
    public void run() {
        ImaVideoAdPlayer player = this.adPlayer;
        // The switch sits inside the loop, so an unknown kind still walks every callback but calls
        // none.
        for (VideoAdPlayerCallback callback : player.callbacks) {
            switch (this.kind) {
                case 1:
                    // getAdProgress() is called once per callback, so each callback gets its own
                    // fresh reading.
                    callback.onAdProgress(player.currentAd, player.getAdProgress());
                    break;
                case 4:
                    callback.onLoaded(player.currentAd);
                    break;
                case 6:
                    callback.onPause(player.currentAd);
                    break;
                case 7:
                    callback.onResume(player.currentAd);
                    break;
                case 8:
                    callback.onPlay(player.currentAd);
                    break;
                default:
                    break;
            }
        }
    }
}
