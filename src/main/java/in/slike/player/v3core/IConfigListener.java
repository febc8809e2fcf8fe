package in.slike.player.v3core;

import in.slike.player.v3core.utils.SAException;

/**
 * One abstract method, so a lambda can receive the loaded config or the error.
 */
public interface IConfigListener {
  /**
   * This will return the loaded data
   *
   * @param config the loaded player config
   * @param error player error if something is wrong
   */
  void onConfigLoaded(Config config, SAException error);
}
