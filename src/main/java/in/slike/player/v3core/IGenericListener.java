package in.slike.player.v3core;

import com.et.markets.traderecos.playback.PlayerError;

/**
 * One abstract method, so a lambda works; data is passed as a plain Object.
 */
public interface IGenericListener {
  void onLoaded(Object data, PlayerError error);
}
