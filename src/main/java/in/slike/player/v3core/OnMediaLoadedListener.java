/*
 * Callback delivering a loaded MediaConfig together with an SAException error.
 */
package in.slike.player.v3core;

import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.utils.SAException;

public interface OnMediaLoadedListener {
  void onMediaLoaded(MediaConfig musicConfig, SAException error);
}
