package unnamed;

import in.slike.player.v3core.utils.SAException;

/**
 * Ad result callbacks of ImaSamplePlayer. Kind 7 wraps the caller's callback of requestAd and
 * hands the answer on. Kinds 0 (mid-roll), 1 (cue point) and 5 (pre-roll retried on resume) hold
 * the player: once the ad is over, content play-when-ready goes back to what was requested, on
 * the main thread.
 */
public final class AdCallbackWrapper implements AdResultCallback {
    public final Object target;
    public final int kind;

    public AdCallbackWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result, SAException error) {
        switch (this.kind) {
            case 7:
                AdResultCallback callback = (AdResultCallback) this.target;
                if (callback != null) {
                    callback.onResult(result, error);
                }
                return;
            default:
                ImaSamplePlayer player = (ImaSamplePlayer) this.target;
                if (player.released) {
                    return;
                }
                player.mainHandler.post(new PlaybackCommandRunnable(player, 2));
                return;
        }
    }
}
