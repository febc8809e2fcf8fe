/*
 * Callback that receives a loaded SAStream or the error.
 */
package in.slike.player.analytics.lite;

import in.slike.player.analytics.lite.utils.SAException;

public interface IStreamListener {
    void onStreamLoaded(SAStream saSource, SAException error);
}
