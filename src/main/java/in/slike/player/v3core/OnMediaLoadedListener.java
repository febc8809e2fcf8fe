package in.slike.player.v3core;

import com.et.markets.traderecos.media.MediaConfig;
import com.et.markets.traderecos.playback.PlayerError;

/**
 * One abstract method, so it can be implemented with a lambda.
 */
public interface OnMediaLoadedListener {
  void onMediaLoaded(MediaConfig musicConfig, PlayerError error);
}
