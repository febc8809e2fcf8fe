package in.slike.player.v3core;

import com.et.markets.traderecos.playback.PlayerError;
import com.et.markets.traderecos.player.AdStatus;

/**
 * Only onResult must be implemented; onEvent is a no-op by default.
 */
public interface IAdStatus {

  void onResult(boolean status, int id, Object data, PlayerError error);

  default void onEvent(AdStatus event) {
  }
}
