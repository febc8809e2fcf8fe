/*
 * Callback that receives a loaded SAConfig or the error.
 */
package in.slike.player.analytics.lite;

import in.slike.player.analytics.lite.utils.SAException;

public interface IConfigListener {
    void onConfigLoaded(SAConfig saConfig, SAException error);
}
