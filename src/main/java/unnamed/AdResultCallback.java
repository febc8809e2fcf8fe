package unnamed;

import in.slike.player.v3core.utils.SAException;

/**
 * Answer to an ad request made through ImaSamplePlayer.requestAd or playAd: the result (null when
 * no ad ran) and the error, if any.
 */
public interface AdResultCallback {
    void onResult(Object result, SAException error);
}
