package in.slike.player.v3core;

import com.et.markets.traderecos.playback.PlayerError;
import com.et.markets.traderecos.player.AccessInfo;

import java.util.ArrayList;

/**
 * Interface listener for verification call back listener
 */
public interface IStreamListener {
  /**
   * Two overloads share this name, one for a single item and one for a list; both are no-ops by
   * default.
   */
  default void onStreamLoaded(AccessInfo config, PlayerError error) {
  }

  /**
   * This will return the loaded data
   */
  default void onStreamLoaded(ArrayList<AccessInfo> list, PlayerError error) {
  }
}
