package in.slike.player.v3core;

import in.slike.player.v3core.utils.SAException;

import java.util.ArrayList;

/**
 * Interface listener for verification call back listener
 */
public interface IStreamListener {
  /**
   * Two overloads share this name, one for a single item and one for a list; both are no-ops by
   * default.
   */
  default void onStreamLoaded(Stream config, SAException error) {
  }

  /**
   * This will return the loaded data
   */
  default void onStreamLoaded(ArrayList<Stream> list, SAException error) {
  }
}
